/*
 * Asks for one page of groups; paging comes from GenericPageRequest, either its defaults or a
 * PageRequest passed in.
 */
package cn.lornerix.core.model;

import cn.lornerix.core.model.comm.GenericPageRequest;
import cn.lornerix.core.model.comm.PageRequest;

public class GetGroupPageRequest extends GenericPageRequest {

    public GetGroupPageRequest() {
        super();
    }

    public GetGroupPageRequest(PageRequest pageRequest) {
        super(pageRequest);
    }

}
