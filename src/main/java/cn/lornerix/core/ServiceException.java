package cn.lornerix.core;

/**
 * An error answered by the cloud service, with the service's error code and message.
 */
public class ServiceException extends RuntimeException {

    private String errorCode;

    public ServiceException(String errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }

}
