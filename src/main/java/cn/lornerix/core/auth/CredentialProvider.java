package cn.lornerix.core.auth;

/**
 * Supplies the Credential. LorneRixClient reads it only while constructing its operations.
 */
public interface CredentialProvider {

    /**
     * Set credential to current provider
     * @param credential credential
     */
    void setCredential(Credential credential);

    /**
     * Get credential from provider
     * @return Credential
     */
    Credential getCredential();

}
