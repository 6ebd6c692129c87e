/*
 * Page of Terminal items; the second constructor passes a raw GenericPageResult straight to the
 * parent constructor.
 */
package cn.lornerix.core.model;

import cn.lornerix.core.model.comm.GenericPageResult;

public class GetTerminalPageResult extends GenericPageResult<Terminal> {

    public GetTerminalPageResult() {
        super();
    }

    public GetTerminalPageResult(GenericPageResult genericPageResult) {
        super(genericPageResult);
    }

}
