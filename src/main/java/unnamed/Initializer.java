/*
 * Lists a component's dependencies and creates it from a Context.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public interface Initializer {
    List dependencies();
    Object create(Context context);
}
