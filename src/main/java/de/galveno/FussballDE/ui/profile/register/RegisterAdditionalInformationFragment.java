/*
 * Builds the view for the additional-information registration step and wires up its four text
 * fields, its image controls and its loading cover. onCreateView looks up every required view,
 * creates the binding, attaches a validation group over the four fields, starts loading the fan
 * profile for editing and registers with ProfileImageManager. onDestroyView unregisters the
 * fragment, and onDestroy drops the binding. Picked images arrive through onImagePicked and
 * replace the image shown in the user image view. The binding is the state shared with the
 * listeners created here, which read it through their fragment reference, so it must be set before
 * they run.
 */
package de.galveno.FussballDE.ui.profile.register;

import android.app.Fragment;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import de.galveno.FussballDE.global.views.AFField;
import de.galveno.FussballDE.global.views.ActionBar;
import de.galveno.FussballDE.global.views.FormActionButton;
import de.galveno.FussballDE.global.views.LoadingCover;
import de.galveno.FussballDE.global.views.StandardTextView;
import de.galveno.FussballDE.ui.UiUtil;

import unnamed.AppUtils;
import unnamed.CancelClickListener;
import unnamed.FanProfileImageClickListener;
import unnamed.ImagePickedListener;
import unnamed.ImageTarget;
import unnamed.LayoutIds;
import unnamed.ObjectWrapper;
import unnamed.RegisterAdditionalInformationBinding;
import unnamed.ProfileImageManager;
import unnamed.StringIds;
import unnamed.ValidationGroup;
import unnamed.ViewFinder;
import unnamed.ViewIds;

/**
 * Registration step for optional fan-profile details and a profile image. It receives picked
 * images through ImagePickedListener and is registered with ProfileImageManager for as long as its view
 * exists.
 */
public class RegisterAdditionalInformationFragment extends Fragment implements ImagePickedListener {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Null until onCreateView succeeds and null again after onDestroy; any handler or listener
     * that reaches it outside that window finds no views.
     */
    public RegisterAdditionalInformationBinding binding;

    /**
     * Public no-argument constructor, which the platform uses when it re-creates fragments.
     */
    public RegisterAdditionalInformationFragment() {
    }

    @Override // unnamed.ImagePickedListener
    public final void onImagePicked(Uri uri, ImageTarget imageTarget, int resultCode) {
        // Only result code 1 shows the picked URI; any other code reloads the image view with a
        // null URI, the same call that is made when the view is first created.
        if (resultCode == 1) {
            UiUtil.loadPlayerImage(getActivity(), (ImageView) this.binding.userImage, uri);
        } else {
            UiUtil.loadPlayerImage(getActivity(), (ImageView) this.binding.userImage, null);
        }
    }

