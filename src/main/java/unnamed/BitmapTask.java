package unnamed;

import android.graphics.Bitmap;

import de.galveno.FussballDE.ui.media.MediaImageView;

import java.io.FileOutputStream;

/**
 * Work on a loaded media viewer image: kind 0 shows it, kind 1 writes it to the page's file (the
 * one the share action hands on).
 */
public final class BitmapTask implements Runnable {
    public final MediaImageView view;
    public final Bitmap bitmap;
    public final int kind;

    public BitmapTask(MediaImageView view, Bitmap bitmap, int kind) {
        this.view = view;
        this.bitmap = bitmap;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            view.setImageBitmap(bitmap);
            return;
        }
        if (view.mediaFile == null) {
            return;
        }
        try (FileOutputStream out = new FileOutputStream(view.mediaFile)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        } catch (Exception ignored) {
            // not shareable then
        }
    }
}
