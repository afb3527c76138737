/*
 * Immutable: three final Strings set once by the constructor in id, url, name order, each read
 * back through its getter, with no setters.
 */
package com.cysavik.livescore.cup_model.Ptb;

/**
 * One group of a point table: its id, the url of its own table, and its name.
 */
public class GroupList {
    private final String id;
    private final String url;
    private final String name;

    public GroupList(String id, String url, String name) {
        this.id = id;
        this.url = url;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }
}
