package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import de.galveno.FussballDE.MainActivity;

/**
 * Result of the main screen's media picker: handled like any activity result of the media
 * chooser (request code MainActivity.defaultRequestBase).
 */
public final class SpaceResolver implements ActivityResultCallback<Object> {
    public final Object owner;
    public final int kind;

    public SpaceResolver(MainActivity activity) {
        this.owner = activity;
        this.kind = 0;
    }

    public SpaceResolver(int kind) {
        this.owner = null;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        MainActivity.pendingActions.push(new ActivityResultHolder((MainActivity) owner, MainActivity.defaultRequestBase,
                activityResult.getResultCode(), activityResult.getData(), 1));
    }
}
