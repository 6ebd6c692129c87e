/*
 * Wraps one entity; the no-argument form leaves it null for Gson to fill, the other wraps an
 * entity already read.
 */
package cn.lornerix.core.model.comm;

/**
 * Wraps one entity.
 */
public class GenericSingleResult<T> {

    private T entity;

    public GenericSingleResult() {
    }

    public GenericSingleResult(T entity) {
        this.entity = entity;
    }

    public T getEntity() {
        return entity;
    }

}
