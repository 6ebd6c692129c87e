/*
 * Wraps one Terminal through GenericSingleResult, given at construction or left to the parent's
 * no-argument form.
 */
package cn.lornerix.core.model;

import cn.lornerix.core.model.comm.GenericSingleResult;

public class GetTerminalSingleResult extends GenericSingleResult<Terminal> {

    public GetTerminalSingleResult() {
        super();
    }

    public GetTerminalSingleResult(Terminal terminal) {
        super(terminal);
    }

}
