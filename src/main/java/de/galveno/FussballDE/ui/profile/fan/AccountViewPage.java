/*
 * Shows the user's account data and wires the buttons that change it. createView inflates and
 * binds the layout, sets viewCreated, and starts the personal-data and user-info requests. It then
 * attaches click listeners: personal data and username go to AccountViewClickListener, email and
 * password to NavigationClickListener, and delete to ButtonClickAction. setupValidators acts only
 * when both viewCreated and dataLoaded are true. It then attaches field validators and builds the
 * ValidationGroup that the save button reads; until then validityTracker stays null.
 */
package de.galveno.FussballDE.ui.profile.fan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import de.galveno.FussballDE.global.views.AFField;
import de.galveno.FussballDE.global.views.HeaderTextView;
import de.galveno.FussballDE.global.views.StandardTextView;
import de.galveno.FussballDE.global.views.advertising.AdvertisementLivecycleHelper;
import de.galveno.FussballDE.service.CalendarSync;
import de.galveno.FussballDE.ui.UiUtil;

import unnamed.AboutEditBinding;
import unnamed.AppUtils;
import unnamed.BaseViewPage;
import unnamed.ButtonClickAction;
import unnamed.FirstNameValidator;
import unnamed.LastNameValidator;
import unnamed.LayoutIds;
import unnamed.NavigationClickListener;
import unnamed.TaggedWrapper;
import unnamed.UsernameValidator;
import unnamed.ValidationGroup;
import unnamed.ViewFinder;
import unnamed.ViewIds;

public final class AccountViewPage extends BaseViewPage
{
    /**
     * Null until createView succeeds; the other members read the page's fields through it.
     */
    public AboutEditBinding binding;
    /**
     * Must be true, together with viewCreated, before setupValidators does anything.
     */
    public boolean dataLoaded;
    /**
     * Null until setupValidators has run; while it is null, the save click shows an error toast.
     */
    public ValidationGroup validityTracker;
    /**
     * Set by createView once the binding exists.
     */
    public boolean viewCreated;

    public AccountViewPage(AdvertisementLivecycleHelper advertisementlivecyclehelper, Context context, String s)
    {
        super(advertisementlivecyclehelper, context, s);
    }

    // Validators are attached only once both loads have finished
    public static void setupValidators(AccountViewPage accountviewpage)
    {
        // Returns without effect unless both flags are true, so it can be called after each load
        // completes. Only a call made once both flags are set attaches anything.
        if(accountviewpage.viewCreated && accountviewpage.dataLoaded)
        {
            Context context = accountviewpage.context;
            // Primary validators check each field's own text. The username also gets a
            // NameValidator as a secondary check through MatchNavigator.
            accountviewpage.binding.firstName.setPrimaryValidator(new FirstNameValidator(context));
            accountviewpage.binding.lastName.setPrimaryValidator(new LastNameValidator(context));
            ((AFField)accountviewpage.binding.username).setPrimaryValidator(new UsernameValidator(context));
            ((AFField)accountviewpage.binding.username).setSecondaryValidator(new NameValidator(accountviewpage), true);
            // Each of the seven fields below gets this group as its valid-status listener and is
            // added to fields. The username field is not added, so its validity does not affect
            // the state that the save button checks.
            accountviewpage.validityTracker = new ValidationGroup(2);
            ValidationGroup d1 = accountviewpage.validityTracker;
            AFField afield = accountviewpage.binding.firstName;
            afield.addValidStatusChangedListener(d1);
            d1.fields.add(afield);
            ValidationGroup d2 = accountviewpage.validityTracker;
            AFField afield1 = accountviewpage.binding.lastName;
            d2.getClass();
            afield1.addValidStatusChangedListener(d2);
            d2.fields.add(afield1);
            ValidationGroup d3 = accountviewpage.validityTracker;
            AFField afield2 = (AFField)accountviewpage.binding.streetNumber;
            d3.getClass();
            afield2.addValidStatusChangedListener(d3);
            d3.fields.add(afield2);
            ValidationGroup d4 = accountviewpage.validityTracker;
            AFField afield3 = (AFField)accountviewpage.binding.postcode;
            d4.getClass();
            afield3.addValidStatusChangedListener(d4);
            d4.fields.add(afield3);
            ValidationGroup d5 = accountviewpage.validityTracker;
            AFField afield4 = accountviewpage.binding.location;
            d5.getClass();
            afield4.addValidStatusChangedListener(d5);
            d5.fields.add(afield4);
            ValidationGroup d6 = accountviewpage.validityTracker;
            AFField afield5 = (AFField)accountviewpage.binding.phone;
            d6.getClass();
            afield5.addValidStatusChangedListener(d6);
            d6.fields.add(afield5);
            ValidationGroup d7 = accountviewpage.validityTracker;
            AFField afield6 = accountviewpage.binding.birthDate;
            d7.getClass();
            afield6.addValidStatusChangedListener(d7);
            d7.fields.add(afield6);
            accountviewpage.validityTracker.listener = new TaggedWrapper(accountviewpage, 1);
        }
    }

