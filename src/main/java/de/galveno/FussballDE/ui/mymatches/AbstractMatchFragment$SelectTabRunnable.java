/*
 * Highlights one tab of an AbstractMatchFragment and scrolls the tab strip to it. The fragment
 * posts this runnable to its tab scroller, so it runs on the UI thread.
 */
package de.galveno.FussballDE.ui.mymatches;

import unnamed.LayoutUtils;

public class AbstractMatchFragment$SelectTabRunnable implements Runnable {
   public final AbstractMatchFragment fragment;
   public final int index;

   public AbstractMatchFragment$SelectTabRunnable(AbstractMatchFragment fragment, int index) {
      this.fragment = fragment;
      this.index = index;
   }

   @Override
   public void run() {
      try {
         // Indicators and titles are paired by index, since setupTabs fills both lists together.
         // Unselected indicators become INVISIBLE, which keeps their space so the tabs don't
         // shift. If the lists are still null, the exception is swallowed and nothing changes.
         for(int i = 0; i < this.fragment.tabIndicators.size(); ++i) {
            if (this.index == i) {
               this.fragment.tabIndicators.get(i).setVisibility(0);
               this.fragment.tabTitles.get(i).setTextColor(this.fragment.getResources().getColor(2131100091));
            } else {
               this.fragment.tabIndicators.get(i).setVisibility(4);
               this.fragment.tabTitles.get(i).setTextColor(this.fragment.getResources().getColor(2131100092));
            }
         }

         // Each tab step is 60 dp, so index 3 scrolls to 180 dp converted to pixels.
         this.fragment.tabScroller.smoothScrollTo(this.index * LayoutUtils.dpToPx(60), 0);
      } catch (Exception ignored) {
         // the fragment's views may already be gone
      }

   }
}
