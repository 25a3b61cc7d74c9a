/*
 * Static entry point for creating, loading and showing ads. Most static methods delegate to an
 * AdFactory subclass that AdFactoryProvider picks for the given AdLocation, and that subclass
 * implements the abstract Intern methods. The wrapper helpers build AdViewWrapper instances from
 * MainActivity.instance's application context. They set the location and tags, then call init.
 * Interstitial requests pass through one shared Handler, so a new request cancels any delayed one
 * still pending.
 */
package de.galveno.FussballDE.global.views.advertising;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import de.galveno.FussballDE.MainActivity;
import de.galveno.FussballDE.ui.UiUtil;

import java.util.Map;

public abstract class AdFactory {
	private static final String LOGTAG = AdFactory.class.getCanonicalName();
	/**
	 * new Handler() binds to the Looper of the thread that first loads this class and throws if
	 * that thread has none, so the class must first be touched on a Looper thread such as the main
	 * thread.
	 */
	private static Handler interstitialHandler = new Handler();
	
	/**
	 * A delay of 0 makes showInterstitial call the factory directly on the caller's thread instead
	 * of posting.
	 */
	static final int DELAY_NONE = 0;
	/**
	 * Callers can pass this 500 ms delay so an interstitial appears after a fragment transition.
	 */
	public static final int DELAY_FRAGMENT_ANIMATION = 500;
	
	public static void addFooterWithPadding(ListView list, View adView) {
		FrameLayout footerlayout = new FrameLayout(MainActivity.instance);
		footerlayout.addView(adView);
		// Adds 50 dp of bottom padding, converted with UiUtil.dpToPx, below the ad inside the
		// footer frame.
		footerlayout.setPadding(0, 0, 0, UiUtil.dpToPx(50, MainActivity.instance));
		// Footer added with null data and isSelectable false, so list clicks do not select it.
		list.addFooterView(footerlayout,
				             null, false);
	}	
	
	public static AdViewWrapper createAd(AdLocation adLocation, Map<String, String> adTags) {
		// Defaults buildGoogle to false; createAdFooter passes true instead.
		return createAd(adLocation, adTags, false);
	}

	/**
	 * Erzeugt eine AdCollection mit je einem AdViewWrapper pro Location und den zugehörigen Tags.
	 * 
	 * @param lokations das Array enthält die Locations
	 * @param adTags das Array enthält die Tags
	 * @param buildGoogle wird an jeden AdViewWrapper weitergegeben
	 * @return die Collection oder null, wenn ein Array fehlt oder die Längen nicht übereinstimmen
	 */
	public static AdCollection createAdCollection(AdLocation[] lokations, Map<String, String>[] adTags, boolean buildGoogle) {
		// Returns null when either array is null or their lengths differ; two empty arrays give an
		// empty collection.
		if ((lokations != null) && (adTags != null) && (lokations.length == adTags.length)) {
			Context context 				= MainActivity.instance.getApplicationContext();
			AdCollection adCollection		= new AdCollection(context);
			
			adCollection.setOrientation(LinearLayout.VERTICAL);
			// Wrapper i gets lokations[i] and adTags[i], is initialised, and is then added, so the
			// vertical order follows the array order.
			for (int i=0;i < lokations.length;i++) {
				AdViewWrapper wrapper = new AdViewWrapper(context, buildGoogle);
				wrapper.setAdLocation(lokations[i]);
				wrapper.setAdTags(adTags[i]);
				
				wrapper.init();

				adCollection.addAdvertisement(wrapper);
			}
			
			return adCollection;
		}
		
		return null;
	}
	
	public static AdViewWrapper createAdFooter(ListView list, AdLocation adLocation, Map<String, String> adTags) {
		// Footer ads are built with buildGoogle true, unlike the two-argument createAd.
		AdViewWrapper adViewWrapper = createAd(adLocation, adTags, true);
		addFooterWithPadding(list, adViewWrapper);
	
		return adViewWrapper;
	}

