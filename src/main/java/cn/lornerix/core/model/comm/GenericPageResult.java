package cn.lornerix.core.model.comm;

import java.util.List;

/**
 * One page of entities, with the paging it was asked for and the count of all entities.
 */
public class GenericPageResult<T> {

    private int pageNumber;

    private int pageSize;

    private long totalElements;

    private List<T> entities;

    public GenericPageResult() {
    }

    public GenericPageResult(GenericPageResult<T> genericPageResult) {
        this.pageNumber = genericPageResult.pageNumber;
        this.pageSize = genericPageResult.pageSize;
        this.totalElements = genericPageResult.totalElements;
        this.entities = genericPageResult.entities;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public int getPageSize() {
        return pageSize;
    }

    public long getTotalElements() {
        return totalElements;
    }

    public List<T> getEntities() {
        return entities;
    }

}
