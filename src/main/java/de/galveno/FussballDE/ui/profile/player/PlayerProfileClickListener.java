/*
 * Handles clicks with one listener class, where the int chosen at construction selects the action
 * and the target is cast to the type that action needs. Action 0 joins six digit fields into an
 * activation code and posts it to /activatePlayerProfile. Actions 1 and 2 record in imageSource
 * which thumbnail was picked and show a circular copy of its bitmap in the large preview. Any
 * other value checks the registration form and gathers the stored profile values. It adds the
 * primary and alternative positions and consent, then posts everything to /registerPlayerProfile.
 * Network results go to the handler objects passed into sendRequest.
 */
package de.galveno.FussballDE.ui.profile.player;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import de.galveno.FussballDE.global.views.AFField;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import unnamed.CircleTransform;
import unnamed.NetworkRequester;
import unnamed.ObjectWrapper;
import unnamed.PlayerPosition;
import unnamed.CodeTable;
import unnamed.Dispatcher2;
import unnamed.MapUtils;
import unnamed.PlayerProfileStore;
import unnamed.PreferenceStore;
import unnamed.StringIds;
import unnamed.ToastUtils;

public final class PlayerProfileClickListener implements View.OnClickListener {
    /**
     * The runtime type must match index: PlayerProfileConfirmCodeFragment for 0,
     * PlayerProfileBitmapCallback for 1 and 2, RegisterPlayerProfileFragment otherwise. A mismatch
     * throws ClassCastException inside onClick.
     */
    public final Object target;
    public final int index;

