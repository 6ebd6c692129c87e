/*
 * Names the terminals whose screens should open, optionally with a timeout that is passed on to
 * BaseCommandRequest.
 */
package cn.lornerix.core.model;

import java.util.List;

public class CommandOpenScreenRequest extends BaseCommandRequest {

    public CommandOpenScreenRequest(List<String> terminalIds) {
        super(terminalIds);
    }

    public CommandOpenScreenRequest(List<String> terminalIds, int timeout) {
        super(terminalIds, timeout);
    }

}
