package unnamed;

import android.app.Fragment;
import android.app.FragmentManager;

import de.galveno.egmmobil.lib.ui.referee.RefereeDatesListFragment;

/**
 * Tabs of the referee dates screen, each a RefereeDatesListFragment; notifyDataSetChanged has the
 * pages show the stored dates again.
 */
public final class RefereeDatesPagerAdapter extends HostPagerAdapter {

    public RefereeDatesPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int position) {
        return new RefereeDatesListFragment();
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        for (int i = 0; i < pages.size(); i++) {
            if (pages.valueAt(i).getView() != null) {
                ((DataView) pages.valueAt(i)).showDates();
            }
        }
    }
}
