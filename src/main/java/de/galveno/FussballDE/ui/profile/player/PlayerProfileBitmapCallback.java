package de.galveno.FussballDE.ui.profile.player;

import android.graphics.Bitmap;

import unnamed.BitmapLoadCallback;

/**
 * Stores each loaded bitmap on the edit fragment and only then makes its thumbnail clickable, so a
 * click always finds that bitmap set.
 */
public final class PlayerProfileBitmapCallback implements BitmapLoadCallback {
    public final PlayerProfileEditFragment$6 fragment;
    public final int eyeCatcherHeight;

    public PlayerProfileBitmapCallback(PlayerProfileEditFragment$6 fragment, int eyeCatcherHeight) {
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
                PlayerProfileEditFragment editFragment = fragment.editFragment;
                editFragment.secondBitmap = bitmap;
                editFragment.binding.secondImage.setImageBitmap(bitmap);
                editFragment.binding.secondImage.invalidate();
                // Clicking the second thumbnail runs action 1, which selects variant 2 and
                // previews secondBitmap.
                editFragment.binding.secondImage.setOnClickListener(new PlayerProfileClickListener(this, 1));
                return;
            }
            default: {
                PlayerProfileEditFragment editFragment = fragment.editFragment;
                editFragment.firstBitmap = bitmap;
                editFragment.binding.firstImage.setImageBitmap(bitmap);
                editFragment.binding.firstImage.invalidate();
                editFragment.binding.firstImage.setOnClickListener(new PlayerProfileClickListener(this, 2));
                return;
            }
        }
    }
}
