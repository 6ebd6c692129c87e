package cn.lornerix.core.model;

import cn.lornerix.core.model.comm.GenericPageRequest;
import cn.lornerix.core.model.comm.PageRequest;

/**
 * Paging request for terminals. The no-argument form keeps the GenericPageRequest defaults.
 */
public class GetTerminalPageRequest extends GenericPageRequest {

    public GetTerminalPageRequest() {
        super();
    }

    public GetTerminalPageRequest(PageRequest pageRequest) {
        super(pageRequest);
    }

}
