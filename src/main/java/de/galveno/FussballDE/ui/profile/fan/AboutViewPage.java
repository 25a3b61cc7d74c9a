/*
 * Tab page that shows three fields of a fan profile: favourite club, ball contact and idol. It
 * also places a sponsoring ad inside the tab and a sticky bottom ad in the page container.
 * createView inflates the tab layout, binds its views and attaches both ads. bindProfile fills the
 * three text views and falls back to emptyText when the profile or a value is missing.
 */
package de.galveno.FussballDE.ui.profile.fan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import de.galveno.FussballDE.R;
import de.galveno.FussballDE.global.views.HeaderTextView;
import de.galveno.FussballDE.global.views.StandardTextView;
import de.galveno.FussballDE.global.views.advertising.AdLocation;
import de.galveno.FussballDE.global.views.advertising.AdViewWrapper;
import de.galveno.FussballDE.global.views.advertising.AdvertisementLivecycleHelper;
import de.galveno.portal.service.vo.app.AppFanProfile;

import unnamed.FontHelper;
import unnamed.BaseViewPage;

/**
 * Tab page showing the about-me details of a fan profile.
 */
public class AboutViewPage extends BaseViewPage {

    public View rootView;

    /**
     * Text shown for fields without a value
     */
    public String emptyText = context.getString(R.string.empty_text);

    /**
     * Both ad wrappers are created only once, on the first createView, and later calls reuse them.
     */
    public AdViewWrapper sponsoringAd;
    public AdViewWrapper stickyBottomAd;

    @InjectView(R.id.favourite_team)
    public HeaderTextView favouriteTeam;
    @InjectView(R.id.ball_contact)
    public StandardTextView ballContact;
    @InjectView(R.id.idol)
    public StandardTextView idol;
    @InjectView(R.id.favourite_team_container)
    public LinearLayout favouriteTeamContainer;
    @InjectView(R.id.ball_contact_container)
    public LinearLayout ballContactContainer;
    @InjectView(R.id.idol_container)
    public LinearLayout idolContainer;
    @InjectView(R.id.player_about_sponsoring_ad_container)
    public FrameLayout playerAboutSponsoringAdContainer;

    /**
     * The superclass constructor runs before field initializers, so the context that emptyText
     * reads is already available.
     */
    public AboutViewPage(AdvertisementLivecycleHelper helper, Context context, String title) {
        super(helper, context, title);
        // The profile screen binds the profile right after construction, so the view is built now.
        getPageView();
    }

    @Override
    public View createView() {
        rootView = LayoutInflater.from(context).inflate(R.layout.tab_about, null, false);
        ButterKnife.inject(this, rootView);

        // Only the first createView puts the sticky ad in place, and it first empties
        // this.container, so the ad replaces whatever the container held.
        if (stickyBottomAd == null) {
            stickyBottomAd = this.helper.createAd(AdLocation.PLAYER_ABOUT_STICKY_BOTTOM, null);
            // Show the sticky bottom ad in the page container
            this.container.removeAllViews();
            this.container.addView(stickyBottomAd);
        }

        // Cleared before adding, so this container holds only the sponsoring ad.
        playerAboutSponsoringAdContainer.removeAllViews();
        if (sponsoringAd == null) {
            sponsoringAd = this.helper.createAd(AdLocation.PLAYER_ABOUT_SPONSORING, null);
        }

        // Add ad to the sponsoring ad container
        playerAboutSponsoringAdContainer.addView(sponsoringAd);
        return rootView;
    }


    /**
     * @param profile the fan profile to show, may be null
     */
    public void bindProfile(AppFanProfile profile) {
        if (profile != null) {
            // The club is checked only for null, so an empty string is shown as is, after
            // upper-casing. Only this field gets the placeholder typeface in its fallback.
            if (profile.getFavoriteClub() != null) {
                favouriteTeam.setText(profile.getFavoriteClub().toUpperCase());
            } else {
                favouriteTeam.setText(emptyText);
                favouriteTeam.setTypeface(FontHelper.getPlaceholderTypeface(context));
            }
            // A value of null or "" both show emptyText. For example, careerStart "" gives
            // emptyText, and "2005" is shown unchanged.
            if (profile.getCareerStart() != null && !profile.getCareerStart().equals("")) {
                ballContact.setText(profile.getCareerStart());
            } else {
                ballContact.setText(emptyText);
            }
            if (profile.getFavoritePlayer() != null && !profile.getFavoritePlayer().equals("")) {
                idol.setText(profile.getFavoritePlayer());
            } else {
                idol.setText(emptyText);
            }
        } else {
            favouriteTeam.setText(emptyText);
            favouriteTeam.setTypeface(FontHelper.getPlaceholderTypeface(context));
            ballContact.setText(emptyText);
            idol.setText(emptyText);
        }
    }
}
