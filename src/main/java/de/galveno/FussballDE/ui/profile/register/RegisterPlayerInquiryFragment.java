/*
 * Shows a screen asking whether the user wants to create a player profile, next to a player image
 * and header. The view is inflated and the annotated fields are bound, then three controls are
 * wired. Create asks for confirmation before opening the player profile registration, skip returns
 * to the start page, and preview opens a preview dialog. The bindings are dropped again when the
 * view is destroyed.
 */
package de.galveno.FussballDE.ui.profile.register;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import de.galveno.FussballDE.MainActivity;
import de.galveno.FussballDE.R;
import de.galveno.FussballDE.global.views.FormActionButton;
import de.galveno.FussballDE.global.views.HeaderTextView;
import de.galveno.FussballDE.global.views.StandardTextView;
import de.galveno.FussballDE.ui.UiUtil;
import de.galveno.FussballDE.ui.profile.player.RegisterPlayerProfileFragment;

import unnamed.ConfirmDialog;

public class RegisterPlayerInquiryFragment extends Fragment {

    @InjectView(2131363800)
    public ImageView staticStagePlayerImage;
    @InjectView(2131363799)
    public TextView staticStagePlayerFrom;
    @InjectView(2131363801)
    public HeaderTextView staticStagePlayerName;
    @InjectView(2131363687)
    public FormActionButton skip;
    @InjectView(2131362277)
    public FormActionButton createPlayerProfile;
    @InjectView(2131363483)
    public StandardTextView previewPlayer;

    public ViewGroup rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (ViewGroup) inflater.inflate(R.layout.register_player_inquiry_fragment, container, false);
        // Binding must come before the listener setup below, because the annotated fields are null
        // until then.
        ButterKnife.inject(this, rootView);

        UiUtil.setActionBarTitle(getActivity(), rootView, R.string.register_player_inquiry_title);

        createPlayerProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ConfirmDialog.show(getActivity(), new ConfirmDialog.Callback() {
                    @Override
                    public void onAnswer(ConfirmDialog.Answer answer) {
                        // Only a YES answer opens the profile registration; any other answer does
                        // nothing here.
                        if (answer == ConfirmDialog.Answer.YES) {
                            MainActivity.instance.showFragment(RegisterPlayerProfileFragment.Companion.newInstance());
                        }
                    }
                });
            }
        });

        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This goes back to the start page rather than adding a screen, unlike the other two
                // buttons here.
                MainActivity.instance.showStartFragment(false);
            }
        });

        previewPlayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new preview dialog is created on each tap and shown through the activity's
                // showDialogSafely.
                RegisterPlayerProfilePreviewDialogFragment fragment = new RegisterPlayerProfilePreviewDialogFragment();
                MainActivity.instance.showDialogSafely(fragment);
            }
        });

        UiUtil.loadPlayerImage(getActivity(), staticStagePlayerImage, null);
        UiUtil.setupHeader(getActivity(), staticStagePlayerName, staticStagePlayerFrom);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views after the superclass has torn the view down; the next
        // onCreateView binds them again.
        ButterKnife.reset(this);
    }
}
