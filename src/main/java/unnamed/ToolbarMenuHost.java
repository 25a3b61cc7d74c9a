package unnamed;

import android.view.Window;

/**
 * The action bar a toolbar stands for; menu clicks go on to its window's callback.
 */
public class ToolbarMenuHost {
    public Window.Callback windowCallback;
}
