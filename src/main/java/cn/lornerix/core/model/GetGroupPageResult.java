/*
 * Page of Group items; the second constructor passes a raw GenericPageResult straight to the
 * parent constructor.
 */
package cn.lornerix.core.model;

import cn.lornerix.core.model.comm.GenericPageResult;

public class GetGroupPageResult extends GenericPageResult<Group> {

    public GetGroupPageResult() {
        super();
    }

    public GetGroupPageResult(GenericPageResult genericPageResult) {
        super(genericPageResult);
    }

}
