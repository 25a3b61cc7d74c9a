/*
 * Edit screen for a fan's about-me profile. onCreateView inflates and binds the layout, then wires
 * handlers for picking or deleting the player image, changing the username, saving the text
 * fields, and starting player or referee profile creation. It then loads the fan and player
 * profiles through callbacks that hold this fragment, and registers it with the shared
 * ImagePickerService, whose image changes come back through onImageChanged. onDestroyView saves
 * the four text fields, clears the bound views and unregisters the listener. The save must run
 * before ButterKnife.reset, because reset nulls the fields that the save reads.
 */
package de.galveno.FussballDE.ui.profile.fan;

import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import de.galveno.FussballDE.MainActivity;
import de.galveno.FussballDE.R;
import de.galveno.FussballDE.global.views.AFField;
import de.galveno.FussballDE.global.views.HeaderTextView;
import de.galveno.FussballDE.global.views.StandardTextView;
import de.galveno.FussballDE.service.util.NetworkInterface;
import de.galveno.FussballDE.ui.profile.player.RegisterPlayerProfileFragment;
import de.galveno.portal.service.vo.app.AppServiceResponse;

import unnamed.AnalyticsTracker;
import unnamed.ArrowTrackingEvent;
import unnamed.DataCallback;
import unnamed.LayoutUtils;
import unnamed.StringUtils;
import unnamed.TeamPageName;
import unnamed.AppHelper;
import unnamed.PlayerProfileHelper;
import unnamed.ChangeUsernameClickListener;
import unnamed.FanProfileCallback;
import unnamed.PlayerProfileCallback;
import unnamed.ImagePickerService;

/**
 * Implements ImagePickerService.Listener so that image picks and deletions started by
 * pickPlayerImage or removePlayerImage reach onImageChanged.
 */
public class AboutEditFragment extends Fragment implements ImagePickerService.Listener {

    public ViewGroup rootView;
    @InjectView(R.id.header_title)
    public TextView headerTitle;
    @InjectView(R.id.header_logo)
    public ImageView headerLogo;
    @InjectView(R.id.header_primary_button)
    public ImageButton headerPrimary;
    @InjectView(R.id.player_image)
    public ImageView playerImage;
    @InjectView(R.id.change_player_image_button)
    public StandardTextView changePlayerImageButton;
    @InjectView(R.id.username)
    public AFField username;
    @InjectView(R.id.change_username_button)
    public StandardTextView changeUsernameButton;
    @InjectView(R.id.ball_contact)
    public AFField ballContact;
    @InjectView(R.id.location)
    public AFField location;
    @InjectView(R.id.favourite_team)
    public AFField favouriteTeam;
    @InjectView(R.id.idol)
    public AFField idol;
    @InjectView(R.id.change_profile_info_button)
    public StandardTextView changeProfileInfo;
    @InjectView(R.id.create_player_profile_button)
    public StandardTextView createPlayerProfileButton;
    @InjectView(R.id.create_player_profile_container)
    public LinearLayout createPlayerProfileContainer;
    @InjectView(R.id.create_referee_profile_button)
    public StandardTextView createRefereeProfileButton;
    @InjectView(R.id.create_other_profiles_header)
    public HeaderTextView createOtherProfilesHeader;
    @InjectView(R.id.delete_player_image)
    public StandardTextView deletePlayerImage;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        rootView = (ViewGroup) inflater.inflate(R.layout.fragment_about_edit, container, false);
        // Every bound field is null until this call, so none of the setup below can come before
        // it.
        ButterKnife.inject(this, rootView);

        headerTitle.setText(getResources().getString(R.string.header_about_me_edit));
        headerTitle.setVisibility(View.VISIBLE);
        headerLogo.setVisibility(View.GONE);
        headerPrimary.setVisibility(View.GONE);

