package unnamed;

import android.app.Fragment;
import android.app.FragmentManager;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.legacy.app.FragmentPagerAdapter;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Pager adapter of the officials' tab hosts: tab titles from tabTitles, the pages it created by
 * position (getFragment), and the host's floating action button handed to the selected page when
 * that page is a FabHolder.
 */
public abstract class HostPagerAdapter extends FragmentPagerAdapter {
    public String[] tabTitles;
    public FloatingActionButton fab;
    public final SparseArray<Fragment> pages = new SparseArray<>();

    public HostPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    /**
     * The page at position while it exists, else null.
     */
    public Fragment getFragment(int position) {
        return pages.get(position);
    }

    @Override
    public int getCount() {
        return tabTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment page = (Fragment) super.instantiateItem(container, position);
        pages.put(position, page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        pages.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        for (int i = 0; i < pages.size(); i++) {
            if (pages.valueAt(i) instanceof FabHolder) {
                ((FabHolder) pages.valueAt(i)).setFab(pages.valueAt(i) == object ? fab : null);
            }
        }
    }

    /**
     * The host's data changed: the pages whose views exist show it again.
     */
    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        for (int i = 0; i < pages.size(); i++) {
            Fragment page = pages.valueAt(i);
            if (page.getView() == null) {
                continue;
            }
            if (page instanceof Refreshable) {
                ((Refreshable) page).refresh();
            } else if (page instanceof BaseFragment) {
                ((BaseFragment) page).showContent();
            }
        }
    }
}
