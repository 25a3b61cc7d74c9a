/*
 * Runnable that copies stored video metadata and a thumbnail into a new UploadDialogFragment and
 * shows it through the fragment manager of MainActivity.instance. Exceptions raised while building
 * or showing the dialog are printed, not rethrown.
 */
package unnamed;

import android.graphics.Bitmap;

import de.galveno.FussballDE.MainActivity;

import java.util.Arrays;

public final class VideoUploadTask implements Runnable {

    public final String title;
    public final String videoUrl;
    public final String description;
    public final Bitmap thumbnail;
    public final String location;
    public final String recordedDate;
    public final String tagName;
    public final MediaCallback uploadSpec;
    public final int uploadId;

    public VideoUploadTask(String title, String videoUrl, String description, Bitmap thumbnail, String videoId, String publishDate, String tagName, MediaCallback uploadSpec, int uploadId) {
        this.title = title;
        this.videoUrl = videoUrl;
        this.description = description;
        this.thumbnail = thumbnail;
        // The constructor's videoId and publishDate arguments end up in location and recordedDate.
        this.location = videoId;
        this.recordedDate = publishDate;
        this.tagName = tagName;
        this.uploadSpec = uploadSpec;
        this.uploadId = uploadId;
    }

    @Override
    public final void run() {
        try {
            UploadDialogFragment uploadDialogFragment = new UploadDialogFragment(0);
            uploadDialogFragment.title = this.title;
            uploadDialogFragment.videoUrl = this.videoUrl;
            uploadDialogFragment.description = this.description;
            uploadDialogFragment.thumbnail = this.thumbnail;
            uploadDialogFragment.location = this.location;
            uploadDialogFragment.recordedDate = this.recordedDate;
            // The single tagName becomes a one-element fixed-size list. A null tagName gives a
            // list holding one null.
            uploadDialogFragment.tags = Arrays.asList(this.tagName);
            uploadDialogFragment.uploadId = this.uploadId;

            // MainActivity.instance must be set beforehand. A null instance raises
            // NullPointerException, which the catch below prints.
            uploadDialogFragment.show(MainActivity.instance.getFragmentManager(), "BfvTvVideo upload");
        }

        catch (Exception e) {
            e.printStackTrace();
        }
    }
}
