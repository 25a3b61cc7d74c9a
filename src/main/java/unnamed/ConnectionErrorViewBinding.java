/*
 * Holds the root and the five child views of the connection error layout. inflate builds the
 * layout, can attach it to the parent, and then hands it to bind. bind checks each child id and
 * throws before building the binding if one is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of the connection_error_view layout.
 */
public final class ConnectionErrorViewBinding {
    public final View root;
    public final Button button;
    public final Button cancelButton;
    public final ImageView image;
    public final TextView message;
    public final TextView title;

    public ConnectionErrorViewBinding(View root, Button button, Button cancelButton, ImageView image, TextView message, TextView title) {
        this.root = root;
        this.button = button;
        this.cancelButton = cancelButton;
        this.image = image;
        this.message = message;
        this.title = title;
    }

    public static ConnectionErrorViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root, which bind needs.
        // Attaching then happens through addView, which throws if attachToParent is true and
        // parent is null.
        View view = inflater.inflate(LayoutIds.connection_error_view, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ConnectionErrorViewBinding bind(View view) {
        int[] ids = {ViewIds.button, ViewIds.cancelButton, ViewIds.image, ViewIds.message, ViewIds.title};
        for (int id : ids) {
            if (view.findViewById(id) == null) {
                // The message names the first missing id by its resource name.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
        }
        // The generic findViewById casts each view to its field type, so a view of another class
        // throws ClassCastException.
        return new ConnectionErrorViewBinding(view, view.findViewById(ViewIds.button), view.findViewById(ViewIds.cancelButton),
                view.findViewById(ViewIds.image), view.findViewById(ViewIds.message), view.findViewById(ViewIds.title));
    }
}
