package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Analytics properties: a map of them copied for an event, keyed by name.
 */
public final class ContactDialogs {
    private ContactDialogs() {
    }

    /** A copy of the map with each key as its text; a null value stays null. */
    public static Map toPropertyMap(Map map) {
        LinkedHashMap properties = new LinkedHashMap();
        for (Object entry : map.entrySet()) {
            Map.Entry pair = (Map.Entry) entry;
            properties.put(String.valueOf(pair.getKey()), pair.getValue());
        }
        return properties;
    }

    /**
     * The dialog to reach a person: their phone number (tapped, it opens the dialer) and e-mail
     * address (tapped, a mail with the subject given) under the title. Without either, only the
     * title and the cancel button remain.
     */
    public static void showContactDialog(final Context context, final String phone, final String email, final String subject, int titleRes) {
        final ArrayList<String> entries = new ArrayList<>();
        if (phone != null && !phone.isEmpty()) {
            entries.add("tel:" + phone);
        }
        if (email != null && !email.isEmpty()) {
            entries.add("mailto:" + email);
        }
        CharSequence[] labels = new CharSequence[entries.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = entries.get(i).substring(entries.get(i).indexOf(':') + 1);
        }
        new DfbAlertDialogBuilder(context).setTitle(titleRes).setItems(labels, (dialog, which) -> {
            Uri uri = Uri.parse(entries.get(which));
            Intent intent = "tel".equals(uri.getScheme()) ? new Intent(Intent.ACTION_DIAL, uri)
                    : new Intent(Intent.ACTION_SENDTO, uri).putExtra(Intent.EXTRA_SUBJECT, subject);
            context.startActivity(intent);
        }).show();
    }
}
