/*
 * Private fields and getters, but no constructor or setters, so values arrive only by reflection
 * when a LiveScoreWrapper JSON text is read. The field names are what the JSON keys map onto.
 * Every value, scores and overs included, stays a String, and a key missing from the text leaves
 * its field null.
 */
package livemodel;

/**
 * The live state of a match: header text, footer link, live status, both scores and overs.
 */
public class LiveScore {
    private String header;
    private String footer;
    private String footerUrl;
    private String footerRedirect;
    private String liveStatus;
    private String scoreA;
    private String scoreB;
    private String overs;
    private String oversB;
    private String leftTeamName;
    private String rightTeamName;
    private String leftTeamImage;
    private String rightTeamImage;

    public String getHeader() {
        return header;
    }

    public String getFooter() {
        return footer;
    }

    public String getFooterUrl() {
        return footerUrl;
    }

    public String getFooterRedirect() {
        return footerRedirect;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public String getScoreA() {
        return scoreA;
    }

    public String getScoreB() {
        return scoreB;
    }

    public String getOvers() {
        return overs;
    }

    public String getOversB() {
        return oversB;
    }

    public String getLeftTeamName() {
        return leftTeamName;
    }

    public String getRightTeamName() {
        return rightTeamName;
    }

    public String getLeftTeamImage() {
        return leftTeamImage;
    }

    public String getRightTeamImage() {
        return rightTeamImage;
    }
}
