package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;

/**
 * Messages of the officials' screens. They are shown from the screen's root view: as a toast, or
 * as a snackbar at the bottom of that view for showSnackbar. showError, showInfo and showMessage
 * differ only in what they tell; all of them show the given string resource.
 */
public final class ToastHelper {
    private ToastHelper() {
    }

    /** The scan SDK's error for a config from url that could not be read or resolved. */
    public static ConfigResolutionError resolutionError(String url, FailureCause cause) {
        return new ConfigResolutionError("Config CDN: error at <" + url + ">: " + cause.getMessage(), null, cause);
    }

    public static void show(int messageRes, View rootView) {
        if (rootView != null) {
            Toast.makeText(rootView.getContext(), messageRes, Toast.LENGTH_SHORT).show();
        }
    }

    public static void show(Context context, int duration, CharSequence message) {
        Toast.makeText(context, message, duration).show();
    }

    public static void showError(int messageRes, View rootView) {
        show(messageRes, rootView);
    }

    public static void showInfo(int messageRes, View rootView) {
        show(messageRes, rootView);
    }

    public static void showMessage(int messageRes, View rootView) {
        show(messageRes, rootView);
    }

    /**
     * type tells error (1), message (2) or info (other); flags carry no meaning for a toast.
     */
    public static void showMessageWithType(int type, int messageRes, int flags, View rootView) {
        if (type == 1) {
            showError(messageRes, rootView);
        } else if (type == 2) {
            showMessage(messageRes, rootView);
        } else {
            showInfo(messageRes, rootView);
        }
    }

    public static void showSnackbar(int messageRes, View rootView) {
        if (rootView != null) {
            Snackbar.make(rootView, messageRes, Snackbar.LENGTH_LONG).show();
        }
    }

    public static void showToast(int messageRes, Context context) {
        Toast.makeText(context, messageRes, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, CharSequence message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static void throwUninitializedProperty(String propertyName) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }

    /**
     * Whether the context is, or wraps, an activity that is finishing or destroyed.
     */
    public static boolean isContextDestroyed(android.content.Context context) {
        while (context instanceof android.content.ContextWrapper) {
            if (context instanceof android.app.Activity) {
                android.app.Activity activity = (android.app.Activity) context;
                return activity.isFinishing() || activity.isDestroyed();
            }
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return false;
    }
}
