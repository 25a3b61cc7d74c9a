package de.galveno.FussballDE.global;

import android.content.Context;
import android.view.View;

import unnamed.BaseActionProvider;

public class ShareAction extends BaseActionProvider {
    public ShareAction(Context context) {
        super(context);
    }

    @Override
    public View onCreateActionView() {
        // No custom action view; every call returns null.
        return null;
    }
}
