/*
 * Lists the terminal ids whose screens should close; the two-argument form also passes a timeout
 * to BaseCommandRequest.
 */
package cn.lornerix.core.model;

import java.util.List;

public class CommandCloseScreenRequest extends BaseCommandRequest {

    public CommandCloseScreenRequest(List<String> terminalIds) {
        super(terminalIds);
    }

    public CommandCloseScreenRequest(List<String> terminalIds, int timeout) {
        super(terminalIds, timeout);
    }

}
