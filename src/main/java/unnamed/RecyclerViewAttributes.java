/*
 * Holds the RecyclerView attribute array and the position of each attribute within it. Each
 * RecyclerView_* constant indexes the array that the static block fills, so a lookup reads the
 * attribute's entry by its constant.
 */
package unnamed;

public abstract class RecyclerViewAttributes {
    public static int RecyclerView_android_clipToPadding = 1;
    public static int RecyclerView_android_descendantFocusability = 2;
    public static int RecyclerView_android_orientation = 0;
    public static int RecyclerView_fastScrollEnabled = 3;
    public static int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
    public static int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
    public static int RecyclerView_fastScrollVerticalThumbDrawable = 6;
    public static int RecyclerView_fastScrollVerticalTrackDrawable = 7;
    public static int RecyclerView_layoutManager = 8;
    public static int RecyclerView_reverseLayout = 9;
    public static int RecyclerView_spanCount = 10;
    public static int RecyclerView_stackFromEnd = 11;
    public static int[] RecyclerView;
    
    static {
        // The entry order must match the index constants above; for example,
        // RecyclerView_spanCount = 10 selects the eleventh value. Reordering the array without
        // changing the constants maps attributes to the wrong entries.
        RecyclerView = new int[] { 16842948, 16842987, 16842993, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969466, 2130969903, 2130970036, 2130970060 };
    }
}
