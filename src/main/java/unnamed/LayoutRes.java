/*
 * Copies layout resource ids from R.layout into static int fields of the same names, so callers
 * can reach them through LayoutRes. Each field takes its value from R when the class is first
 * initialized. Because the fields are not final, each one keeps whatever was last assigned to it.
 * The class is abstract and has no abstract members, so it is never instantiated and serves only
 * as a holder of these fields.
 */
package unnamed;

import de.galveno.FussballDE.R;

/**
 * The app's layouts, read by name. The values come from the R class that aapt writes.
 */
public abstract class LayoutRes {
    /**
     * Every field follows one pattern: a public static int named after the layout, set from
     * R.layout under that name. Nothing here checks the id at run time, since the R reference
     * alone must compile.
     */
    public static int activity_media_viewer = R.layout.activity_media_viewer;
    public static int android_x_container_fragment = R.layout.android_x_container_fragment;
    public static int default_buttons = R.layout.default_buttons;
    public static int division_search = R.layout.division_search;
    public static int expandable_list = R.layout.expandable_list;
    public static int fragment_holder = R.layout.fragment_holder;
    public static int fragment_login = R.layout.fragment_login;
    public static int functionary_id = R.layout.functionary_id;
    public static int functionary_id_photo = R.layout.functionary_id_photo;
    public static int inc_match_teams_light = R.layout.inc_match_teams_light;
    /**
     * Renaming a layout resource changes its R.layout name. The matching field here must then be
     * renamed with it, or the build fails.
     */
    public static int liveticker_chat_item = R.layout.liveticker_chat_item;
    public static int liveticker_comment = R.layout.liveticker_comment;
    public static int liveticker_event_type_item = R.layout.liveticker_event_type_item;
    public static int liveticker_events_new = R.layout.liveticker_events_new;
    public static int liveticker_generic_list = R.layout.liveticker_generic_list;
    public static int liveticker_host = R.layout.liveticker_host;
    public static int liveticker_player_add = R.layout.liveticker_player_add;
    public static int liveticker_player_edit = R.layout.liveticker_player_edit;
    public static int liveticker_player_item = R.layout.liveticker_player_item;
    public static int login_page = R.layout.login_page;
    public static int match_list = R.layout.match_list;
    public static int match_list_header = R.layout.match_list_header;
    public static int match_list_item = R.layout.match_list_item;
    public static int match_result_host_new = R.layout.match_result_host_new;
    public static int password_change_page = R.layout.password_change_page;
    public static int password_reset_page = R.layout.password_reset_page;
    public static int progress_actionbar_indeterminate = R.layout.progress_actionbar_indeterminate;
    public static int referee_dates_host = R.layout.referee_dates_host;
    public static int referee_dates_item = R.layout.referee_dates_item;
    public static int referee_dates_list = R.layout.referee_dates_list;
    public static int referee_id = R.layout.referee_id;
    public static int referee_id_photo = R.layout.referee_id_photo;
    public static int sponsor_banner_adidas = R.layout.sponsor_banner_adidas;
    public static int startfragment = R.layout.startfragment;
    public static int suspension_dialog = R.layout.suspension_dialog;
    public static int teaser_login = R.layout.teaser_login;
    public static int teaser_no_favorites = R.layout.teaser_no_favorites;
    public static int user_favorites_header = R.layout.user_favorites_header;
    public static int user_favorites_item = R.layout.user_favorites_item;
    public static int webview_dfb = R.layout.webview_dfb;
    /**
     * From here on, the fields leave the alphabetical order above. Their position carries no
     * meaning, since each field is set on its own.
     */
    public static int division_table_row = R.layout.division_table_row;
    public static int table_info_new = R.layout.table_info_new;
    public static int buttonbar_two_buttons = R.layout.buttonbar_two_buttons;
    public static int match_result_list_item = R.layout.match_result_list_item;
    public static int match_result_list_spinner = R.layout.match_result_list_spinner;
    public static int match_special_rating_result_item = R.layout.match_special_rating_result_item;
    public static int match_ticker_info_new = R.layout.match_ticker_info_new;
    public static int liveticker_state_item = R.layout.liveticker_state_item;
    /**
     * A new layout is added by one more line of the same form. No other member needs to change.
     */
    public static int liveticker_event_edit = R.layout.liveticker_event_edit;
}
