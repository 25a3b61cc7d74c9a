package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import de.galveno.FussballDE.ui.profile.player.PlayerProfileEditFragment;

/**
 * The picked player image, loaded as a bitmap for the edit screen: kept as the profile image and
 * shown in the chooser.
 */
public final class ImageLoadTarget implements Target {
    public final PlayerProfileEditFragment fragment;
    public final int kind;

    public ImageLoadTarget(PlayerProfileEditFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        fragment.profileImage = bitmap;
        if (fragment.binding != null) {
            fragment.binding.choosePlayerImageView.setImageBitmap(bitmap);
        }
    }

    @Override
    public void onBitmapFailed(Exception e, Drawable errorDrawable) {
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
    }
}
