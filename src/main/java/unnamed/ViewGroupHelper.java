/*
 * Static pass-throughs to ViewGroup.getChildDrawingOrder and ViewGroup.suppressLayout that add no
 * checks or logic of their own.
 */
package unnamed;

import android.view.ViewGroup;

abstract public class ViewGroupHelper
{
    public static int getDrawingOrder(ViewGroup viewGroup, int childIndex)
    {
        return viewGroup.getChildDrawingOrder(childIndex);
    }

    public static void setLayoutSuppressed(ViewGroup viewGroup, boolean suppressed)
    {
        viewGroup.suppressLayout(suppressed);
    }
}
