/*
 * Click handler for two account page buttons, selected by the action code given at construction.
 * Action 0 saves personal data. It hides the keyboard and proceeds only when the page's validation
 * group reports state 1. It then collects the name, address, phone and birth date fields and posts
 * them to updatePersonalData with a ProfileSaveHandler. Any other action code sends the username
 * field's text to changeNickname, but only when that field is valid.
 */
package de.galveno.FussballDE.ui.profile.fan;

import android.content.Context;
import android.view.View;

import de.galveno.FussballDE.MainActivity;
import de.galveno.FussballDE.global.views.AFField;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import unnamed.AppUtils;
import unnamed.CodeTable;
import unnamed.Dispatcher2;
import unnamed.ValidationGroup;
import unnamed.MapUtils;
import unnamed.NetworkRequester;
import unnamed.StringIds;
import unnamed.ToastUtils;

public final class AccountViewClickListener
    implements View.OnClickListener
{
    public final int action;
    public final AccountViewPage fragment;

    public AccountViewClickListener(AccountViewPage accountviewpage, int i)
    {
        action = i;
        fragment = accountviewpage;
    }

    @Override
    public final void onClick(View view)
    {
        switch (action) {
            case 0:
            {
                Dispatcher2.hideKeyboard(MainActivity.instance);
                AccountViewPage fragment = this.fragment;
                ValidationGroup validator = fragment.validityTracker;
                // The group stays null until setupValidators has run with both the view and the
                // personal data ready. Pressing save before then shows the save-error toast
                // instead.
                if (validator != null)
                {
                    // Any other state sends nothing and shows no message.
                    if (validator.getState() == 1)
                    {
                        Context context = fragment.context;
                        ProfileSaveHandler handler = new ProfileSaveHandler();
                        String firstName = fragment.binding.firstName.getText().toString();
                        String lastName = fragment.binding.lastName.getText().toString();
                        String street = ((AFField) fragment.binding.streetNumber).getText().toString();
                        String postcode = ((AFField) fragment.binding.postcode).getText().toString();
                        String city = fragment.binding.location.getText().toString();
                        String mobile = ((AFField) fragment.binding.phone).getText().toString();
                        Date date = fragment.binding.birthDate.getDate();
                        StringBuilder stringbuilder = new StringBuilder();
                        NetworkRequester.getInstance(context).getClass();
                        String url = CodeTable.join(NetworkRequester.environment.privateActionUrl, "/updatePersonalData", stringbuilder);
                        // Locale.US keeps the digits ASCII whatever the device locale is. For
                        // example, 5 March 1990 is sent as 1990-03-05.
                        DateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                        HashMap hashmap = MapUtils.hashMapOf("firstname", firstName, "lastname", lastName);
                        hashmap.put("street", street);
                        hashmap.put("plz", postcode);
                        hashmap.put("city", city);
                        hashmap.put("mobile", mobile);
                        // Without a chosen date, the date_of_birth key is left out rather than
                        // sent empty.
                        if (date != null)
                            hashmap.put("date_of_birth", dateformat.format(date));
                        NetworkRequester.getInstance(context).sendRequest(context, url, handler, true, false, 2, hashmap, 1, 1, false);
                    }
                } else
                {
                    Context context1 = fragment.context;
                    ToastUtils.show(StringIds.account_save_error, context1);
                }
                return;
            }
            default:
            {
                AccountViewPage fragment1 = fragment;
                // An invalid username sends nothing and shows no message here.
                if (((AFField) fragment1.binding.username).isValid())
                {
                    AppUtils.changeNickname(fragment1.context, new ProfileSaveHandler(), ((AFField) fragment1.binding.username).getText().toString());
                }
                return;
            }
        }
    }
}
