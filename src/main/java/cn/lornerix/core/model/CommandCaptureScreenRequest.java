/*
 * Carries the terminal ids whose screens are to be captured, with an optional timeout; the rest
 * lives in BaseCommandRequest.
 */
package cn.lornerix.core.model;

import java.util.List;

public class CommandCaptureScreenRequest extends BaseCommandRequest {

    public CommandCaptureScreenRequest(List<String> terminalIds) {
        super(terminalIds);
    }

    public CommandCaptureScreenRequest(List<String> terminalIds, int timeout) {
        super(terminalIds, timeout);
    }

}
