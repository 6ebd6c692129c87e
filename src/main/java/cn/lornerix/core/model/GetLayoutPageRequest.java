/*
 * Asks for one page of layouts; paging comes from GenericPageRequest, either its defaults or a
 * PageRequest passed in.
 */
package cn.lornerix.core.model;

import cn.lornerix.core.model.comm.GenericPageRequest;
import cn.lornerix.core.model.comm.PageRequest;

public class GetLayoutPageRequest extends GenericPageRequest {

    public GetLayoutPageRequest() {
        super();
    }

    public GetLayoutPageRequest(PageRequest pageRequest) {
        super(pageRequest);
    }

}
