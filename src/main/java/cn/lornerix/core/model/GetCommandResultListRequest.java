package cn.lornerix.core.model;

import java.util.List;

/**
 * Names earlier command results by their ids.
 */
public class GetCommandResultListRequest {

    private List<String> commandIds;

    public GetCommandResultListRequest(List<String> commandIds) {
        this.commandIds = commandIds;
    }

    public List<String> getCommandIds() {
        return commandIds;
    }

}
