package unnamed;

import android.content.Context;

import de.galveno.portal.service.vo.app.AppMatch1;

/**
 * What a match's state says about how it is shown: whether it has a (live) result and how its
 * score reads.
 */
public final class MatchPredicates {
    private MatchPredicates() {
    }

    private static boolean hasGoals(AppMatch1 match) {
        return match.getHomeGoals() != null && match.getGuestGoals() != null
                && !"-".equals(match.getHomeGoals()) && !"-".equals(match.getGuestGoals());
    }

    /** A result is known: the match was played (or its result acknowledged) and has goals. */
    public static boolean hasResult(AppMatch1 match) {
        return match.getAppMatchStatus() != null
                && (match.getAppMatchStatus().isPlayed() || match.getAppMatchStatus().isAcknowledged())
                && hasGoals(match);
    }

    /** The match is running now. */
    public static boolean isLive(AppMatch1 match) {
        return match.isLive();
    }

    /** The match has kicked off: it is running or its kickoff lies in the past. */
    public static boolean hasStarted(AppMatch1 match) {
        return match.isLive() || (match.getKickoff() != null && match.getKickoff().getTime() <= System.currentTimeMillis());
    }

    /** The match is over: no longer running, and played or its result acknowledged. */
    public static boolean isFinished(AppMatch1 match) {
        return !match.isLive() && match.getAppMatchStatus() != null
                && (match.getAppMatchStatus().isPlayed() || match.getAppMatchStatus().isAcknowledged());
    }

    /** The match is running and has a score so far. */
    public static boolean hasLiveResult(AppMatch1 match) {
        return match.isLive() && hasGoals(match);
    }

    /**
     * The score as the match cells show it: "2:1", or for a special rating the rated score with
     * "Wertung" as description and the smaller text size (sizeType 1).
     */
    public static ScoreDisplay getScoreDisplay(Context context, AppMatch1 match) {
        String score = hasGoals(match) ? match.getHomeGoals() + ":" + match.getGuestGoals() : "-:-";
        if (match.isSpecialRating()) {
            return new ScoreDisplay(score, 1, true, context.getString(de.galveno.FussballDE.R.string.match_cell_special_rating));
        }
        return new ScoreDisplay(score, 0, false, null);
    }

    /** The score text, its size type (1: small) and, for a special score, its description. */
    public static final class ScoreDisplay {
        private final String scoreText;
        private final int sizeType;
        private final boolean specialScore;
        private final String descriptionText;

        public ScoreDisplay(String scoreText, int sizeType, boolean specialScore, String descriptionText) {
            this.scoreText = scoreText;
            this.sizeType = sizeType;
            this.specialScore = specialScore;
            this.descriptionText = descriptionText;
        }

        public String getScoreText() {
            return scoreText;
        }

        public int getSizeType() {
            return sizeType;
        }

        public boolean isSpecialScore() {
            return specialScore;
        }

        public String getDescriptionText() {
            return descriptionText;
        }
    }
}
