/*
 * Fragment for editing a team's profile settings. It checks that the layout holds every needed
 * view, binds them, and wires the action bar save button, the image and squad-publishing clicks,
 * and the loading cover. It then requests the team's profile config and the team itself. The team
 * id comes from the "ARG_TEAM_ID" argument in every request, so the fragment needs that argument.
 * While its view exists, the fragment is registered with ProfileImageManager, and a picked image
 * triggers a team reload.
 */
package de.galveno.FussballDE.ui.team;

import android.app.Activity;
import android.app.Fragment;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;

import de.galveno.FussballDE.global.views.ActionBar;
import de.galveno.FussballDE.global.views.LoadingCover;
import de.galveno.FussballDE.global.views.StandardTextView;
import de.galveno.FussballDE.model.dataholder.WamDataHolder;

import unnamed.Dispatcher2;
import unnamed.DrawableIds;
import unnamed.FairPlayItemBinding;
import unnamed.ImagePickedListener;
import unnamed.ImageTarget;
import unnamed.LayoutIds;
import unnamed.NetworkRequester;
import unnamed.ProfileImageManager;
import unnamed.StringIds;
import unnamed.TeamEditClickListener;
import unnamed.TeamEditRetryAction;
import unnamed.ViewBindingHolder2;
import unnamed.ViewFinder;
import unnamed.ViewIds;

public class TeamEditFragment extends Fragment implements ImagePickedListener {
    /**
     * Id of the current season, read from WamDataHolder when the view is created; it fills in the
     * squad-publish title.
     */
    public String currentSeason;
    /**
     * Set in onCreateView and cleared in onDestroy; the static helper and the listeners reach the
     * views through it, so they need a created view.
     */
    public FairPlayItemBinding binding;
    public String teamId;
    public static final int DEFAULT_VISIBILITY = View.VISIBLE;

    public TeamEditFragment() {}

    public TeamEditFragment(int i) {}

    /**
     * Switches the squad-publishing area to the pending-revocation state. It hides the publish
     * action and the revoke link, shows the title and text, and sets the text to the
     * revoke-requested message.
     */
    public static void showRevokePending(TeamEditFragment teamEditFragment) {
        ((StandardTextView) teamEditFragment.binding.publishTeamSquad).setVisibility(View.GONE);
        ((StandardTextView) teamEditFragment.binding.teamSquadPublishTitle).setVisibility(View.VISIBLE);
        ((StandardTextView) teamEditFragment.binding.publishTeamSquadText).setVisibility(View.VISIBLE);
        ((StandardTextView) teamEditFragment.binding.publishTeamSquadText).setText(StringIds.team_squad_revoke_publishing_requested);
        teamEditFragment.binding.revokePublishTeamSquad.setVisibility(View.GONE);
    }


    @Override
    public final void onImagePicked(Uri uri, ImageTarget target, int index) {

        // getActivity and getArguments are only usable while the fragment is attached, so
        // callbacks that arrive after detaching are ignored.
        if (!isAdded()) {
            return;
        }

        // The picked URI, target and index are not used here; the whole team is loaded again
        // through TeamProfileHandler.
        Dispatcher2.loadTeam(this.getActivity(), new TeamProfileHandler(this), this.getArguments().getString("ARG_TEAM_ID"));
    }

