/*
 * Filled by Gson from a publish-status answer; getStatus maps the raw text through
 * PublishStatus.findOne, which gives null for unknown text.
 */
package cn.lornerix.core.model;

/**
 * The overall status of one publish.
 */
public class PublishStatusInfo {

    private String publishId;

    private String status;

    public String getPublishId() {
        return publishId;
    }

    public PublishStatus getStatus() {
        return PublishStatus.findOne(status);
    }

}
