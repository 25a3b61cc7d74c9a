/*
 * Holds the app's colour resource ids as plain static int fields, each copied from R.color when
 * the class is first initialised. The values are resource identifiers, not ARGB colours, so a
 * caller must resolve them through a Context or Resources (for example getColor) before painting
 * with them. Because the fields are not final they are not compile-time constants: they cannot
 * serve as switch case labels or annotation arguments, and an assignment to one changes what every
 * later reader in the process gets.
 */
package unnamed;

import de.galveno.FussballDE.R;

/**
 * The app's colour resources, read by name. The values come from the R class that aapt writes, so they
 * always match the packaged resources. The fields are static but not final.
 */
public abstract class ColorIds {
    /**
     * Each initialiser must name a colour resource that exists, while the field name on the left
     * is free; in this class every field carries the same name as its resource.
     */
    public static int action = R.color.action;
    public static int affield_line_color = R.color.affield_line_color;
    public static int bfv_action_blue = R.color.bfv_action_blue;
    public static int cell_highlighting = R.color.cell_highlighting;
    public static int colorAccent = R.color.colorAccent;
    public static int dark_grey = R.color.dark_grey;
    public static int dfb_black = R.color.dfb_black;
    public static int dfb_gray = R.color.dfb_gray;
    public static int dfb_white = R.color.dfb_white;
    public static int gray_score_time = R.color.gray_score_time;
    public static int light_grey = R.color.light_grey;
    public static int lineUpTabBarBackgroundColor = R.color.lineUpTabBarBackgroundColor;
    public static int lineUpTabBarTextColorNotSelected = R.color.lineUpTabBarTextColorNotSelected;
    public static int loading_indicator = R.color.loading_indicator;
    public static int match_cell_list_background = R.color.match_cell_list_background;
    public static int match_history_event_item_divider_red = R.color.match_history_event_item_divider_red;
    public static int match_history_event_item_divider_yellow = R.color.match_history_event_item_divider_yellow;
    public static int match_history_event_text_color = R.color.match_history_event_text_color;
    public static int match_history_goal_divider = R.color.match_history_goal_divider;
    public static int match_history_home_goal_time = R.color.match_history_home_goal_time;
    public static int match_list_item_live_score = R.color.match_list_item_live_score;
    public static int middle_grey = R.color.middle_grey;
    public static int prev_match_list_item_live_indicator_color = R.color.prev_match_list_item_live_indicator_color;
    public static int primary = R.color.primary;
    public static int red = R.color.red;
    public static int status_bar = R.color.status_bar;
    public static int tabbar_text_color_selected = R.color.tabbar_text_color_selected;
    public static int tabbar_text_color_unselected = R.color.tabbar_text_color_unselected;
    public static int table_back = R.color.table_back;
    public static int text_list_header_dark = R.color.text_list_header_dark;
    public static int ticker_active_color = R.color.ticker_active_color;
    public static int ticker_active_color_text = R.color.ticker_active_color_text;
    public static int ticker_cheer_text_color_green = R.color.ticker_cheer_text_color_green;
    /**
     * The field keeps the resource's spelling as it stands; R.color.transperent only compiles
     * while a colour resource of exactly that name is declared.
     */
    public static int transperent = R.color.transperent;
    public static int tv_live = R.color.tv_live;
    public static int ucDarkGray = R.color.ucDarkGray;
}
