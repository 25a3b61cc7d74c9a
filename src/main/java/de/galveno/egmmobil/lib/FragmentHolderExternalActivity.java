/*
 * Marks the activity as external before the parent's onCreate() runs, so a fresh start opens no
 * fragment from the intent.
 */
package de.galveno.egmmobil.lib;

import android.os.Bundle;

public abstract class FragmentHolderExternalActivity extends FragmentHolderActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        this.external = true;
        super.onCreate(savedInstanceState);
    }
}
