/*
 * Holds the PublishDetail list for one publish; the list is null until setEntities is called.
 */
package cn.lornerix.core.model;

import java.util.List;

public class GetProgramPublishDetailResult {

    private List<PublishDetail> entities;

    public List<PublishDetail> getEntities() {
        return entities;
    }

    public void setEntities(List<PublishDetail> entities) {
        this.entities = entities;
    }

}
