/*
 * Each field copies one R.drawable id when the class is first initialized. The class is abstract
 * and declares nothing besides these ids, so it acts as a holder of named constants and is never
 * instantiated.
 */
package unnamed;

import de.galveno.FussballDE.R;

/**
 * The app's drawable resources, read by name. The values come from the R class that aapt writes, so they
 * always match the packaged resources. The fields are static but not final.
 */
public abstract class EventIconRes {
    /**
     * Since the fields are not final, an assignment to any of them changes the id that every later
     * read sees; nothing in this class writes them after initialization.
     */
    public static int communicating_progress = R.drawable.communicating_progress;
    public static int e_finalwhistle = R.drawable.e_finalwhistle;
    public static int e_finalwhistle_halftime = R.drawable.e_finalwhistle_halftime;
    public static int e_kickoff = R.drawable.e_kickoff;
    public static int ic_checkcircle_white = R.drawable.ic_checkcircle_white;
    /**
     * The six ic_comp_type_ ids form one group by name, with one drawable per competition type:
     * championship, cup, friendship, futsal, indoor and tournament.
     */
    public static int ic_comp_type_championship = R.drawable.ic_comp_type_championship;
    public static int ic_comp_type_cup = R.drawable.ic_comp_type_cup;
    public static int ic_comp_type_friendship = R.drawable.ic_comp_type_friendship;
    public static int ic_comp_type_futsal = R.drawable.ic_comp_type_futsal;
    public static int ic_comp_type_indoor = R.drawable.ic_comp_type_indoor;
    public static int ic_comp_type_tournament = R.drawable.ic_comp_type_tournament;
    public static int ic_contact_mail_white = R.drawable.ic_contact_mail_white;
    public static int ic_contact_phone_white = R.drawable.ic_contact_phone_white;
    public static int ic_contact_white = R.drawable.ic_contact_white;
    public static int ic_contact_white_disabled = R.drawable.ic_contact_white_disabled;
    public static int ic_empty = R.drawable.ic_empty;
    public static int ic_goal = R.drawable.ic_goal;
    public static int ic_info = R.drawable.ic_info;
    public static int ic_match_cancellation = R.drawable.ic_match_cancellation;
    /**
     * The _light ids here and for the rating icon, like ic_contact_white_disabled above, are
     * separate drawables with their own ids, not flags on the id before them.
     */
    public static int ic_match_cancellation_light = R.drawable.ic_match_cancellation_light;
    public static int ic_match_rating = R.drawable.ic_match_rating;
    public static int ic_match_rating_light = R.drawable.ic_match_rating_light;
    public static int ic_result = R.drawable.ic_result;
    public static int ic_rfr_unknown = R.drawable.ic_rfr_unknown;
    public static int ic_team_white = R.drawable.ic_team_white;
    public static int ic_title_comment = R.drawable.ic_title_comment;
    public static int ic_title_player = R.drawable.ic_title_player;
    public static int ic_title_team = R.drawable.ic_title_team;
}
