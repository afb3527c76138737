/*
 * Immutable: four final Strings set once by the constructor in title, date, description, image
 * order and read through getters. Because absent parts are null, a screen that shows them must
 * test before binding.
 */
package com.cysavik.livescore.cup_model;

/**
 * One row of a menu list screen: a title and, where the screen has them, a date, a description
 * and an image URL (null when absent).
 */
public class ListItem {
    private final String title;
    private final String date;
    private final String description;
    private final String image;

    public ListItem(String title, String date, String description, String image) {
        this.title = title;
        this.date = date;
        this.description = description;
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }
}