        // A single listener serves both the image itself and the change button, so tapping either
        // one opens the picker.
        View.OnClickListener onChangePlayerImageClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickPlayerImage();
            }
        };
        playerImage.setOnClickListener(onChangePlayerImageClickListener);
        changePlayerImageButton.setOnClickListener(onChangePlayerImageClickListener);
        createPlayerProfileButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsTracker.getInstance().trackEvent(ArrowTrackingEvent.ABOUT_ME_EDIT_CREATE_PLAYER_PROFILE);

                // The player registration screen opens only when the confirmation returns YES. Any
                // other answer does nothing. The screen is shown through the static
                // MainActivity.instance, not through this fragment.
                PlayerProfileHelper.confirmCreatePlayerProfile(getActivity(), new PlayerProfileHelper.AnswerCallback() {
                    @Override
                    public void onAnswer(final PlayerProfileHelper.Answer chooseResult) {
                        if (chooseResult == PlayerProfileHelper.Answer.YES) {
                            MainActivity.instance.showFragment(RegisterPlayerProfileFragment.newInstance());
                        }
                    }
                });
            }
        });

        deletePlayerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removePlayerImage();
            }
        });
        createRefereeProfileButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The referee registration address is the current network environment's base URL
                // with "/register.referee" appended. It is opened in whichever app handles
                // ACTION_VIEW for that URI.
                String uri = StringUtils.concat(new StringBuilder(), NetworkInterface.getInstance(getActivity()).getEnvironment().baseUrl, "/register.referee");
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.setData(Uri.parse(uri));
                startActivity(browserIntent);
            }
        });

        changeProfileInfo.setEnabled(true);
        changeProfileInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs prepareProfileUpdate before every explicit save, while the save from
                // onDestroyView skips this step.
                AppHelper.prepareProfileUpdate(getActivity());
                saveProfileInfo();
            }
        });
        changeUsernameButton.setOnClickListener(new ChangeUsernameClickListener(this));

        // Starts the image view from the null-URI state, until a loaded profile or onImageChanged
        // supplies a URI.
        setPlayerImage(null);

        AppHelper.loadFanProfile(getActivity(), new FanProfileCallback(this));

        PlayerProfileHelper.loadPlayerProfile(getActivity(), new PlayerProfileCallback(this));


        // listen for picked or deleted player images
        ImagePickerService imagePickerService = ImagePickerService.getInstance();
        // The contains check keeps a recreated view from registering this fragment twice. A
        // duplicate registration would deliver each image change twice until onDestroyView removes
        // the fragment.
        if (!imagePickerService.listeners.contains(this)) {
            imagePickerService.listeners.add(this);
        }

        // Only a true ARG_WITH_PLAYER_PROFILE argument hides the create-player section and its
        // header. Missing arguments or false show both. The referee button's visibility is never
        // changed here.
        if (getArguments() != null && getArguments().getBoolean("ARG_WITH_PLAYER_PROFILE")) {
            createPlayerProfileContainer.setVisibility(View.GONE);
            createOtherProfilesHeader.setVisibility(View.GONE);
        } else {
            createPlayerProfileContainer.setVisibility(View.VISIBLE);
            createOtherProfilesHeader.setVisibility(View.VISIBLE);
        }

        AnalyticsTracker.getInstance().trackPage(TeamPageName.FAN_PROFILE_EDIT);
        return rootView;
    }

    /**
     * Runs on every view teardown, so leaving the screen always sends an update with the current
     * field texts and shows a success or failure toast.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Must come before ButterKnife.reset: the four AFField texts are read here, and after
        // reset those fields are null.
        saveProfileInfo();

        /* reset instance fields */
        ButterKnife.reset(this);

        // Undoes the registration made in onCreateView, so the shared service stops calling a
        // fragment that has no views.
        ImagePickerService imagePickerService = ImagePickerService
                .getInstance();
        imagePickerService.listeners
                .remove(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Passing null gives the same image state that onCreateView sets up and that a deletion
     * restores.
     */
    public final void setPlayerImage(final Uri uri) {
        LayoutUtils.loadProfileImage(getActivity(), playerImage, uri);
    }

    public final void pickPlayerImage() {
        ImagePickerService imagePickerService = ImagePickerService.getInstance();
        imagePickerService.pickImage(getActivity());
    }

    /**
     * The four field texts are read when this method is called, not when the callback runs. The
     * callback may run later, so its toasts use MainActivity.instance as their context.
     */
    public final void saveProfileInfo() {
        AppHelper.updateFanProfile(getActivity(), new DataCallback() {
            @Override
            public void success(final Object o) {
                // Assumes success always receives an AppServiceResponse. Any other object makes
                // this cast throw.
                AppServiceResponse appServiceResponse = (AppServiceResponse) o;
                // A response with no error message counts as saved. Otherwise the server's message
                // is shown below a prefix string.
                if (appServiceResponse.getErrorMessage() == null) {
                    Toast.makeText(MainActivity.instance, R.string.fan_profile_create_success, Toast.LENGTH_SHORT).show();
                } else {
                    // The prefix is a string resource looked up by numeric id, followed by a
                    // newline and the server's error text.
                    Toast.makeText(MainActivity.instance, MainActivity.instance.getString(2131886833) + "\n" + appServiceResponse.getErrorMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void error() {
                // error() takes no details, so every failure gets the same fixed message.
                Toast.makeText(MainActivity.instance, R.string.fan_profile_create_fail, Toast.LENGTH_SHORT).show();
            }
        }, ballContact.getText().toString(), location.getText().toString(), favouriteTeam.getText().toString(), idol.getText().toString());
    }

    /**
     * The deletion result does not come back here. It arrives through onImageChanged with
     * ChangeType.DELETED.
     */
    public final void removePlayerImage() {
        ImagePickerService imagePickerService = ImagePickerService.getInstance();
        imagePickerService.deleteImage(getActivity());
    }


    /**
     * Only the change type decides what happens. NEW loads the given URI, DELETED returns to the
     * null-URI state, and any other type leaves the image unchanged.
     */
    @Override
    public void onImageChanged(final Uri uri, final ImagePickerService.Result result, final ImagePickerService.ChangeType type) {
        if (type == ImagePickerService.ChangeType.NEW) {
            LayoutUtils.loadProfileImage(getActivity(), playerImage, uri);
        } else if (type == ImagePickerService.ChangeType.DELETED) {
            setPlayerImage(null);
        }
    }
}
