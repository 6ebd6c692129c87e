/*
 * Holds the CommandResult list returned by the command calls; the list is null until setEntities
 * is called.
 */
package cn.lornerix.core.model;

import java.util.List;

public class CommandResultListResult {

    private List<CommandResult> entities;

    public List<CommandResult> getEntities() {
        return entities;
    }

    public void setEntities(List<CommandResult> entities) {
        this.entities = entities;
    }

}
