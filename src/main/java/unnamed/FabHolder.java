package unnamed;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * A tab page that can use its host's floating action button.
 */
public interface FabHolder {
    /**
     * Whether the host shows its button while this page is selected.
     */
    boolean usesFab();

    /**
     * Hands the page its host's button, or null to take it back.
     */
    void setFab(FloatingActionButton fab);
}
