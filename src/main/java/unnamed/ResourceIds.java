/*
 * Holds a table of named int values as static fields read through the class name. The fields are
 * not final, so each read returns whatever the field holds at that moment, and an assignment
 * anywhere changes it for every later reader. Down the list the values always rise, in runs of
 * consecutive numbers with gaps of varying size between runs. Code must therefore use each field
 * by name, never derive one value from another by counting positions.
 */
package unnamed;

/**
 * Declared abstract, so it cannot be created with new. Every member is static.
 */
public abstract class ResourceIds {
    /**
     * The abc_ fields, from here through abc_vector_test, form one unbroken run of 79 values,
     * 2131230761 to 2131230839, each one more than the field above it.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131230761;
    public static int abc_action_bar_item_background_material = 2131230762;
    public static int abc_btn_borderless_material = 2131230763;
    public static int abc_btn_check_material = 2131230764;
    public static int abc_btn_check_material_anim = 2131230765;
    public static int abc_btn_check_to_on_mtrl_000 = 2131230766;
    public static int abc_btn_check_to_on_mtrl_015 = 2131230767;
    public static int abc_btn_colored_material = 2131230768;
    public static int abc_btn_default_mtrl_shape = 2131230769;
    public static int abc_btn_radio_material = 2131230770;
    public static int abc_btn_radio_material_anim = 2131230771;
    public static int abc_btn_radio_to_on_mtrl_000 = 2131230772;
    public static int abc_btn_radio_to_on_mtrl_015 = 2131230773;
    public static int abc_btn_switch_to_on_mtrl_00001 = 2131230774;
    public static int abc_btn_switch_to_on_mtrl_00012 = 2131230775;
    public static int abc_cab_background_internal_bg = 2131230776;
    public static int abc_cab_background_top_material = 2131230777;
    public static int abc_cab_background_top_mtrl_alpha = 2131230778;
    public static int abc_control_background_material = 2131230779;
    public static int abc_dialog_material_background = 2131230780;
    public static int abc_edit_text_material = 2131230781;
    /**
     * This field shows the run in action: it is the 22nd abc_ field, so its value is 2131230761
     * plus 21, which is 2131230782.
     */
    public static int abc_ic_ab_back_material = 2131230782;
    public static int abc_ic_arrow_drop_right_black_24dp = 2131230783;
    public static int abc_ic_clear_material = 2131230784;
    public static int abc_ic_commit_search_api_mtrl_alpha = 2131230785;
    public static int abc_ic_go_search_api_material = 2131230786;
    public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230787;
    public static int abc_ic_menu_cut_mtrl_alpha = 2131230788;
    public static int abc_ic_menu_overflow_material = 2131230789;
    public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230790;
    public static int abc_ic_menu_selectall_mtrl_alpha = 2131230791;
    public static int abc_ic_menu_share_mtrl_alpha = 2131230792;
    public static int abc_ic_search_api_material = 2131230793;
    public static int abc_ic_voice_search_api_material = 2131230794;
    public static int abc_item_background_holo_dark = 2131230795;
    public static int abc_item_background_holo_light = 2131230796;
    public static int abc_list_divider_material = 2131230797;
    public static int abc_list_divider_mtrl_alpha = 2131230798;
    public static int abc_list_focused_holo = 2131230799;
    public static int abc_list_longpressed_holo = 2131230800;
    public static int abc_list_pressed_holo_dark = 2131230801;
    public static int abc_list_pressed_holo_light = 2131230802;
    public static int abc_list_selector_background_transition_holo_dark = 2131230803;
    public static int abc_list_selector_background_transition_holo_light = 2131230804;
    public static int abc_list_selector_disabled_holo_dark = 2131230805;
    public static int abc_list_selector_disabled_holo_light = 2131230806;
    public static int abc_list_selector_holo_dark = 2131230807;
    public static int abc_list_selector_holo_light = 2131230808;
    public static int abc_menu_hardkey_panel_mtrl_mult = 2131230809;
    public static int abc_popup_background_mtrl_mult = 2131230810;
    public static int abc_ratingbar_indicator_material = 2131230811;
    public static int abc_ratingbar_material = 2131230812;
    public static int abc_ratingbar_small_material = 2131230813;
    public static int abc_scrubber_control_off_mtrl_alpha = 2131230814;
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230815;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230816;
    public static int abc_scrubber_primary_mtrl_alpha = 2131230817;
    public static int abc_scrubber_track_mtrl_alpha = 2131230818;
    public static int abc_seekbar_thumb_material = 2131230819;
    public static int abc_seekbar_tick_mark_material = 2131230820;
    public static int abc_seekbar_track_material = 2131230821;
    public static int abc_spinner_mtrl_am_alpha = 2131230822;
    public static int abc_spinner_textfield_background_material = 2131230823;
    public static int abc_star_black_48dp = 2131230824;
    public static int abc_star_half_black_48dp = 2131230825;
    public static int abc_switch_thumb_material = 2131230826;
    public static int abc_switch_track_mtrl_alpha = 2131230827;
    public static int abc_tab_indicator_material = 2131230828;
    public static int abc_tab_indicator_mtrl_alpha = 2131230829;
    public static int abc_text_cursor_material = 2131230830;
    public static int abc_text_select_handle_left_mtrl = 2131230831;
    public static int abc_text_select_handle_middle_mtrl = 2131230832;
    public static int abc_text_select_handle_right_mtrl = 2131230833;
    public static int abc_textfield_activated_mtrl_alpha = 2131230834;
    public static int abc_textfield_default_mtrl_alpha = 2131230835;
    public static int abc_textfield_search_activated_mtrl_alpha = 2131230836;
    public static int abc_textfield_search_default_mtrl_alpha = 2131230837;
    public static int abc_textfield_search_material = 2131230838;
    public static int abc_vector_test = 2131230839;
    /**
     * A gap of 10 separates abc_vector_test (2131230839) from this field (2131230849), so runs are
     * not packed against each other. The two avd_ values are consecutive.
     */
    public static int avd_hide_password = 2131230849;
    public static int avd_show_password = 2131230850;
    /**
     * The four btn_checkbox_ fields run from 2131230867 to 2131230870, 17 above avd_show_password.
     */
    public static int btn_checkbox_checked_mtrl = 2131230867;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230868;
    public static int btn_checkbox_unchecked_mtrl = 2131230869;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230870;
    /**
     * The btn_radio_ run starts at 2131230880, 10 above the last checkbox value, and ends at
     * 2131230883.
     */
    public static int btn_radio_off_mtrl = 2131230880;
    public static int btn_radio_off_to_on_mtrl_animation = 2131230881;
    public static int btn_radio_on_mtrl = 2131230882;
    public static int btn_radio_on_to_off_mtrl_animation = 2131230883;
    /**
     * The five design_ fields are consecutive, 2131231060 to 2131231064, a step of 177 after
     * 2131230883.
     */
    public static int design_fab_background = 2131231060;
    public static int design_ic_visibility = 2131231061;
    public static int design_ic_visibility_off = 2131231062;
    public static int design_password_eye = 2131231063;
    public static int design_snackbar_background = 2131231064;
    /**
     * The ic_ fields are spread out. This one is 25 below the six consecutive ic_call_ values,
     * 2131231256 to 2131231261.
     */
    public static int ic_arrow_back_black_24 = 2131231231;
    public static int ic_call_answer = 2131231256;
    public static int ic_call_answer_low = 2131231257;
    public static int ic_call_answer_video = 2131231258;
    public static int ic_call_answer_video_low = 2131231259;
    public static int ic_call_decline = 2131231260;
    public static int ic_call_decline_low = 2131231261;
    /**
     * ic_clear_black_24 and ic_clock_black_24dp are adjacent, 2131231280 and 2131231281, which is
     * 19 above ic_call_decline_low.
     */
    public static int ic_clear_black_24 = 2131231280;
    public static int ic_clock_black_24dp = 2131231281;
    /**
     * The expand pair, 2131231321 and 2131231322, follows a gap of 40 from 2131231281.
     */
    public static int ic_expand_less_22px = 2131231321;
    public static int ic_expand_more_22px = 2131231322;
    public static int ic_keyboard_black_24dp = 2131231373;
    /**
     * Three consecutive ic_m3_ values, 2131231382 to 2131231384, come 9 above
     * ic_keyboard_black_24dp.
     */
    public static int ic_m3_chip_check = 2131231382;
    public static int ic_m3_chip_checked_circle = 2131231383;
    public static int ic_m3_chip_close = 2131231384;
    /**
     * The ic_mtrl_ values jump 159, from 2131231384 to 2131231543, then run five in a row to
     * 2131231547.
     */
    public static int ic_mtrl_arrow_circle = 2131231543;
    public static int ic_mtrl_checked_circle = 2131231544;
    public static int ic_mtrl_chip_checked_black = 2131231545;
    public static int ic_mtrl_chip_checked_circle = 2131231546;
    public static int ic_mtrl_chip_close_circle = 2131231547;
    public static int ic_search_black_24 = 2131231598;
    /**
     * This value, 2131231711, is directly followed by the m3_ run starting at 2131231712.
     */
    public static int logo_play_prism_24dp = 2131231711;
    /**
     * The m3_ fields run unbroken for 35 values, 2131231712 through 2131231746.
     */
    public static int m3_action_bar_item_background = 2131231712;
    public static int m3_avd_hide_password = 2131231713;
    public static int m3_avd_show_password = 2131231714;
    public static int m3_bottom_sheet_drag_handle = 2131231715;
    public static int m3_default_action_bar_item_background = 2131231716;
    public static int m3_default_control_background = 2131231717;
    public static int m3_default_item_background = 2131231718;
    public static int m3_default_item_background_borderless = 2131231719;
    public static int m3_default_list_selector_background = 2131231720;
    public static int m3_focus_ring_action_bar_item_background = 2131231721;
    public static int m3_focus_ring_control_background = 2131231722;
    public static int m3_focus_ring_framework_button_background = 2131231723;
    public static int m3_focus_ring_framework_button_background_borderless = 2131231724;
    public static int m3_focus_ring_framework_button_background_shape = 2131231725;
    public static int m3_focus_ring_framework_checkbox_background = 2131231726;
    public static int m3_focus_ring_item_background = 2131231727;
    public static int m3_focus_ring_item_background_borderless = 2131231728;
    public static int m3_focus_ring_list_selector_background = 2131231729;
    public static int m3_focus_ring_toolbar_action_bar_item_background = 2131231730;
    public static int m3_focus_ring_toolbar_selectable_item_background = 2131231731;
    public static int m3_focus_ring_toolbar_selectable_item_background_borderless = 2131231732;
    public static int m3_ic_check_24px = 2131231733;
    public static int m3_overflow_item_checkbox = 2131231734;
    public static int m3_password_eye = 2131231735;
    public static int m3_popupmenu_background_overlay = 2131231736;
    public static int m3_radiobutton_ripple = 2131231737;
    public static int m3_selectable_item_background = 2131231738;
    public static int m3_selectable_item_background_borderless = 2131231739;
    public static int m3_selection_control_ripple = 2131231740;
    public static int m3_split_button_chevron_avd = 2131231741;
    public static int m3_tabs_background = 2131231742;
    public static int m3_tabs_line_indicator = 2131231743;
    public static int m3_tabs_rounded_line_indicator = 2131231744;
    public static int m3_tabs_transparent_background = 2131231745;
    public static int m3_toolbar_navigation_circle_background = 2131231746;
    /**
     * The ten material_ fields are consecutive, 2131231784 to 2131231793, which is 38 above the
     * last m3_ value.
     */
    public static int material_cursor_drawable = 2131231784;
    public static int material_ic_calendar_black_24dp = 2131231785;
    public static int material_ic_clear_black_24dp = 2131231786;
    public static int material_ic_edit_black_24dp = 2131231787;
    public static int material_ic_keyboard_arrow_left_black_24dp = 2131231788;
    public static int material_ic_keyboard_arrow_next_black_24dp = 2131231789;
    public static int material_ic_keyboard_arrow_previous_black_24dp = 2131231790;
    public static int material_ic_keyboard_arrow_right_black_24dp = 2131231791;
    public static int material_ic_menu_arrow_down_black_24dp = 2131231792;
    public static int material_ic_menu_arrow_up_black_24dp = 2131231793;
    /**
     * The mtrl_ run is the longest after abc_: 38 fields with no gaps, 2131231864 to 2131231901.
     */
    public static int mtrl_bottomsheet_drag_handle = 2131231864;
    public static int mtrl_checkbox_button = 2131231865;
    public static int mtrl_checkbox_button_checked_unchecked = 2131231866;
    public static int mtrl_checkbox_button_icon = 2131231867;
    public static int mtrl_checkbox_button_icon_checked_indeterminate = 2131231868;
    public static int mtrl_checkbox_button_icon_checked_unchecked = 2131231869;
    public static int mtrl_checkbox_button_icon_indeterminate_checked = 2131231870;
    public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231871;
    public static int mtrl_checkbox_button_icon_unchecked_checked = 2131231872;
    public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231873;
    public static int mtrl_checkbox_button_unchecked_checked = 2131231874;
    public static int mtrl_close_24px = 2131231875;
    public static int mtrl_dialog_background = 2131231876;
    public static int mtrl_dropdown_arrow = 2131231877;
    public static int mtrl_ic_arrow_drop_down = 2131231878;
    public static int mtrl_ic_arrow_drop_up = 2131231879;
    public static int mtrl_ic_cancel = 2131231880;
    public static int mtrl_ic_check_mark = 2131231881;
    public static int mtrl_ic_checkbox_checked = 2131231882;
    public static int mtrl_ic_checkbox_unchecked = 2131231883;
    public static int mtrl_ic_error = 2131231884;
    public static int mtrl_ic_indeterminate = 2131231885;
    public static int mtrl_navigation_bar_item_background = 2131231886;
    public static int mtrl_popupmenu_background = 2131231887;
    public static int mtrl_popupmenu_background_overlay = 2131231888;
    /**
     * This field shows the run in action: mtrl_switch_thumb is the 26th mtrl_ field, so it is
     * 2131231864 plus 25, which is 2131231889.
     */
    public static int mtrl_switch_thumb = 2131231889;
    public static int mtrl_switch_thumb_checked = 2131231890;
    public static int mtrl_switch_thumb_checked_pressed = 2131231891;
    public static int mtrl_switch_thumb_checked_unchecked = 2131231892;
    public static int mtrl_switch_thumb_pressed = 2131231893;
    public static int mtrl_switch_thumb_pressed_checked = 2131231894;
    public static int mtrl_switch_thumb_pressed_unchecked = 2131231895;
    public static int mtrl_switch_thumb_unchecked = 2131231896;
    public static int mtrl_switch_thumb_unchecked_checked = 2131231897;
    public static int mtrl_switch_thumb_unchecked_pressed = 2131231898;
    public static int mtrl_switch_track = 2131231899;
    public static int mtrl_switch_track_decoration = 2131231900;
    public static int mtrl_tabs_default_indicator = 2131231901;
    /**
     * This value, 2131231903, stands alone, 2 above mtrl_tabs_default_indicator.
     */
    public static int navigation_empty_icon = 2131231903;
    /**
     * The notification_ fields and notify_panel_notification_icon_bg together make 13 consecutive
     * values, 2131231906 to 2131231918.
     */
    public static int notification_action_background = 2131231906;
    public static int notification_bg = 2131231907;
    public static int notification_bg_low = 2131231908;
    public static int notification_bg_low_normal = 2131231909;
    public static int notification_bg_low_pressed = 2131231910;
    public static int notification_bg_normal = 2131231911;
    public static int notification_bg_normal_pressed = 2131231912;
    public static int notification_icon_background = 2131231913;
    public static int notification_oversize_large_icon_bg = 2131231914;
    public static int notification_template_icon_bg = 2131231915;
    public static int notification_template_icon_low_bg = 2131231916;
    public static int notification_tile_bg = 2131231917;
    public static int notify_panel_notification_icon_bg = 2131231918;
    /**
     * This value, 2131232081, follows a gap of 163 after 2131231918.
     */
    public static int test_level_drawable = 2131232081;
    /**
     * The two tooltip_ values are consecutive, 2131232097 and 2131232098. They are the largest in
     * the table and sit 16 above test_level_drawable.
     */
    public static int tooltip_frame_dark = 2131232097;
    public static int tooltip_frame_light = 2131232098;
}
