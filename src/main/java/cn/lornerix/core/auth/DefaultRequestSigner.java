/*
 * Signs each request message in place with the credential given at construction. LorneRixOperation
 * calls sign after it has serialized the body, so the signature covers the body text that is later
 * posted.
 */
package cn.lornerix.core.auth;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import cn.lornerix.core.ClientErrorCode;
import cn.lornerix.core.ClientException;
import cn.lornerix.core.internal.LorneRixConstants;
import cn.lornerix.core.service.RequestMessage;

/**
 * Sets the token header to appKey:timestamp:signature, the signature being the Base64 of the
 * HMAC-SHA256 of timestamp + "\n" + body, keyed with the appSecret.
 */
public class DefaultRequestSigner implements RequestSigner {

    private static final String ALGORITHM = "HmacSHA256";

    private Credential credential;

    public DefaultRequestSigner(Credential credential) {
        this.credential = credential;
    }

    @Override
    public void sign(RequestMessage requestMessage) {
        // A fresh millisecond timestamp is taken on each call, so signing the same message twice
        // gives two different headers; the second replaces the first, because addHeader puts into
        // a map.
        String timestamp = String.valueOf(System.currentTimeMillis());
        try {
            // A new Mac is made on each call, so no Mac instance is shared between calls.
            Mac mac = Mac.getInstance(ALGORITHM);
            mac.init(new SecretKeySpec(credential.getAppSecret().getBytes(StandardCharsets.UTF_8), ALGORITHM));
            byte[] signature =
                mac.doFinal((timestamp + "\n" + requestMessage.getContent()).getBytes(StandardCharsets.UTF_8));
            requestMessage.addHeader(LorneRixConstants.ZOEHOO_CLOUD_TOKEN_NAME,
                credential.getAppKey() + ":" + timestamp + ":" + Base64.getEncoder().encodeToString(signature));
        } catch (GeneralSecurityException e) {
            // A GeneralSecurityException, for example HmacSHA256 being unavailable, is rethrown as
            // a ClientException with code UNKNOWN.
            throw new ClientException(ClientErrorCode.UNKNOWN, "Failed to sign the request", e);
        }
    }

}
