package cn.lornerix.core.model;

/**
 * The status of one publish on one terminal.
 */
public class PublishDetail {

    private String terminalId;

    private String status;

    public String getTerminalId() {
        return terminalId;
    }

    public PublishStatus getStatus() {
        return PublishStatus.findOne(status);
    }

}
