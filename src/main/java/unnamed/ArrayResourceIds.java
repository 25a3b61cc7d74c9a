/*
 * Holds 32 named int constants with consecutive values from 2130903040 to 2130903071, listed in
 * the character order of their names, so each field is one more than the field above it. The
 * fields are static but not final, so any code can reassign one and every reader then sees the new
 * value.
 */
package unnamed;

public abstract class ArrayResourceIds {
    public static int cast_expanded_controller_default_control_buttons = 2130903040;
    public static int cast_mini_controller_default_control_buttons = 2130903041;
    public static int clubTabBarEntries = 2130903042;
    public static int compmenuitems = 2130903043;
    public static int exo_playback_speeds = 2130903044;
    public static int exo_speed_multiplied_by_100 = 2130903045;
    public static int fan_profile_menu_items = 2130903046;
    public static int legal_menu = 2130903047;
    public static int legal_menu_url = 2130903048;
    public static int legal_subtext = 2130903049;
    public static int livetickerEventNames = 2130903050;
    public static int livetickerTabs = 2130903051;
    public static int matchOfficialsTabs = 2130903052;
    /**
     * The Names and Values variants below are independent fields; no code here ties a name list to
     * its value list or checks that they match.
     */
    public static int matchSpecialResultTypeNames = 2130903053;
    public static int matchSpecialResultTypeNamesSpecialRating = 2130903054;
    public static int matchSpecialResultTypeValues = 2130903055;
    public static int matchSpecialResultTypeValuesSpecialRating = 2130903056;
    public static int matchmenuitems = 2130903057;
    public static int myleaguesmenuitems = 2130903058;
    public static int mymatchesmenuitems = 2130903059;
    public static int nav_drawer_icons = 2130903060;
    public static int nav_drawer_items = 2130903061;
    public static int refereeDatesSuspensionReasonNames = 2130903062;
    public static int refereeDatesSuspensionReasonNamesAll = 2130903063;
    public static int refereeDatesSuspensionReasonValues = 2130903064;
    public static int refereeDatesSuspensionReasonValuesAll = 2130903065;
    public static int refereeDatesTabs = 2130903066;
    public static int resultNoReportingTabs = 2130903067;
    public static int resultReportingTabs = 2130903068;
    public static int searchTabBarEntries = 2130903069;
    public static int specialResultReportingTabs = 2130903070;
    /**
     * Last value of the run, 31 above the first.
     */
    public static int vorteile_list_items = 2130903071;
}
