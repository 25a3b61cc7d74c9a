/*
 * Collects seventy-six int view identifiers as public static fields that are not final, so readers
 * fetch them at runtime and any reassignment is seen by later readers. Forty-three are set from
 * numeric literals. Thirty-three copy a field of the app's generated R.id class when this class
 * initializes, in declaration order. Renaming or removing an R.id entry breaks compilation here,
 * while the literal fields do not follow changes to R.id.
 */
package unnamed;

import de.galveno.FussballDE.R;

public abstract class ViewIds2
{
    /**
     * Literal values in this accessibility block run consecutively from 2131361814 here to
     * 2131361846 at accessibility_custom_action_9.
     */
    public static int accessibility_action_clickable_span = 2131361814;

    /**
     * The thirty-two custom action fields, 0 through 31, are declared in text order, and the
     * values follow that order. So accessibility_custom_action_10 is 2131361817, and
     * accessibility_custom_action_2 is 2131361827, right after _19 at 2131361826.
     */
    public static int accessibility_custom_action_0 = 2131361815;

    public static int accessibility_custom_action_1 = 2131361816;

    public static int accessibility_custom_action_10 = 2131361817;

    public static int accessibility_custom_action_11 = 2131361818;

    public static int accessibility_custom_action_12 = 2131361819;

    public static int accessibility_custom_action_13 = 2131361820;

    public static int accessibility_custom_action_14 = 2131361821;

    public static int accessibility_custom_action_15 = 2131361822;

    public static int accessibility_custom_action_16 = 2131361823;

    public static int accessibility_custom_action_17 = 2131361824;

    public static int accessibility_custom_action_18 = 2131361825;

    public static int accessibility_custom_action_19 = 2131361826;

    public static int accessibility_custom_action_2 = 2131361827;

    public static int accessibility_custom_action_20 = 2131361828;

    public static int accessibility_custom_action_21 = 2131361829;

    public static int accessibility_custom_action_22 = 2131361830;

    public static int accessibility_custom_action_23 = 2131361831;

    public static int accessibility_custom_action_24 = 2131361832;

    public static int accessibility_custom_action_25 = 2131361833;

    public static int accessibility_custom_action_26 = 2131361834;

    public static int accessibility_custom_action_27 = 2131361835;

    public static int accessibility_custom_action_28 = 2131361836;

    public static int accessibility_custom_action_29 = 2131361837;

    public static int accessibility_custom_action_3 = 2131361838;

    public static int accessibility_custom_action_30 = 2131361839;

    public static int accessibility_custom_action_31 = 2131361840;

    public static int accessibility_custom_action_4 = 2131361841;

    public static int accessibility_custom_action_5 = 2131361842;

    public static int accessibility_custom_action_6 = 2131361843;

    public static int accessibility_custom_action_7 = 2131361844;

    public static int accessibility_custom_action_8 = 2131361845;

    public static int accessibility_custom_action_9 = 2131361846;

    /**
     * From here on, fields copied from R.id are mixed with literals. The literal ones are async,
     * blocking, dialog_button, edit_text_id, forever, hide_ime_id, icon_group, info, italic and
     * normal.
     */
    public static int action_container = R.id.action_container;

    public static int action_divider = R.id.action_divider;

    public static int action_image = R.id.action_image;

    public static int action_text = R.id.action_text;

    public static int actions = R.id.actions;

    /**
     * Unlike the accessibility block, these literals are not consecutive: async is 2131361945 and
     * blocking is 2131361989, so neither can be derived from a neighbouring field.
     */
    public static int async = 2131361945;

    public static int blocking = 2131361989;

    public static int chronometer = R.id.chronometer;

    public static int dialog_button = 2131362282;

    public static int edit_text_id = 2131362346;

    public static int forever = 2131362523;

    public static int hide_ime_id = 2131362646;

    public static int icon = R.id.icon;

    public static int icon_group = 2131362711;

    public static int info = 2131362744;

    public static int italic = 2131362751;

    public static int line1 = R.id.line1;

    public static int line3 = R.id.line3;

    public static int normal = 2131363318;

    public static int notification_background = R.id.notification_background;

    public static int notification_main_column = R.id.notification_main_column;

    public static int notification_main_column_container = R.id.notification_main_column_container;

    public static int right_icon = R.id.right_icon;

    public static int right_side = R.id.right_side;

    /**
     * The fifteen tag_ fields through tag_window_insets_animation_callback all copy R.id, so their
     * values change with the generated class rather than being fixed here.
     */
    public static int tag_accessibility_actions = R.id.tag_accessibility_actions;

    public static int tag_accessibility_clickable_spans = R.id.tag_accessibility_clickable_spans;

    public static int tag_accessibility_heading = R.id.tag_accessibility_heading;

    public static int tag_accessibility_pane_title = R.id.tag_accessibility_pane_title;

    public static int tag_compat_insets_dispatch = R.id.tag_compat_insets_dispatch;

    public static int tag_on_apply_window_listener = R.id.tag_on_apply_window_listener;

    public static int tag_on_receive_content_listener = R.id.tag_on_receive_content_listener;

    public static int tag_on_receive_content_mime_types = R.id.tag_on_receive_content_mime_types;

    public static int tag_screen_reader_focusable = R.id.tag_screen_reader_focusable;

    public static int tag_state_description = R.id.tag_state_description;

    public static int tag_system_bar_state_monitor = R.id.tag_system_bar_state_monitor;

    public static int tag_transition_group = R.id.tag_transition_group;

    public static int tag_unhandled_key_event_manager = R.id.tag_unhandled_key_event_manager;

    public static int tag_unhandled_key_listeners = R.id.tag_unhandled_key_listeners;

    public static int tag_window_insets_animation_callback = R.id.tag_window_insets_animation_callback;

    /**
     * The last four fields, text, text2, time and title, also copy R.id.
     */
    public static int text = R.id.text;

    public static int text2 = R.id.text2;

    public static int time = R.id.time;

    public static int title = R.id.title;
}
