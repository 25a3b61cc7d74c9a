package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;

import de.galveno.egmmobil.lib.ui.liveticker.LivetickerEventsFragmentNew;

/**
 * Confirms the liveticker's comment dialog: its texts go back into the free comment (view state
 * 9) or into the event's detail comment.
 */
public final class CommentConfirmListener implements DialogInterface.OnClickListener {
    public final LivetickerEventsFragmentNew fragment;
    public final EditText subject;
    public final EditText body;

    public CommentConfirmListener(LivetickerEventsFragmentNew fragment, EditText subject, EditText body) {
        this.fragment = fragment;
        this.subject = subject;
        this.body = body;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (fragment.viewState == 9) {
            fragment.commentSubjectView.setText(subject.getText());
            fragment.commentBodyView.setText(body.getText());
        } else {
            fragment.detailSubjectView.setText(subject.getText());
            fragment.detailBodyView.setText(body.getText());
        }
    }
}
