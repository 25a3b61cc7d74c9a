package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

/**
 * The views of a screen's head: the stage row of the amateur statistics (title, goals and matches
 * of the selection), or a web page screen (the page's WebView and the container a full-screen
 * video is shown in); the views the layout has not are null.
 */
public final class StageHeaderBinding implements ViewBinding {
    public final ViewGroup root;
    public View goals;
    public View matches;
    public View title;
    public View webView;
    public View customViewContainer;

    public StageHeaderBinding(ViewGroup root, View goals, View matches, View title, int kind) {
        this.root = root;
        this.goals = goals;
        this.matches = matches;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
