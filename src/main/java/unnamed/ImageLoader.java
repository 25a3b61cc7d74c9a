package unnamed;

import android.net.Uri;

import com.squareup.picasso.Picasso;

/**
 * The app's image loader (Picasso), built once by FBDEApp with the app's HTTP client and set as
 * the singleton.
 */
public final class ImageLoader {
    public static volatile ImageLoader singleton;
    public final Picasso picasso;

    public ImageLoader(Picasso picasso) {
        this.picasso = picasso;
    }

    public static ImageLoader get() {
        if (singleton == null) {
            throw new IllegalStateException("ImageLoader was not built");
        }
        return singleton;
    }

    public ImageRequest load(String path) {
        return new ImageRequest(picasso.load(path));
    }

    public ImageRequest load(Uri uri) {
        return new ImageRequest(picasso.load(uri));
    }

    public ImageRequest loadDrawable(int resourceId) {
        return new ImageRequest(picasso.load(resourceId));
    }
}
