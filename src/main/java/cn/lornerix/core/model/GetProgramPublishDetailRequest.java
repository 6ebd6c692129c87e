/*
 * Identifies the publish whose details are wanted by the publishId from PublishInfo; the
 * no-argument constructor leaves it null until setPublishId.
 */
package cn.lornerix.core.model;

public class GetProgramPublishDetailRequest {

    private String publishId;

    public GetProgramPublishDetailRequest() {
    }

    public GetProgramPublishDetailRequest(String publishId) {
        this.publishId = publishId;
    }

    public String getPublishId() {
        return publishId;
    }

    public void setPublishId(String publishId) {
        this.publishId = publishId;
    }
}
