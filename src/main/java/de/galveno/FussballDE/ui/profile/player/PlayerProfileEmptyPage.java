/*
 * A player tab page shown in place of a profile. It fills a title, a body text and an action
 * button, plus an optional team row and an enterSms link, according to the case that applies. The
 * constructor builds the view at once, and createView binds every required view or throws.
 * updateEmptyState picks the case from emptyCaseState, playerProfileInfo, the inherited userId and
 * whether NetworkRequester reports an authenticated session; showDefaultEmptyState and bindClub
 * are the pieces it reuses.
 */
package de.galveno.FussballDE.ui.profile.player;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import de.galveno.FussballDE.global.views.HeaderTextView;
import de.galveno.FussballDE.global.views.StandardTextView;
import de.galveno.FussballDE.global.views.advertising.AdvertisementLivecycleHelper;
import de.galveno.FussballDE.service.CalendarSync;
import de.galveno.FussballDE.service.util.ResponseHandler;
import de.galveno.FussballDE.ui.UiUtil;
import de.galveno.portal.service.vo.app.AppClub;
import de.galveno.portal.service.vo.app.AppPlayerProfileInfo;

import unnamed.PlayerTabPage;
import unnamed.ButtonClickAction;
import unnamed.ImageLoader;
import unnamed.LayoutIds;
import unnamed.NetworkRequester;
import unnamed.PlayerProfileEmptyClickListener;
import unnamed.StringIds;
import unnamed.PlayerProfileEmptyPageBinding;
import unnamed.ViewFinder;
import unnamed.ViewIds;

public final class PlayerProfileEmptyPage extends PlayerTabPage {

    /**
     * 1 selects the consent branch of updateEmptyState. Any other value selects the branch based
     * on userId.
     */
    public int emptyCaseState;
    public PlayerProfileEmptyPageBinding binding;
    /**
     * May be null. In state 1 that leads to the default message.
     */
    public AppPlayerProfileInfo playerProfileInfo;

    public PlayerProfileEmptyPage(AdvertisementLivecycleHelper advertisementLiveCycle, Context context, String teamId) {
        super(advertisementLiveCycle, context, teamId);
        // The profile screen sets the empty state right after construction, so the view is built now.
        getPageView();
    }

