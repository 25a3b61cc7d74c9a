/*
 * Runs upload intents on the IntentService worker thread by handing each one to
 * ResponseDispatcher. Helpers derive a display file name from a URI, read whether a JSON response
 * reports failure and which error code it carries, and broadcast a failure status.
 * decodeScaledBitmap loads a photo, scales it to fit a square of the given edge length and rotates
 * it by its EXIF orientation. Intent redelivery is enabled, so an intent whose handling was cut
 * short by the process being killed is delivered again.
 */
package de.galveno.FussballDE.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ResponseDispatcher;
import unnamed.TrackerSet;

public class PhotoUploadIntentService extends IntentService {
    /**
     * Keys are the class name with a suffix and no separator, e.g.
     * "...PhotoUploadIntentServiceDATA_UPLOAD".
     */
    public static final String DATA_UPLOAD_ACTION = PhotoUploadIntentService.class.getName() + "DATA_UPLOAD";
    public static final String UPLOAD_URL_EXTRA = PhotoUploadIntentService.class.getName() + "UPLOAD_URL";

    public static final String RESIZE_TO_MAX_IMAGE_SIZE_EXTRA = PhotoUploadIntentService.class.getName() + "RESIZE_TO_MAX_IMAGE_SIZE";

    /**
     * A null or "file" scheme uses the last path segment. A "content" scheme asks the provider for
     * DISPLAY_NAME, giving "unknown_" plus the segment if the column is missing and "unknown" if
     * there is no row. Any other scheme gives "unknown_" plus the segment; compareTo is
     * case-sensitive, so "CONTENT" lands there.
     */
    public static String getFileName(Context context, Uri uri) {
        String fileName;

        if (uri.getScheme() == null) {
            fileName = uri.getLastPathSegment();
        } else if (uri.getScheme().compareTo("content") == 0) {
            Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);

            if (cursor.moveToFirst()) {
                try {
                    int column_index = cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME);
                    fileName = cursor.getString(column_index);
                } catch (Exception e) {
                    fileName = "unknown_" + uri.getLastPathSegment();
                }
            } else {
                fileName = "unknown";
            }

            cursor.close();
        } else if (uri.getScheme().compareTo("file") == 0) {
            fileName = uri.getLastPathSegment();
        } else {
            fileName = "unknown_" + uri.getLastPathSegment();
        }

        return fileName;
    }

    public PhotoUploadIntentService() {
        super(PhotoUploadIntentService.class.getName());
        setIntentRedelivery(true);
    }

    public final void broadcastError(int errortype) {
        Intent uploadStatus;

        // The action and the status extra key share the same string, and the error type travels in
        // BROADCAST_ERROR_CODE.
        uploadStatus = new Intent("BROADCAST_UPLOAD_STATUS")
                        .putExtra("BROADCAST_UPLOAD_STATUS", "BROADCAST_UPLOAD_FAILED")
                        .putExtra("BROADCAST_ERROR_CODE", errortype);

        TrackerSet.getInstance(this).sendBroadcast(uploadStatus);
    }

    /**
     * Returns true only when the JSON has a "success" key whose value reads as false;
     * {"success":false} gives true, while {}, {"success":true}, empty text or invalid JSON give
     * false.
     */
    public static boolean isErrorResponse(String response) {
        if (response != null && !response.trim().isEmpty()) {
            try {
                JSONObject root = new JSONObject(response);
                if (root.has("success")) {
                    return !root.optBoolean("success", true);
                }
            } catch (JSONException jsone) {
                jsone.toString();
            }
        }
        return false;
    }

    /**
     * Reads the EC field of the "meta" object, so {"meta":{"EC":7}} gives 7; a missing meta,
     * missing EC, empty text or invalid JSON all give 4.
     */
    public static int parseErrorCode(String response) {
        if (response != null && !response.trim().isEmpty()) {
            try {
                JSONObject root = new JSONObject(response);
                JSONObject meta = root.optJSONObject("meta");
                if (meta != null) {
                    return meta.optInt("EC", 4);
                }
            } catch (JSONException jsone) {
                jsone.toString();
            }
        }
        return 4;
    }

    public static Bitmap rotateBitmap(Bitmap bitmap , float degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);

        // The filter flag smooths the rotated pixels, and for 90 and 270 degrees the result's
        // width and height are swapped.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(),
                                   matrix, true);
    }

    public final Bitmap decodeScaledBitmap(Uri photoUri, int maxImageSize) throws IOException {
        Bitmap scaledBitmap = null;
        Bitmap bitmap;

        try (InputStream inputStream = getContentResolver().openInputStream(photoUri)) {
            bitmap = BitmapFactory.decodeStream(inputStream);
        }

        try {
            int originalWidth = bitmap.getWidth();
            int originalHeight = bitmap.getHeight();
            float widthScale = (float) maxImageSize / (float) originalWidth;
            float heightScale = (float)maxImageSize / (float) originalHeight;
            // Taking the smaller scale makes both sides fit; 4000x3000 with a maximum of 1000
            // gives 0.25 and 0.333, so 1000x750. Smaller images are enlarged, so 500x400 becomes
            // 1000x800.
            float scale = Math.min(widthScale, heightScale);

                scaledBitmap = Bitmap.createScaledBitmap(bitmap,
                                                         Math.round((float)originalWidth * scale),
                                                         Math.round((float)originalHeight * scale), true);

                // Once the scaled copy exists, the original is recycled, so the fallback return
                // below yields the scaled copy. The original comes back only if scaling itself
                // threw, and null if decoding produced no bitmap.
                bitmap.recycle();
                System.gc();

                ExifInterface exif;
                // A second stream is opened because the first was consumed by decoding and closed
                // by its try block.
                try (InputStream inputStream = getContentResolver().openInputStream(photoUri)) {
                    exif = new ExifInterface(inputStream);
                }
                int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);

                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        return rotateBitmap(scaledBitmap, 90);
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        return rotateBitmap(scaledBitmap, 180);
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        return rotateBitmap(scaledBitmap, 270);
                    default:
                        return scaledBitmap;
                }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return scaledBitmap != null ? scaledBitmap : bitmap;
    }

    @Override
    public final void onHandleIntent(Intent intent) {
        // The dispatcher runs synchronously on the worker thread, so the next queued intent waits
        // until it returns.
        new ResponseDispatcher(this, intent, 21).run();
    }
}
