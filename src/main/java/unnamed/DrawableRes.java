package unnamed;

import de.galveno.FussballDE.R;

/**
 * The app's drawable resources, read by name. The values come from the R class that aapt writes, so they
 * always match the packaged resources. The fields are static but not final.
 */
public abstract class DrawableRes {
    public static int ic_event_goal = R.drawable.ic_event_goal;
    public static int ic_event_own_goal = R.drawable.ic_event_own_goal;
    public static int ic_event_penalty_goal = R.drawable.ic_event_penalty_goal;
    public static int ic_event_red_card = R.drawable.ic_event_red_card;
    public static int ic_event_time_penalty = R.drawable.ic_event_time_penalty;
    public static int ic_event_yellow_card = R.drawable.ic_event_yellow_card;
    public static int ic_event_yellow_red_card = R.drawable.ic_event_yellow_red_card;
    public static int ic_ticker_state_default = R.drawable.ic_ticker_state_default;
    public static int ic_ticker_state_pause = R.drawable.ic_ticker_state_pause;
    public static int ic_ticker_state_play = R.drawable.ic_ticker_state_play;
    public static int ic_ticker_state_stop = R.drawable.ic_ticker_state_stop;
    public static int ic_title_search = R.drawable.ic_title_search;
    public static int stage_close_teaser = R.drawable.stage_close_teaser;
}
