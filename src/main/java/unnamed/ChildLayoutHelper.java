/*
 * Declares the calls for reading a container's children: the child count, the child at an index, a
 * child's index and position, and the last visible position.
 */
package unnamed;

import android.view.View;

public interface ChildLayoutHelper {
    int indexOfChild(View view);

    int getChildCount();

    int getLastVisiblePosition();

    View getChildAt(int index);

    int getPositionOfChild(View view);
}
