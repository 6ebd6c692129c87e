/*
 * Lists the terminal ids whose screen status is wanted; the two-argument constructor also hands a
 * timeout to BaseCommandRequest.
 */
package cn.lornerix.core.model;

import java.util.List;

public class CommandFetchScreenStatusRequest extends BaseCommandRequest {

    public CommandFetchScreenStatusRequest(List<String> terminalIds) {
        super(terminalIds);
    }

    public CommandFetchScreenStatusRequest(List<String> terminalIds, int timeout) {
        super(terminalIds, timeout);
    }

}
