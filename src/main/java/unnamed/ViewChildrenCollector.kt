/*
 * Yields a view and then, if it is a ViewGroup, all of its descendants.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants
import kotlin.sequences.SequenceScope

internal suspend fun SequenceScope<View>.collectChildren(child: View) {
    yield(child)
    if (child is ViewGroup) yieldAll(child.descendants)
}
