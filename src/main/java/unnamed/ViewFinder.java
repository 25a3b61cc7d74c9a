package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Finds views of an inflated layout by id, the way generated view bindings do. The find and
 * findView forms search the root and all its descendants; the findChild forms search only below
 * the root. A missing view gives null, so the caller can report the id it missed.
 */
public class ViewFinder {

    public static View find(int id, View root) {
        return root.findViewById(id);
    }

    public static View findView(int id, View root) {
        return root.findViewById(id);
    }

    public static View findChildViewById(int id, View root) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static View findChildById(int id, View root) {
        return findChildViewById(id, root);
    }

    public static View findChildView(int id, View root) {
        return findChildViewById(id, root);
    }
}