    @Override
    public final LinearLayout createView() {
        // Inflated with no parent. The page itself places the returned root.
        View view = LayoutInflater.from(context).inflate(LayoutIds.player_profile_empty_page, null, false);
        // i always holds the id being looked up, so the exception below names the first view
        // missing from the nested checks.
        int i = ViewIds.action;
        StandardTextView action = (StandardTextView) ViewFinder.findChildViewById(i, view);
        if (action != null) {
            i = ViewIds.enterSms;
            StandardTextView enterSms = (StandardTextView) ViewFinder.findChildViewById(i, view);
            if (enterSms != null) {
                i = ViewIds.teamContainer;
                LinearLayout teamContainer = (LinearLayout) ViewFinder.findChildViewById(i, view);
                if (teamContainer != null) {
                    i = ViewIds.teamLogo;
                    ImageView teamLogo = (ImageView) ViewFinder.findChildViewById(i, view);
                    if (teamLogo != null) {
                        i = ViewIds.teamName;
                        StandardTextView teamName = (StandardTextView) ViewFinder.findChildViewById(i, view);
                        if (teamName != null) {
                            i = ViewIds.text;
                            StandardTextView text = (StandardTextView) ViewFinder.findChildViewById(i, view);
                            if (text != null) {
                                i = ViewIds.title;
                                HeaderTextView title = (HeaderTextView) ViewFinder.findChildViewById(i, view);
                                if (title != null) {
                                    // Texts are cleared and the action listener is removed, so the
                                    // page shows nothing until updateEmptyState fills it.
                                    binding = new PlayerProfileEmptyPageBinding((LinearLayout) view, action, enterSms, teamContainer, teamLogo, teamName, text, title);
                                    ((HeaderTextView) binding.title).setText("");
                                    ((StandardTextView) binding.text).setText("");
                                    ((StandardTextView) binding.action).setText("");
                                    ((StandardTextView) binding.action).setOnClickListener(null);
                                    return (LinearLayout) binding.root;
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Picks the message for the current state. Every path ends by giving enterSms listener code 0,
     * even when enterSms is hidden.
     */
    public final void updateEmptyState() {
        AppPlayerProfileInfo playerProfileInfo = this.playerProfileInfo;

        if (emptyCaseState == 1) {
            // The team row is hidden whatever message state 1 ends up showing.
            bindClub(null);

            // 情况4
            if (playerProfileInfo != null &&
                    (playerProfileInfo.isParentalConsentNeeded() ||
                            playerProfileInfo.isParentalConsentPending())) {
                ((HeaderTextView) binding.title).setText(StringIds.player_profile_empty_case4_title);
                ((StandardTextView) binding.text).setText(StringIds.player_profile_empty_case4_text_green);
                ((StandardTextView) binding.action).setText(StringIds.player_profile_empty_case4_action);
                ((StandardTextView) binding.action).setOnClickListener(
                        new ButtonClickAction(playerProfileInfo, 24));
                ((StandardTextView) binding.enterSms).setVisibility(View.GONE);
            } else {
                // State 1 without a consent flag, or without any profile info, falls back to the
                // default message.
                showDefaultEmptyState();
            }
        } else {
            Context context = this.context;
            // With no userId, an authenticated session gets the default message. Otherwise the
            // login message is shown, with action code 1.
            if (userId == null) {
                bindClub(null);
                NetworkRequester.getInstance(context).getClass();

                if (NetworkRequester.isAuthenticated()) {
                    showDefaultEmptyState();
                } else {
                    // 情况1
                    ((HeaderTextView) binding.title).setText(StringIds.player_profile_empty_case1_title);

                    // The string is run through UiUtil.formatText before it is set, unlike the
                    // other body texts, which are set straight from their resource ids.
                    String text = context.getString(StringIds.player_profile_empty_case1_text);
                    ((StandardTextView) binding.text).setText(UiUtil.formatText(context, text));

                    ((StandardTextView) binding.action).setText(StringIds.player_profile_empty_case1_action);
                    ((StandardTextView) binding.action).setOnClickListener(
                            new PlayerProfileEmptyClickListener(this, 1));
                    ((StandardTextView) binding.enterSms).setVisibility(View.GONE);
                }
            } else {
                // With a userId the profile is requested. This branch changes no text or listener,
                // so the page keeps what createView or an earlier call set.
                CalendarSync.getPlayerProfile(context, new ResponseHandler<Object>() {
                    @Override
                    public void success(Object response) {
                    }

                    @Override
                    public void error() {
                    }
                }, userId);
            }
        }

        ((StandardTextView) binding.enterSms).setOnClickListener(
                new PlayerProfileEmptyClickListener(this, 0));
    }

    /**
     * Shared by both branches of updateEmptyState. It is the only message that shows enterSms and
     * uses action code 2.
     */
    public final void showDefaultEmptyState() {
        // 情况2
        ((HeaderTextView) binding.title).setText(StringIds.player_profile_empty_case2_title);
        ((StandardTextView) binding.text).setText(StringIds.player_profile_empty_case2_text);
        ((StandardTextView) binding.action).setText(StringIds.player_profile_empty_case2_action);
        ((StandardTextView) binding.action).setOnClickListener(
                new PlayerProfileEmptyClickListener(this, 2));
        ((StandardTextView) binding.enterSms).setVisibility(View.VISIBLE);
    }

    /**
     * A null club hides the team row. Otherwise the row is shown with the club's logo and name.
     */
    public final void bindClub(AppClub club) {
        if (club == null) {
            ((LinearLayout) binding.teamContainer).setVisibility(View.GONE);
            return;
        }

        ((LinearLayout) binding.teamContainer).setVisibility(View.VISIBLE);
        // The logo loads into teamLogo from the club's logo URL, while the name is set at once.
        ImageLoader.get()
                .load(Uri.parse(club.getClubLogoUrl()))
                .into((ImageView) binding.teamLogo, null);

        ((StandardTextView) binding.teamName).setText(club.getName());
    }
}
