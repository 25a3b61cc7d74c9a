/*
 * One click listener class serving three edit screens, chosen by the action code. The target is
 * cast to the owner type that matches the code, so a mismatched code and target throws
 * ClassCastException on click. Action 0 changes the nickname from an AboutEditFragment. Action 1
 * changes the email from an EmailEditFragment. Any other code sends a password request for the
 * PasswordEditFragment held as a ResponseListener's owner. Each request passes a map of form
 * fields to the shared NetworkRequester.
 */
package de.galveno.FussballDE.ui.profile.fan;

import android.app.Activity;
import android.view.View;

import de.galveno.FussballDE.global.views.AFField;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;

import unnamed.AppUtils;
import unnamed.CodeTable;
import unnamed.Dispatcher2;
import unnamed.MapUtils;
import unnamed.NetworkRequester;
import unnamed.PasswordResultHandler;
import unnamed.ResponseListener;
import unnamed.StringIds;
import unnamed.ToastUtils;

public final class ProfileEditClickListener implements View.OnClickListener
{
    public final int action;
    public final Object target;

    public ProfileEditClickListener(Object obj, int i)
    {
        action = i;
        target = obj;
    }

    @Override
    public final void onClick(View view)
    {
        int action = this.action;
        Object target = this.target;
        switch (action) {
            case 0:
            {
                AboutEditFragment fragment = (AboutEditFragment) target;
                Dispatcher2.hideKeyboard(fragment.getActivity());
                // An invalid name is not sent; validate() re-runs the field's checks instead.
                if (fragment.binding.userName.isValid())
                {
                    AppUtils.changeNickname(fragment.getActivity(), new ProfileSaveHandler(), fragment.binding.userName.getText().toString());
                } else
                {
                    fragment.binding.userName.validate();
                }
                return;
            }
            case 1:
            {
                EmailEditFragment fragment1 = (EmailEditFragment) target;
                // Both fields must hold identical text under equals, so case and spaces count.
                // Otherwise only a mismatch toast is shown.
                if (fragment1.email.getText().toString().equals(fragment1.emailConfirm.getText().toString()))
                {
                    Activity activity1 = fragment1.getActivity();
                    ProfileSaveHandler handler1 = new ProfileSaveHandler();
                    String email = fragment1.email.getText().toString();
                    StringBuilder builder = new StringBuilder();
                    NetworkRequester.getInstance(activity1).getClass();
                    String url = CodeTable.join(NetworkRequester.environment.privateActionUrl, "/changeEmail", builder);
                    HashMap params = new HashMap<>();
                    // Only the first field's address is sent; the confirmation field serves just
                    // for the comparison.
                    params.put("address", email);
                    NetworkRequester.getInstance(activity1).sendRequest(activity1, url, handler1, true, false, 2, params, 1, 1, false);
                } else
                {
                    Activity activity2 = fragment1.getActivity();
                    ToastUtils.show(StringIds.email_mismatch, activity2);
                }
                return;
            }
            default:
            {
                PasswordEditFragment fragment2 = (PasswordEditFragment) ((ResponseListener) target).owner;
                Dispatcher2.hideKeyboard(fragment2.getActivity());
                // The mode ordinal picks the flow. Ordinal 0 posts to changePassword on the
                // private URL, and 1 posts to passwordForgottenConfirmation on the secure URL. Any
                // other ordinal sends nothing.
                int mode = fragment2.mode.ordinal();
                if (mode != 0)
                {
                    if (mode == 1)
                    {
                        Activity activity4 = fragment2.getActivity();
                        PasswordResultHandler handler3 = new PasswordResultHandler(fragment2);
                        String username = fragment2.username;
                        try
                        {
                            // The stored username is decoded from URL form before sending, so
                            // "a%40b" becomes "a@b". UTF-8 is always supported, so the catch keeps
                            // the raw value only in theory.
                            username = URLDecoder.decode(username, "UTF-8");
                        }
                        catch (UnsupportedEncodingException ex) { }
                        String activationCode = fragment2.activationCode;
                        String oldPassword = fragment2.oldPassword.getText().toString();
                        String newPassword = fragment2.newPassword.getText().toString();
                        StringBuilder builder2 = new StringBuilder();
                        NetworkRequester.getInstance(activity4).getClass();
                        // This flow sends the username and activation code along with both
                        // passwords. It also passes false as the fourth sendRequest argument,
                        // where the other requests here pass true.
                        String url = CodeTable.join(NetworkRequester.environment.secureActionUrl, "/passwordForgottenConfirmation", builder2);
                        HashMap params2 = MapUtils.hashMapOf("username", username, "activation-code", activationCode);
                        params2.put("password-old", oldPassword);
                        params2.put("password", newPassword);
                        NetworkRequester.getInstance(activity4).sendRequest(activity4, url, handler3, false, false, 2, params2, 1, 1, false);
                    }
                } else
                {
                    Activity activity3 = fragment2.getActivity();
                    PasswordResultHandler handler2 = new PasswordResultHandler(fragment2);
                    String oldPassword = fragment2.oldPassword.getText().toString();
                    String newPassword = fragment2.newPassword.getText().toString();
                    StringBuilder builder1 = new StringBuilder();
                    NetworkRequester.getInstance(activity3).getClass();
                    String url = CodeTable.join(NetworkRequester.environment.privateActionUrl, "/changePassword", builder1);
                    HashMap params1 = MapUtils.hashMapOf("password-old", oldPassword, "password", newPassword);
                    NetworkRequester.getInstance(activity3).sendRequest(activity3, url, handler2, true, false, 2, params1, 1, 1, false);
                }
                return;
            }
        }
    }
}
