package cn.lornerix.core;

/**
 * A failure on the client side, such as a connection that can't be made. Its error code is one of
 * ClientErrorCode.
 */
public class ClientException extends RuntimeException {

    private String errorCode;

    public ClientException(String errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }

}
