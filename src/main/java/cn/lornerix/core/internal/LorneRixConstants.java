/*
 * Holds shared defaults: the service endpoint, the token name, utf-8 charset and encoding, default
 * page number 0 and size 20, and default and maximum timeouts for command requests.
 */
package cn.lornerix.core.internal;

public class LorneRixConstants {

    public static final String DEFAULT_ZOEHOO_CLOUD_ENDPOINT = "http://api.signage-cloud.example/zcc";

    public static final String ZOEHOO_CLOUD_TOKEN_NAME = "ZH-TOKEN";

    public static final String DEFAULT_CHARSET_NAME = "utf-8";

    public static final String DEFAULT_ENCODING = "utf-8";

    public static final int DEFAULT_PAGE_NUMBER = 0;

    public static final int DEFAULT_PAGE_SIZE = 20;

    /**
     * 异步网络请求同步返回的默认超时时间
     */
    public static final int COMMAND_REQUEST_SYNC_DEFAULT_TIMEOUT = 2;

    /**
     * 异步网络请求同步返回的最大超时时间
     */
    public static final int COMMAND_REQUEST_SYNC_MAX_TIMEOUT = 5;

}
