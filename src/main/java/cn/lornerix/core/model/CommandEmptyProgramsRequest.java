/*
 * Names the terminals whose programs are to be emptied, with an optional timeout handled by
 * BaseCommandRequest.
 */
package cn.lornerix.core.model;

import java.util.List;

public class CommandEmptyProgramsRequest extends BaseCommandRequest {

    public CommandEmptyProgramsRequest(List<String> terminalIds) {
        super(terminalIds);
    }

    public CommandEmptyProgramsRequest(List<String> terminalIds, int timeout) {
        super(terminalIds, timeout);
    }

}