    @Override // android.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without attaching to the container, because the framework adds the returned
        // view itself.
        View inflate = layoutInflater.inflate(LayoutIds.register_additional_information_fragment, viewGroup, false);
        // viewId is updated before each lookup, so the exception after the chain names the first
        // missing view. For example, if favorite_team is absent, the chain stops with viewId set
        // to that ID, and the message ends with its resource name.
        int viewId = ViewIds.action_bar;
        ActionBar actionBar = (ActionBar) ViewFinder.findView(viewId, inflate);
        if (actionBar != null) {
            viewId = ViewIds.additional_info_user_image;
            ImageView imageView = (ImageView) ViewFinder.findView(viewId, inflate);
            if (imageView != null) {
                viewId = ViewIds.cancel;
                FormActionButton formActionButton = (FormActionButton) ViewFinder.findView(viewId, inflate);
                if (formActionButton != null) {
                    viewId = ViewIds.favorite_team;
                    AFField favoriteTeamField = (AFField) ViewFinder.findView(viewId, inflate);
                    if (favoriteTeamField != null) {
                        viewId = ViewIds.first_ball_contact;
                        AFField firstBallContactField = (AFField) ViewFinder.findView(viewId, inflate);
                        if (firstBallContactField != null) {
                            viewId = ViewIds.football_idol;
                            AFField footballIdolField = (AFField) ViewFinder.findView(viewId, inflate);
                            if (footballIdolField != null) {
                                viewId = ViewIds.image_edit_button;
                                FormActionButton formActionButton2 = (FormActionButton) ViewFinder.findView(viewId, inflate);
                                if (formActionButton2 != null) {
                                    viewId = ViewIds.loadingCover;
                                    LoadingCover loadingCover = (LoadingCover) ViewFinder.findView(viewId, inflate);
                                    if (loadingCover != null) {
                                        viewId = ViewIds.location;
                                        AFField locationField = (AFField) ViewFinder.findView(viewId, inflate);
                                        if (locationField != null) {
                                            viewId = ViewIds.next;
                                            FormActionButton formActionButton3 = (FormActionButton) ViewFinder.findView(viewId, inflate);
                                            if (formActionButton3 != null) {
                                                // The profile image layouts, the image text and the
                                                // upload layout only have to exist; they are not
                                                // passed into the binding.
                                                viewId = ViewIds.profile_image_layout;
                                                RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findView(viewId, inflate);
                                                if (relativeLayout != null) {
                                                    viewId = ViewIds.profile_image_right_layout;
                                                    LinearLayout linearLayout = (LinearLayout) ViewFinder.findView(viewId, inflate);
                                                    if (linearLayout != null) {
                                                        viewId = ViewIds.profileImageText;
                                                        StandardTextView standardTextView = (StandardTextView) ViewFinder.findView(viewId, inflate);
                                                        if (standardTextView != null) {
                                                            viewId = ViewIds.upload_image_layout;
                                                            LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findView(viewId, inflate);
                                                            if (linearLayout2 != null) {
                                                                // Ten views go into the binding, and the inflated
                                                                // root is cast to RelativeLayout, so the layout's
                                                                // root must be a RelativeLayout.
                                                                this.binding = new RegisterAdditionalInformationBinding((RelativeLayout) inflate, imageView, formActionButton, favoriteTeamField, firstBallContactField, footballIdolField, formActionButton2, loadingCover, locationField, formActionButton3);
                                                                UiUtil.setActionBarTitle(getActivity(), (RelativeLayout) this.binding.root, StringIds.fan_profile_create);
                                                                ((FormActionButton) this.binding.cancelButton).setOnClickListener(new CancelClickListener(this));
                                                                // Each of the four fields reports validity changes
                                                                // to the group and is also added to the group's
                                                                // fields list; the group's listener is set only
                                                                // after all four are in.
                                                                ValidationGroup validationGroup = new ValidationGroup(2);
                                                                ((AFField) this.binding.favoriteTeamField).addValidStatusChangedListener(validationGroup);
                                                                validationGroup.fields.add((AFField) this.binding.favoriteTeamField);
                                                                ((AFField) this.binding.firstBallContactField).addValidStatusChangedListener(validationGroup);
                                                                validationGroup.fields.add((AFField) this.binding.firstBallContactField);
                                                                ((AFField) this.binding.footballIdolField).addValidStatusChangedListener(validationGroup);
                                                                validationGroup.fields.add((AFField) this.binding.footballIdolField);
                                                                ((AFField) this.binding.locationField).addValidStatusChangedListener(validationGroup);
                                                                validationGroup.fields.add((AFField) this.binding.locationField);
                                                                validationGroup.listener = new ObjectWrapper(this, 18);
                                                                ((ImageView) this.binding.userImage).setOnClickListener(new FanProfileImageClickListener(this, 0));
                                                                ((FormActionButton) this.binding.imageEditButton).setOnClickListener(new FanProfileImageClickListener(this, 1));
                                                                // Starts loading the existing fan profile into this
                                                                // step; the loading cover's retry action, set on the
                                                                // next statement, repeats the same call with a new
                                                                // handler.
                                                                AppUtils.getFanProfileForEdit(getActivity(), new AdditionalInfoProfileHandler(this));
                                                                ((LoadingCover) this.binding.loadingCover).setRetryAction(new AdditionalInfoRetryAction(this));
                                                                // The image view is loaded with a null URI before
                                                                // any image is picked, the same call onImagePicked
                                                                // makes for any result code other than 1.
                                                                UiUtil.loadPlayerImage(getActivity(), (ImageView) this.binding.userImage, null);
                                                                // This registration is undone in onDestroyView, so
                                                                // the manager holds this fragment only while its
                                                                // view exists, and images delivered to onImagePicked
                                                                // in that time are written into binding.userImage.
                                                                ProfileImageManager.getInstance().addListener(this);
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
        // Reached only when some lookup returned null; getResourceName turns the stored ID into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }

    @Override // android.app.Fragment
    public final void onDestroy() {
        // The binding is cleared here, and the platform calls onDestroy after onDestroyView, so
        // between the two calls the binding still refers to the old views.
        this.binding = null;
        super.onDestroy();
    }

    @Override // android.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        // Unregisters after the superclass call; a re-created view registers again in
        // onCreateView.
        ProfileImageManager.getInstance().removeListener(this);
    }

    public RegisterAdditionalInformationFragment(int i) {
    }
}
