package unnamed;

import de.galveno.FussballDE.R;

/**
 * The app's array resources, read by name. The values come from the R class that aapt writes, so they
 * always match the packaged resources. The fields are static but not final.
 */
public abstract class ArrayRes {
    public static int livetickerTabs = R.array.livetickerTabs;
    public static int matchOfficialsTabs = R.array.matchOfficialsTabs;
    public static int matchResultTabs = R.array.matchResultTabs;
    public static int refereeDatesSuspensionReasonNames = R.array.refereeDatesSuspensionReasonNames;
    public static int refereeDatesSuspensionReasonNamesAll = R.array.refereeDatesSuspensionReasonNamesAll;
    public static int refereeDatesSuspensionReasonValues = R.array.refereeDatesSuspensionReasonValues;
    public static int refereeDatesSuspensionReasonValuesAll = R.array.refereeDatesSuspensionReasonValuesAll;
    public static int refereeDatesTabs = R.array.refereeDatesTabs;
}
