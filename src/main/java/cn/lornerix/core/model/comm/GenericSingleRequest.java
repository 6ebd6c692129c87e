package cn.lornerix.core.model.comm;

/**
 * Names one entity by its id.
 */
public class GenericSingleRequest {

    private String id;

    public GenericSingleRequest(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

}
