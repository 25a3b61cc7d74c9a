package unnamed;

import de.galveno.FussballDE.R;

/**
 * The app's view ids, read by name. The values come from the R class that aapt writes, so they
 * always match the packaged resources. The fields are static but not final.
 */
public abstract class HeaderViewIds {
    public static int ucBannerFirstLayerScrollContainer = R.id.ucBannerFirstLayerScrollContainer;
    public static int ucCookieDialogClose = R.id.ucCookieDialogClose;
    public static int ucCookieDialogList = R.id.ucCookieDialogList;
    public static int ucCookieDialogTitle = R.id.ucCookieDialogTitle;
    public static int ucCookieLoadingBox = R.id.ucCookieLoadingBox;
    public static int ucCookieLoadingText = R.id.ucCookieLoadingText;
    public static int ucCookieRetryBox = R.id.ucCookieRetryBox;
    public static int ucCookieRetryMessage = R.id.ucCookieRetryMessage;
    public static int ucCookieTryAgainBtn = R.id.ucCookieTryAgainBtn;
    public static int ucLanguagesAvailable = R.id.ucLanguagesAvailable;
    public static int ucLinkText = R.id.ucLinkText;
}
