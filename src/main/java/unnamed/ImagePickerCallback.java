/*
 * Handles the two results of an image pick for MainActivity, chosen by kind. Kind 0 gets a picked
 * Uri and launches CropActivity. Any other kind gets an ActivityResult and starts
 * PhotoUploadIntentService for the returned Uri. Both paths store the Uri in the
 * ProfileImageManager singleton's secondary field and read the ImageTarget from its tertiary
 * field, which must already be set. The crop launch goes through the static MainActivity.instance
 * rather than the stored activity.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.SparseArray;

import androidx.activity.result.ActivityResult;

import de.galveno.FussballDE.MainActivity;
import de.galveno.FussballDE.service.PhotoUploadIntentService;
import de.galveno.FussballDE.ui.crop.CropActivity;
import de.galveno.portal.service.vo.app.AppTeamAdminInfo;

public final class ImagePickerCallback implements ValueCallback2 {
    public final int kind;
    public final MainActivity activity;

    public ImagePickerCallback(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override
    public void onValue(Object obj) {
        int i = this.kind;
        // The stored activity is the Context for both Intents and for startService.
        Context context = this.activity;
        switch (i) {
            case 0:
                Uri uri = (Uri) obj;
                SparseArray sparseArray = MainActivity.pendingStrings;
                // A null Uri does nothing. Otherwise the Uri is kept in ProfileImageManager.secondary, and
                // the image type from tertiary travels with it to CropActivity.
                if (uri != null) {
                    ProfileImageManager bridge = ProfileImageManager.getInstance();
                    bridge.secondary = uri;
                    ImageTarget imageTarget = (ImageTarget) bridge.tertiary;
                    // A null tertiary throws here, so CropActivity never starts without an
                    // ImageTarget.
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageTarget, "dataType");
                    Intent intent = new Intent(context, CropActivity.class);
                    intent.putExtra("DATA_TYPE_KEY", imageTarget);
                    intent.putExtra("SOURCE_KEY", uri);
                    MainActivity.instance.settingsLauncher.launch(intent);
                    return;
                }
                return;
            default:
                ActivityResult activityResult = (ActivityResult) obj;
                SparseArray pendingArray = MainActivity.pendingStrings;
                Intent resultIntent = activityResult.getData();
                // A result without a data Intent does nothing.
                if (resultIntent != null) {
                    Uri data = resultIntent.getData();
                    ProfileImageManager bridge = ProfileImageManager.getInstance();
                    // A null data Uri is stored as it is. data.toString() below then throws, the
                    // catch prints it, and no upload starts.
                    bridge.secondary = data;
                    ImageTarget imageTarget = (ImageTarget) bridge.tertiary;
                    try {
                        String uploadUrl = "";
                        // Maximum image size and upload target depend on the image type
                        int ordinal = imageTarget.ordinal();
                        // Ordinal 0 or 1 gives 400, ordinal 2 gives 2048, and any other ordinal
                        // gives 0, which is still sent as the size extra.
                        int maxSize = ordinal != 0 ? ordinal != 1 ? ordinal != 2 ? 0 : 2048 : 400 : 400;
                        int targetOrdinal = imageTarget.ordinal();
                        // Ordinal 0 uses the environment's uploadUrl plus "/-/TYP/1/RELEASE/1/".
                        // Ordinal 1 uses the same base plus "/-/TYP/10/RELEASE/1/". Ordinal 2 uses
                        // the team image URL of the AppTeamAdminInfo payload. Any other ordinal
                        // keeps the empty URL.
                        if (targetOrdinal != 0) {
                            if (targetOrdinal != 1) {
                                if (targetOrdinal == 2) {
                                    // The shared TypedPayload instance is created on first use.
                                    if (TypedPayload.sInstance == null) {
                                        TypedPayload.sInstance = new TypedPayload(0);
                                    }
                                    // replaceFirst rewrites only the first "http:" in the URL. A
                                    // payload that is not an AppTeamAdminInfo, or a null URL,
                                    // throws and is caught below.
                                    uploadUrl = ((AppTeamAdminInfo) TypedPayload.sInstance.payload).getTeamImageUploadUrl().replaceFirst("http:", "https:");
                                }
                            } else {
                                // getInstance(context) runs before the static environment is read,
                                // and getClass() throws if it returned null.
                                NetworkRequester.getInstance(context).getClass();
                                uploadUrl = NetworkRequester.environment.uploadUrl + "/-/TYP/10/RELEASE/1/";
                            }
                        } else {
                            NetworkRequester.getInstance(context).getClass();
                            uploadUrl = NetworkRequester.environment.uploadUrl + "/-/TYP/1/RELEASE/1/";
                        }
                        Intent uploadIntent = new Intent(context, PhotoUploadIntentService.class);
                        uploadIntent.putExtra(PhotoUploadIntentService.DATA_UPLOAD_ACTION, data.toString());
                        uploadIntent.putExtra(PhotoUploadIntentService.UPLOAD_URL_EXTRA, uploadUrl);
                        uploadIntent.putExtra(PhotoUploadIntentService.RESIZE_TO_MAX_IMAGE_SIZE_EXTRA, maxSize);
                        uploadIntent.putExtra("CHANGE_TYPE", ChangeType.UPLOAD);
                        data.toString();
                        context.startService(uploadIntent);
                    } catch (Exception e) {
                        // Any exception before startService is printed and swallowed, so no upload
                        // runs and the caller sees no error.
                        e.printStackTrace();
                    }
                }
                return;
        }
    }
}
