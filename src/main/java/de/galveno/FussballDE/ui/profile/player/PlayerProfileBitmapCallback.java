/*
 * Receives a loaded bitmap and uses the int given at construction to pick one of two slots in the
 * edit fragment. The bitmap is stored in that slot's field and shown in that slot's thumbnail. A
 * click listener is then attached to the thumbnail, and it later previews the stored bitmap. The
 * listener gets this callback as its target and reaches the fragment through it. That is why each
 * field is assigned before its listener is registered.
 */
package de.galveno.FussballDE.ui.profile.player;

import android.graphics.Bitmap;

import unnamed.BitmapLoadCallback;

public final class PlayerProfileBitmapCallback implements BitmapLoadCallback {
    public final PlayerProfileEditFragment fragment;
    public final int eyeCatcherHeight;

    public PlayerProfileBitmapCallback(PlayerProfileEditFragment fragment, int eyeCatcherHeight) {
        this.eyeCatcherHeight = eyeCatcherHeight;
        this.fragment = fragment;
    }

    private final void onSecondImageLoadFailed(Exception ex) {}

    private final void onFirstImageLoadFailed(Exception ex) {}

    @Override
    public final void onLoadFailed(Exception ex) {
        int variant = this.eyeCatcherHeight;
    }

    // 0 handles the second image, any other value the first one
    @Override
    public final void onBitmapLoaded(Bitmap bitmap) {
        switch (this.eyeCatcherHeight) {
            case 0: {
                PlayerProfileEditFragment editFragment = fragment;
                editFragment.dummyImage = bitmap;
                editFragment.binding.chooseDfbNetImageView.setImageBitmap(bitmap);
                // invalidate asks the thumbnail view to redraw with the new bitmap.
                editFragment.binding.chooseDfbNetImageView.invalidate();
                // Clicking the second thumbnail runs action 1, which selects variant 2 and
                // previews dummyImage.
                editFragment.binding.chooseDfbNetImageView.setOnClickListener(new PlayerProfileClickListener(this, 1));
                return;
            }
            default: {
                PlayerProfileEditFragment editFragment = fragment;
                editFragment.profileImage = bitmap;
                editFragment.binding.choosePlayerImageView.setImageBitmap(bitmap);
                editFragment.binding.choosePlayerImageView.invalidate();
                // Clicking the first thumbnail runs action 2, which selects variant 1 and previews
                // profileImage, mirroring the case above.
                editFragment.binding.choosePlayerImageView.setOnClickListener(new PlayerProfileClickListener(this, 2));
                return;
            }
        }
    }
}
