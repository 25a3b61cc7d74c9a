package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks how to reach one referee: a call to the phone number or a mail with the match as subject;
 * only the ways the referee has data for are offered.
 */
public final class ContactRefereeListener implements View.OnClickListener {
	public final Context context;
	public final int titleRes;
	public final String phoneNumber;
	public final String email;
	public final String subject;

	public ContactRefereeListener(Context context, int titleRes, String phoneNumber, String email, String subject) {
		this.context = context;
		this.titleRes = titleRes;
		this.phoneNumber = phoneNumber;
		this.email = email;
		this.subject = subject;
	}

	@Override
	public final void onClick(View v) {
		final List<Intent> intents = new ArrayList<Intent>();
		List<String> labels = new ArrayList<String>();
		if (!TextUtils.isEmpty(phoneNumber)) {
			intents.add(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)));
			labels.add(phoneNumber);
		}
		if (!TextUtils.isEmpty(email)) {
			Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email));
			mail.putExtra(Intent.EXTRA_SUBJECT, subject);
			intents.add(mail);
			labels.add(email);
		}
		if (intents.isEmpty()) {
			return;
		}
		new AlertDialog.Builder(context)
				.setTitle(titleRes)
				.setItems(labels.toArray(new String[0]), (dialog, which) -> context.startActivity(intents.get(which)))
				.show();
	}
}
