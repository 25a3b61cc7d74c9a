/*
 * A share action provider whose onCreateActionView returns null, so it supplies no action view of
 * its own.
 */
package de.galveno.FussballDE.global;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.ShareActionProvider;

public class ShareAction extends ShareActionProvider {
    public ShareAction(Context context) {
        super(context);
    }

    @Override
    public View onCreateActionView() {
        return null;
    }
}