	/**
	 * Erzeugt einen AdViewWrapper für die angegebene Location und Tags und initialisiert ihn.
	 * 
	 * @param adLocation
	 * @param adTags
	 * @param buildGoogle wird an den AdViewWrapper weitergegeben
	 * @return
	 */
	public static AdViewWrapper createAd(AdLocation adLocation, Map<String, String> adTags, boolean buildGoogle) {
		Context context 		= MainActivity.instance.getApplicationContext();
		AdViewWrapper adView = new AdViewWrapper(context, buildGoogle);
		adView.setAdLocation(adLocation);
		adView.setAdTags(adTags);

		adView.init();

		return adView;
	}
	
	public static void forceReload(View adView, AdLocation adLocation, String uUIdentifier)
	{
		// uUIdentifier is not used, and the factory receives null tags.
		getInstance(adLocation).forceReloadIntern(adView, adLocation, null);
	}

	public static void getAd(AdLocation adLocation, Map<String, String> adTags, OnAdViewLoadedCallback onAdViewLoadedCallback)
	{
		getInstance(adLocation).getAdIntern(adLocation, adTags, onAdViewLoadedCallback);
	}
	
	public static AdFactory getInstance(AdLocation adLocation)
	{
		// Looks the factory up again on every call; nothing is cached here.
		return AdFactoryProvider.getAdFactory(adLocation);
	}

	public static int getPreferedHeightPx(View view, int measuredWidthPx, AdLocation adLocation) {
		return getInstance(adLocation).getPreferedHeightPxIntern(view, measuredWidthPx, adLocation);
	}

	/**
	 * For a wrapper already declared in a layout: it is made visible before init, and no factory
	 * is involved.
	 */
	public static void initAdFromLayout(AdViewWrapper adView, AdLocation adLocation, Map<String, String> tags) {
		adView.setAdLocation(adLocation);
		adView.setAdTags(tags);
		adView.setVisibility(View.VISIBLE);
		adView.init();
	}
	
	public static void innitAd(View adView, AdLocation adLocation, Map<String, String> adTags) {
		getInstance(adLocation).initAdIntern(adView, adLocation, adTags);
	}

	public static void setOnLoadListener(View adView, AdLocation adLocation, AdViewWrapper.OnLoadListener onLoadListener, AdLocation onLoadLocation)
	{
		// The factory is chosen by onLoadLocation, while adLocation is passed through unchanged;
		// the two may differ.
		getInstance(onLoadLocation).setOnLoadListener(adView, adLocation, onLoadListener);
	}

	public static void showInterstitial(final AdLocation adLocation, final Map<String, String> adTags) {
		showInterstitial(adLocation, adTags, DELAY_NONE);
	}
	
	public static void showInterstitial(final AdLocation adLocation, final Map<String, String> adTags, int delayMs) {
		// Passing null clears every pending runnable on this handler, so even an immediate call
		// cancels an earlier delayed interstitial. Only the latest request survives.
		interstitialHandler.removeCallbacksAndMessages(null); // Entferne alle bisher geplanten Interstitials
		
		if (delayMs == DELAY_NONE) {
			getInstance(adLocation).showInterstitialIntern(adLocation, adTags);
		} else {
			interstitialHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
					// The factory is resolved when the runnable runs, not when it is scheduled.
					getInstance(adLocation).showInterstitialIntern(adLocation, adTags);
				}
			}, delayMs);
		}
	}

	public abstract void forceReloadIntern(View adView, AdLocation adLocation, Map<String, String> adTags);
	public abstract void getAdIntern(AdLocation adLocation, Map<String, String> adTags, OnAdViewLoadedCallback onAdViewLoadedCallback);
	public abstract AdFrameworkType getType();

	public abstract int getPreferedHeightPxIntern(View contentView, int measuredWidthPx, AdLocation adLocation);

	/**
	 * Has no static wrapper in this class; callers reach it through getInstance.
	 */
	public abstract int getPreferedWidthPxIntern(View view, int heightSpecMeasuredValue, AdLocation adLocation);

	public abstract void initAdIntern(View adView, AdLocation adLocation, Map<String, String> adTags);

	public abstract boolean isBooked(AdLocation adLocation);
	public abstract boolean isSameAd(AdLocation adLocation, AdViewWrapper adView);

	public abstract void recycle(View child, AdLocation adLocation);
	public abstract void setOnLoadListener(View adView, AdLocation adLocation, AdViewWrapper.OnLoadListener onLoadListener);
	public abstract void showInterstitialIntern(AdLocation adLocation, Map<String, String> adTags);
}
