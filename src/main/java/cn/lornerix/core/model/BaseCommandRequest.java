package cn.lornerix.core.model;

import java.util.List;

import cn.lornerix.core.internal.LorneRixConstants;

/**
 * The terminals a command goes to, and how many seconds the service waits for their answers:
 * the default sync time-out when none is given, at most the max sync time-out.
 */
public class BaseCommandRequest {

    private List<String> terminalIds;

    private int timeout;

    public BaseCommandRequest(List<String> terminalIds) {
        this(terminalIds, LorneRixConstants.COMMAND_REQUEST_SYNC_DEFAULT_TIMEOUT);
    }

    public BaseCommandRequest(List<String> terminalIds, int timeout) {
        this.terminalIds = terminalIds;
        this.timeout = Math.min(timeout, LorneRixConstants.COMMAND_REQUEST_SYNC_MAX_TIMEOUT);
    }

    public List<String> getTerminalIds() {
        return terminalIds;
    }

    public int getTimeout() {
        return timeout;
    }

}
