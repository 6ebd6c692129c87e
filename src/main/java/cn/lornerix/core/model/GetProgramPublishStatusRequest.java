/*
 * Identifies the publish whose status is wanted by the publishId from PublishInfo; the no-argument
 * constructor leaves it null until setPublishId.
 */
package cn.lornerix.core.model;

public class GetProgramPublishStatusRequest {

    private String publishId;

    public GetProgramPublishStatusRequest() {
    }

    public GetProgramPublishStatusRequest(String publishId) {
        this.publishId = publishId;
    }

    public String getPublishId() {
        return publishId;
    }

    public void setPublishId(String publishId) {
        this.publishId = publishId;
    }

}
