/*
 * Filled by reflection: private fields and getters only, so the field names carry the JSON
 * mapping. Missing keys leave null, or false for success. Nothing here ties data to success, so a
 * reader should test both before using the list.
 */
package model;

import java.util.List;

/**
 * The upcomingMatches answer: a success flag and the upcoming matches.
 */
public class UpcomingMatchResponse {
    private boolean success;
    private List<UpcomingMatch> data;

    public boolean isSuccess() {
        return success;
    }

    public List<UpcomingMatch> getData() {
        return data;
    }

    /**
     * Static, so it can be created without an enclosing UpcomingMatchResponse, which reflective
     * JSON readers need for list elements.
     */
    public static class UpcomingMatch {
        private String matchId;
        private String title;
        private String date;
        private String time;
        private String venue;
        private String leftTeamName;
        private String rightTeamName;
        private String leftTeamImage;
        private String rightTeamImage;

        public String getMatchId() {
            return matchId;
        }

        public String getTitle() {
            return title;
        }

        public String getDate() {
            return date;
        }

        public String getTime() {
            return time;
        }

        public String getVenue() {
            return venue;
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
}