    /**
     * Starts two requests. The profile config is sent once through NetworkRequester and handled by
     * TeamProfileConfigHandler, and the team is loaded through Dispatcher2 and handled by
     * TeamProfileHandler.
     */
    public final void loadProfileConfig() {
        Activity activity = getActivity();
        TeamProfileConfigHandler configHandler = new TeamProfileConfigHandler(this);
        String string = getArguments().getString("ARG_TEAM_ID");
        NetworkRequester.getInstance(activity);
        // For team id 123 the path after the action URL is /getTeamProfileConfig/team-id/123.
        String url = NetworkRequester.environment.actionUrl() + "/" + "getTeamProfileConfig/team-id/" + string;

        NetworkRequester.getInstance(activity).sendRequestOnce(activity,
                url, configHandler, false, true, 2, 1);

        Dispatcher2.loadTeam(getActivity(), new TeamProfileHandler(this), getArguments().getString("ARG_TEAM_ID"));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle bundle) {
        // Inflated without attaching to the container; the binding's root is what onCreateView
        // returns.
        View inflate = layoutInflater.inflate(LayoutIds.team_edit_fragment, container, false);
        // id of the view currently looked up, reported if it is missing
        int viewId = ViewIds.actionbar;
        // Each required view is looked up in turn. The nesting means the first missing view skips
        // everything else and reaches the exception at the end, with viewId still naming that
        // view.
        View actionBarView = ViewFinder.findChildViewById(viewId, inflate);
        if (actionBarView != null) {
            ActionBar actionBar = (ActionBar) actionBarView;
            // The found action bar is wrapped in a holder that the binding later exposes through
            // its child field.
            ViewBindingHolder2 actionBarBinding = new ViewBindingHolder2(actionBar, 3, actionBar);
            viewId = ViewIds.camIcon;
            // camIcon must be present for the layout to be accepted, but it is not passed into the
            // binding.
            if ((ImageView) ViewFinder.findChildViewById(viewId, inflate) != null) {
                viewId = ViewIds.deleteTeamPicture;
                Button deleteTeamPicture = (Button) ViewFinder.findChildViewById(viewId, inflate);
                if (deleteTeamPicture != null) {
                    viewId = ViewIds.loadingCover;
                    LoadingCover loadingCover = (LoadingCover) ViewFinder.findChildViewById(viewId, inflate);
                    if (loadingCover != null) {
                        viewId = ViewIds.publish_team_squad;
                        StandardTextView publishTeamSquad = (StandardTextView) ViewFinder.findChildViewById(viewId, inflate);
                        if (publishTeamSquad != null) {
                            viewId = ViewIds.publish_team_squad_text;
                            StandardTextView publishTeamSquadText = (StandardTextView) ViewFinder.findChildViewById(viewId, inflate);
                            if (publishTeamSquadText != null) {
                                viewId = ViewIds.revoke_publish_team_squad;
                                StandardTextView revokePublishTeamSquad = (StandardTextView) ViewFinder.findChildViewById(viewId, inflate);
                                if (revokePublishTeamSquad != null) {
                                    viewId = ViewIds.showFairness;
                                    SwitchCompat showFairness = (SwitchCompat) ViewFinder.findChildViewById(viewId, inflate);
                                    if (showFairness != null) {
                                        viewId = ViewIds.showHistory;
                                        SwitchCompat showHistory = (SwitchCompat) ViewFinder.findChildViewById(viewId, inflate);
                                        if (showHistory != null) {
                                            viewId = ViewIds.showScorers;
                                            SwitchCompat showScorers = (SwitchCompat) ViewFinder.findChildViewById(viewId, inflate);
                                            if (showScorers != null) {
                                                viewId = ViewIds.showTendency;
                                                SwitchCompat showTendency = (SwitchCompat) ViewFinder.findChildViewById(viewId, inflate);
                                                if (showTendency != null) {
                                                    viewId = ViewIds.showVenue;
                                                    SwitchCompat showVenue = (SwitchCompat) ViewFinder.findChildViewById(viewId, inflate);
                                                    if (showVenue != null) {
                                                        viewId = ViewIds.teamImage;
                                                        ImageView teamImage = (ImageView) ViewFinder.findChildViewById(viewId, inflate);
                                                        if (teamImage != null) {
                                                            viewId = ViewIds.team_squad_publish_title;
                                                            StandardTextView teamSquadPublishTitle = (StandardTextView) ViewFinder.findChildViewById(viewId, inflate);
                                                            if (teamSquadPublishTitle != null) {
                                                                // Built only after every lookup succeeded, so the
                                                                // binding's view fields are non-null until onDestroy
                                                                // clears the binding.
                                                                this.binding = FairPlayItemBinding.bindTeamEdit((RelativeLayout) inflate, actionBarBinding, deleteTeamPicture, loadingCover, publishTeamSquad, publishTeamSquadText, revokePublishTeamSquad, showFairness, showHistory, showScorers, showTendency, showVenue, teamImage, teamSquadPublishTitle);
                                                                this.teamId = getArguments().getString("ARG_TEAM_ID");
                                                                this.currentSeason = WamDataHolder.getInstance().wamBase.getCurrentSeason().getId();
                                                                // Paired with removeListener in onDestroyView, so
                                                                // each created view registers this fragment once.
                                                                ProfileImageManager.getInstance().addListener(this);
                                                                ((ActionBar) ((ViewBindingHolder2) binding.actionBar).child).hideLogo();
                                                                // The action bar's search button is reused as the
                                                                // save action: it gets the check icon and a
                                                                // TeamProfileSaveListener that sends the switch
                                                                // states.
                                                                ImageButton imageButton = ((ActionBar) ((ViewBindingHolder2) binding.actionBar).child).searchButton;
                                                                imageButton.setImageDrawable(getActivity().getApplicationContext().getDrawable(DrawableIds.hexagon_check));
                                                                imageButton.setOnClickListener(new TeamProfileSaveListener(this));
                                                                ((ActionBar) ((ViewBindingHolder2) binding.actionBar).child).updateHeaderText(getString(StringIds.team_edit_header).toUpperCase());
                                                                ((ImageView) binding.teamImage).setOnClickListener(new TeamEditClickListener(this, 0));
                                                                ((Button) binding.deleteTeamPicture).setOnClickListener(new TeamEditClickListener(this, 1));
                                                                ((LoadingCover) binding.loadingCover).setLoading();
                                                                ((LoadingCover) binding.loadingCover).setRetryAction(new TeamEditRetryAction(this));
                                                                ((StandardTextView) binding.teamSquadPublishTitle).setText(getActivity().getString(StringIds.team_squad_publish_title, currentSeason));
                                                                // With the listeners above, the
                                                                // TeamEditClickListener codes are: 0 for the team
                                                                // image, 1 for deleting the picture, 2 for revoking
                                                                // publication and 3 for publishing the squad.
                                                                binding.revokePublishTeamSquad.setOnClickListener(new TeamEditClickListener(this, 2));
                                                                ((StandardTextView) binding.publishTeamSquad).setOnClickListener(new TeamEditClickListener(this, 3));
                                                                // The requests start only after the loading cover,
                                                                // retry action and all listeners are set, so
                                                                // responses find a fully configured binding.
                                                                loadProfileConfig();
                                                                return (RelativeLayout) this.binding.root;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the resource name of that view makes the
        // failing id readable in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }

    @Override
    public final void onDestroy() {
        // Runs after onDestroyView, so by this point the listener registration tied to the view is
        // already gone.
        binding = null;
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Unregisters so that ProfileImageManager no longer calls onImagePicked for a view that
        // has been torn down.
        ProfileImageManager.getInstance().removeListener(this);
    }
}
