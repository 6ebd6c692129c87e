package cn.lornerix.core.model;

import java.util.List;

/**
 * A program to publish: its name, the layout it is shown on, its materials and the terminals it
 * goes to.
 */
public class ProgramPublishRequest {

    private String name;

    private String layoutId;

    private List<String> terminalIds;

    private List<Material> materials;

    public ProgramPublishRequest(String name, String layoutId, List<String> terminalIds, List<Material> materials) {
        this.name = name;
        this.layoutId = layoutId;
        this.terminalIds = terminalIds;
        this.materials = materials;
    }

}
