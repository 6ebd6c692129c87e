package cn.lornerix.core.auth;

/**
 * The appKey and appSecret pair handed to every operation when the client is built.
 */
public interface Credential {

    /**
     * Get appKey
     * @return string
     */
    String getAppKey();

    /**
     * Get appSecret
     * @return string
     */
    String getAppSecret();

}
