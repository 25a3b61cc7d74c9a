/*
 * Holds a flat table of 1299 named int values as public static fields of the abstract ColorRes
 * class, with no methods and no logic of its own. The values are consecutive: the first field
 * takes 2131099648, each later field takes exactly one more than the field above it, and the last
 * ends at 2131100946, so no two fields share a value. Fields are ordered by character-by-character
 * comparison of their names, counting upper-case letters and underscores, so a field's value is
 * 2131099648 plus its position in that order. No field is final, so every value is shared static
 * state that any code can read or overwrite.
 */
package unnamed;

/**
 * Declared abstract but with no abstract members, so the compiler rejects new ColorRes() and the
 * fields are reached through the class name, as in ColorRes.black, which yields 2131099700. All
 * initializers below run once, in order, when the class is first initialized. Because the fields
 * are not final they are not constant expressions. Each read goes to the field at run time, a
 * write by any code is seen by every later reader, and these names cannot serve as switch case
 * labels.
 */
public abstract class ColorRes {
    /**
     * Position 0 of the sequence, so the value here is the base that every other field counts up
     * from. Names starting with an upper-case letter come first because 'D' (68) sorts below every
     * lower-case letter (97 and up). The two fields here therefore precede the abc_ run, and any
     * other upper-case-initial name added would also land at the top and push every later value up
     * by one.
     */
    public static int DFB_green = 2131099648;
    public static int DFB_green_transparent = 2131099649;
    /**
     * The 25 abc_ fields run from offset 2 to offset 26 above the base, taking 2131099650 through
     * 2131099674. Within the run a name that is a prefix of another sorts first, so
     * abc_search_url_text (2131099663) comes just before abc_search_url_text_normal (2131099664).
     * Likewise, names whose last differing character is 'd' in dark sort before 'l' in light,
     * which keeps each dark/light pair adjacent with the dark member one lower.
     */
    public static int abc_background_cache_hint_selector_material_dark = 2131099650;
    public static int abc_background_cache_hint_selector_material_light = 2131099651;
    public static int abc_btn_colored_borderless_text_material = 2131099652;
    public static int abc_btn_colored_text_material = 2131099653;
    public static int abc_color_highlight_material = 2131099654;
    public static int abc_decor_view_status_guard = 2131099655;
    public static int abc_decor_view_status_guard_light = 2131099656;
    public static int abc_hint_foreground_material_dark = 2131099657;
    public static int abc_hint_foreground_material_light = 2131099658;
    public static int abc_primary_text_disable_only_material_dark = 2131099659;
    public static int abc_primary_text_disable_only_material_light = 2131099660;
    public static int abc_primary_text_material_dark = 2131099661;
    public static int abc_primary_text_material_light = 2131099662;
    public static int abc_search_url_text = 2131099663;
    public static int abc_search_url_text_normal = 2131099664;
    public static int abc_search_url_text_pressed = 2131099665;
    public static int abc_search_url_text_selected = 2131099666;
    public static int abc_secondary_text_material_dark = 2131099667;
    public static int abc_secondary_text_material_light = 2131099668;
    /**
     * The six abc_tint_ names form the tail of the abc_ run and take 2131099669 through
     * 2131099674. btn_checkable sorts first and switch_track last by plain letter order, since no
     * digits or upper-case letters occur among them.
     */
    public static int abc_tint_btn_checkable = 2131099669;
    public static int abc_tint_default = 2131099670;
    public static int abc_tint_edittext = 2131099671;
    public static int abc_tint_seek_thumb = 2131099672;
    public static int abc_tint_spinner = 2131099673;
    public static int abc_tint_switch_track = 2131099674;
    /**
     * Shows how the ordering breaks the action names into an order that is not dictionary order.
     * The bare name sorts first as a prefix of the rest. actionBarTitleColor follows because 'B'
     * (66) is below '_' (95). action_transparent comes next, then actionbarBackgroundSplit because
     * '_' (95) is below 'b' (98). actionbar_text is last because 'B' again sorts below '_'. The
     * five values are 2131099677 through 2131099681 in that order.
     */
    public static int accent_material_dark = 2131099675;
    public static int accent_material_light = 2131099676;
    public static int action = 2131099677;
    public static int actionBarTitleColor = 2131099678;
    public static int action_transparent = 2131099679;
    public static int actionbarBackgroundSplit = 2131099680;
    public static int actionbar_text = 2131099681;
    public static int affield_line_color = 2131099682;
    /**
     * The four amateur_stats_ fields take 2131099683 through 2131099686. background precedes
     * backlight because the names first differ at 'g' against 'l'. filter_title and text follow in
     * letter order, so the run's internal order depends only on spelling.
     */
    public static int amateur_stats_background = 2131099683;
    public static int amateur_stats_backlight = 2131099684;
    public static int amateur_stats_filter_title = 2131099685;
    public static int amateur_stats_text = 2131099686;
    public static int androidx_core_ripple_material_light = 2131099687;
    public static int androidx_core_secondary_text_default_material_light = 2131099688;
    public static int app_background_color = 2131099689;
    /**
     * The six background_ fields are not grouped by theme pair. background_dark (2131099690) is
     * followed by the two floating names, then background_light (2131099693), then the two
     * material names, because 'd' < 'f' < 'l' < 'm'. The plain dark and light members therefore
     * sit three apart, not side by side.
     */
    public static int background_dark = 2131099690;
    public static int background_floating_material_dark = 2131099691;
    public static int background_floating_material_light = 2131099692;
    public static int background_light = 2131099693;
    public static int background_material_dark = 2131099694;
    public static int background_material_light = 2131099695;
    /**
     * The four bfv_ fields occupy offsets 48 to 51, values 2131099696 through 2131099699. Their
     * order action, dark, light, primary follows the first letter after the prefix.
     */
    public static int bfv_action_blue = 2131099696;
    public static int bfv_dark_blue = 2131099697;
    public static int bfv_light_blue = 2131099698;
    public static int bfv_primary_blue = 2131099699;
    public static int black = 2131099700;
    /**
     * The six bright_foreground_ names order disabled, then inverse, then the bare material name,
     * each as a dark/light pair with dark one lower. The bare bright_foreground_material_dark
     * sorts after the inverse pair because 'i' precedes 'm' at the first differing character. The
     * run takes 2131099701 through 2131099706.
     */
    public static int bright_foreground_disabled_material_dark = 2131099701;
    public static int bright_foreground_disabled_material_light = 2131099702;
    public static int bright_foreground_inverse_material_dark = 2131099703;
    public static int bright_foreground_inverse_material_light = 2131099704;
    public static int bright_foreground_material_dark = 2131099705;
    public static int bright_foreground_material_light = 2131099706;
    public static int browser_actions_bg_grey = 2131099707;
    public static int browser_actions_divider_color = 2131099708;
    public static int browser_actions_text_color = 2131099709;
    public static int browser_actions_title_color = 2131099710;
    /**
     * The four button_ names place background before background_selected as a prefix pair
     * (2131099711 and 2131099712), then the material pair. call_notification_ and cardview_ follow
     * because "bu" < "ca".
     */
    public static int button_background = 2131099711;
    public static int button_background_selected = 2131099712;
    public static int button_material_dark = 2131099713;
    public static int button_material_light = 2131099714;
    public static int call_notification_answer_color = 2131099715;
    public static int call_notification_decline_color = 2131099716;
    public static int cardview_dark_background = 2131099717;
    public static int cardview_light_background = 2131099718;
    public static int cardview_shadow_end_color = 2131099719;
    public static int cardview_shadow_start_color = 2131099720;
    /**
     * The 21 cast_ fields are the longest run so far, offsets 73 to 93, values 2131099721 through
     * 2131099741. expanded_controller names come before intro_overlay, libraries and
     * mini_controller names, and the four seekbar names close the run. Adding a cast_ name
     * anywhere inside would shift every value from that point to the end of the table.
     */
    public static int cast_expanded_controller_ad_break_marker_color = 2131099721;
    public static int cast_expanded_controller_ad_container_white_stripe_color = 2131099722;
    public static int cast_expanded_controller_ad_in_progress_text_color = 2131099723;
    public static int cast_expanded_controller_ad_label_background_color = 2131099724;
    public static int cast_expanded_controller_ad_label_text_color = 2131099725;
    public static int cast_expanded_controller_background_color = 2131099726;
    public static int cast_expanded_controller_live_indicator_color = 2131099727;
    public static int cast_expanded_controller_loading_indicator_color = 2131099728;
    public static int cast_expanded_controller_progress_text_color = 2131099729;
    public static int cast_expanded_controller_seek_bar_progress_background_tint_color = 2131099730;
    public static int cast_expanded_controller_text_color = 2131099731;
    public static int cast_intro_overlay_background_color = 2131099732;
    public static int cast_intro_overlay_button_background_color = 2131099733;
    public static int cast_libraries_material_featurehighlight_outer_highlight_default_color = 2131099734;
    public static int cast_libraries_material_featurehighlight_text_body_color = 2131099735;
    public static int cast_libraries_material_featurehighlight_text_header_color = 2131099736;
    public static int cast_mini_controller_loading_indicator_color = 2131099737;
    public static int cast_seekbar_progress_thumb_color = 2131099738;
    public static int cast_seekbar_secondary_progress_color = 2131099739;
    public static int cast_seekbar_tooltip_background_color = 2131099740;
    public static int cast_seekbar_unseekable_progress_color = 2131099741;
    /**
     * cell_highlighting sits between the cast_ run and the color names because 'e' < 'o' at the
     * second character. Its value, 2131099742, is the first in the table after the cast_ block.
     */
    public static int cell_highlighting = 2131099742;
    /**
     * Camel-case names still follow raw character order. colorAccent (2131099743) precedes
     * colorPrimary because 'A' < 'P'. colorPrimary precedes colorPrimaryDark because it is a
     * prefix. All three precede common_ names because upper-case 'A' and 'P' sort below '_' (95).
     */
    public static int colorAccent = 2131099743;
    public static int colorPrimary = 2131099744;
    public static int colorPrimaryDark = 2131099745;
    /**
     * The eleven common_ fields put the five dark-family names first and the five light-family
     * names after them. Within each family the bare name leads, then default, disabled, focused
     * and pressed in letter order, and the tint name closes the run. A given state's light value
     * is exactly five above its dark value, for example the dark default at 2131099747 and the
     * light default at 2131099752.
     */
    public static int common_google_signin_btn_text_dark = 2131099746;
    public static int common_google_signin_btn_text_dark_default = 2131099747;
    public static int common_google_signin_btn_text_dark_disabled = 2131099748;
    public static int common_google_signin_btn_text_dark_focused = 2131099749;
    public static int common_google_signin_btn_text_dark_pressed = 2131099750;
    public static int common_google_signin_btn_text_light = 2131099751;
    public static int common_google_signin_btn_text_light_default = 2131099752;
    public static int common_google_signin_btn_text_light_disabled = 2131099753;
    public static int common_google_signin_btn_text_light_focused = 2131099754;
    public static int common_google_signin_btn_text_light_pressed = 2131099755;
    public static int common_google_signin_btn_tint = 2131099756;
    /**
     * comp_standing_ sorts before competition_hint_ because '_' (95) is below 'e' (101) at the
     * fifth character. The four values run 2131099757 through 2131099760.
     */
    public static int comp_standing_tab_solid_selected = 2131099757;
    public static int comp_standing_tab_stroke = 2131099758;
    public static int competition_hint_background = 2131099759;
    public static int competition_hint_text = 2131099760;
    public static int connection_error_button_background = 2131099761;
    public static int context_menu_background_color = 2131099762;
    public static int context_menu_element_background_color = 2131099763;
    /**
     * The table is strictly ordered by name, so dark_grey (2131099764) precedes
     * delete_search_history (2131099765) because 'a' < 'e', and both come before the design_ run.
     */
    public static int dark_grey = 2131099764;
    public static int delete_search_history = 2131099765;
    /**
     * The 38 design_ fields hold two parallel blocks of 13, dark_default_color_* and
     * default_color_*, which use identical suffixes in identical order. A suffix's value in the
     * second block is therefore exactly 13 above its value in the first. For example,
     * design_dark_default_color_error is 2131099769 and design_default_color_error is 2131099782.
     * Adding a suffix to only one block would break that fixed distance.
     */
    public static int design_bottom_navigation_shadow_color = 2131099766;
    public static int design_box_stroke_color = 2131099767;
    public static int design_dark_default_color_background = 2131099768;
    public static int design_dark_default_color_error = 2131099769;
    public static int design_dark_default_color_on_background = 2131099770;
    public static int design_dark_default_color_on_error = 2131099771;
    public static int design_dark_default_color_on_primary = 2131099772;
    public static int design_dark_default_color_on_secondary = 2131099773;
    public static int design_dark_default_color_on_surface = 2131099774;
    public static int design_dark_default_color_primary = 2131099775;
    public static int design_dark_default_color_primary_dark = 2131099776;
    public static int design_dark_default_color_primary_variant = 2131099777;
    public static int design_dark_default_color_secondary = 2131099778;
    public static int design_dark_default_color_secondary_variant = 2131099779;
    public static int design_dark_default_color_surface = 2131099780;
    public static int design_default_color_background = 2131099781;
    public static int design_default_color_error = 2131099782;
    public static int design_default_color_on_background = 2131099783;
    public static int design_default_color_on_error = 2131099784;
    public static int design_default_color_on_primary = 2131099785;
    public static int design_default_color_on_secondary = 2131099786;
    public static int design_default_color_on_surface = 2131099787;
    public static int design_default_color_primary = 2131099788;
    public static int design_default_color_primary_dark = 2131099789;
    public static int design_default_color_primary_variant = 2131099790;
    public static int design_default_color_secondary = 2131099791;
    public static int design_default_color_secondary_variant = 2131099792;
    public static int design_default_color_surface = 2131099793;
    /**
     * design_error follows the default_color block because "e" > "d" at the first character after
     * the prefix. The seven fab_ names then order shadow before stroke, and end, mid, start within
     * shadow. The run closes with icon_tint and snackbar, ending at 2131099803.
     */
    public static int design_error = 2131099794;
    public static int design_fab_shadow_end_color = 2131099795;
    public static int design_fab_shadow_mid_color = 2131099796;
    public static int design_fab_shadow_start_color = 2131099797;
    public static int design_fab_stroke_end_inner_color = 2131099798;
    public static int design_fab_stroke_end_outer_color = 2131099799;
    public static int design_fab_stroke_top_inner_color = 2131099800;
    public static int design_fab_stroke_top_outer_color = 2131099801;
    public static int design_icon_tint = 2131099802;
    public static int design_snackbar_background_color = 2131099803;
    public static int dfb_actionbar_background_color = 2131099804;
    public static int dfb_black = 2131099805;
    public static int dfb_error = 2131099806;
    public static int dfb_fragment_background_color = 2131099807;
    public static int dfb_gray = 2131099808;
    public static int dfb_green = 2131099809;
    public static int dfb_item_divider = 2131099810;
    public static int dfb_notification_color = 2131099811;
    public static int dfb_playoff = 2131099812;
    public static int dfb_primary_color = 2131099813;
    public static int dfb_primary_color_accent = 2131099814;
    public static int dfb_primary_color_dark = 2131099815;
    public static int dfb_promotion = 2131099816;
    public static int dfb_relegation = 2131099817;
    public static int dfb_silver = 2131099818;
    public static int dfb_statusbar_color = 2131099819;
    public static int dfb_white = 2131099820;
    public static int dfb_window_background_color = 2131099821;
    /**
     * The four dfbsnack_ names follow the prefix run above them because a bare letter in "dfbs"
     * sorts after '_' (95). Inside the run, background precedes text and alert precedes success,
     * giving 2131099822 through 2131099825.
     */
    public static int dfbsnack_background_alert = 2131099822;
    public static int dfbsnack_background_success = 2131099823;
    public static int dfbsnack_text_alert = 2131099824;
    public static int dfbsnack_text_success = 2131099825;
    public static int dialog_choose_icon_color = 2131099826;
    public static int dialog_choose_text_color = 2131099827;
    /**
     * The four dim_foreground_ names order disabled before the bare material pair, dark before
     * light. dismiss_icon_grey_500 and _700 follow and sort by digit, taking 2131099832 and
     * 2131099833.
     */
    public static int dim_foreground_disabled_material_dark = 2131099828;
    public static int dim_foreground_disabled_material_light = 2131099829;
    public static int dim_foreground_material_dark = 2131099830;
    public static int dim_foreground_material_light = 2131099831;
    public static int dismiss_icon_grey_500 = 2131099832;
    public static int dismiss_icon_grey_700 = 2131099833;
    public static int dotted_line_background = 2131099834;
    public static int drawer_menu_color = 2131099835;
    public static int error_color_material_dark = 2131099836;
    public static int error_color_material_light = 2131099837;
    /**
     * The eight exo_ names order black_opacity_60 before black_opacity_70, then bottom_bar, then
     * edit_mode, error_message and styled names, and close with the two white names. exo_white
     * (2131099844) is a different field from both the plain white field and m3_ref_palette_white,
     * so each of the three holds its own value.
     */
    public static int exo_black_opacity_60 = 2131099838;
    public static int exo_black_opacity_70 = 2131099839;
    public static int exo_bottom_bar_background = 2131099840;
    public static int exo_edit_mode_background_color = 2131099841;
    public static int exo_error_message_background_color = 2131099842;
    public static int exo_styled_error_message_background = 2131099843;
    public static int exo_white = 2131099844;
    public static int exo_white_opacity_70 = 2131099845;
    /**
     * extra_light_grey precedes extreme_dark_gray because the names first differ at the fifth
     * character, 'a' against 'e'. The grey and gray spellings are distinct names with no tie
     * between them beyond adjacent values 2131099846 and 2131099847.
     */
    public static int extra_light_grey = 2131099846;
    public static int extreme_dark_gray = 2131099847;
    /**
     * featuredLabel contains an upper-case letter only after its first difference from the
     * neighbouring names, so it falls into place by 'e' against 'o' (foreground). Its value is
     * 2131099848.
     */
    public static int featuredLabel = 2131099848;
    public static int foreground_material_dark = 2131099849;
    public static int foreground_material_light = 2131099850;
    public static int functionary_card_dark_gray = 2131099851;
    public static int functionary_card_front_title_text_color = 2131099852;
    public static int functionary_card_green = 2131099853;
    public static int functionary_id_card_back_box = 2131099854;
    public static int gray_score_time = 2131099855;
    public static int highlighted_text_material_dark = 2131099856;
    public static int highlighted_text_material_light = 2131099857;
    public static int index_text_color = 2131099858;
    public static int inline_multistate_text_color = 2131099859;
    /**
     * The five light_ names order green, green_pressed, grey, grey_transparent, red_pressed. Each
     * suffixed name directly follows the name it extends, so light_grey is 2131099862 and
     * light_grey_transparent is 2131099863.
     */
    public static int light_green = 2131099860;
    public static int light_green_pressed = 2131099861;
    public static int light_grey = 2131099862;
    public static int light_grey_transparent = 2131099863;
    public static int light_red_pressed = 2131099864;
    /**
     * lineUpTabBarBackgroundColor follows light_red_pressed because "lin" > "lig". It precedes
     * lineUpTabBarTextColorNotSelected because 'B' < 'T', and both precede list_ names because 'n'
     * < 's'.
     */
    public static int lineUpTabBarBackgroundColor = 2131099865;
    public static int lineUpTabBarTextColorNotSelected = 2131099866;
    public static int list_divider = 2131099867;
    public static int list_header_dark = 2131099868;
    public static int list_selected = 2131099869;
    /**
     * live_ticker_ names come before liveminute_ and liveticker_ names because '_' (95) is below
     * both 'm' and 't'. The seven values run 2131099870 through 2131099876, so the
     * underscore-separated and run-together spellings are separate fields.
     */
    public static int live_ticker_gray = 2131099870;
    public static int live_ticker_player_in_bg = 2131099871;
    public static int liveminute_background_fbde = 2131099872;
    public static int liveticker_event_disabled_overlay = 2131099873;
    public static int liveticker_queue_event_background = 2131099874;
    public static int liveticker_state_button_selector_textcolor = 2131099875;
    public static int liveticker_time_button_selector_textcolor = 2131099876;
    public static int loading_indicator = 2131099877;
    /**
     * The m3_ fields form the largest prefix run, 613 names from offset 230 to offset 842, values
     * 2131099878 through 2131100490. Everything below up to the m3expressive_ names belongs to it,
     * including the palette and system-color blocks. A single name inserted here would shift more
     * than 600 values that follow.
     */
    public static int m3_appbar_overlay_color = 2131099878;
    public static int m3_assist_chip_icon_tint_color = 2131099879;
    public static int m3_assist_chip_stroke_color = 2131099880;
    public static int m3_bottom_sheet_drag_handle_color = 2131099881;
    public static int m3_button_background_color_selector = 2131099882;
    public static int m3_button_foreground_color_selector = 2131099883;
    public static int m3_button_outline_color_selector = 2131099884;
    public static int m3_button_ripple_color = 2131099885;
    public static int m3_button_ripple_color_selector = 2131099886;
    public static int m3_calendar_item_disabled_text = 2131099887;
    public static int m3_calendar_item_stroke_color = 2131099888;
    public static int m3_card_foreground_color = 2131099889;
    public static int m3_card_ripple_color = 2131099890;
    public static int m3_card_stroke_color = 2131099891;
    public static int m3_checkbox_button_icon_tint = 2131099892;
    public static int m3_checkbox_button_tint = 2131099893;
    public static int m3_chip_assist_text_color = 2131099894;
    public static int m3_chip_background_color = 2131099895;
    public static int m3_chip_ripple_color = 2131099896;
    public static int m3_chip_stroke_color = 2131099897;
    public static int m3_chip_text_color = 2131099898;
    public static int m3_control_highlight = 2131099899;
    public static int m3_control_ripple_color_selector = 2131099900;
    public static int m3_dark_default_color_primary_text = 2131099901;
    public static int m3_dark_default_color_secondary_text = 2131099902;
    public static int m3_dark_highlighted_text = 2131099903;
    public static int m3_dark_hint_foreground = 2131099904;
    public static int m3_dark_primary_text_disable_only = 2131099905;
    public static int m3_default_color_primary_text = 2131099906;
    public static int m3_default_color_secondary_text = 2131099907;
    public static int m3_dynamic_dark_default_color_primary_text = 2131099908;
    public static int m3_dynamic_dark_default_color_secondary_text = 2131099909;
    public static int m3_dynamic_dark_highlighted_text = 2131099910;
    public static int m3_dynamic_dark_hint_foreground = 2131099911;
    public static int m3_dynamic_dark_primary_text_disable_only = 2131099912;
    public static int m3_dynamic_default_color_primary_text = 2131099913;
    public static int m3_dynamic_default_color_secondary_text = 2131099914;
    public static int m3_dynamic_highlighted_text = 2131099915;
    public static int m3_dynamic_hint_foreground = 2131099916;
    public static int m3_dynamic_primary_text_disable_only = 2131099917;
    public static int m3_efab_ripple_color_selector = 2131099918;
    public static int m3_elevated_chip_background_color = 2131099919;
    public static int m3_fab_efab_background_color_selector = 2131099920;
    public static int m3_fab_efab_foreground_color_selector = 2131099921;
    public static int m3_fab_ripple_color_selector = 2131099922;
    public static int m3_filled_icon_button_container_color_selector = 2131099923;
    public static int m3_floating_toolbar_vibrant_icon_button_container_color_selector = 2131099924;
    public static int m3_floating_toolbar_vibrant_icon_button_text_color_selector = 2131099925;
    public static int m3_highlighted_text = 2131099926;
    public static int m3_hint_foreground = 2131099927;
    public static int m3_icon_button_icon_color_selector = 2131099928;
    public static int m3_list_highlight = 2131099929;
    public static int m3_list_item_background_color_selector = 2131099930;
    public static int m3_list_item_checkbox_button_tint_selector = 2131099931;
    public static int m3_list_item_label_text_color_selector = 2131099932;
    public static int m3_list_item_leading_icon_color_selector = 2131099933;
    public static int m3_list_item_overline_color_selector = 2131099934;
    public static int m3_list_item_radio_button_tint_selector = 2131099935;
    public static int m3_list_item_ripple_color_selector = 2131099936;
    public static int m3_list_item_supporting_text_color_selector = 2131099937;
    public static int m3_list_item_switch_track_tint_selector = 2131099938;
    public static int m3_list_item_trailing_icon_color_selector = 2131099939;
    public static int m3_list_item_trailing_supporting_text_color_selector = 2131099940;
    public static int m3_navigation_bar_item_with_indicator_icon_tint = 2131099941;
    public static int m3_navigation_bar_item_with_indicator_label_tint = 2131099942;
    public static int m3_navigation_bar_ripple_color_selector = 2131099943;
    public static int m3_navigation_item_background_color = 2131099944;
    public static int m3_navigation_item_icon_tint = 2131099945;
    public static int m3_navigation_item_ripple_color = 2131099946;
    public static int m3_navigation_item_text_color = 2131099947;
    public static int m3_navigation_rail_item_with_indicator_icon_tint = 2131099948;
    public static int m3_navigation_rail_item_with_indicator_label_tint = 2131099949;
    public static int m3_navigation_rail_ripple_color_selector = 2131099950;
    public static int m3_popupmenu_overlay_color = 2131099951;
    public static int m3_primary_text_disable_only = 2131099952;
    public static int m3_radiobutton_button_tint = 2131099953;
    public static int m3_radiobutton_ripple_tint = 2131099954;
    /**
     * The 329 m3_ref_palette_ fields begin with black. Colour-family runs follow in name order,
     * with white alone between the tertiary and yellow runs because 't' < 'w' < 'y'. Tone numbers
     * are compared as text, not as numbers, which sets the order inside every run below.
     */
    public static int m3_ref_palette_black = 2131099955;
    /**
     * The 13 blue tones run 0, 10, 100, 20, 30 … 90, 95, 98. The value 100 sits right after 10
     * because it extends the text "10". blue0 is 2131099956 and blue100 is 2131099958, two higher,
     * while blue20 is 2131099959.
     */
    public static int m3_ref_palette_blue0 = 2131099956;
    public static int m3_ref_palette_blue10 = 2131099957;
    public static int m3_ref_palette_blue100 = 2131099958;
    public static int m3_ref_palette_blue20 = 2131099959;
    public static int m3_ref_palette_blue30 = 2131099960;
    public static int m3_ref_palette_blue40 = 2131099961;
    public static int m3_ref_palette_blue50 = 2131099962;
    public static int m3_ref_palette_blue60 = 2131099963;
    public static int m3_ref_palette_blue70 = 2131099964;
    public static int m3_ref_palette_blue80 = 2131099965;
    public static int m3_ref_palette_blue90 = 2131099966;
    public static int m3_ref_palette_blue95 = 2131099967;
    public static int m3_ref_palette_blue98 = 2131099968;
    /**
     * blue_variant follows all plain blue tones because the digit characters (48 to 57) sort below
     * '_' (95), so blue98 ends before blue_variant0 begins. The variant run repeats the same 13
     * tones, so each variant tone is exactly 13 above its plain counterpart: blue0 2131099956,
     * blue_variant0 2131099969.
     */
    public static int m3_ref_palette_blue_variant0 = 2131099969;
    public static int m3_ref_palette_blue_variant10 = 2131099970;
    public static int m3_ref_palette_blue_variant100 = 2131099971;
    public static int m3_ref_palette_blue_variant20 = 2131099972;
    public static int m3_ref_palette_blue_variant30 = 2131099973;
    public static int m3_ref_palette_blue_variant40 = 2131099974;
    public static int m3_ref_palette_blue_variant50 = 2131099975;
    public static int m3_ref_palette_blue_variant60 = 2131099976;
    public static int m3_ref_palette_blue_variant70 = 2131099977;
    public static int m3_ref_palette_blue_variant80 = 2131099978;
    public static int m3_ref_palette_blue_variant90 = 2131099979;
    public static int m3_ref_palette_blue_variant95 = 2131099980;
    public static int m3_ref_palette_blue_variant98 = 2131099981;
    /**
     * The cyan run repeats the same 13-tone set as blue, from 2131099982 to 2131099994, and
     * directly precedes the dynamic_ runs because 'c' < 'd'.
     */
    public static int m3_ref_palette_cyan0 = 2131099982;
    public static int m3_ref_palette_cyan10 = 2131099983;
    public static int m3_ref_palette_cyan100 = 2131099984;
    public static int m3_ref_palette_cyan20 = 2131099985;
    public static int m3_ref_palette_cyan30 = 2131099986;
    public static int m3_ref_palette_cyan40 = 2131099987;
    public static int m3_ref_palette_cyan50 = 2131099988;
    public static int m3_ref_palette_cyan60 = 2131099989;
    public static int m3_ref_palette_cyan70 = 2131099990;
    public static int m3_ref_palette_cyan80 = 2131099991;
    public static int m3_ref_palette_cyan90 = 2131099992;
    public static int m3_ref_palette_cyan95 = 2131099993;
    public static int m3_ref_palette_cyan98 = 2131099994;
    /**
     * The dynamic_neutral run has 24 tones, and text ordering scatters the extra one-digit tones.
     * 4 falls between 30 and 40, and 6 between 50 and 60, while 12 and 17 follow 100.
     * dynamic_neutral30 is 2131100003 and dynamic_neutral4 is 2131100004.
     */
    public static int m3_ref_palette_dynamic_neutral0 = 2131099995;
    public static int m3_ref_palette_dynamic_neutral10 = 2131099996;
    public static int m3_ref_palette_dynamic_neutral100 = 2131099997;
    public static int m3_ref_palette_dynamic_neutral12 = 2131099998;
    public static int m3_ref_palette_dynamic_neutral17 = 2131099999;
    public static int m3_ref_palette_dynamic_neutral20 = 2131100000;
    public static int m3_ref_palette_dynamic_neutral22 = 2131100001;
    public static int m3_ref_palette_dynamic_neutral24 = 2131100002;
    public static int m3_ref_palette_dynamic_neutral30 = 2131100003;
    public static int m3_ref_palette_dynamic_neutral4 = 2131100004;
    public static int m3_ref_palette_dynamic_neutral40 = 2131100005;
    public static int m3_ref_palette_dynamic_neutral50 = 2131100006;
    public static int m3_ref_palette_dynamic_neutral6 = 2131100007;
    public static int m3_ref_palette_dynamic_neutral60 = 2131100008;
    public static int m3_ref_palette_dynamic_neutral70 = 2131100009;
    public static int m3_ref_palette_dynamic_neutral80 = 2131100010;
    public static int m3_ref_palette_dynamic_neutral87 = 2131100011;
    public static int m3_ref_palette_dynamic_neutral90 = 2131100012;
    public static int m3_ref_palette_dynamic_neutral92 = 2131100013;
    public static int m3_ref_palette_dynamic_neutral94 = 2131100014;
    public static int m3_ref_palette_dynamic_neutral95 = 2131100015;
    public static int m3_ref_palette_dynamic_neutral96 = 2131100016;
    public static int m3_ref_palette_dynamic_neutral98 = 2131100017;
    public static int m3_ref_palette_dynamic_neutral99 = 2131100018;
    /**
     * dynamic_neutral_variant repeats all 24 tones of dynamic_neutral in the same order. Each
     * variant tone is therefore exactly 24 above the matching plain tone, for example
     * dynamic_neutral0 at 2131099995 and dynamic_neutral_variant0 at 2131100019.
     */
    public static int m3_ref_palette_dynamic_neutral_variant0 = 2131100019;
    public static int m3_ref_palette_dynamic_neutral_variant10 = 2131100020;
    public static int m3_ref_palette_dynamic_neutral_variant100 = 2131100021;
    public static int m3_ref_palette_dynamic_neutral_variant12 = 2131100022;
    public static int m3_ref_palette_dynamic_neutral_variant17 = 2131100023;
    public static int m3_ref_palette_dynamic_neutral_variant20 = 2131100024;
    public static int m3_ref_palette_dynamic_neutral_variant22 = 2131100025;
    public static int m3_ref_palette_dynamic_neutral_variant24 = 2131100026;
    public static int m3_ref_palette_dynamic_neutral_variant30 = 2131100027;
    public static int m3_ref_palette_dynamic_neutral_variant4 = 2131100028;
    public static int m3_ref_palette_dynamic_neutral_variant40 = 2131100029;
    public static int m3_ref_palette_dynamic_neutral_variant50 = 2131100030;
    public static int m3_ref_palette_dynamic_neutral_variant6 = 2131100031;
    public static int m3_ref_palette_dynamic_neutral_variant60 = 2131100032;
    public static int m3_ref_palette_dynamic_neutral_variant70 = 2131100033;
    public static int m3_ref_palette_dynamic_neutral_variant80 = 2131100034;
    public static int m3_ref_palette_dynamic_neutral_variant87 = 2131100035;
    public static int m3_ref_palette_dynamic_neutral_variant90 = 2131100036;
    public static int m3_ref_palette_dynamic_neutral_variant92 = 2131100037;
    public static int m3_ref_palette_dynamic_neutral_variant94 = 2131100038;
    public static int m3_ref_palette_dynamic_neutral_variant95 = 2131100039;
    public static int m3_ref_palette_dynamic_neutral_variant96 = 2131100040;
    public static int m3_ref_palette_dynamic_neutral_variant98 = 2131100041;
    public static int m3_ref_palette_dynamic_neutral_variant99 = 2131100042;
    /**
     * The dynamic_primary, dynamic_secondary and dynamic_tertiary runs each hold the same 14
     * tones, the 13-tone set plus 99. A tone's value therefore steps by 14 from one run to the
     * next: dynamic_primary50 is 2131100049, dynamic_secondary50 is 2131100063 and
     * dynamic_tertiary50 is 2131100077.
     */
    public static int m3_ref_palette_dynamic_primary0 = 2131100043;
    public static int m3_ref_palette_dynamic_primary10 = 2131100044;
    public static int m3_ref_palette_dynamic_primary100 = 2131100045;
    public static int m3_ref_palette_dynamic_primary20 = 2131100046;
    public static int m3_ref_palette_dynamic_primary30 = 2131100047;
    public static int m3_ref_palette_dynamic_primary40 = 2131100048;
    public static int m3_ref_palette_dynamic_primary50 = 2131100049;
    public static int m3_ref_palette_dynamic_primary60 = 2131100050;
    public static int m3_ref_palette_dynamic_primary70 = 2131100051;
    public static int m3_ref_palette_dynamic_primary80 = 2131100052;
    public static int m3_ref_palette_dynamic_primary90 = 2131100053;
    public static int m3_ref_palette_dynamic_primary95 = 2131100054;
    public static int m3_ref_palette_dynamic_primary98 = 2131100055;
    public static int m3_ref_palette_dynamic_primary99 = 2131100056;
    public static int m3_ref_palette_dynamic_secondary0 = 2131100057;
    public static int m3_ref_palette_dynamic_secondary10 = 2131100058;
    public static int m3_ref_palette_dynamic_secondary100 = 2131100059;
    public static int m3_ref_palette_dynamic_secondary20 = 2131100060;
    public static int m3_ref_palette_dynamic_secondary30 = 2131100061;
    public static int m3_ref_palette_dynamic_secondary40 = 2131100062;
    public static int m3_ref_palette_dynamic_secondary50 = 2131100063;
    public static int m3_ref_palette_dynamic_secondary60 = 2131100064;
    public static int m3_ref_palette_dynamic_secondary70 = 2131100065;
    public static int m3_ref_palette_dynamic_secondary80 = 2131100066;
    public static int m3_ref_palette_dynamic_secondary90 = 2131100067;
    public static int m3_ref_palette_dynamic_secondary95 = 2131100068;
    public static int m3_ref_palette_dynamic_secondary98 = 2131100069;
    public static int m3_ref_palette_dynamic_secondary99 = 2131100070;
    public static int m3_ref_palette_dynamic_tertiary0 = 2131100071;
    public static int m3_ref_palette_dynamic_tertiary10 = 2131100072;
    public static int m3_ref_palette_dynamic_tertiary100 = 2131100073;
    public static int m3_ref_palette_dynamic_tertiary20 = 2131100074;
    public static int m3_ref_palette_dynamic_tertiary30 = 2131100075;
    public static int m3_ref_palette_dynamic_tertiary40 = 2131100076;
    public static int m3_ref_palette_dynamic_tertiary50 = 2131100077;
    public static int m3_ref_palette_dynamic_tertiary60 = 2131100078;
    public static int m3_ref_palette_dynamic_tertiary70 = 2131100079;
    public static int m3_ref_palette_dynamic_tertiary80 = 2131100080;
    public static int m3_ref_palette_dynamic_tertiary90 = 2131100081;
    public static int m3_ref_palette_dynamic_tertiary95 = 2131100082;
    public static int m3_ref_palette_dynamic_tertiary98 = 2131100083;
    public static int m3_ref_palette_dynamic_tertiary99 = 2131100084;
    /**
     * The error run also holds 14 tones including 99, from 2131100085 to 2131100098. The green run
     * after it has only the 13-tone set, so tone counts differ between families and a fixed stride
     * holds only between runs of equal length.
     */
    public static int m3_ref_palette_error0 = 2131100085;
    public static int m3_ref_palette_error10 = 2131100086;
    public static int m3_ref_palette_error100 = 2131100087;
    public static int m3_ref_palette_error20 = 2131100088;
    public static int m3_ref_palette_error30 = 2131100089;
    public static int m3_ref_palette_error40 = 2131100090;
    public static int m3_ref_palette_error50 = 2131100091;
    public static int m3_ref_palette_error60 = 2131100092;
    public static int m3_ref_palette_error70 = 2131100093;
    public static int m3_ref_palette_error80 = 2131100094;
    public static int m3_ref_palette_error90 = 2131100095;
    public static int m3_ref_palette_error95 = 2131100096;
    public static int m3_ref_palette_error98 = 2131100097;
    public static int m3_ref_palette_error99 = 2131100098;
    public static int m3_ref_palette_green0 = 2131100099;
    public static int m3_ref_palette_green10 = 2131100100;
    public static int m3_ref_palette_green100 = 2131100101;
    public static int m3_ref_palette_green20 = 2131100102;
    public static int m3_ref_palette_green30 = 2131100103;
    public static int m3_ref_palette_green40 = 2131100104;
    public static int m3_ref_palette_green50 = 2131100105;
    public static int m3_ref_palette_green60 = 2131100106;
    public static int m3_ref_palette_green70 = 2131100107;
    public static int m3_ref_palette_green80 = 2131100108;
    public static int m3_ref_palette_green90 = 2131100109;
    public static int m3_ref_palette_green95 = 2131100110;
    public static int m3_ref_palette_green98 = 2131100111;
    /**
     * The grey and grey_variant runs each hold 13 tones without 99. The fixed stride between them
     * is therefore 13, for example grey0 at 2131100112 and grey_variant0 at 2131100125.
     */
    public static int m3_ref_palette_grey0 = 2131100112;
    public static int m3_ref_palette_grey10 = 2131100113;
    public static int m3_ref_palette_grey100 = 2131100114;
    public static int m3_ref_palette_grey20 = 2131100115;
    public static int m3_ref_palette_grey30 = 2131100116;
    public static int m3_ref_palette_grey40 = 2131100117;
    public static int m3_ref_palette_grey50 = 2131100118;
    public static int m3_ref_palette_grey60 = 2131100119;
    public static int m3_ref_palette_grey70 = 2131100120;
    public static int m3_ref_palette_grey80 = 2131100121;
    public static int m3_ref_palette_grey90 = 2131100122;
    public static int m3_ref_palette_grey95 = 2131100123;
    public static int m3_ref_palette_grey98 = 2131100124;
    public static int m3_ref_palette_grey_variant0 = 2131100125;
    public static int m3_ref_palette_grey_variant10 = 2131100126;
    public static int m3_ref_palette_grey_variant100 = 2131100127;
    public static int m3_ref_palette_grey_variant20 = 2131100128;
    public static int m3_ref_palette_grey_variant30 = 2131100129;
    public static int m3_ref_palette_grey_variant40 = 2131100130;
    public static int m3_ref_palette_grey_variant50 = 2131100131;
    public static int m3_ref_palette_grey_variant60 = 2131100132;
    public static int m3_ref_palette_grey_variant70 = 2131100133;
    public static int m3_ref_palette_grey_variant80 = 2131100134;
    public static int m3_ref_palette_grey_variant90 = 2131100135;
    public static int m3_ref_palette_grey_variant95 = 2131100136;
    public static int m3_ref_palette_grey_variant98 = 2131100137;
    /**
     * The non-dynamic neutral run mirrors the 24-tone set of dynamic_neutral, including 4, 6, 12,
     * 17, 22, 24, 87, 92, 94 and 96. Its values are 2131100138 through 2131100161.
     */
    public static int m3_ref_palette_neutral0 = 2131100138;
    public static int m3_ref_palette_neutral10 = 2131100139;
    public static int m3_ref_palette_neutral100 = 2131100140;
    public static int m3_ref_palette_neutral12 = 2131100141;
    public static int m3_ref_palette_neutral17 = 2131100142;
    public static int m3_ref_palette_neutral20 = 2131100143;
    public static int m3_ref_palette_neutral22 = 2131100144;
    public static int m3_ref_palette_neutral24 = 2131100145;
    public static int m3_ref_palette_neutral30 = 2131100146;
    public static int m3_ref_palette_neutral4 = 2131100147;
    public static int m3_ref_palette_neutral40 = 2131100148;
    public static int m3_ref_palette_neutral50 = 2131100149;
    public static int m3_ref_palette_neutral6 = 2131100150;
    public static int m3_ref_palette_neutral60 = 2131100151;
    public static int m3_ref_palette_neutral70 = 2131100152;
    public static int m3_ref_palette_neutral80 = 2131100153;
    public static int m3_ref_palette_neutral87 = 2131100154;
    public static int m3_ref_palette_neutral90 = 2131100155;
    public static int m3_ref_palette_neutral92 = 2131100156;
    public static int m3_ref_palette_neutral94 = 2131100157;
    public static int m3_ref_palette_neutral95 = 2131100158;
    public static int m3_ref_palette_neutral96 = 2131100159;
    public static int m3_ref_palette_neutral98 = 2131100160;
    public static int m3_ref_palette_neutral99 = 2131100161;
    /**
     * Unlike the dynamic pair, neutral_variant does not mirror its plain run. It holds only 14
     * tones (0, 10, 100, 20 … 90, 95, 98, 99), so no single stride links neutral and
     * neutral_variant tones.
     */
    public static int m3_ref_palette_neutral_variant0 = 2131100162;
    public static int m3_ref_palette_neutral_variant10 = 2131100163;
    public static int m3_ref_palette_neutral_variant100 = 2131100164;
    public static int m3_ref_palette_neutral_variant20 = 2131100165;
    public static int m3_ref_palette_neutral_variant30 = 2131100166;
    public static int m3_ref_palette_neutral_variant40 = 2131100167;
    public static int m3_ref_palette_neutral_variant50 = 2131100168;
    public static int m3_ref_palette_neutral_variant60 = 2131100169;
    public static int m3_ref_palette_neutral_variant70 = 2131100170;
    public static int m3_ref_palette_neutral_variant80 = 2131100171;
    public static int m3_ref_palette_neutral_variant90 = 2131100172;
    public static int m3_ref_palette_neutral_variant95 = 2131100173;
    public static int m3_ref_palette_neutral_variant98 = 2131100174;
    public static int m3_ref_palette_neutral_variant99 = 2131100175;
    /**
     * The orange, pink, purple and red runs each hold the 13-tone set without 99. The primary run
     * between pink and purple holds 14 with 99, which is why orange0 (2131100176) and pink0
     * (2131100189) differ by 13 while primary0 (2131100202) to purple0 (2131100216) differ by 14.
     */
    public static int m3_ref_palette_orange0 = 2131100176;
    public static int m3_ref_palette_orange10 = 2131100177;
    public static int m3_ref_palette_orange100 = 2131100178;
    public static int m3_ref_palette_orange20 = 2131100179;
    public static int m3_ref_palette_orange30 = 2131100180;
    public static int m3_ref_palette_orange40 = 2131100181;
    public static int m3_ref_palette_orange50 = 2131100182;
    public static int m3_ref_palette_orange60 = 2131100183;
    public static int m3_ref_palette_orange70 = 2131100184;
    public static int m3_ref_palette_orange80 = 2131100185;
    public static int m3_ref_palette_orange90 = 2131100186;
    public static int m3_ref_palette_orange95 = 2131100187;
    public static int m3_ref_palette_orange98 = 2131100188;
    public static int m3_ref_palette_pink0 = 2131100189;
    public static int m3_ref_palette_pink10 = 2131100190;
    public static int m3_ref_palette_pink100 = 2131100191;
    public static int m3_ref_palette_pink20 = 2131100192;
    public static int m3_ref_palette_pink30 = 2131100193;
    public static int m3_ref_palette_pink40 = 2131100194;
    public static int m3_ref_palette_pink50 = 2131100195;
    public static int m3_ref_palette_pink60 = 2131100196;
    public static int m3_ref_palette_pink70 = 2131100197;
    public static int m3_ref_palette_pink80 = 2131100198;
    public static int m3_ref_palette_pink90 = 2131100199;
    public static int m3_ref_palette_pink95 = 2131100200;
    public static int m3_ref_palette_pink98 = 2131100201;
    public static int m3_ref_palette_primary0 = 2131100202;
    public static int m3_ref_palette_primary10 = 2131100203;
    public static int m3_ref_palette_primary100 = 2131100204;
    public static int m3_ref_palette_primary20 = 2131100205;
    public static int m3_ref_palette_primary30 = 2131100206;
    public static int m3_ref_palette_primary40 = 2131100207;
    public static int m3_ref_palette_primary50 = 2131100208;
    public static int m3_ref_palette_primary60 = 2131100209;
    public static int m3_ref_palette_primary70 = 2131100210;
    public static int m3_ref_palette_primary80 = 2131100211;
    public static int m3_ref_palette_primary90 = 2131100212;
    public static int m3_ref_palette_primary95 = 2131100213;
    public static int m3_ref_palette_primary98 = 2131100214;
    public static int m3_ref_palette_primary99 = 2131100215;
    public static int m3_ref_palette_purple0 = 2131100216;
    public static int m3_ref_palette_purple10 = 2131100217;
    public static int m3_ref_palette_purple100 = 2131100218;
    public static int m3_ref_palette_purple20 = 2131100219;
    public static int m3_ref_palette_purple30 = 2131100220;
    public static int m3_ref_palette_purple40 = 2131100221;
    public static int m3_ref_palette_purple50 = 2131100222;
    public static int m3_ref_palette_purple60 = 2131100223;
    public static int m3_ref_palette_purple70 = 2131100224;
    public static int m3_ref_palette_purple80 = 2131100225;
    public static int m3_ref_palette_purple90 = 2131100226;
    public static int m3_ref_palette_purple95 = 2131100227;
    public static int m3_ref_palette_purple98 = 2131100228;
    public static int m3_ref_palette_red0 = 2131100229;
    public static int m3_ref_palette_red10 = 2131100230;
    public static int m3_ref_palette_red100 = 2131100231;
    public static int m3_ref_palette_red20 = 2131100232;
    public static int m3_ref_palette_red30 = 2131100233;
    public static int m3_ref_palette_red40 = 2131100234;
    public static int m3_ref_palette_red50 = 2131100235;
    public static int m3_ref_palette_red60 = 2131100236;
    public static int m3_ref_palette_red70 = 2131100237;
    public static int m3_ref_palette_red80 = 2131100238;
    public static int m3_ref_palette_red90 = 2131100239;
    public static int m3_ref_palette_red95 = 2131100240;
    public static int m3_ref_palette_red98 = 2131100241;
    /**
     * The secondary and tertiary runs each hold 14 tones with 99. secondary0 is 2131100242 and
     * tertiary0 is 2131100256, and tertiary99 ends at 2131100269, just before white.
     */
    public static int m3_ref_palette_secondary0 = 2131100242;
    public static int m3_ref_palette_secondary10 = 2131100243;
    public static int m3_ref_palette_secondary100 = 2131100244;
    public static int m3_ref_palette_secondary20 = 2131100245;
    public static int m3_ref_palette_secondary30 = 2131100246;
    public static int m3_ref_palette_secondary40 = 2131100247;
    public static int m3_ref_palette_secondary50 = 2131100248;
    public static int m3_ref_palette_secondary60 = 2131100249;
    public static int m3_ref_palette_secondary70 = 2131100250;
    public static int m3_ref_palette_secondary80 = 2131100251;
    public static int m3_ref_palette_secondary90 = 2131100252;
    public static int m3_ref_palette_secondary95 = 2131100253;
    public static int m3_ref_palette_secondary98 = 2131100254;
    public static int m3_ref_palette_secondary99 = 2131100255;
    public static int m3_ref_palette_tertiary0 = 2131100256;
    public static int m3_ref_palette_tertiary10 = 2131100257;
    public static int m3_ref_palette_tertiary100 = 2131100258;
    public static int m3_ref_palette_tertiary20 = 2131100259;
    public static int m3_ref_palette_tertiary30 = 2131100260;
    public static int m3_ref_palette_tertiary40 = 2131100261;
    public static int m3_ref_palette_tertiary50 = 2131100262;
    public static int m3_ref_palette_tertiary60 = 2131100263;
    public static int m3_ref_palette_tertiary70 = 2131100264;
    public static int m3_ref_palette_tertiary80 = 2131100265;
    public static int m3_ref_palette_tertiary90 = 2131100266;
    public static int m3_ref_palette_tertiary95 = 2131100267;
    public static int m3_ref_palette_tertiary98 = 2131100268;
    public static int m3_ref_palette_tertiary99 = 2131100269;
    /**
     * The single m3_ref_palette_white, 2131100270, sits between tertiary99 and yellow0 because 'w'
     * falls between 't' and 'y'. yellow then supplies the last 13 palette values, ending at
     * 2131100283.
     */
    public static int m3_ref_palette_white = 2131100270;
    public static int m3_ref_palette_yellow0 = 2131100271;
    public static int m3_ref_palette_yellow10 = 2131100272;
    public static int m3_ref_palette_yellow100 = 2131100273;
    public static int m3_ref_palette_yellow20 = 2131100274;
    public static int m3_ref_palette_yellow30 = 2131100275;
    public static int m3_ref_palette_yellow40 = 2131100276;
    public static int m3_ref_palette_yellow50 = 2131100277;
    public static int m3_ref_palette_yellow60 = 2131100278;
    public static int m3_ref_palette_yellow70 = 2131100279;
    public static int m3_ref_palette_yellow80 = 2131100280;
    public static int m3_ref_palette_yellow90 = 2131100281;
    public static int m3_ref_palette_yellow95 = 2131100282;
    public static int m3_ref_palette_yellow98 = 2131100283;
    /**
     * After the palette, the run resumes with segmented, selection, simple and slider names.
     * "segmented" < "selection" because 'g' < 'l' at the third character, and these names take the
     * values 2131100284 through 2131100286.
     */
    public static int m3_segmented_list_item_background_color_selector = 2131100284;
    public static int m3_selection_control_ripple_color_selector = 2131100285;
    public static int m3_simple_item_ripple_color = 2131100286;
    /**
     * The nine m3_slider_ names place each _legacy name directly after its shorter base name,
     * which is a prefix of it. active_track_color is 2131100288 and active_track_color_legacy is
     * 2131100289, while the halo name has only a legacy form.
     */
    public static int m3_slider_active_tick_marks_color = 2131100287;
    public static int m3_slider_active_track_color = 2131100288;
    public static int m3_slider_active_track_color_legacy = 2131100289;
    public static int m3_slider_halo_color_legacy = 2131100290;
    public static int m3_slider_inactive_tick_marks_color = 2131100291;
    public static int m3_slider_inactive_track_color = 2131100292;
    public static int m3_slider_inactive_track_color_legacy = 2131100293;
    public static int m3_slider_thumb_color = 2131100294;
    public static int m3_slider_thumb_color_legacy = 2131100295;
    /**
     * The four standard_toolbar_ names order button_text before the three icon_button names, which
     * end in container, icon and ripple. The switch pair and the system-color block follow because
     * "st" < "sw" < "sy".
     */
    public static int m3_standard_toolbar_button_text_color_selector = 2131100296;
    public static int m3_standard_toolbar_icon_button_container_color_selector = 2131100297;
    public static int m3_standard_toolbar_icon_button_icon_color_selector = 2131100298;
    public static int m3_standard_toolbar_icon_button_ripple_color_selector = 2131100299;
    public static int m3_switch_thumb_tint = 2131100300;
    public static int m3_switch_track_tint = 2131100301;
    /**
     * The 160 m3_sys_color_ fields split into six runs. These are dark (34), dynamic_dark (34),
     * dynamic_light (34), the dynamic fixed names (12), light (34) and the plain fixed names (12),
     * taking 2131100302 through 2131100461.
     */
    public static int m3_sys_color_dark_background = 2131100302;
    public static int m3_sys_color_dark_error = 2131100303;
    public static int m3_sys_color_dark_error_container = 2131100304;
    public static int m3_sys_color_dark_inverse_on_surface = 2131100305;
    public static int m3_sys_color_dark_inverse_primary = 2131100306;
    public static int m3_sys_color_dark_inverse_surface = 2131100307;
    public static int m3_sys_color_dark_on_background = 2131100308;
    public static int m3_sys_color_dark_on_error = 2131100309;
    public static int m3_sys_color_dark_on_error_container = 2131100310;
    public static int m3_sys_color_dark_on_primary = 2131100311;
    public static int m3_sys_color_dark_on_primary_container = 2131100312;
    public static int m3_sys_color_dark_on_secondary = 2131100313;
    public static int m3_sys_color_dark_on_secondary_container = 2131100314;
    public static int m3_sys_color_dark_on_surface = 2131100315;
    public static int m3_sys_color_dark_on_surface_variant = 2131100316;
    public static int m3_sys_color_dark_on_tertiary = 2131100317;
    public static int m3_sys_color_dark_on_tertiary_container = 2131100318;
    public static int m3_sys_color_dark_outline = 2131100319;
    public static int m3_sys_color_dark_outline_variant = 2131100320;
    public static int m3_sys_color_dark_primary = 2131100321;
    public static int m3_sys_color_dark_primary_container = 2131100322;
    public static int m3_sys_color_dark_secondary = 2131100323;
    public static int m3_sys_color_dark_secondary_container = 2131100324;
    public static int m3_sys_color_dark_surface = 2131100325;
    public static int m3_sys_color_dark_surface_bright = 2131100326;
    public static int m3_sys_color_dark_surface_container = 2131100327;
    public static int m3_sys_color_dark_surface_container_high = 2131100328;
    public static int m3_sys_color_dark_surface_container_highest = 2131100329;
    public static int m3_sys_color_dark_surface_container_low = 2131100330;
    public static int m3_sys_color_dark_surface_container_lowest = 2131100331;
    public static int m3_sys_color_dark_surface_dim = 2131100332;
    public static int m3_sys_color_dark_surface_variant = 2131100333;
    public static int m3_sys_color_dark_tertiary = 2131100334;
    public static int m3_sys_color_dark_tertiary_container = 2131100335;
    /**
     * dynamic_dark repeats the 34 dark suffixes in the same order, so each value is exactly 34
     * above its dark counterpart. dark_background is 2131100302 and dynamic_dark_background is
     * 2131100336. dynamic_light repeats the pattern a further 34 higher.
     */
    public static int m3_sys_color_dynamic_dark_background = 2131100336;
    public static int m3_sys_color_dynamic_dark_error = 2131100337;
    public static int m3_sys_color_dynamic_dark_error_container = 2131100338;
    public static int m3_sys_color_dynamic_dark_inverse_on_surface = 2131100339;
    public static int m3_sys_color_dynamic_dark_inverse_primary = 2131100340;
    public static int m3_sys_color_dynamic_dark_inverse_surface = 2131100341;
    public static int m3_sys_color_dynamic_dark_on_background = 2131100342;
    public static int m3_sys_color_dynamic_dark_on_error = 2131100343;
    public static int m3_sys_color_dynamic_dark_on_error_container = 2131100344;
    public static int m3_sys_color_dynamic_dark_on_primary = 2131100345;
    public static int m3_sys_color_dynamic_dark_on_primary_container = 2131100346;
    public static int m3_sys_color_dynamic_dark_on_secondary = 2131100347;
    public static int m3_sys_color_dynamic_dark_on_secondary_container = 2131100348;
    public static int m3_sys_color_dynamic_dark_on_surface = 2131100349;
    public static int m3_sys_color_dynamic_dark_on_surface_variant = 2131100350;
    public static int m3_sys_color_dynamic_dark_on_tertiary = 2131100351;
    public static int m3_sys_color_dynamic_dark_on_tertiary_container = 2131100352;
    public static int m3_sys_color_dynamic_dark_outline = 2131100353;
    public static int m3_sys_color_dynamic_dark_outline_variant = 2131100354;
    public static int m3_sys_color_dynamic_dark_primary = 2131100355;
    public static int m3_sys_color_dynamic_dark_primary_container = 2131100356;
    public static int m3_sys_color_dynamic_dark_secondary = 2131100357;
    public static int m3_sys_color_dynamic_dark_secondary_container = 2131100358;
    public static int m3_sys_color_dynamic_dark_surface = 2131100359;
    public static int m3_sys_color_dynamic_dark_surface_bright = 2131100360;
    public static int m3_sys_color_dynamic_dark_surface_container = 2131100361;
    public static int m3_sys_color_dynamic_dark_surface_container_high = 2131100362;
    public static int m3_sys_color_dynamic_dark_surface_container_highest = 2131100363;
    public static int m3_sys_color_dynamic_dark_surface_container_low = 2131100364;
    public static int m3_sys_color_dynamic_dark_surface_container_lowest = 2131100365;
    public static int m3_sys_color_dynamic_dark_surface_dim = 2131100366;
    public static int m3_sys_color_dynamic_dark_surface_variant = 2131100367;
    public static int m3_sys_color_dynamic_dark_tertiary = 2131100368;
    public static int m3_sys_color_dynamic_dark_tertiary_container = 2131100369;
    public static int m3_sys_color_dynamic_light_background = 2131100370;
    public static int m3_sys_color_dynamic_light_error = 2131100371;
    public static int m3_sys_color_dynamic_light_error_container = 2131100372;
    public static int m3_sys_color_dynamic_light_inverse_on_surface = 2131100373;
    public static int m3_sys_color_dynamic_light_inverse_primary = 2131100374;
    public static int m3_sys_color_dynamic_light_inverse_surface = 2131100375;
    public static int m3_sys_color_dynamic_light_on_background = 2131100376;
    public static int m3_sys_color_dynamic_light_on_error = 2131100377;
    public static int m3_sys_color_dynamic_light_on_error_container = 2131100378;
    public static int m3_sys_color_dynamic_light_on_primary = 2131100379;
    public static int m3_sys_color_dynamic_light_on_primary_container = 2131100380;
    public static int m3_sys_color_dynamic_light_on_secondary = 2131100381;
    public static int m3_sys_color_dynamic_light_on_secondary_container = 2131100382;
    public static int m3_sys_color_dynamic_light_on_surface = 2131100383;
    public static int m3_sys_color_dynamic_light_on_surface_variant = 2131100384;
    public static int m3_sys_color_dynamic_light_on_tertiary = 2131100385;
    public static int m3_sys_color_dynamic_light_on_tertiary_container = 2131100386;
    public static int m3_sys_color_dynamic_light_outline = 2131100387;
    public static int m3_sys_color_dynamic_light_outline_variant = 2131100388;
    public static int m3_sys_color_dynamic_light_primary = 2131100389;
    public static int m3_sys_color_dynamic_light_primary_container = 2131100390;
    public static int m3_sys_color_dynamic_light_secondary = 2131100391;
    public static int m3_sys_color_dynamic_light_secondary_container = 2131100392;
    public static int m3_sys_color_dynamic_light_surface = 2131100393;
    public static int m3_sys_color_dynamic_light_surface_bright = 2131100394;
    public static int m3_sys_color_dynamic_light_surface_container = 2131100395;
    public static int m3_sys_color_dynamic_light_surface_container_high = 2131100396;
    public static int m3_sys_color_dynamic_light_surface_container_highest = 2131100397;
    public static int m3_sys_color_dynamic_light_surface_container_low = 2131100398;
    public static int m3_sys_color_dynamic_light_surface_container_lowest = 2131100399;
    public static int m3_sys_color_dynamic_light_surface_dim = 2131100400;
    public static int m3_sys_color_dynamic_light_surface_variant = 2131100401;
    public static int m3_sys_color_dynamic_light_tertiary = 2131100402;
    public static int m3_sys_color_dynamic_light_tertiary_container = 2131100403;
    /**
     * The twelve dynamic fixed names come after dynamic_light because 'o' and later letters follow
     * 'l'. The six on_ names precede primary_fixed because 'o' < 'p', and each _dim or _variant
     * name directly follows its shorter base name.
     */
    public static int m3_sys_color_dynamic_on_primary_fixed = 2131100404;
    public static int m3_sys_color_dynamic_on_primary_fixed_variant = 2131100405;
    public static int m3_sys_color_dynamic_on_secondary_fixed = 2131100406;
    public static int m3_sys_color_dynamic_on_secondary_fixed_variant = 2131100407;
    public static int m3_sys_color_dynamic_on_tertiary_fixed = 2131100408;
    public static int m3_sys_color_dynamic_on_tertiary_fixed_variant = 2131100409;
    public static int m3_sys_color_dynamic_primary_fixed = 2131100410;
    public static int m3_sys_color_dynamic_primary_fixed_dim = 2131100411;
    public static int m3_sys_color_dynamic_secondary_fixed = 2131100412;
    public static int m3_sys_color_dynamic_secondary_fixed_dim = 2131100413;
    public static int m3_sys_color_dynamic_tertiary_fixed = 2131100414;
    public static int m3_sys_color_dynamic_tertiary_fixed_dim = 2131100415;
    /**
     * The light run repeats the 34 dark suffixes. It sits 114 above dark, which is 34 × 3 for the
     * three intervening runs plus 12 for the dynamic fixed names. dark_background is 2131100302
     * and light_background is 2131100416.
     */
    public static int m3_sys_color_light_background = 2131100416;
    public static int m3_sys_color_light_error = 2131100417;
    public static int m3_sys_color_light_error_container = 2131100418;
    public static int m3_sys_color_light_inverse_on_surface = 2131100419;
    public static int m3_sys_color_light_inverse_primary = 2131100420;
    public static int m3_sys_color_light_inverse_surface = 2131100421;
    public static int m3_sys_color_light_on_background = 2131100422;
    public static int m3_sys_color_light_on_error = 2131100423;
    public static int m3_sys_color_light_on_error_container = 2131100424;
    public static int m3_sys_color_light_on_primary = 2131100425;
    public static int m3_sys_color_light_on_primary_container = 2131100426;
    public static int m3_sys_color_light_on_secondary = 2131100427;
    public static int m3_sys_color_light_on_secondary_container = 2131100428;
    public static int m3_sys_color_light_on_surface = 2131100429;
    public static int m3_sys_color_light_on_surface_variant = 2131100430;
    public static int m3_sys_color_light_on_tertiary = 2131100431;
    public static int m3_sys_color_light_on_tertiary_container = 2131100432;
    public static int m3_sys_color_light_outline = 2131100433;
    public static int m3_sys_color_light_outline_variant = 2131100434;
    public static int m3_sys_color_light_primary = 2131100435;
    public static int m3_sys_color_light_primary_container = 2131100436;
    public static int m3_sys_color_light_secondary = 2131100437;
    public static int m3_sys_color_light_secondary_container = 2131100438;
    public static int m3_sys_color_light_surface = 2131100439;
    public static int m3_sys_color_light_surface_bright = 2131100440;
    public static int m3_sys_color_light_surface_container = 2131100441;
    public static int m3_sys_color_light_surface_container_high = 2131100442;
    public static int m3_sys_color_light_surface_container_highest = 2131100443;
    public static int m3_sys_color_light_surface_container_low = 2131100444;
    public static int m3_sys_color_light_surface_container_lowest = 2131100445;
    public static int m3_sys_color_light_surface_dim = 2131100446;
    public static int m3_sys_color_light_surface_variant = 2131100447;
    public static int m3_sys_color_light_tertiary = 2131100448;
    public static int m3_sys_color_light_tertiary_container = 2131100449;
    /**
     * The twelve plain fixed names mirror the dynamic fixed names in order. Each one lies 46 above
     * its dynamic counterpart, which is 34 for the light run plus 12. dynamic_on_primary_fixed is
     * 2131100404 and on_primary_fixed is 2131100450.
     */
    public static int m3_sys_color_on_primary_fixed = 2131100450;
    public static int m3_sys_color_on_primary_fixed_variant = 2131100451;
    public static int m3_sys_color_on_secondary_fixed = 2131100452;
    public static int m3_sys_color_on_secondary_fixed_variant = 2131100453;
    public static int m3_sys_color_on_tertiary_fixed = 2131100454;
    public static int m3_sys_color_on_tertiary_fixed_variant = 2131100455;
    public static int m3_sys_color_primary_fixed = 2131100456;
    public static int m3_sys_color_primary_fixed_dim = 2131100457;
    public static int m3_sys_color_secondary_fixed = 2131100458;
    public static int m3_sys_color_secondary_fixed_dim = 2131100459;
    public static int m3_sys_color_tertiary_fixed = 2131100460;
    public static int m3_sys_color_tertiary_fixed_dim = 2131100461;
    /**
     * The rest of the m3_ run covers tabs (6), text_button (3), textfield (5), timepicker (10),
     * tonal_button (1) and vibrant_toolbar (4). In tabs, each _secondary name follows its base
     * name, so tabs_icon_color is 2131100462 and tabs_icon_color_secondary is 2131100463.
     */
    public static int m3_tabs_icon_color = 2131100462;
    public static int m3_tabs_icon_color_secondary = 2131100463;
    public static int m3_tabs_ripple_color = 2131100464;
    public static int m3_tabs_ripple_color_secondary = 2131100465;
    public static int m3_tabs_text_color = 2131100466;
    public static int m3_tabs_text_color_secondary = 2131100467;
    public static int m3_text_button_background_color_selector = 2131100468;
    public static int m3_text_button_foreground_color_selector = 2131100469;
    public static int m3_text_button_ripple_color_selector = 2131100470;
    public static int m3_textfield_filled_background_color = 2131100471;
    public static int m3_textfield_indicator_text_color = 2131100472;
    public static int m3_textfield_input_text_color = 2131100473;
    public static int m3_textfield_label_color = 2131100474;
    public static int m3_textfield_stroke_color = 2131100475;
    public static int m3_timepicker_button_background_color = 2131100476;
    public static int m3_timepicker_button_ripple_color = 2131100477;
    public static int m3_timepicker_button_text_color = 2131100478;
    public static int m3_timepicker_clock_text_color = 2131100479;
    public static int m3_timepicker_display_background_color = 2131100480;
    public static int m3_timepicker_display_ripple_color = 2131100481;
    public static int m3_timepicker_display_text_color = 2131100482;
    public static int m3_timepicker_secondary_text_button_ripple_color = 2131100483;
    public static int m3_timepicker_secondary_text_button_text_color = 2131100484;
    public static int m3_timepicker_time_input_stroke_color = 2131100485;
    public static int m3_tonal_button_ripple_color_selector = 2131100486;
    public static int m3_vibrant_toolbar_button_text_color_selector = 2131100487;
    public static int m3_vibrant_toolbar_icon_button_container_color_selector = 2131100488;
    public static int m3_vibrant_toolbar_icon_button_icon_color_selector = 2131100489;
    public static int m3_vibrant_toolbar_icon_button_ripple_color_selector = 2131100490;
    /**
     * The eight m3expressive_ names come after every m3_ name, not before, because the fourth
     * character '_' (95) sorts below 'e' (101). Their values run 2131100491 through 2131100498.
     */
    public static int m3expressive_bottom_nav_item_icon_tint = 2131100491;
    public static int m3expressive_bottom_nav_item_label_tint = 2131100492;
    public static int m3expressive_bottom_nav_item_ripple_tint = 2131100493;
    public static int m3expressive_button_outline_color_selector = 2131100494;
    public static int m3expressive_button_outlined_background_color_selector = 2131100495;
    public static int m3expressive_nav_rail_item_icon_tint = 2131100496;
    public static int m3expressive_nav_rail_item_label_tint = 2131100497;
    public static int m3expressive_nav_rail_item_ripple_tint = 2131100498;
    /**
     * main_menu_ names precede main_menue_ names because '_' (95) < 'e' (101) at the tenth
     * character. The four main_menu_ fields take 2131100499 through 2131100502 and the four
     * main_menue_ fields take 2131100503 through 2131100506. The two spellings are unrelated
     * fields.
     */
    public static int main_menu_bottom_section_background = 2131100499;
    public static int main_menu_cat_text = 2131100500;
    public static int main_menu_icon = 2131100501;
    public static int main_menu_live_indicator_background_color = 2131100502;
    public static int main_menue_background = 2131100503;
    public static int main_menue_background_selected = 2131100504;
    public static int main_menue_searchbar_background = 2131100505;
    public static int main_menue_text = 2131100506;
    /**
     * The 16 match_ and matchlist_ fields put every match_ name first because '_' sorts below 'l'.
     * They cover cell (3), day (1), history (8) and list_item (1) before the three matchlist_
     * names, ending at 2131100522.
     */
    public static int match_cell_border = 2131100507;
    public static int match_cell_grey = 2131100508;
    public static int match_cell_list_background = 2131100509;
    public static int match_day_selection_back = 2131100510;
    public static int match_history_event_item_divider_green = 2131100511;
    public static int match_history_event_item_divider_red = 2131100512;
    public static int match_history_event_item_divider_yellow = 2131100513;
    public static int match_history_event_item_runner = 2131100514;
    public static int match_history_event_text_color = 2131100515;
    public static int match_history_goal_divider = 2131100516;
    public static int match_history_guest_substitution_time = 2131100517;
    public static int match_history_home_goal_time = 2131100518;
    public static int match_list_item_live_score = 2131100519;
    public static int matchlist_background_color = 2131100520;
    public static int matchlist_header_background_color = 2131100521;
    public static int matchlist_item_background_color = 2131100522;
    /**
     * The material_ run holds 165 names from offset 875 to offset 1039, values 2131100523 through
     * 2131100687. It includes the dynamic tone runs, the personalized block, and the slider and
     * timepicker names.
     */
    public static int material_blue_grey_800 = 2131100523;
    public static int material_blue_grey_900 = 2131100524;
    public static int material_blue_grey_950 = 2131100525;
    public static int material_button_background_selector = 2131100526;
    public static int material_cursor_color = 2131100527;
    public static int material_deep_teal_200 = 2131100528;
    public static int material_deep_teal_500 = 2131100529;
    public static int material_divider_color = 2131100530;
    /**
     * The eight material_dynamic_color_ names are dark then light, each as error, error_container,
     * on_error and on_error_container. Each light value is four above its dark counterpart, for
     * example dark_error at 2131100531 and light_error at 2131100535.
     */
    public static int material_dynamic_color_dark_error = 2131100531;
    public static int material_dynamic_color_dark_error_container = 2131100532;
    public static int material_dynamic_color_dark_on_error = 2131100533;
    public static int material_dynamic_color_dark_on_error_container = 2131100534;
    public static int material_dynamic_color_light_error = 2131100535;
    public static int material_dynamic_color_light_error_container = 2131100536;
    public static int material_dynamic_color_light_on_error = 2131100537;
    public static int material_dynamic_color_light_on_error_container = 2131100538;
    /**
     * Five material_dynamic_ tone runs follow: neutral, neutral_variant, primary, secondary and
     * tertiary. Each has 13 tones (0, 10, 100, 20 … 90, 95, 99), with 99 but not 98, unlike the m3
     * palette sets. Same tones are 13 apart across the runs, so neutral0 is 2131100539 and
     * neutral_variant0 is 2131100552.
     */
    public static int material_dynamic_neutral0 = 2131100539;
    public static int material_dynamic_neutral10 = 2131100540;
    public static int material_dynamic_neutral100 = 2131100541;
    public static int material_dynamic_neutral20 = 2131100542;
    public static int material_dynamic_neutral30 = 2131100543;
    public static int material_dynamic_neutral40 = 2131100544;
    public static int material_dynamic_neutral50 = 2131100545;
    public static int material_dynamic_neutral60 = 2131100546;
    public static int material_dynamic_neutral70 = 2131100547;
    public static int material_dynamic_neutral80 = 2131100548;
    public static int material_dynamic_neutral90 = 2131100549;
    public static int material_dynamic_neutral95 = 2131100550;
    public static int material_dynamic_neutral99 = 2131100551;
    public static int material_dynamic_neutral_variant0 = 2131100552;
    public static int material_dynamic_neutral_variant10 = 2131100553;
    public static int material_dynamic_neutral_variant100 = 2131100554;
    public static int material_dynamic_neutral_variant20 = 2131100555;
    public static int material_dynamic_neutral_variant30 = 2131100556;
    public static int material_dynamic_neutral_variant40 = 2131100557;
    public static int material_dynamic_neutral_variant50 = 2131100558;
    public static int material_dynamic_neutral_variant60 = 2131100559;
    public static int material_dynamic_neutral_variant70 = 2131100560;
    public static int material_dynamic_neutral_variant80 = 2131100561;
    public static int material_dynamic_neutral_variant90 = 2131100562;
    public static int material_dynamic_neutral_variant95 = 2131100563;
    public static int material_dynamic_neutral_variant99 = 2131100564;
    public static int material_dynamic_primary0 = 2131100565;
    public static int material_dynamic_primary10 = 2131100566;
    public static int material_dynamic_primary100 = 2131100567;
    public static int material_dynamic_primary20 = 2131100568;
    public static int material_dynamic_primary30 = 2131100569;
    public static int material_dynamic_primary40 = 2131100570;
    public static int material_dynamic_primary50 = 2131100571;
    public static int material_dynamic_primary60 = 2131100572;
    public static int material_dynamic_primary70 = 2131100573;
    public static int material_dynamic_primary80 = 2131100574;
    public static int material_dynamic_primary90 = 2131100575;
    public static int material_dynamic_primary95 = 2131100576;
    public static int material_dynamic_primary99 = 2131100577;
    public static int material_dynamic_secondary0 = 2131100578;
    public static int material_dynamic_secondary10 = 2131100579;
    public static int material_dynamic_secondary100 = 2131100580;
    public static int material_dynamic_secondary20 = 2131100581;
    public static int material_dynamic_secondary30 = 2131100582;
    public static int material_dynamic_secondary40 = 2131100583;
    public static int material_dynamic_secondary50 = 2131100584;
    public static int material_dynamic_secondary60 = 2131100585;
    public static int material_dynamic_secondary70 = 2131100586;
    public static int material_dynamic_secondary80 = 2131100587;
    public static int material_dynamic_secondary90 = 2131100588;
    public static int material_dynamic_secondary95 = 2131100589;
    public static int material_dynamic_secondary99 = 2131100590;
    public static int material_dynamic_tertiary0 = 2131100591;
    public static int material_dynamic_tertiary10 = 2131100592;
    public static int material_dynamic_tertiary100 = 2131100593;
    public static int material_dynamic_tertiary20 = 2131100594;
    public static int material_dynamic_tertiary30 = 2131100595;
    public static int material_dynamic_tertiary40 = 2131100596;
    public static int material_dynamic_tertiary50 = 2131100597;
    public static int material_dynamic_tertiary60 = 2131100598;
    public static int material_dynamic_tertiary70 = 2131100599;
    public static int material_dynamic_tertiary80 = 2131100600;
    public static int material_dynamic_tertiary90 = 2131100601;
    public static int material_dynamic_tertiary95 = 2131100602;
    public static int material_dynamic_tertiary99 = 2131100603;
    /**
     * Text ordering places material_grey_50 (2131100606) after material_grey_300 (2131100605) and
     * before material_grey_600, because "5" sorts between "3" and "6". The seven grey names are
     * therefore not in numeric order.
     */
    public static int material_grey_100 = 2131100604;
    public static int material_grey_300 = 2131100605;
    public static int material_grey_50 = 2131100606;
    public static int material_grey_600 = 2131100607;
    public static int material_grey_800 = 2131100608;
    public static int material_grey_850 = 2131100609;
    public static int material_grey_900 = 2131100610;
    /**
     * The four harmonized names are followed by ten on_background, on_primary and on_surface
     * names, each ordered disabled, emphasis_high_type, emphasis_medium. on_surface_stroke closes
     * that group at 2131100624.
     */
    public static int material_harmonized_color_error = 2131100611;
    public static int material_harmonized_color_error_container = 2131100612;
    public static int material_harmonized_color_on_error = 2131100613;
    public static int material_harmonized_color_on_error_container = 2131100614;
    public static int material_on_background_disabled = 2131100615;
    public static int material_on_background_emphasis_high_type = 2131100616;
    public static int material_on_background_emphasis_medium = 2131100617;
    public static int material_on_primary_disabled = 2131100618;
    public static int material_on_primary_emphasis_high_type = 2131100619;
    public static int material_on_primary_emphasis_medium = 2131100620;
    public static int material_on_surface_disabled = 2131100621;
    public static int material_on_surface_emphasis_high_type = 2131100622;
    public static int material_on_surface_emphasis_medium = 2131100623;
    public static int material_on_surface_stroke = 2131100624;
    /**
     * The 52 material_personalized_ names start with the two double-underscore names, since '_'
     * (95) sorts below 'c' (99) of "color". material_personalized__highlighted_text is 2131100625
     * and material_personalized_color_background is 2131100627.
     */
    public static int material_personalized__highlighted_text = 2131100625;
    public static int material_personalized__highlighted_text_inverse = 2131100626;
    public static int material_personalized_color_background = 2131100627;
    public static int material_personalized_color_control_activated = 2131100628;
    public static int material_personalized_color_control_highlight = 2131100629;
    public static int material_personalized_color_control_normal = 2131100630;
    public static int material_personalized_color_error = 2131100631;
    public static int material_personalized_color_error_container = 2131100632;
    public static int material_personalized_color_on_background = 2131100633;
    public static int material_personalized_color_on_error = 2131100634;
    public static int material_personalized_color_on_error_container = 2131100635;
    public static int material_personalized_color_on_primary = 2131100636;
    public static int material_personalized_color_on_primary_container = 2131100637;
    public static int material_personalized_color_on_secondary = 2131100638;
    public static int material_personalized_color_on_secondary_container = 2131100639;
    public static int material_personalized_color_on_surface = 2131100640;
    public static int material_personalized_color_on_surface_inverse = 2131100641;
    public static int material_personalized_color_on_surface_variant = 2131100642;
    public static int material_personalized_color_on_tertiary = 2131100643;
    public static int material_personalized_color_on_tertiary_container = 2131100644;
    public static int material_personalized_color_outline = 2131100645;
    public static int material_personalized_color_outline_variant = 2131100646;
    public static int material_personalized_color_primary = 2131100647;
    public static int material_personalized_color_primary_container = 2131100648;
    public static int material_personalized_color_primary_inverse = 2131100649;
    public static int material_personalized_color_primary_text = 2131100650;
    public static int material_personalized_color_primary_text_inverse = 2131100651;
    public static int material_personalized_color_secondary = 2131100652;
    public static int material_personalized_color_secondary_container = 2131100653;
    public static int material_personalized_color_secondary_text = 2131100654;
    public static int material_personalized_color_secondary_text_inverse = 2131100655;
    public static int material_personalized_color_surface = 2131100656;
    public static int material_personalized_color_surface_bright = 2131100657;
    public static int material_personalized_color_surface_container = 2131100658;
    public static int material_personalized_color_surface_container_high = 2131100659;
    public static int material_personalized_color_surface_container_highest = 2131100660;
    public static int material_personalized_color_surface_container_low = 2131100661;
    public static int material_personalized_color_surface_container_lowest = 2131100662;
    public static int material_personalized_color_surface_dim = 2131100663;
    public static int material_personalized_color_surface_inverse = 2131100664;
    public static int material_personalized_color_surface_variant = 2131100665;
    public static int material_personalized_color_tertiary = 2131100666;
    public static int material_personalized_color_tertiary_container = 2131100667;
    public static int material_personalized_color_text_hint_foreground_inverse = 2131100668;
    public static int material_personalized_color_text_primary_inverse = 2131100669;
    public static int material_personalized_color_text_primary_inverse_disable_only = 2131100670;
    public static int material_personalized_color_text_secondary_and_tertiary_inverse = 2131100671;
    public static int material_personalized_color_text_secondary_and_tertiary_inverse_disabled = 2131100672;
    public static int material_personalized_hint_foreground = 2131100673;
    public static int material_personalized_hint_foreground_inverse = 2131100674;
    public static int material_personalized_primary_inverse_text_disable_only = 2131100675;
    public static int material_personalized_primary_text_disable_only = 2131100676;
    /**
     * The six material_slider_ names and five material_timepicker_ names end the material_ run at
     * 2131100687. Each slider name here is separate from the similarly named m3_slider_ fields,
     * with no shared values.
     */
    public static int material_slider_active_tick_marks_color = 2131100677;
    public static int material_slider_active_track_color = 2131100678;
    public static int material_slider_halo_color = 2131100679;
    public static int material_slider_inactive_tick_marks_color = 2131100680;
    public static int material_slider_inactive_track_color = 2131100681;
    public static int material_slider_thumb_color = 2131100682;
    public static int material_timepicker_button_background = 2131100683;
    public static int material_timepicker_button_stroke = 2131100684;
    public static int material_timepicker_clock_text_color = 2131100685;
    public static int material_timepicker_clockface = 2131100686;
    public static int material_timepicker_modebutton_tint = 2131100687;
    public static int media_viewer_glass_pane = 2131100688;
    public static int middle_grey = 2131100689;
    /**
     * The 17 mr_ fields place nine cast_ names before eight dynamic_dialog_ names, each paired
     * dark then light. dynamic_dialog_background_dark is 2131100699 and _light is 2131100700.
     */
    public static int mr_cast_meta_black_scrim = 2131100690;
    public static int mr_cast_meta_default_background = 2131100691;
    public static int mr_cast_meta_default_text_color = 2131100692;
    public static int mr_cast_progressbar_background_dark = 2131100693;
    public static int mr_cast_progressbar_background_light = 2131100694;
    public static int mr_cast_progressbar_progress_and_thumb_dark = 2131100695;
    public static int mr_cast_progressbar_progress_and_thumb_light = 2131100696;
    public static int mr_cast_route_divider_dark = 2131100697;
    public static int mr_cast_route_divider_light = 2131100698;
    public static int mr_dynamic_dialog_background_dark = 2131100699;
    public static int mr_dynamic_dialog_background_light = 2131100700;
    public static int mr_dynamic_dialog_header_text_color_dark = 2131100701;
    public static int mr_dynamic_dialog_header_text_color_light = 2131100702;
    public static int mr_dynamic_dialog_icon_dark = 2131100703;
    public static int mr_dynamic_dialog_icon_light = 2131100704;
    public static int mr_dynamic_dialog_route_text_color_dark = 2131100705;
    public static int mr_dynamic_dialog_route_text_color_light = 2131100706;
    /**
     * The 55 mtrl_ fields take 2131100707 through 2131100761. Within them, the btn_ names order bg
     * before ripple, stroke and text, and text_btn_ names sort among them because "te" follows
     * "st".
     */
    public static int mtrl_btn_bg_color_selector = 2131100707;
    public static int mtrl_btn_ripple_color = 2131100708;
    public static int mtrl_btn_stroke_color_selector = 2131100709;
    public static int mtrl_btn_text_btn_bg_color_selector = 2131100710;
    public static int mtrl_btn_text_btn_ripple_color = 2131100711;
    public static int mtrl_btn_text_color_disabled = 2131100712;
    public static int mtrl_btn_text_color_selector = 2131100713;
    public static int mtrl_btn_transparent_bg_color = 2131100714;
    public static int mtrl_calendar_item_stroke_color = 2131100715;
    public static int mtrl_calendar_selected_range = 2131100716;
    public static int mtrl_card_view_foreground = 2131100717;
    public static int mtrl_card_view_ripple = 2131100718;
    public static int mtrl_chip_background_color = 2131100719;
    public static int mtrl_chip_close_icon_tint = 2131100720;
    public static int mtrl_chip_surface_color = 2131100721;
    public static int mtrl_chip_text_color = 2131100722;
    public static int mtrl_choice_chip_background_color = 2131100723;
    public static int mtrl_choice_chip_ripple_color = 2131100724;
    public static int mtrl_choice_chip_text_color = 2131100725;
    public static int mtrl_error = 2131100726;
    public static int mtrl_fab_bg_color_selector = 2131100727;
    public static int mtrl_fab_icon_text_color_selector = 2131100728;
    public static int mtrl_fab_ripple_color = 2131100729;
    public static int mtrl_filled_background_color = 2131100730;
    public static int mtrl_filled_icon_tint = 2131100731;
    public static int mtrl_filled_stroke_color = 2131100732;
    public static int mtrl_indicator_text_color = 2131100733;
    public static int mtrl_navigation_bar_colored_item_tint = 2131100734;
    public static int mtrl_navigation_bar_colored_ripple_color = 2131100735;
    public static int mtrl_navigation_bar_item_tint = 2131100736;
    public static int mtrl_navigation_bar_ripple_color = 2131100737;
    public static int mtrl_navigation_item_background_color = 2131100738;
    public static int mtrl_navigation_item_icon_tint = 2131100739;
    public static int mtrl_navigation_item_text_color = 2131100740;
    public static int mtrl_on_primary_text_btn_text_color_selector = 2131100741;
    public static int mtrl_on_surface_ripple_color = 2131100742;
    public static int mtrl_outlined_icon_tint = 2131100743;
    public static int mtrl_outlined_stroke_color = 2131100744;
    public static int mtrl_popupmenu_overlay_color = 2131100745;
    public static int mtrl_scrim_color = 2131100746;
    public static int mtrl_switch_thumb_icon_tint = 2131100747;
    public static int mtrl_switch_thumb_tint = 2131100748;
    public static int mtrl_switch_track_decoration_tint = 2131100749;
    public static int mtrl_switch_track_tint = 2131100750;
    public static int mtrl_tabs_colored_ripple_color = 2131100751;
    public static int mtrl_tabs_icon_color_selector = 2131100752;
    public static int mtrl_tabs_icon_color_selector_colored = 2131100753;
    public static int mtrl_tabs_legacy_text_color_selector = 2131100754;
    public static int mtrl_tabs_ripple_color = 2131100755;
    public static int mtrl_text_btn_text_color_selector = 2131100756;
    public static int mtrl_textinput_default_box_stroke_color = 2131100757;
    public static int mtrl_textinput_disabled_color = 2131100758;
    public static int mtrl_textinput_filled_box_default_background_color = 2131100759;
    public static int mtrl_textinput_focused_box_stroke_color = 2131100760;
    public static int mtrl_textinput_hovered_box_stroke_color = 2131100761;
    /**
     * The three notification_ names and the small names through preference_fallback_accent_color
     * fill 2131100762 through 2131100768 in plain letter order.
     */
    public static int notification_action_color_filter = 2131100762;
    public static int notification_icon_bg_color = 2131100763;
    public static int notification_material_background_media_default_color = 2131100764;
    public static int orange = 2131100765;
    public static int player_edit_text = 2131100766;
    public static int popupwindow_background = 2131100767;
    public static int preference_fallback_accent_color = 2131100768;
    public static int preliminary_matches_background = 2131100769;
    public static int preliminary_matches_text_color = 2131100770;
    public static int preliminary_matches_warning_text_color = 2131100771;
    public static int preliminary_matches_warning_title_color = 2131100772;
    /**
     * The 14 premium_ names order active_badge before badge because 'a' < 'b'.
     * premium_pill_active_background (2131100783) comes before premium_pill_background
     * (2131100784) for the same reason.
     */
    public static int premium_active_badge_background = 2131100773;
    public static int premium_active_badge_text = 2131100774;
    public static int premium_badge_background = 2131100775;
    public static int premium_button_background = 2131100776;
    public static int premium_button_text = 2131100777;
    public static int premium_card_title_text = 2131100778;
    public static int premium_description_text = 2131100779;
    public static int premium_feature_text = 2131100780;
    public static int premium_hint_text = 2131100781;
    public static int premium_link_text = 2131100782;
    public static int premium_pill_active_background = 2131100783;
    public static int premium_pill_background = 2131100784;
    public static int premium_pill_border = 2131100785;
    public static int premium_title_text = 2131100786;
    public static int prev_match_list_item_live_indicator_color = 2131100787;
    /**
     * The bare name primary (2131100788) sorts before every primary_ name as their prefix. The
     * eight primary_ names then pair dark before light, ending at 2131100796.
     */
    public static int primary = 2131100788;
    public static int primary_dark_material_dark = 2131100789;
    public static int primary_dark_material_light = 2131100790;
    public static int primary_material_dark = 2131100791;
    public static int primary_material_light = 2131100792;
    public static int primary_text_default_material_dark = 2131100793;
    public static int primary_text_default_material_light = 2131100794;
    public static int primary_text_disabled_material_dark = 2131100795;
    public static int primary_text_disabled_material_light = 2131100796;
    public static int promateur_disabled_hint_text_color = 2131100797;
    public static int promotion = 2131100798;
    /**
     * The purple_200, purple_500 and purple_700 names sort by their digit strings, which here
     * match numeric order because all have three digits. They take 2131100799 through 2131100801.
     */
    public static int purple_200 = 2131100799;
    public static int purple_500 = 2131100800;
    public static int purple_700 = 2131100801;
    public static int red = 2131100802;
    public static int reg_suggestion_box_stroke = 2131100803;
    public static int register_background_color = 2131100804;
    /**
     * relegated and relegation are two separate fields with adjacent values, 2131100805 and
     * 2131100806. A write to one never changes the other.
     */
    public static int relegated = 2131100805;
    public static int relegation = 2131100806;
    public static int ripple_material_dark = 2131100807;
    public static int ripple_material_light = 2131100808;
    public static int search_favorite = 2131100809;
    public static int search_no_favorite = 2131100810;
    public static int searchbar_text = 2131100811;
    public static int season_select_bottom_line = 2131100812;
    public static int secondary_text_default_material_dark = 2131100813;
    public static int secondary_text_default_material_light = 2131100814;
    public static int secondary_text_disabled_material_dark = 2131100815;
    public static int secondary_text_disabled_material_light = 2131100816;
    /**
     * The four selectable_textcolor_ names order black, green, red, white and take 2131100817
     * through 2131100820.
     */
    public static int selectable_textcolor_black = 2131100817;
    public static int selectable_textcolor_green = 2131100818;
    public static int selectable_textcolor_red = 2131100819;
    public static int selectable_textcolor_white = 2131100820;
    public static int selector_bottom_text = 2131100821;
    public static int selector_tab_color = 2131100822;
    /**
     * The seven semi_transparent_ names order black, black_overlay, black_pressed, silver_pressed,
     * white, white_overlay, white_pressed. Each suffixed name follows its shorter base, giving
     * 2131100823 through 2131100829.
     */
    public static int semi_transparent_black = 2131100823;
    public static int semi_transparent_black_overlay = 2131100824;
    public static int semi_transparent_black_pressed = 2131100825;
    public static int semi_transparent_silver_pressed = 2131100826;
    public static int semi_transparent_white = 2131100827;
    public static int semi_transparent_white_overlay = 2131100828;
    public static int semi_transparent_white_pressed = 2131100829;
    public static int shadowCompatEnd = 2131100830;
    public static int shadowCompatStart = 2131100831;
    public static int spark_image_tint = 2131100832;
    public static int spark_primary_color = 2131100833;
    public static int spark_secondary_color = 2131100834;
    public static int splash_screen_background = 2131100835;
    public static int splash_version = 2131100836;
    public static int stagefilter_selectable_textcolor = 2131100837;
    public static int startpage_loading = 2131100838;
    public static int startpage_table_divider = 2131100839;
    public static int startpage_table_gray = 2131100840;
    public static int status_bar = 2131100841;
    /**
     * The six switch_thumb_ names order disabled, then bare material, then normal, each dark
     * before light. They take 2131100842 through 2131100847.
     */
    public static int switch_thumb_disabled_material_dark = 2131100842;
    public static int switch_thumb_disabled_material_light = 2131100843;
    public static int switch_thumb_material_dark = 2131100844;
    public static int switch_thumb_material_light = 2131100845;
    public static int switch_thumb_normal_material_dark = 2131100846;
    public static int switch_thumb_normal_material_light = 2131100847;
    /**
     * tab_ names precede tabbar_ names, which precede table_back, because '_' < 'b' and "tabb" <
     * "tabl". The eight values run 2131100848 through 2131100855.
     */
    public static int tab_background_color = 2131100848;
    public static int tab_indicator_color = 2131100849;
    public static int tab_text_color_selected = 2131100850;
    public static int tab_text_color_unselected = 2131100851;
    public static int tabbar_background_color = 2131100852;
    public static int tabbar_text_color_selected = 2131100853;
    public static int tabbar_text_color_unselected = 2131100854;
    public static int table_back = 2131100855;
    public static int teal_200 = 2131100856;
    public static int teal_700 = 2131100857;
    public static int team_image_admin_corner_hint_background = 2131100858;
    public static int team_image_admin_corner_hint_text = 2131100859;
    public static int team_image_admin_hint_background = 2131100860;
    public static int team_image_non_admin_hint_background = 2131100861;
    public static int team_image_non_admin_hint_background_border = 2131100862;
    /**
     * The 19 text_ names order dark, disabled_grey, extreme_dark_gray, gray and list_header before
     * the primary_ and secondary_ families. text_stage_green ends the run at 2131100881.
     */
    public static int text_dark = 2131100863;
    public static int text_disabled_grey = 2131100864;
    public static int text_extreme_dark_gray = 2131100865;
    public static int text_gray = 2131100866;
    public static int text_list_header_dark = 2131100867;
    public static int text_list_header_light = 2131100868;
    public static int text_primary_black = 2131100869;
    public static int text_primary_blue = 2131100870;
    public static int text_primary_green = 2131100871;
    public static int text_primary_grey = 2131100872;
    public static int text_primary_red = 2131100873;
    public static int text_primary_white = 2131100874;
    public static int text_primary_white_disabled = 2131100875;
    public static int text_secondary_darkgrey = 2131100876;
    public static int text_secondary_green = 2131100877;
    public static int text_secondary_grey = 2131100878;
    public static int text_secondary_red = 2131100879;
    public static int text_secondary_silver = 2131100880;
    public static int text_stage_green = 2131100881;
    /**
     * The 21 ticker_ names run from 2131100882 to 2131100902. Each cheer_ name follows the one it
     * extends, so ticker_cheer_active is 2131100887 and ticker_cheer_active_color_blue is
     * 2131100888.
     */
    public static int ticker_active_color = 2131100882;
    public static int ticker_active_color_text = 2131100883;
    public static int ticker_background = 2131100884;
    public static int ticker_black_text = 2131100885;
    public static int ticker_button_text = 2131100886;
    public static int ticker_cheer_active = 2131100887;
    public static int ticker_cheer_active_color_blue = 2131100888;
    public static int ticker_cheer_goal_background = 2131100889;
    public static int ticker_cheer_text_color_blue = 2131100890;
    public static int ticker_cheer_text_color_green = 2131100891;
    public static int ticker_flag_red = 2131100892;
    public static int ticker_goal_background = 2131100893;
    public static int ticker_indicator = 2131100894;
    public static int ticker_minute_bg_color = 2131100895;
    public static int ticker_red_card = 2131100896;
    public static int ticker_report_header_background = 2131100897;
    public static int ticker_report_text_background = 2131100898;
    public static int ticker_report_text_stroke = 2131100899;
    public static int ticker_selection_background = 2131100900;
    public static int ticker_start_ticker_button = 2131100901;
    public static int ticker_yellow_card = 2131100902;
    public static int tooltip_background_dark = 2131100903;
    public static int tooltip_background_light = 2131100904;
    /**
     * transparent (2131100905) and transperent (2131100906) are separate fields that differ by one
     * letter. A reader of one sees none of the writes made to the other.
     */
    public static int transparent = 2131100905;
    public static int transperent = 2131100906;
    public static int tv_live = 2131100907;
    public static int tv_red = 2131100908;
    /**
     * ucDarkGray precedes every ucrop_ name because upper-case 'D' (68) sorts below 'r' (114). The
     * 24 ucrop_ fields then follow, from 2131100910 to 2131100933.
     */
    public static int ucDarkGray = 2131100909;
    public static int ucrop_color_active_aspect_ratio = 2131100910;
    public static int ucrop_color_active_controls_color = 2131100911;
    public static int ucrop_color_black = 2131100912;
    public static int ucrop_color_blaze_orange = 2131100913;
    public static int ucrop_color_crop_background = 2131100914;
    public static int ucrop_color_default_crop_frame = 2131100915;
    public static int ucrop_color_default_crop_grid = 2131100916;
    public static int ucrop_color_default_dimmed = 2131100917;
    public static int ucrop_color_default_logo = 2131100918;
    public static int ucrop_color_ebony_clay = 2131100919;
    public static int ucrop_color_heather = 2131100920;
    public static int ucrop_color_inactive_aspect_ratio = 2131100921;
    public static int ucrop_color_inactive_controls_color = 2131100922;
    public static int ucrop_color_progress_wheel_line = 2131100923;
    public static int ucrop_color_toolbar = 2131100924;
    public static int ucrop_color_toolbar_widget = 2131100925;
    public static int ucrop_color_white = 2131100926;
    public static int ucrop_color_widget = 2131100927;
    public static int ucrop_color_widget_active = 2131100928;
    public static int ucrop_color_widget_background = 2131100929;
    public static int ucrop_color_widget_rotate_angle = 2131100930;
    public static int ucrop_color_widget_rotate_mid_line = 2131100931;
    public static int ucrop_color_widget_text = 2131100932;
    public static int ucrop_scale_text_view_selector = 2131100933;
    public static int user_image_empty_back = 2131100934;
    public static int uvv_black = 2131100935;
    public static int uvv_gray = 2131100936;
    public static int uvv_light_gray = 2131100937;
    public static int uvv_titlebar_bg = 2131100938;
    public static int wam_bread_crumb_arrow = 2131100939;
    public static int wam_bread_crumb_background = 2131100940;
    public static int wam_bread_crumb_content = 2131100941;
    /**
     * This plain white, 2131100942, is a separate field from m3_ref_palette_white (2131100270) and
     * exo_white (2131099844). The three names carry three distinct values.
     */
    public static int white = 2131100942;
    public static int widget_foreground_color = 2131100943;
    public static int widget_foreground_color_inactive = 2131100944;
    public static int widget_foreground_color_readonly = 2131100945;
    /**
     * Last field, at offset 1298, giving the largest value, 2131100946. This is 16382701 below
     * Integer.MAX_VALUE (2147483647), so every value in the table is a positive int with no
     * overflow.
     */
    public static int widget_foreground_color_readonly_inactive = 2131100946;
}