    @Override
    public final LinearLayout createView()
    {
        Context context = this.context;
        // Inflated with no parent and attachToRoot false, so the returned root is detached and
        // becomes the binding's root.
        View view = LayoutInflater.from(context).inflate(LayoutIds.account_view_page, null, false);
        // Each required view is looked up in turn. i always holds the id being checked, so the
        // throw at the end names the first view that was missing.
        int i = ViewIds.birthDate;
        AFField afield = (AFField)ViewFinder.findChildViewById(i, view);
        if(afield != null)
        {
            i = ViewIds.changeEmail;
            StandardTextView standardtextview = (StandardTextView)ViewFinder.findChildViewById(i, view);
            if(standardtextview != null)
            {
                i = ViewIds.changePassword;
                StandardTextView standardtextview1 = (StandardTextView)ViewFinder.findChildViewById(i, view);
                if(standardtextview1 != null)
                {
                    i = ViewIds.changePersonalData;
                    StandardTextView standardtextview2 = (StandardTextView)ViewFinder.findChildViewById(i, view);
                    if(standardtextview2 != null)
                    {
                        i = ViewIds.changeUsername;
                        StandardTextView standardtextview3 = (StandardTextView)ViewFinder.findChildViewById(i, view);
                        if(standardtextview3 != null)
                        {
                            i = ViewIds.deleteAccount;
                            StandardTextView standardtextview4 = (StandardTextView)ViewFinder.findChildViewById(i, view);
                            if(standardtextview4 != null)
                            {
                                i = ViewIds.email;
                                AFField afield1 = (AFField)ViewFinder.findChildViewById(i, view);
                                if(afield1 != null)
                                {
                                    i = ViewIds.firstName;
                                    AFField afield2 = (AFField)ViewFinder.findChildViewById(i, view);
                                    if(afield2 != null)
                                    {
                                        i = ViewIds.lastName;
                                        AFField afield3 = (AFField)ViewFinder.findChildViewById(i, view);
                                        if(afield3 != null)
                                        {
                                            i = ViewIds.location;
                                            AFField afield4 = (AFField)ViewFinder.findChildViewById(i, view);
                                            if(afield4 != null)
                                            {
                                                i = ViewIds.password;
                                                AFField afield5 = (AFField)ViewFinder.findChildViewById(i, view);
                                                if(afield5 != null)
                                                {
                                                    i = ViewIds.phone;
                                                    AFField afield6 = (AFField)ViewFinder.findChildViewById(i, view);
                                                    if(afield6 != null)
                                                    {
                                                        i = ViewIds.playerProfileDeleteHeader;
                                                        HeaderTextView headertextview = (HeaderTextView)ViewFinder.findChildViewById(i, view);
                                                        if(headertextview != null)
                                                        {
                                                            i = ViewIds.postcode;
                                                            AFField afield7 = (AFField)ViewFinder.findChildViewById(i, view);
                                                            if(afield7 != null)
                                                            {
                                                                i = ViewIds.streetNumber;
                                                                AFField afield8 = (AFField)ViewFinder.findChildViewById(i, view);
                                                                if(afield8 != null)
                                                                {
                                                                    i = ViewIds.username;
                                                                    AFField afield9 = (AFField)ViewFinder.findChildViewById(i, view);
                                                                    if(afield9 != null)
                                                                    {
                                                                        // The arguments follow the constructor's order,
                                                                        // which runs alphabetically by view id from
                                                                        // birthDate to username.
                                                                        binding = new AboutEditBinding((LinearLayout)view, afield, standardtextview, standardtextview1, standardtextview2, standardtextview3, standardtextview4, afield1, afield2, afield3, afield4, afield5, afield6, headertextview, afield7, afield8, afield9);
                                                                        // Set before the two requests start, so a handler
                                                                        // that calls setupValidators already finds the view
                                                                        // ready.
                                                                        viewCreated = true;
                                                                        UiUtil.styleHeader(context, headertextview);
                                                                        // The two requests are independent, and each handler
                                                                        // receives this page.
                                                                        AppUtils.requestPersonalData(context, new AccountPersonalDataHandler(this));
                                                                        CalendarSync.getKeycloakUserInfo(context, new AccountUserInfoHandler(this));
                                                                        ((StandardTextView)binding.changePersonalData).setOnClickListener(new AccountViewClickListener(this, 0));
                                                                        // Email and password changes only pass navigation
                                                                        // codes 2 and 3.
                                                                        binding.changeEmail.setOnClickListener(new NavigationClickListener(2));
                                                                        binding.changePassword.setOnClickListener(new NavigationClickListener(3));
                                                                        ((StandardTextView)binding.changeUsername).setOnClickListener(new AccountViewClickListener(this, 1));
                                                                        ((StandardTextView)binding.deleteAccount).setOnClickListener(new ButtonClickAction(this, 0));
                                                                        return (LinearLayout)binding.root;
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
            }
        }
        // Reached only when a lookup returned null. For example, if only the username view is
        // absent, the message carries that view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
