/*
 * Layout entity as Gson reads it: an id and a name.
 */
package cn.lornerix.core.model;

public class Layout {

    private String id;

    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

}
