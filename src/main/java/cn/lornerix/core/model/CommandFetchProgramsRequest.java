/*
 * Carries the terminal ids to fetch program lists from; the timeout, if given, goes to
 * BaseCommandRequest.
 */
package cn.lornerix.core.model;

import java.util.List;

public class CommandFetchProgramsRequest extends BaseCommandRequest {

    public CommandFetchProgramsRequest(List<String> terminalIds) {
        super(terminalIds);
    }

    public CommandFetchProgramsRequest(List<String> terminalIds, int timeout) {
        super(terminalIds, timeout);
    }

}
