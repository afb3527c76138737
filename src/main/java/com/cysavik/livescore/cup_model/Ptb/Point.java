/*
 * Immutable: the constructor takes id, link and title in that order into final Strings read back
 * through getters; nothing here checks or parses the link.
 */
package com.cysavik.livescore.cup_model.Ptb;

/**
 * One point table of the list: its id, the link its standings load from, and its title.
 */
public class Point {
    private final String id;
    private final String link;
    private final String title;

    public Point(String id, String link, String title) {
        this.id = id;
        this.link = link;
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }
}
