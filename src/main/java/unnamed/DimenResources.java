/*
 * Holds integer resource identifiers for dimensions, named after compat buttons, drawer elevation
 * and notification layout sizes.
 */
package unnamed;

/**
 * Has no members except static fields, so it serves only as a namespace and is never instantiated.
 */
public abstract class DimenResources {
    /**
     * The fields are public static but not final, so any code can reassign an identifier, and
     * readers then see the last value assigned.
     */
    public static int compat_button_inset_horizontal_material = 2131165327;
    public static int compat_button_inset_vertical_material = 2131165328;
    public static int compat_button_padding_horizontal_material = 2131165329;
    public static int compat_button_padding_vertical_material = 2131165330;
    public static int compat_control_corner_material = 2131165331;
    public static int compat_notification_large_icon_max_height = 2131165332;
    public static int compat_notification_large_icon_max_width = 2131165333;
    public static int def_drawer_elevation = 2131165346;
    /**
     * The notification identifiers form one consecutive run, from this field through
     * notification_top_pad_large_text.
     */
    public static int notification_action_icon_size = 2131166527;
    public static int notification_action_text_size = 2131166528;
    public static int notification_big_circle_margin = 2131166529;
    public static int notification_content_margin_start = 2131166530;
    public static int notification_large_icon_height = 2131166531;
    public static int notification_large_icon_width = 2131166532;
    public static int notification_main_column_padding_top = 2131166533;
    public static int notification_media_narrow_margin = 2131166534;
    public static int notification_right_icon_size = 2131166535;
    public static int notification_right_side_padding_top = 2131166536;
    public static int notification_small_icon_background_padding = 2131166537;
    public static int notification_small_icon_size_as_large = 2131166538;
    public static int notification_subtext_size = 2131166539;
    public static int notification_top_pad = 2131166540;
    public static int notification_top_pad_large_text = 2131166541;
}
