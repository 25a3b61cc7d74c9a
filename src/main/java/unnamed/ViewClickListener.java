/*
 * One click listener shared by many screens: the kind chosen at construction decides how target is
 * cast and what a click on the item at position does. Most kinds smooth-scroll a ViewPager to
 * position and keep the tab strip in step, directly or through a MultiTaskRunnable; others open a
 * competition page, show a dialog or start a photo picker. target must have the type its kind
 * expects, or the cast throws ClassCastException.
 */
package unnamed;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.viewpager.widget.ViewPager;

import de.galveno.FussballDE.MainActivity;
import de.galveno.FussballDE.ui.TabBar;
import de.galveno.FussballDE.ui.club.ClubFragment;
import de.galveno.FussballDE.ui.match.MatchMainFragment;
import de.galveno.FussballDE.ui.mymatches.MyMatchesFragment;
import de.galveno.FussballDE.ui.search.SearchFragment;
import de.galveno.FussballDE.ui.team.TeamPageFragment;
import de.galveno.FussballDE.ui.competition.CompetitionFragment;
import de.galveno.portal.service.vo.app.AppMatchesByCompetition;

public final class ViewClickListener
implements View.OnClickListener
{
    /**
     * Values 3 and 4 share one branch, and any value without its own case, including 8 and
     * negatives, reaches the team page branch.
     */
    public final int kind;

    public final Object target;
    public final int position;

    public ViewClickListener(Object target, int position, int kind)
    {
        this.kind = kind;

        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick (View view)
    {
        switch (kind)
        {
            case 0:
                MyMatchesFragment fragment0 = (MyMatchesFragment)target;

                ((ViewPager)fragment0.binding.viewPager).setCurrentItem (position, true);
                // The pager moves first, then scrollToTab gets the same position.
                fragment0.scrollToTab (position);
                break;

            case 1:
                ClubFragment fragment1 = (ClubFragment)target;

                // Fixtures reload before the page switch; the tab strip update is posted to the
                // HorizontalScrollView's queue, so it runs after this click returns, with runnable
                // kind 2.
                fragment1.loadFixtures (false);
                ((ViewPager)fragment1.binding.viewPager).setCurrentItem (position, true);

                ((HorizontalScrollView)fragment1.binding.tabBarScroll).post (new MultiTaskRunnable (fragment1, position, 2));
                break;

            case 2:
                MatchMainFragment fragment2 = (MatchMainFragment)target;

                fragment2.selectTab (position);
                break;

            case 3:
            case 4:
                CompetitionMatchesAdapter    adapter4 =      (CompetitionMatchesAdapter)     target;
                AppMatchesByCompetition comp4= adapter4.getCompetition (position);
                // The type id comes from the first match, so a competition with an empty match
                // array throws ArrayIndexOutOfBoundsException here.
                CompetitionFragment frag4 = CompetitionFragment.newInstance (1, comp4.getCompetitionId(), String.valueOf (comp4.getMatches() [0].getCompetitionBasicTypeId()));

                MainActivity.instance.showFragment (frag4);
                break;

            case 5:
                // Same pattern as kind 1 without the fixtures reload, using runnable kind 9 on the
                // search tab strip.
                SearchFragment fragment4 = (SearchFragment)target;

                ((ViewPager)fragment4.searchViews.viewPager).setCurrentItem (position, true);

                ((HorizontalScrollView)fragment4.searchViews.tabScroll).post (new MultiTaskRunnable (fragment4, position, 9));
                break;

            case 6:
                StartPageAdapter adapter6 = (StartPageAdapter)target;
                DfbAlertDialogBuilder b = new DfbAlertDialogBuilder (adapter6.context);

                b.setTitleRes (StringIds.dummy_fav_title);
                // Here position is passed as the message argument, not used as a page index.
                b.setMessageText (position);
                b.setPositiveButtonRes (StringIds.favorite_not_available_without_login_ok, new DialogClickListener (3));
                b.show();
                break;

            case 7:
                TabBar fragment7 = (TabBar)target;

                // Without a pager the click does nothing, not even selecting the tab.
                if (fragment7.pager != null)
                {
                    fragment7.selectTab (position);
                    fragment7.pager.setCurrentItem (position, true);
                }
                break;

            // Kind 9, the functionary's ID photo: picked and cropped like the referee's ID photo
            // (3:4, at most 375 x 500 and 500 KiB); the screen hears it in onActivityResult.
            case 9:
                ImagePickerBuilder picker = new ImagePickerBuilder((FunctionaryIdPhotoFragment)target);
                picker.cropX = 3.0f;
                picker.cropY = 4.0f;
                picker.crop = true;
                picker.maxSize = 500 * 1024L;
                picker.maxWidth = 375;
                picker.maxHeight = 500;
                picker.start();
                break;

            // Every other kind above 7 is treated as a team page.
            default:
                TeamPageFragment fragment8 = (TeamPageFragment)target;

                // currentTab is derived from position before paging; runOnUiThread runs the kind
                // 10 runnable at once when already on the UI thread, as a click handler is.
                fragment8.currentTab = fragment8.getTabForPosition (position);
                fragment8.binding.viewPager.setCurrentItem (position, true);

                MainActivity.instance.runOnUiThread (new MultiTaskRunnable (fragment8, position, 10));
                break;
        }
    }
}
