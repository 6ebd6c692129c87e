package cn.lornerix.core.model;

/**
 * The answer of one terminal to one command. status is SUCCEEDED, FAILED or PENDING; content is
 * what the terminal answered.
 */
public class CommandResult {

    private String id;

    private String terminalId;

    private String status;

    private String content;

    public String getId() {
        return id;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public String getStatus() {
        return status;
    }

    public String getContent() {
        return content;
    }

}
