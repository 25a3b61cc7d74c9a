package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A list row that runs an action when tapped: its title and the action.
 */
public final class ActionHolder {
    public final String title;
    public final Function0 action;

    public ActionHolder(String title, Function0 action) {
        this.title = title;
        this.action = action;
    }

    public String getTitle() {
        return title;
    }
}
