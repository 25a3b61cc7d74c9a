package unnamed;

import de.galveno.FussballDE.R;

/**
 * The app's drawable resources, read by name. The values come from the R class that aapt writes, so they
 * always match the packaged resources. The fields are static but not final.
 */
public abstract class DrawableIds {
    public static int content_add_favorite = R.drawable.content_add_favorite;
    public static int content_captain_background = R.drawable.content_captain_background;
    public static int content_card_red = R.drawable.content_card_red;
    public static int content_card_yellow = R.drawable.content_card_yellow;
    public static int content_card_yellow_red = R.drawable.content_card_yellow_red;
    public static int content_delete_favorite = R.drawable.content_delete_favorite;
    public static int content_delete_favorite_list = R.drawable.content_delete_favorite_list;
    public static int content_keeper_background = R.drawable.content_keeper_background;
    public static int content_push_active = R.drawable.content_push_active;
    public static int content_push_inactive = R.drawable.content_push_inactive;
    public static int content_ticker_hexagon_green = R.drawable.content_ticker_hexagon_green;
    public static int content_ticker_hexagon_grey = R.drawable.content_ticker_hexagon_grey;
    public static int header_add_favorite = R.drawable.header_add_favorite;
    public static int header_edit_white = R.drawable.header_edit_white;
    public static int header_push = R.drawable.header_push;
    public static int header_push_active = R.drawable.header_push_active;
    public static int header_share = R.drawable.header_share;
    public static int hexagon_check = R.drawable.hexagon_check;
    public static int ic_arrow_forward_active_18dp = R.drawable.ic_arrow_forward_active_18dp;
    public static int ic_arrow_forward_black_18dp = R.drawable.ic_arrow_forward_black_18dp;
    public static int ic_club_dummy = R.drawable.ic_club_dummy;
    public static int ic_drawer = R.drawable.ic_drawer;
    public static int ic_error_no_internet = R.drawable.ic_error_no_internet;
    public static int ic_error_warning = R.drawable.ic_error_warning;
    public static int ic_kid_festival_football = R.drawable.ic_kid_festival_football;
    public static int ic_player_dummy = R.drawable.ic_player_dummy;
    public static int ic_player_dummy_big = R.drawable.ic_player_dummy_big;
    public static int ic_ticker_cheer_active = R.drawable.ic_ticker_cheer_active;
    public static int ic_ticker_cheer_inactive = R.drawable.ic_ticker_cheer_inactive;
    public static int list_selector_default = R.drawable.list_selector_default;
    public static int list_selector_plain_white = R.drawable.list_selector_plain_white;
    public static int match_highlight_sporttotal = R.drawable.match_highlight_sporttotal;
    public static int match_highlights_soccerwatch = R.drawable.match_highlights_soccerwatch;
    public static int menu_toggle = R.drawable.menu_toggle;
    public static int team_image_admin_hint_background = R.drawable.team_image_admin_hint_background;
    public static int team_image_non_admin_hint_background = R.drawable.team_image_non_admin_hint_background;
    public static int ticker_minute_bg = R.drawable.ticker_minute_bg;
    public static int time_penalty = R.drawable.time_penalty;
    public static int user_login_icon = R.drawable.user_login_icon;
    /**
     * The icons PlayerProfileViewPage sets by number (more/less arrows; left and right foot, each
     * plain and marked): pinned to them. The right foot's marked icon is the one the preview names;
     * the id table names the right foot's plain number navigation_empty_icon (an empty icon).
     */
    public static int profile_matches_more = 2131231088;
    public static int profile_matches_less = 2131231089;
    public static int stage_left_foot = 2131231677;
    public static int stage_left_foot_yellow = 2131231678;
    public static int stage_right_foot_yellow = 2131231904;
}
