/*
 * Immutable pair of final Strings. teamNumber is kept as text, so sorting by it as a String would
 * put "10" before "2".
 */
package com.cysavik.livescore.cup_prediction;

/**
 * One team image of a prediction, with its number in the list.
 */
public class TeamImageItem {
    private final String imageUrl;
    private final String teamNumber;

    public TeamImageItem(String imageUrl, String teamNumber) {
        this.imageUrl = imageUrl;
        this.teamNumber = teamNumber;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTeamNumber() {
        return teamNumber;
    }
}
