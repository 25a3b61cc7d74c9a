package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import android.app.Fragment;

import java.util.List;

/**
 * Opens the mail app with every referee of the team as recipient and the match as subject.
 */
public final class EmailRefereesListener implements View.OnClickListener {
	public final Fragment fragment;
	public final List<String> emails;
	public final String subject;

	public EmailRefereesListener(Fragment fragment, List<String> emails, String subject) {
		this.fragment = fragment;
		this.emails = emails;
		this.subject = subject;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
		intent.putExtra(Intent.EXTRA_EMAIL, emails.toArray(new String[0]));
		intent.putExtra(Intent.EXTRA_SUBJECT, subject);
		fragment.startActivity(intent);
	}
}
