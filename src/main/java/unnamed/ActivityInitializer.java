/*
 * Declares a single callback that receives a ComponentActivity to set up.
 */
package unnamed;

import androidx.activity.ComponentActivity;

public interface ActivityInitializer {
    void initialize(ComponentActivity activity);
}
