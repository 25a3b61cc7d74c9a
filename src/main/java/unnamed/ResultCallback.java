/*
 * Callback receiving a work item's generational id and a success flag.
 */
package unnamed;

import androidx.work.impl.model.WorkGenerationalId;

public
interface ResultCallback {

    void onResult(WorkGenerationalId event, boolean successFlag);
}
