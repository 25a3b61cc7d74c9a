/*
 * Holds twenty int identifiers as public static fields that are not final, so their values are
 * read at runtime and can be reassigned by other code.
 */
package unnamed;

public abstract class UsercentricsIds
{
    /**
     * Values run consecutively in declaration order, from 2131559005 here to 2131559024 at uc_tag,
     * each one above the field before it.
     */
    public static int uc_button = 2131559005;

    public static int uc_card = 2131559006;

    public static int uc_card_extra_switch = 2131559007;

    public static int uc_card_section_entry = 2131559008;

    public static int uc_card_section_toggle_entry = 2131559009;

    public static int uc_controller_id = 2131559010;

    public static int uc_cookie_card = 2131559011;

    public static int uc_cookie_dialog = 2131559012;

    public static int uc_exempt_action = 2131559013;

    public static int uc_footer = 2131559014;

    public static int uc_header = 2131559015;

    public static int uc_header_items_center = 2131559016;

    public static int uc_header_items_left = 2131559017;

    public static int uc_header_items_right = 2131559018;

    public static int uc_header_language_picker = 2131559019;

    public static int uc_history_table = 2131559020;

    public static int uc_history_table_row = 2131559021;

    public static int uc_layer = 2131559022;

    public static int uc_link = 2131559023;

    public static int uc_tag = 2131559024;
}
