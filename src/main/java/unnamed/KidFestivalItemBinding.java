package unnamed;

/**
 * The looked-up views of a screen layout, held together. kind says whose layout it is and so
 * which field each constructor slot fills: 0 the favourites screen (root, action bar, list).
 */
public final class KidFestivalItemBinding {
    public final int kind;
    public final Object rootView;
    public Object actionBarHolder;
    public Object listView;

    public KidFestivalItemBinding(Object rootView, Object first, Object second, int kind) {
        this.rootView = rootView;
        this.kind = kind;
        switch (kind) {
            case 0:
                this.actionBarHolder = first;
                this.listView = second;
                break;
            default:
                break;
        }
    }
}
