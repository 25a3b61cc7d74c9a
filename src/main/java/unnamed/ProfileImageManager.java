package unnamed;

import android.app.Activity;
import android.content.IntentFilter;
import android.net.Uri;

import java.util.ArrayList;

import de.galveno.FussballDE.MainActivity;
import de.galveno.FussballDE.service.util.ResponseHandler;

/**
 * The image pick in progress: the screens waiting for its result (primary), the picked image
 * (secondary) and what it is for (tertiary). One instance for the app.
 */
public final class ProfileImageManager {
    private static ProfileImageManager instance;
    public final ArrayList<ImagePickedListener> primary = new ArrayList<>();
    public Uri secondary;
    public ImageTarget tertiary;

    public static synchronized ProfileImageManager getInstance() {
        if (instance == null) {
            instance = new ProfileImageManager();
            // the upload service's status broadcasts (PhotoUploadIntentService) reach the waiting screens
            TrackerSet.getInstance(MainActivity.instance).registerReceiver(new ConnectivityActionReceiver(instance, 5),
                    new IntentFilter("BROADCAST_UPLOAD_STATUS"));
        }
        return instance;
    }

    public void addListener(ImagePickedListener listener) {
        if (!primary.contains(listener)) {
            primary.add(listener);
        }
    }

    public void removeListener(ImagePickedListener listener) {
        primary.remove(listener);
    }

    /** Opens the system's image chooser; the chosen image goes on to the crop screen. */
    public void requestImage(ImageTarget target) {
        tertiary = target;
        MainActivity.instance.getPermissionLauncher().launch("image/*");
    }

    /** Deletes the account's image at the media service; the waiting screens then get event 2. */
    public void deleteImage(Activity activity, final ImageTarget target) {
        NetworkRequester.getInstance(activity).sendRequestOnce(activity, NetworkRequester.environment.deletePicUrl, new ResponseHandler<Object>() {
            @Override
            public void success(Object result) {
                for (ImagePickedListener listener : new ArrayList<>(primary)) {
                    listener.onImagePicked(null, target, 2);
                }
            }

            @Override
            public void error() {
            }
        }, true, false, 1, 1);
    }
}
