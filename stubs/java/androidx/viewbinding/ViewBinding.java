// Stand-in for androidx's view-binding runtime (androidx.databinding:viewbinding), which is served
// only by Google's repository, not by Maven Central: the one interface generated bindings implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
