/*
 * Holds one appKey and appSecret pair, set once in the constructor, and hands both to signers
 * unchanged through the Credential interface.
 */
package cn.lornerix.core.auth;

public class DefaultCredential implements Credential {

    private String appKey;

    private String appSecret;

    public DefaultCredential(String appKey, String appSecret) {
        this.appKey = appKey;
        this.appSecret = appSecret;
    }

    @Override
    public String getAppKey() {
        return appKey;
    }

    @Override
    public String getAppSecret() {
        return appSecret;
    }

}
