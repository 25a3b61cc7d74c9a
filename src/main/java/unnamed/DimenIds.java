package unnamed;

import de.galveno.FussballDE.R;

/**
 * The app's dimension resources, read by name. The values come from the R class that aapt writes, so they
 * always match the packaged resources. The fields are static but not final.
 */
public abstract class DimenIds {
    public static int ucCardVerticalMargin = R.dimen.ucCardVerticalMargin;
    public static int ucControllerIdHorizontalMargin = R.dimen.ucControllerIdHorizontalMargin;
    public static int ucControllerIdVerticalMargin = R.dimen.ucControllerIdVerticalMargin;
    public static int ucFirstLayerCardsVerticalMargin = R.dimen.ucFirstLayerCardsVerticalMargin;
    public static int ucLinkVerticalPadding = R.dimen.ucLinkVerticalPadding;
}
