package de.galveno.FussballDE.ui;

import android.os.Environment;

import de.galveno.FussballDE.MainActivity;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Files for photos taken with the camera before an upload.
 */
public final class MediaFiles {
    /**
     * A new empty JPEG file in the app's pictures folder, named after the current time.
     */
    public static File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.GERMANY).format(new Date());
        File storageDir = MainActivity.instance.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return File.createTempFile("JPEG_" + timeStamp + "_", ".jpg", storageDir);
    }
}