    public PlayerProfileClickListener(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0: {
                PlayerProfileConfirmCodeFragment confirmFragment = (PlayerProfileConfirmCodeFragment) this.target;
                // Each field is trimmed before joining, so fields holding 1 to 6 give "123456". An
                // empty field only shortens the code, because no length check happens here.
                String code = ((EditText) confirmFragment.digit1).getText().toString().trim()
                        + ((EditText) confirmFragment.digit2).getText().toString().trim()
                        + ((EditText) confirmFragment.digit3).getText().toString().trim()
                        + ((EditText) confirmFragment.digit4).getText().toString().trim()
                        + ((EditText) confirmFragment.digit5).getText().toString().trim()
                        + ((EditText) confirmFragment.digit6).getText().toString().trim();
                Activity activity = confirmFragment.getActivity();
                ActivationResultHandler callback = new ActivationResultHandler(confirmFragment);
                StringBuilder builder = new StringBuilder();
                // The discarded getClass call throws NullPointerException if getInstance returns
                // null; otherwise the URL is built from the static environment.
                NetworkRequester.getInstance(activity).getClass();
                String url = CodeTable.join(NetworkRequester.environment.actionUrl(), "/activatePlayerProfile", builder);
                HashMap params = new HashMap<>();
                params.put("activation-code", code);
                // The code travels under the key activation-code, and the result reaches
                // ActivationResultHandler. The last flag is false here but true for the
                // registration request.
                NetworkRequester.getInstance(activity).sendRequest(activity, url, callback, true, false, 1, params, 1, 1, false);
                return;
            }
            case 1: {
                PlayerProfileEditFragment editFragment = ((PlayerProfileBitmapCallback) this.target).fragment;
                // Variant 2 goes with dummyImage here, and variant 1 goes with profileImage
                // below. These pairs must stay in step.
                editFragment.imageSource = 2;
                CircleTransform transform = new CircleTransform();
                ImageView preview = editFragment.binding.playerImage;
                // This is non-null at click time, because the callback stores dummyImage before
                // it registers this listener.
                Bitmap bitmap = editFragment.dummyImage;
                // The circle transform works on an immutable copy with the same config, so
                // dummyImage itself is not handed to the transform.
                preview.setImageBitmap(transform.transform(bitmap.copy(bitmap.getConfig(), false)));
                return;
            }
            case 2: {
                PlayerProfileEditFragment editFragment = ((PlayerProfileBitmapCallback) this.target).fragment;
                // This mirrors action 1 for the first thumbnail. profileImage is set by the
                // callback before this listener is attached, so it is non-null at click time.
                editFragment.imageSource = 1;
                ImageView preview = editFragment.binding.playerImage;
                CircleTransform transform = new CircleTransform();
                Bitmap bitmap = editFragment.profileImage;
                preview.setImageBitmap(transform.transform(bitmap.copy(bitmap.getConfig(), false)));
                return;
            }
            default: {
                RegisterPlayerProfileFragment target = (RegisterPlayerProfileFragment) this.target;
                Dispatcher2.hideKeyboard(target.getActivity());
                // what the form shows now is what is read back below
                target.saveProfileData();
                PlayerProfileStore buffer = PlayerProfileStore.getInstance();

                // An unselected primary position reports -1. The flow then stops with a toast
                // before any request, although the form data has already been saved.
                if (((AFField) target.binding.playingPositions).getSelectedIndex() == -1) {
                    Activity activity = target.getActivity();
                    ToastUtils.showToast(StringIds.player_profile_register_playingPosition_required_toast, activity);
                    return;
                }

                String position = "";
                // If positions is null, position stays empty and no position parameter is sent.
                if ((target.positions != null) && (((AFField) target.binding.playingPositions).getSelectedIndex() != -1)) {
                    int selectedPosition = ((AFField) target.binding.playingPositions).getSelectedIndex();
                    position = target.positions[selectedPosition].getId();
                }

                ArrayList<PlayerPosition> alternativePositions = new ArrayList<>();
                // Without the spinner helper, the list stays empty and no alternative_positions
                // keys are added.
                if (target.positionSpinnerHelper != null) {
                    alternativePositions.addAll(target.positionSpinnerHelper.getSelectedPositions());
                }

                // This flag is only handed to the result handler, which decides what to do with it
                // after the response.
                boolean regionalOrPromationAds = ObjectWrapper.instance.isRegionalOrPromotionAds();

                Activity activity = target.getActivity();
                RegisterPlayerProfileHandler callback = new RegisterPlayerProfileHandler(target, regionalOrPromationAds);
                buffer.getClass();

                String firstname = PreferenceStore.INSTANCE.getString("py4firstname");
                String lastname = PreferenceStore.INSTANCE.getString("py4lastname");
                Date birthdate = PlayerProfileStore.getDateOfBirth();
                String number = PlayerProfileStore.getMobile();
                String clubId = PreferenceStore.INSTANCE.getString("py4clubId");
                String consentKey = "py4promateur_privacy_consent";
                // Consent defaults to false when the preference was never stored.
                boolean consent = PreferenceStore.INSTANCE.preferences.getBoolean(consentKey, false);

                StringBuilder builder = new StringBuilder();
                NetworkRequester.getInstance(activity).getClass();
                String url = CodeTable.join(NetworkRequester.environment.actionUrl(), "/registerPlayerProfile", builder);
                HashMap params = MapUtils.hashMapOf("firstname", firstname, "lastname", lastname);
                String formattedBirthdate = null;

                try {
                    // Locale.US keeps the output in ASCII digits as year-month-day with hyphens,
                    // whatever the device locale. If formatting throws, date_of_birth is put into
                    // the map as null.
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                    formattedBirthdate = dateFormat.format(birthdate);
                } catch (Exception ignored) {
                }

                params.put("date_of_birth", formattedBirthdate);
                params.put("mobile", number);
                params.put("clubId", clubId);

                // The position id must parse as an int and map to a known PlayerPosition.
                // Otherwise the key is left out and the request still goes ahead.
                if (position != null && !position.isEmpty()) {
                    try {
                        int positionId = Integer.parseInt(position);
                        PlayerPosition playerPosition = PlayerPosition.fromId(positionId);
                        if (playerPosition != null) {
                            params.put("position", playerPosition.toString());
                        }
                    } catch (NumberFormatException ignored) {
                    }
                }

                // Keys are built from the list index i, so a skipped null or NOT_SPECIFIED entry
                // leaves a gap in the numbering rather than shifting later entries down.
                for (int i = 0; i < alternativePositions.size(); ++i) {
                    PlayerPosition alternative = (PlayerPosition) alternativePositions.get(i);
                    if (alternative != null && alternative != PlayerPosition.NOT_SPECIFIED) {
                        params.put(CodeTable.wrapIndex(i, "alternative_positions[", "]"), alternative.toString());
                    }
                }

                String consentValue = Boolean.toString(consent);
                // Consent is sent as the string true or false.
                params.put("promateur-agreed", consentValue);

                try {
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    dateFormat.format(birthdate);
                } catch (Exception ignored) {
                }

                Iterator iterator = params.entrySet().iterator();

                Map.Entry entry;
                String key;
                String value;
                while (iterator.hasNext()) {
                    entry = (Map.Entry) iterator.next();
                    key = (String) entry.getKey();
                    value = (String) entry.getValue();
                }

                iterator = params.entrySet().iterator();

                while (iterator.hasNext()) {
                    entry = (Map.Entry) iterator.next();
                    key = (String) entry.getKey();
                    value = (String) entry.getValue();
                }

                // This request has the same shape as the activation request except for the last
                // flag. Its outcome reaches RegisterPlayerProfileHandler.
                NetworkRequester.getInstance(activity).sendRequest(activity, url, callback, true, false, 1, params, 1, 1, true);
                return;
            }
        }
    }
}
