/*
 * Runs one of two actions when a confirmation dialog button is clicked, chosen by the action code
 * given at construction. Action 0 strips slashes from the data, stores a key built from name and
 * data in shared preferences, then hands off to Dispatcher with a RevokeSquadCallback. Any other
 * code decodes the Base64 data and saves it under the given name in the public Downloads area. On
 * API 29 and newer it goes through MediaStore; below that it writes straight to the file system.
 * Each save reports success or failure with a toast.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.widget.Toast;

import de.galveno.FussballDE.util.RevokeSquadCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class ConfirmActionClickListener implements DialogInterface.OnClickListener {
    /**
     * Picks the branch in onClick: 0 for the preference-and-dispatch path, any other value for the
     * file save; host and extra are cast to different types in each branch.
     */
    public final int action;
    public final Object host;
    public final String data;
    public final String name;
    public final Object extra;

    public ConfirmActionClickListener(Object host, String data, String name, Object extra, int action) {
        this.action = action;
        this.host = host;
        this.data = data;
        this.name = name;
        this.extra = extra;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int action = this.action;
        Object extra = this.extra;
        String name = this.name;
        String data = this.data;
        Object host = this.host;
        switch (action) {
            case 0:
                Activity activity = (Activity) host;
                Runnable callback = (Runnable) extra;
                // Removes every slash, so "12/34" becomes "1234"; this stripped value feeds both
                // the key and the dispatch.
                String normalizedData = data.replace("/", "");
                DividerSizeProvider.getInstance(activity).getClass();
                String key = DividerSizeProvider.buildKey(name, normalizedData);
                // The key is stored as both key and value; apply writes asynchronously.
                DividerSizeProvider.getPreferences().edit().putString(key, key).apply();
                Dispatcher.dispatch(activity, new RevokeSquadCallback(callback, activity, name, normalizedData), name, normalizedData, false);
                break;
            default:
                WebViewFragment2 fragment = (WebViewFragment2) host;
                String mimeType = (String) extra;
                int initialState = WebViewFragment2.INITIAL_STATE;
                // Flag 0 is Base64.DEFAULT; the whole payload is decoded into memory before any
                // writing starts.
                byte[] bytes = Base64.decode(data, 0);
                if (Build.VERSION.SDK_INT >= 29) {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("_display_name", name);
                    contentValues.put("mime_type", mimeType);
                    // A pending entry stays hidden from other apps until the flag is set back to 0
                    // after the write.
                    contentValues.put("is_pending", (Integer) 1);
                    ContentResolver contentResolver = fragment.context.getContentResolver();
                    Uri uri = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues);
                    try {
                        // The stream is closed by try-with-resources before the pending flag is
                        // cleared, so the entry is published only with its full content.
                        try (OutputStream outputStream = contentResolver.openOutputStream(uri)) {
                            outputStream.write(bytes);
                            outputStream.flush();
                        }
                        contentValues.clear();
                        contentValues.put("is_pending", (Integer) 0);
                        contentResolver.update(uri, contentValues, null, null);
                        Toast.makeText(fragment.getContext(), StringRes.commonSaveSuccess, 0).show();
                        break;
                    } catch (Exception e) {
                        // Any failure while opening, writing or updating removes the pending entry
                        // and shows a generic error toast.
                        try {
                            contentResolver.delete(uri, null, null);
                        } catch (Exception ignored) {
                        }
                        Toast.makeText(fragment.getContext(), StringRes.errorCommonError, 0).show();
                        break;
                    }
                } else {
                    File downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                    File file = new File(downloadsDir, name);
                    try {
                        // Canonical paths catch names that escape Downloads: with the directory at
                        // "/sdcard/Download", the name "../a.txt" resolves to "/sdcard/a.txt",
                        // lacks the prefix "/sdcard/Download/" and throws. The trailing separator
                        // stops a sibling folder such as "Download2" from matching.
                        if (!file.getCanonicalPath().startsWith(downloadsDir.getCanonicalPath() + File.separator)) {
                            throw new IOException("Invalid file name: " + name);
                        }
                        file.createNewFile();
                        // Append flag false truncates an existing file of the same name, so an
                        // earlier download is overwritten.
                        try (OutputStream fileOutputStream = new FileOutputStream(file, false)) {
                            fileOutputStream.write(bytes);
                            fileOutputStream.flush();
                        }
                        Toast.makeText(fragment.getContext(), StringRes.commonSaveSuccess, 0).show();
                    } catch (Exception e) {
                        // Every failure, including a rejected name, ends in the same generic error
                        // toast.
                        Toast.makeText(fragment.getContext(), StringRes.errorCommonError, 0).show();
                    }
                }
                break;
        }
    }
}
