package unnamed;

import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * Lets the user pick a photo for a screen (the ID card photo screens, an androidx or a platform
 * fragment) through ImagePickerActivity: the screen hears the prepared image in onActivityResult
 * (RESULT_OK, its Uri as the intent's data). The request names the crop ratio (cropX:cropY) the
 * photo is cut to when cropping is on, its largest size in bytes and its largest width and height.
 */
public final class ImagePickerBuilder {
    public static final int REQUEST_CODE = 2404;

    public final Fragment fragment;
    public final android.app.Fragment screen;
    public float cropX;
    public float cropY;
    public boolean crop;
    public long maxSize;
    public int maxWidth;
    public int maxHeight;
    /** The source the user chose when asked (camera or gallery); null until then. */
    public ImageSource source;

    public ImagePickerBuilder(Fragment fragment) {
        this.fragment = fragment;
        this.screen = null;
    }

    public ImagePickerBuilder(android.app.Fragment screen) {
        this.fragment = null;
        this.screen = screen;
    }

    public void start() {
        Intent intent = new Intent(fragment != null ? fragment.getActivity() : screen.getActivity(), ImagePickerActivity.class);
        intent.putExtra(ImagePickerActivity.EXTRA_CROP_X, cropX);
        intent.putExtra(ImagePickerActivity.EXTRA_CROP_Y, cropY);
        intent.putExtra(ImagePickerActivity.EXTRA_CROP, crop);
        intent.putExtra(ImagePickerActivity.EXTRA_MAX_SIZE, maxSize);
        intent.putExtra(ImagePickerActivity.EXTRA_MAX_WIDTH, maxWidth);
        intent.putExtra(ImagePickerActivity.EXTRA_MAX_HEIGHT, maxHeight);
        if (fragment != null) {
            fragment.startActivityForResult(intent, REQUEST_CODE);
        } else {
            screen.startActivityForResult(intent, REQUEST_CODE);
        }
    }
}
