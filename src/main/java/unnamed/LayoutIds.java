package unnamed;

import de.galveno.FussballDE.R;

/**
 * The app's layouts, read by name. The values come from the R class that aapt writes.
 */
public abstract class LayoutIds {
    public static int actionbar = R.layout.actionbar;
    public static int comp_scorer_cell = R.layout.comp_scorer_cell;
    public static int comp_scorer_header = R.layout.comp_scorer_header;
    public static int connection_error_view = R.layout.connection_error_view;
    public static int content_list_fragment = R.layout.content_list_fragment;
    public static int crop_activity = R.layout.crop_activity;
    public static int cup_fair_header = R.layout.cup_fair_header;
    public static int cup_fair_table_item = R.layout.cup_fair_table_item;
    public static int dialog_media_upload = R.layout.dialog_media_upload;
    public static int empty_list_hint = R.layout.empty_list_hint;
    public static int empty_list_item = R.layout.empty_list_item;
    public static int empty_list_item_noheight = R.layout.empty_list_item_noheight;
    public static int empty_list_stage = R.layout.empty_list_stage;
    public static int favorite_fragment = R.layout.favorite_fragment;
    public static int favorite_table_cell = R.layout.favorite_table_cell;
    public static int favorite_table_dummy_cell = R.layout.favorite_table_dummy_cell;
    public static int favorites_no_favorites = R.layout.favorites_no_favorites;
    public static int fragment_liveticker_report = R.layout.fragment_liveticker_report;
    public static int fragment_my_matches = R.layout.fragment_my_matches;
    public static int fragment_my_matches_page = R.layout.fragment_my_matches_page;
    public static int fragment_search = R.layout.fragment_search;
    public static int fragment_stage_club = R.layout.fragment_stage_club;
    public static int legal_webview_fragment = R.layout.legal_webview_fragment;
    public static int listview_element_favorite_entry = R.layout.listview_element_favorite_entry;
    public static int listview_element_favorite_header = R.layout.listview_element_favorite_header;
    public static int listview_element_favorite_info_text = R.layout.listview_element_favorite_info_text;
    public static int listview_element_favorite_static_ad = R.layout.listview_element_favorite_static_ad;
    public static int listview_element_help = R.layout.listview_element_help;
    public static int listview_element_news = R.layout.listview_element_news;
    public static int listview_element_startpage_favorite_dummy = R.layout.listview_element_startpage_favorite_dummy;
    public static int listview_element_startpage_header = R.layout.listview_element_startpage_header;
    public static int listview_element_startpage_next_matches_header = R.layout.listview_element_startpage_next_matches_header;
    public static int listview_header_help = R.layout.listview_header_help;
    public static int liveticker_event_cell = R.layout.liveticker_event_cell;
    public static int liveticker_selection_cell = R.layout.liveticker_selection_cell;
    public static int loading_matches_next_layout = R.layout.loading_matches_next_layout;
    public static int loading_matches_prev_layout = R.layout.loading_matches_prev_layout;
    public static int loading_news_layout = R.layout.loading_news_layout;
    public static int loading_table_layout = R.layout.loading_table_layout;
    public static int main_menu = R.layout.main_menu;
    public static int main_menu_list_item = R.layout.main_menu_list_item;
    public static int main_menu_list_item_login = R.layout.main_menu_list_item_login;
    public static int main_menu_list_my_matches = R.layout.main_menu_list_my_matches;
    public static int main_menu_list_version = R.layout.main_menu_list_version;
    public static int match_cell = R.layout.match_cell;
    public static int match_media_overview_action_item = R.layout.match_media_overview_action_item;
    public static int match_media_overview_header_item = R.layout.match_media_overview_header_item;
    public static int match_media_overview_highlight_item = R.layout.match_media_overview_highlight_item;
    public static int menubaritem = R.layout.menubaritem;
    public static int news_details_fragment = R.layout.news_details_fragment;
    public static int news_fragment = R.layout.news_fragment;
    public static int search_delete_button = R.layout.search_delete_button;
    public static int search_empty_list_item = R.layout.search_empty_list_item;
    public static int search_player_load_more = R.layout.search_player_load_more;
    public static int search_profile_player = R.layout.search_profile_player;
    public static int search_resultview = R.layout.search_resultview;
    public static int select_dialog = R.layout.select_dialog;
    public static int selector_entry = R.layout.selector_entry;
    public static int side_menu_list_item_cat = R.layout.side_menu_list_item_cat;
    public static int side_menu_list_item_search = R.layout.side_menu_list_item_search;
    public static int startfragment_club_name = R.layout.startfragment_club_name;
    public static int startpage_next_matches_dummy_cell = R.layout.startpage_next_matches_dummy_cell;
    public static int startpage_no_matches_hint = R.layout.startpage_no_matches_hint;
    public static int startpage_prev_matches_dummy_cell = R.layout.startpage_prev_matches_dummy_cell;
    public static int teaser_newsletter = R.layout.teaser_newsletter;
    public static int top_leagues_fragment = R.layout.top_leagues_fragment;
    public static int top_leagues_list_item = R.layout.top_leagues_list_item;
    public static int top_leagues_list_item_header = R.layout.top_leagues_list_item_header;
    public static int wam_fragment = R.layout.wam_fragment;
    public static int webview_cell = R.layout.webview_cell;
}
