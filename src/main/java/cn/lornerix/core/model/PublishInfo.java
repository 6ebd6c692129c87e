/*
 * Describes a started publish: the publishId used for later status and detail queries, and a
 * pending flag that may be null.
 */
package cn.lornerix.core.model;

import org.apache.commons.lang3.BooleanUtils;

public class PublishInfo {

    private Boolean pending;

    private String publishId;

    public Boolean getPending() {
        return pending;
    }

    /**
     * Null-tolerant view of pending: null and false both give false, only Boolean.TRUE gives true.
     */
    public boolean isPending() {
        return BooleanUtils.isTrue(pending);
    }

    public void setPending(Boolean pending) {
        this.pending = pending;
    }

    public String getPublishId() {
        return publishId;
    }

    public void setPublishId(String publishId) {
        this.publishId = publishId;
    }

}
