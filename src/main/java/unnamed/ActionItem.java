package unnamed;

import android.os.Bundle;

/**
 * One choice of the liveticker's state overlay: title and description, and what it does: the
 * state it applies (category) or, with extras, what to open after the final whistle; featured
 * choices are highlighted.
 */
public final class ActionItem {
    public final int titleRes;
    public final int descriptionRes;
    public final EventCategory category;
    public final Bundle extras;
    public final boolean featured;

    public ActionItem(int titleRes, int descriptionRes, EventCategory category) {
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
        this.category = category;
        this.extras = null;
        this.featured = false;
    }

    /**
     * Ends the match, then opens what extras ask for (sendMatchReport, sendResultReport).
     */
    public ActionItem(int titleRes, int descriptionRes, Bundle extras, boolean featured) {
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
        this.category = EventCategory.ENDED;
        this.extras = extras;
        this.featured = featured;
    }
}
