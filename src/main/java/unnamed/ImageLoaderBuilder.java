/*
 * Builds an ImageLoader around a new Picasso instance on the application context. It uses the
 * downloader set here when there is one.
 */
package unnamed;

import android.content.Context;

import com.squareup.picasso.Downloader;
import com.squareup.picasso.Picasso;

/**
 * Builds the ImageLoader (Picasso.Builder) with the downloader FBDEApp gives it.
 */
public final class ImageLoaderBuilder {
    public final Context context;
    public final int kind;
    public Downloader downloader;

    public ImageLoaderBuilder(Context context, int kind) {
        // Only the application context is kept, so an activity passed in is not held for the
        // loader's lifetime.
        this.context = context.getApplicationContext();
        this.kind = kind;
    }

    public ImageLoader build() {
        Picasso.Builder builder = new Picasso.Builder(context);
        // Without a downloader, Picasso's builder falls back to its own default.
        if (downloader != null) {
            builder.downloader(downloader);
        }
        return new ImageLoader(builder.build());
    }
}
