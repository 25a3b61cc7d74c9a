/*
 * Binds the profile stage layout to its views. bind looks up four child views by id in a fixed
 * order (photo, camera mark, name, origin) and wraps them with the root view; the constructor only
 * stores them. The lookup stops at the first view it cannot find and throws, naming that view's
 * resource.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import de.galveno.FussballDE.global.views.HeaderTextView;

/** The profile stage at the top of the profile forms: photo, camera mark, name and where from. */
public final class StageBinding {
    public final View root;
    public final ImageView photo;
    public final ImageView placeholder;
    public final HeaderTextView header;
    public final TextView subtitle;

    public StageBinding(View root, ImageView photo, ImageView placeholder, HeaderTextView header, TextView subtitle) {
        this.root = root;
        this.photo = photo;
        this.placeholder = placeholder;
        this.header = header;
        this.subtitle = subtitle;
    }

    public static StageBinding bind(View view) {
        // id always holds the id of the view being looked up, so after a miss it names the view
        // that is missing.
        int id = ViewIds.staticStagePlayerImage;
        ImageView photo = (ImageView) ViewFinder.findChildViewById(id, view);
        if (photo != null) {
            id = ViewIds.staticStageCameraImage;
            ImageView placeholder = (ImageView) ViewFinder.findChildViewById(id, view);
            if (placeholder != null) {
                id = ViewIds.staticStagePlayerName;
                HeaderTextView header = (HeaderTextView) ViewFinder.findChildViewById(id, view);
                if (header != null) {
                    id = ViewIds.staticStagePlayerFrom;
                    TextView subtitle = (TextView) ViewFinder.findChildViewById(id, view);
                    if (subtitle != null) {
                        // Reached only when all four views were found.
                        return new StageBinding(view, photo, placeholder, header, subtitle);
                    }
                }
            }
        }
        // For example, if the photo is found but the camera mark is not, id is still
        // staticStageCameraImage, and the message gives that resource's name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
