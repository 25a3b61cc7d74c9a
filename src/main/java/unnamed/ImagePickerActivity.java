package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The photo picker's screen (ImagePickerBuilder): the user picks an image; it is cut to the
 * wanted ratio (when cropping is on), scaled down to the largest width and height and saved as a
 * JPEG no larger than the largest size. The caller gets the saved file's Uri as the result's
 * data; a pick the user cancels, or an image that cannot be read, gives RESULT_CANCELED.
 */
public class ImagePickerActivity extends Activity {
    static final String EXTRA_CROP_X = "extra.crop_x";
    static final String EXTRA_CROP_Y = "extra.crop_y";
    static final String EXTRA_CROP = "extra.crop";
    static final String EXTRA_MAX_SIZE = "extra.max_size";
    static final String EXTRA_MAX_WIDTH = "extra.max_width";
    static final String EXTRA_MAX_HEIGHT = "extra.max_height";

    private static final int PICK_REQUEST = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("image/*");
            pick.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(pick, PICK_REQUEST);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri picked = resultCode == RESULT_OK && data != null ? data.getData() : null;
        Uri saved = picked != null ? process(picked) : null;
        if (saved != null) {
            setResult(RESULT_OK, new Intent().setData(saved));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    private Uri process(Uri picked) {
        Intent request = getIntent();
        Bitmap bitmap;
        try (InputStream in = getContentResolver().openInputStream(picked)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
        if (bitmap == null) {
            return null;
        }
        float cropX = request.getFloatExtra(EXTRA_CROP_X, 0f);
        float cropY = request.getFloatExtra(EXTRA_CROP_Y, 0f);
        if (request.getBooleanExtra(EXTRA_CROP, false) && cropX > 0f && cropY > 0f) {
            // The largest centred part with the wanted ratio, e.g. 3:4 from a 4000 x 3000 photo is
            // 2250 x 3000.
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            if (width * cropY > height * cropX) {
                width = Math.round(height * cropX / cropY);
            } else {
                height = Math.round(width * cropY / cropX);
            }
            bitmap = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2, (bitmap.getHeight() - height) / 2, width, height);
        }
        int maxWidth = request.getIntExtra(EXTRA_MAX_WIDTH, 0);
        int maxHeight = request.getIntExtra(EXTRA_MAX_HEIGHT, 0);
        if (maxWidth > 0 && maxHeight > 0 && (bitmap.getWidth() > maxWidth || bitmap.getHeight() > maxHeight)) {
            float scale = Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight());
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)), Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        long maxSize = request.getLongExtra(EXTRA_MAX_SIZE, 0L);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, jpeg);
        // The quality goes down in steps until the file fits; 10 is the lowest tried.
        while (maxSize > 0 && jpeg.size() > maxSize && quality > 10) {
            quality -= 10;
            jpeg.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, jpeg);
        }
        File file = new File(getCacheDir(), "picked_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            jpeg.writeTo(out);
        } catch (IOException e) {
            return null;
        }
        return Uri.fromFile(file);
    }
}
