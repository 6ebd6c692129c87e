package cn.lornerix.core.model.comm;

import cn.lornerix.core.internal.LorneRixConstants;

/**
 * Paging of a page request. The no-argument form asks for the default page.
 */
public class GenericPageRequest {

    private int pageNumber = LorneRixConstants.DEFAULT_PAGE_NUMBER;

    private int pageSize = LorneRixConstants.DEFAULT_PAGE_SIZE;

    public GenericPageRequest() {
    }

    public GenericPageRequest(PageRequest pageRequest) {
        this.pageNumber = pageRequest.getPageNumber();
        this.pageSize = pageRequest.getPageSize();
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public int getPageSize() {
        return pageSize;
    }

}
