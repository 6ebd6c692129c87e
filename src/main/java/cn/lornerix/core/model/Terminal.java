/*
 * Terminal entity as Gson reads it: id, name, the id of its group and whether it is online. A
 * missing online field reads as false.
 */
package cn.lornerix.core.model;

public class Terminal {

    private String id;

    private String name;

    private String groupId;

    private boolean online;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getGroupId() {
        return groupId;
    }

    public boolean isOnline() {
        return online;
    }

}
