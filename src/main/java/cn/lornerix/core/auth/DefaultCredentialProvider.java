/*
 * Starts with a DefaultCredential built from the given key and secret; setCredential replaces it,
 * and getCredential returns whichever credential was set last.
 */
package cn.lornerix.core.auth;

public class DefaultCredentialProvider implements CredentialProvider {

    private Credential credential;

    public DefaultCredentialProvider(String appKey, String appSecret) {
        this.credential = new DefaultCredential(appKey, appSecret);
    }

    @Override
    public void setCredential(Credential credential) {
        this.credential = credential;
    }

    @Override
    public Credential getCredential() {
        return credential;
    }

}
