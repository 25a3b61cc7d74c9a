/*
 * Inflates the login welcome layout and checks that its next button and profile-name text view are
 * both present. It wraps them in a binding, blanks and hides the name label, and asks AppUtils for
 * personal data, with a WelcomePersonalDataHandler that holds this fragment. It then gives the
 * button an ActionClickListener. The binding lives from onCreateView until onDestroy.
 */
package de.galveno.FussballDE.ui.login;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import de.galveno.FussballDE.global.views.FormActionButton;
import de.galveno.FussballDE.global.views.StandardTextView;

import unnamed.ActionClickListener;
import unnamed.AppUtils;
import unnamed.KidFestivalItemBinding;
import unnamed.LayoutIds;
import unnamed.ViewFinder;
import unnamed.ViewIds;

public class LoginWelcomeFragment extends Fragment {
    public KidFestivalItemBinding binding;

    public LoginWelcomeFragment() {
    }

    public LoginWelcomeFragment(int i) {
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root =
                inflater.inflate(LayoutIds.login_welcome_fragment, container, false);
        // i always holds the ID of the last lookup, so the exception below names whichever
        // required view was missing first.
        int i = ViewIds.next;
        FormActionButton next = (FormActionButton) ViewFinder.findChildViewById(i, root);
        if (next != null) {
            i = ViewIds.profile_name;
            StandardTextView profileName = (StandardTextView) ViewFinder.findChildViewById(i, root);
            if (profileName != null) {
                binding = new KidFestivalItemBinding((FrameLayout) root, next, profileName, 2);

                profileName.setText("");
                ((StandardTextView) binding.label).setVisibility(View.INVISIBLE);
                AppUtils.requestPersonalData(getActivity(), new WelcomePersonalDataHandler(this));
                ((FormActionButton) binding.button).setOnClickListener(new ActionClickListener(7));

                return (FrameLayout) binding.getRoot();
            }
        }
        // Reached when either lookup returned null. getResourceName turns the ID still in i into
        // its resource name for the message.
        String prefix = "Missing required view with ID: ";
        String name = root.getResources().getResourceName(i);
        throw new NullPointerException(prefix.concat(name));
    }

    @Override
    public final void onDestroy() {
        // Dropping the binding releases its references to the inflated views once the fragment is
        // destroyed.
        binding = null;
        super.onDestroy();
    }
}
