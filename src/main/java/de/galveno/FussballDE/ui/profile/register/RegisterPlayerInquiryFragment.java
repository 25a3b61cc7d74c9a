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
import de.galveno.FussballDE.global.views.FormActionButton;
import de.galveno.FussballDE.global.views.HeaderTextView;
import de.galveno.FussballDE.global.views.StandardTextView;
import de.galveno.FussballDE.ui.profile.player.RegisterPlayerProfileFragment;

import unnamed.ConfirmDialog;
import unnamed.HomeScreen;
import unnamed.LayoutUtils;

/**
 * This screen follows registration and offers to create a player profile, to skip to the home
 * screen, or to preview a sample profile.
 */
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
        rootView = (ViewGroup) inflater.inflate(2131558939, container, false);
        // Injection must happen before the listener and style calls below, since they use the
        // injected fields.
        ButterKnife.inject(this, rootView);

        LayoutUtils.applyStyle(getActivity(), rootView, 2131886779);

        createPlayerProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Navigation happens only on a YES answer. Any other answer leaves the user on
                // this screen.
                ConfirmDialog.show(getActivity(), new ConfirmDialog.Callback() {
                    @Override
                    public void onAnswer(ConfirmDialog.Answer answer) {
                        if (answer == ConfirmDialog.Answer.YES) {
                            MainActivity.navigator.navigate(RegisterPlayerProfileFragment.newInstance());
                        }
                    }
                });
            }
        });

        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This uses replace rather than navigate, unlike the other two buttons here.
                MainActivity.navigator.replace(new HomeScreen());
            }
        });

        previewPlayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RegisterPlayerProfilePreviewDialogFragment fragment = new RegisterPlayerProfilePreviewDialogFragment();
                MainActivity.navigator.navigate(fragment);
            }
        });

        LayoutUtils.applyStyle(getActivity(), staticStagePlayerImage);
        LayoutUtils.applyStyle(getActivity(), staticStagePlayerName, staticStagePlayerFrom);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This clears the injected view fields, so they are null between onDestroyView and the
        // next onCreateView.
        ButterKnife.reset(this);
    }
}
