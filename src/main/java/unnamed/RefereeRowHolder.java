package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.galveno.egmmobil.lib.vo.RefereeVo;

import java.util.List;

/**
 * One row of the referee team: a referee's name with a contact action, or (the team row) the
 * action that mails the whole team. Rows of the list show their divider; the screen's fixed rows
 * set it themselves.
 */
public final class RefereeRowHolder extends RecyclerView.ViewHolder {
	public final TextView nameView;
	public final View contactView;
	public final View divider;

	public RefereeRowHolder(View itemView, boolean inList) {
		super(itemView);
		nameView = itemView.findViewById(de.galveno.FussballDE.R.id.referee_name);
		contactView = itemView.findViewById(de.galveno.FussballDE.R.id.referee_contact);
		divider = itemView.findViewById(de.galveno.FussballDE.R.id.referee_divider);
		divider.setVisibility(inList ? View.VISIBLE : View.INVISIBLE);
	}

	public final void bindReferee(RefereeVo referee) {
		nameView.setText(referee.getFirstname() + " " + referee.getLastname());
	}

	/**
	 * The team row is shown only when there is someone to mail.
	 */
	public final void bindEmails(List<String> emails) {
		itemView.setVisibility(emails.isEmpty() ? View.GONE : View.VISIBLE);
	}

	public final void setActive(boolean active) {
		contactView.setEnabled(active);
		itemView.setAlpha(active ? 1f : 0.5f);
	}
}
