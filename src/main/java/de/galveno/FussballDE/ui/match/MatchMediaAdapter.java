/*
 * Creates the view holders for a match media list in a RecyclerView, choosing a layout or an
 * advertisement view for each view type. The concrete MatchVideosAdapter subclass supplies the
 * data, the item types and several of the holder classes. The constructor takes a main-thread
 * Handler and schedules the subclass's update runnable. MatchSpanSizeLookup reads the same view
 * types to size grid cells, and SpacingItemDecoration adds space above the first item and below
 * the last. The sponsoring ad view is kept in a field and moved between holders rather than
 * rebuilt.
 */
package de.galveno.FussballDE.ui.match;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import de.galveno.FussballDE.global.views.advertising.AdCollection;
import de.galveno.FussballDE.global.views.advertising.AdLocation;
import de.galveno.FussballDE.global.views.advertising.AdViewWrapper;
import de.galveno.FussballDE.global.views.advertising.AdvertisementLivecycleHelper;
import de.galveno.portal.service.vo.app.AppMatch1;
import de.galveno.portal.service.vo.app.AppMatchReport1;

import unnamed.LayoutUtils;
import unnamed.MatchVideosAdapter;
import unnamed.MediaEvents;

public abstract class MatchMediaAdapter extends RecyclerView.Adapter implements MediaEvents.Listener {
   public AdvertisementLivecycleHelper adHelper;
   public final Context context;
   public Handler handler;
   public boolean hasHeader;
   public boolean hasMedia;
   public final LayoutInflater inflater;
   public final AppMatch1 match;
   public AdViewWrapper sponsoringAd;

   public MatchMediaAdapter(AdvertisementLivecycleHelper adHelper, Context context, AppMatch1 match, AppMatchReport1 report) {
      this.context = context;
      this.match = match;
      this.adHelper = adHelper;
      this.inflater = (LayoutInflater)context.getSystemService("layout_inflater");
      this.handler = new Handler(Looper.getMainLooper());
      this.setHasStableIds(false);
      // Because of this cast, every concrete subclass must be a MatchVideosAdapter; any other
      // subclass fails here with a ClassCastException.
      MatchVideosAdapter videosAdapter = (MatchVideosAdapter)this;
      // schedule the first update shortly after creation
      videosAdapter.handler.removeCallbacks(videosAdapter.updateRunnable);
      // Removing before posting leaves at most one pending post of the runnable on the main-looper
      // handler.
      videosAdapter.handler.postDelayed(videosAdapter.updateRunnable, 200L);
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      BaseViewHolder holder;
      // Type 4 reuses one sponsoring ad view for the adapter's lifetime. The first request creates
      // it through the ad helper, and later requests detach it from its previous parent, since an
      // Android view that already has a parent cannot be added to another.
      if (viewType == 4) {
         FrameLayout ad = this.sponsoringAd;
         if (ad == null) {
            AdvertisementLivecycleHelper helper = this.adHelper;
            this.sponsoringAd = helper.createAd(AdLocation.MATCH_VIDEOS_SPONSORING, helper.getAdTags());
         } else {
            try {
               ((ViewGroup)ad.getParent()).removeView(this.sponsoringAd);
            } catch (Throwable ignored) {
               // the ad view may not be attached to a parent
            }
         }
         holder = new AdViewHolder(this.sponsoringAd);
      } else if (viewType == 0) {
         View view = this.inflater.inflate(2131558750, parent, false);
         holder = new MediaHeaderViewHolder(view);
      } else if (viewType == 2) {
         View view = this.inflater.inflate(2131558749, parent, false);
         MatchVideosAdapter videosAdapter = (MatchVideosAdapter)this;
         holder = videosAdapter.new FullWidthItemViewHolder(view);
      } else if (viewType == 3) {
         AdvertisementLivecycleHelper helper = this.adHelper;
         // Unlike the sponsoring ad, type 3 builds a fresh collection for the scrolling and footer
         // ad locations on every call.
         AdCollection collection = helper.createAdCollection(new AdLocation[]{AdLocation.MATCH_VIDEO_SCROLLING,
               AdLocation.MATCH_VIDEOS_FOOTER_CONTENT}, helper.getAdTags(), true);
         holder = new AdCollectionViewHolder(collection);
      } else {
         MatchVideosAdapter videosAdapter = (MatchVideosAdapter)this;
         // Only types 1 and 5 are accepted at this point; any other value, such as 6 or -1,
         // throws.
         if (viewType != 1) {
            if (viewType != 5) {
               throw new IllegalArgumentException("unknown view type");
            }
            View view = videosAdapter.inflater.inflate(2131558751, parent, false);
            holder = videosAdapter.new SecondaryItemViewHolder(view);
         } else {
            View view = videosAdapter.inflater.inflate(2131558752, parent, false);
            holder = videosAdapter.new GridItemViewHolder(view);
         }
      }
      return holder;
   }

   @Override
   public void onEvent() {
   }

   public abstract static class BaseViewHolder extends RecyclerView.ViewHolder {
      public BaseViewHolder(View view) {
         super(view);
      }
   }

   public static class AdCollectionViewHolder extends MatchMediaAdapter.BaseViewHolder {
      public AdCollectionViewHolder(View view) {
         super(view);
      }
   }

   public static class AdViewHolder extends MatchMediaAdapter.BaseViewHolder {
      public AdViewHolder(View view) {
         super(view);
      }
   }

   public static class MediaHeaderViewHolder extends MatchMediaAdapter.BaseViewHolder {
      @InjectView(2131363016)
      public TextView titleView;

      public MediaHeaderViewHolder(View view) {
         super(view);
         ButterKnife.inject(this, view);
      }
   }

   public static class MatchSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
      public MatchVideosAdapter adapter;

      public MatchSpanSizeLookup(MatchVideosAdapter adapter) {
         this.adapter = adapter;
      }

      /**
       * Grid items (type 1) take one span and every other type takes four. In a four-span grid,
       * headers, ads and full-width items each fill a row, while grid items sit up to four per
       * row.
       */
      @Override
      public int getSpanSize(int position) {
         return this.adapter.getItemViewType(position) == 1 ? 1 : 4;
      }
   }

   public static class SpacingItemDecoration extends RecyclerView.ItemDecoration {
      @Override
      public void getItemOffsets(Rect outRect, View view, RecyclerView recyclerView, RecyclerView.State state) {
         super.getItemOffsets(outRect, view, recyclerView, state);
         int position = recyclerView.g(view).getLayoutPosition();
         // Position 0 gets 145 dp of extra top offset, added to whatever the superclass already
         // set.
         if (position == 0) {
            outRect.top += LayoutUtils.dpToPx(145);
         }

         // Example: with a RecyclerView height of 1000 px and 600 px from the layout manager call,
         // the bottom offset grows by 400 px plus dpToPx(0). A value above 1000 makes the sum
         // negative, so it is clamped to 0, and the result never exceeds the view height.
         if (recyclerView.g(view) != null && position == recyclerView.getLayoutManager().k() - 1) {
            // pad the last item so it can scroll up to the top
            int remaining = recyclerView.getHeight() - recyclerView.getLayoutManager().f(state);
            outRect.bottom += Math.min(Math.max(LayoutUtils.dpToPx(0) + remaining, 0), recyclerView.getHeight());
         }

      }
   }
}
