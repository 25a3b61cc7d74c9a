package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import de.galveno.FussballDE.R;

/**
 * The looked-up views of a screen layout, held together. kind says whose layout it is and so
 * which field each constructor slot fills: 0 the favourites screen (root, action bar, list), 1 a
 * photo or video cell of the match's media tab (root, thumbnail, video overlay), 2 the welcome
 * screen after activation (root, next button, name label), 3 a row of a chooser list (root,
 * title, "selected" mark).
 */
public final class KidFestivalItemBinding {
    public final int kind;
    public final Object rootView;
    public Object actionBarHolder;
    public Object listView;
    public ImageView thumbnail;
    public View overlay;
    public TextView title;
    public ImageView indicator;
    public Object button;
    public Object label;

    public KidFestivalItemBinding(Object rootView, Object first, Object second, int kind) {
        this.rootView = rootView;
        this.kind = kind;
        switch (kind) {
            case 0:
                this.actionBarHolder = first;
                this.listView = second;
                break;
            case 1:
                this.thumbnail = (ImageView) first;
                this.overlay = (View) second;
                break;
            case 2:
                this.button = first;
                this.label = second;
                break;
            case 3:
                this.title = (TextView) first;
                this.indicator = (ImageView) second;
                break;
            default:
                break;
        }
    }

    /** A media cell of the match's media tab (kind 1). */
    public static KidFestivalItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.match_media_item, parent, false);
        return new KidFestivalItemBinding(root, root.findViewById(R.id.match_media_item_thumbnail), root.findViewById(R.id.match_media_item_overlay), 1);
    }

    /** A row of a chooser list (kind 3): layout kid_festival_item. */
    public static KidFestivalItemBinding inflateRow(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.kid_festival_item, parent, false);
        return new KidFestivalItemBinding(root, root.findViewById(R.id.kid_festival_item_title), root.findViewById(R.id.kid_festival_item_indicator), 3);
    }

    public View getRoot() {
        return (View) rootView;
    }
}
