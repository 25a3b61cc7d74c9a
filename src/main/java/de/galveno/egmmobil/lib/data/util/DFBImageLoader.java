/*
 * Fills image views with either a club or player dummy drawable, or with an image loaded by the
 * app's ImageLoader from a URL. Each URL-taking setter goes through load, which chooses between
 * setting the dummy at once and starting a load with the dummy as placeholder. One shared instance
 * is created lazily by getInstance.
 */
package de.galveno.egmmobil.lib.data.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import unnamed.DrawableIds;
import unnamed.ImageLoader;

/**
 * Loads the officials' screens' club logos and player pictures through the app's image loader,
 * with the dummy picture while loading and where there is none.
 */
public final class DFBImageLoader {
    public static DFBImageLoader instance;

    /**
     * Synchronized so that two simultaneous first calls cannot each create an instance.
     */
    public static synchronized DFBImageLoader getInstance(Context context) {
        if (instance == null) {
            instance = new DFBImageLoader();
        }
        return instance;
    }

    public void setClubLogo(String url, ImageView view) {
        // Treats the logo as available, so only an empty or null URL gives the dummy.
        setClubLogo(url, view, true);
    }

    public void setClubLogo(String url, ImageView view, boolean available) {
        load(url, view, available, DrawableIds.ic_club_dummy);
    }

    public void setPlayerPicture(String url, ImageView view, boolean available) {
        load(url, view, available, DrawableIds.ic_player_dummy);
    }

    public void setPlayerDummy(ImageView view) {
        view.setImageResource(DrawableIds.ic_player_dummy);
    }

    private static void load(String url, ImageView view, boolean available, int dummy) {
        // For example, available false, or a null or empty URL, sets the dummy at once and never
        // calls the loader; otherwise the dummy is the placeholder while the loader works.
        if (!available || TextUtils.isEmpty(url)) {
            view.setImageResource(dummy);
            return;
        }
        ImageLoader.get().load(url).placeholder(dummy).into(view, null);
    }
}
