package cn.lornerix.core.model.comm;

/**
 * The page index, counted from 0, and the number of entries per page.
 */
public class PageRequest {

    private int pageNumber;

    private int pageSize;

    public PageRequest(int pageNumber, int pageSize) {
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public int getPageSize() {
        return pageSize;
    }

}
