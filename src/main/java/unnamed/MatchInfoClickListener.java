/*
 * Handles one of the match info buttons, chosen by the action number fixed at construction, using
 * the fragment's current matchInfo; with no matchInfo yet a click does nothing. Actions 0 to 2
 * hand an intent to another app through start, so a missing app is ignored, while any other action
 * opens a numeric input dialog whose Save calls MatchInfoFragmentNew.saveMatchInfo.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import de.galveno.egmmobil.lib.ui.match.MatchInfoFragmentNew;

import java.util.Date;

/**
 * The buttons of the officials' match info: 0 puts the kick-off into the device calendar, 1 shows
 * the venue on a map, 2 dials the referee, 3 asks for the spectator count and saves it.
 */
public final class MatchInfoClickListener implements View.OnClickListener {
    public final MatchInfoFragmentNew fragment;
    public final int action;

    public MatchInfoClickListener(MatchInfoFragmentNew fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        MatchInfoModel info = fragment.matchInfo;
        if (info == null) {
            return;
        }
        switch (action) {
            case 0: {
                Intent intent = new Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI);
                // Falls back to the match identifier when no division is set.
                intent.putExtra(CalendarContract.Events.TITLE, info.division != null ? info.division.getName() : info.matchIdentifier);
                intent.putExtra(CalendarContract.Events.EVENT_LOCATION, StringUtils.join(info.venue, info.venueStreet, info.venuePostcodeZip));
                try {
                    // Date and time are joined with a single space so the text fits the pattern's
                    // one space between day and hour.
                    Date kickoff = MatchFilters.parse(info.kickoffDate + " " + info.kickoffTime, "dd.MM.yyyy HH:mm");
                    intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, kickoff.getTime());
                    if (info.duration > 0) {
                        // duration is in minutes: 90 adds 90 × 60000 = 5,400,000 ms to the begin;
                        // zero or less sets no end and leaves it to the calendar app.
                        intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, kickoff.getTime() + info.duration * 60000L);
                    }
                } catch (Exception e) {
                    // without a readable kick-off the calendar asks for the time itself
                }
                start(intent);
                break;
            }
            case 1:
                // A geo URI with 0,0 and a query makes a maps app search the encoded address
                // rather than go to a coordinate; the venue's name is left out of the search.
                start(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(StringUtils.join(info.venueStreet, info.venuePostcodeZip)))));
                break;
            case 2:
                // Without a phone number the click does nothing; ACTION_DIAL only fills the dialer
                // and places no call.
                if (info.referee1Phone != null) {
                    start(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + info.referee1Phone)));
                }
                break;
            default: {
                EditText input = new EditText(fragment.getActivity());
                input.setInputType(InputType.TYPE_CLASS_NUMBER);
                input.setText(info.spectators);
                // The input is kept on the fragment, replacing any earlier one, before the dialog
                // opens.
                fragment.spectatorsInput = input;
                new AlertDialogBuilder(fragment.getActivity())
                        .setTitle(StringRes.matchInfoSpectatorsTitle)
                        .setView(input)
                        .setPositiveButton(StringRes.buttonSave, (dialog, which) -> MatchInfoFragmentNew.saveMatchInfo(fragment, true))
                        .setNegativeButton(StringRes.buttonCancel, null)
                        .show();
                break;
            }
        }
    }

    /**
     * Catches ActivityNotFoundException so a device without a calendar, maps or dialer app ignores
     * the click instead of crashing.
     */
    private void start(Intent intent) {
        try {
            fragment.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // no app on the device handles it
        }
    }
}
