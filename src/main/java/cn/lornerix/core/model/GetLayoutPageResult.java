/*
 * Page of Layout items; the second constructor passes a raw GenericPageResult straight to the
 * parent constructor.
 */
package cn.lornerix.core.model;

import cn.lornerix.core.model.comm.GenericPageResult;

public class GetLayoutPageResult extends GenericPageResult<Layout> {

    public GetLayoutPageResult() {
        super();
    }

    public GetLayoutPageResult(GenericPageResult genericPageResult) {
        super(genericPageResult);
    }

}
