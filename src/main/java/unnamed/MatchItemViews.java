/*
 * Fills the views of a match list cell from a match object. bindMatchCell sets the team rows, the
 * league line and the push-subscribe button. bindUpcomingItem and bindLiveItem set the date,
 * kickoff, score and status area for upcoming and running or finished matches. Each binder calls
 * bindVideoLabel and then updateVisibility, because updateVisibility works out the footer and
 * bottom bar from the visibilities the earlier steps left behind. The two date formatters and the
 * remembered title typeface are static and shared by all cells.
 */
package unnamed;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import de.galveno.FussballDE.global.views.HeaderTextView;
import de.galveno.FussballDE.global.views.LiveMinuteTextView;
import de.galveno.FussballDE.global.views.StandardTextView;
import de.galveno.FussballDE.push.FCMNotificationManager;
import de.galveno.portal.service.vo.app.AppFixtureTeam;
import de.galveno.portal.service.vo.app.AppMatch1;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

public final class MatchItemViews {

    /**
     * Gives the short weekday name, then day and month with trailing dots and no year; month-only
     * is used for the live kickoff label.
     */
    public static final SimpleDateFormat weekdayDateFormat = new SimpleDateFormat("EE dd.MM.", Locale.getDefault());
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.", Locale.getDefault());
    /**
     * Holds the first title typeface seen by bindLiveItem, so titles switched to bold sans serif
     * can later be switched back; it is shared across all cells and never reset here.
     */
    public static Typeface typeface;

    /**
     * The live row follows isPupilFestival and the status icon follows
     * shouldHideScoreForPupilFestival; the two tracking events are passed on to the push click
     * listener.
     */
    public static final void bindMatchCell(
            final MatchCellViews cell,
            final AppMatch1 match,
            final boolean isPupilFestival,
            final boolean shouldHideScoreForPupilFestival,
            final TrackingEvent eventClickSubscribe,
            final TrackingEvent eventSuccessfulSubscribe) {

        cell.liveRow.setVisibility(isPupilFestival ? View.VISIBLE : View.GONE);
        cell.statusIcon.setVisibility(shouldHideScoreForPupilFestival ? View.VISIBLE : View.GONE);
        // Team type and league level are read without a null check, so both must be present on
        // every match bound here.
        cell.leagueInfo.setText(match.getTeamType().getValue() + " | " + match.getLeagueLevel().getValue());

        // Only the home row can get the festival icon in place of the club logo; the guest row
        // always passes false and so always loads its logo from the URL.
        bindTeam(match, match.getHomeTeam(), cell.homeName, cell.homeLogo, ToastUtils.isVisibleMatch(match));
        bindTeam(match, match.getGuestTeam(), cell.guestName, cell.guestLogo, false);

        /* For some matches on local level we might want to show not the button, but an icon with some additional information */
        final View itemView = cell.itemView;
        final ImageView pushIcon = cell.pushIcon;
        final ImageView infoIcon = cell.infoIcon;
        final View pushButton = cell.pushButton;

        Context context = itemView.getContext();
        if (match.isSubscribePushAllowed()) {
            pushButton.setVisibility(VISIBLE);
            infoIcon.setVisibility(View.GONE);

            FCMNotificationManager.getInstance(context);
            // The push icon shows the current subscription state each time the cell is bound.
            boolean isSubscribed = FCMNotificationManager.isSubscribed(match);
            if (isSubscribed) {
                pushIcon.setImageDrawable(context.getDrawable(DrawableIds.content_push_active));
            } else {
                pushIcon.setImageDrawable(context.getDrawable(DrawableIds.content_push_inactive));
            }

            // Each branch sets both the button's visibility and its listener, so a cell that
            // earlier showed a subscribable match does not keep that match's listener.
            pushButton.setEnabled(true);
            pushButton.setOnClickListener(
                    new MatchPushClickListener(
                            context, cell, match, eventSuccessfulSubscribe,
                            eventClickSubscribe, 0
                    ));

        } else {
            pushButton.setVisibility(GONE);
            // Clears the listener of the hidden button so it holds no reference to a match from an
            // earlier bind.
            pushButton.setOnClickListener(null);

            // The info icon appears only when the match has info and is not pre-published; in the
            // subscribe branch it is always hidden.
            infoIcon.setVisibility(match.isHasMatchInfo() && !match.isPrePublished() ? VISIBLE : GONE);
        }

        bindVideoLabel(cell, match);
        updateVisibility(cell);
    }

    /**
     * Returns a map that is either empty or holds just "content_name". For ten event ordinals the
     * name is built from both team names; for four others it is the competition name; any other
     * event, a missing team or name, or a null competition name leaves the map empty.
     */
    @NonNull
    public static final HashMap buildAnalyticsParams(
            @NonNull TrackingEvent eventClickSubscribe,
            @NonNull AppMatch1 match
    ) {
        final HashMap hashMap = new HashMap();
        String cname = null;
        // cases are ordinals of the tracking events
        switch (eventClickSubscribe.ordinal()) {
            case 58:
            case 59:
            case 60:
            case 61:
            case 93:
            case 94:
            case 95:
            case 96:
            case 99:
            case 100:
                final AppFixtureTeam homeTeam = match.getHomeTeam();
                if (homeTeam != null) {
                    final String home = homeTeam.getName();
                    if (home != null) {
                        final AppFixtureTeam guestTeam = match.getGuestTeam();
                        if (guestTeam != null) {
                            final String guest = guestTeam.getName();
                            if (guest != null) {
                                // For example, home "Team A" and guest "Team B" give "Team A -
                                // Team B".
                                cname = home + " - " + guest;
                            }
                        }
                    }
                }
                break;
            case 62:
            case 63:
            case 64:
            case 65:
                cname = match.getCompetitionName();
                break;
        }
        if (cname != null) {
            hashMap.put("content_name", cname);
        }
        return hashMap;
    }

    /**
     * Hides the separator, score and kickoff views, shows the weekday date in upper case and a
     * subtitle with either the preliminary text or the formatted kickoff time.
     */
    public static final void bindUpcomingItem(final MatchCellViews cell, final AppMatch1 match) {
        final Context context = cell.itemView.getContext();
        final View separator = cell.separator;
        separator.setVisibility(GONE);

        final View scoreView = cell.scoreView;
        final View kickOffView = cell.kickoff;
        final View liveTicker = cell.liveTicker;
        final TextView dateView = cell.dateView;
        final StandardTextView subtitle = cell.subtitle;

        scoreView.setVisibility(GONE);
        kickOffView.setVisibility(GONE);

        if (match.isLiveTickerAvailable()) {
            liveTicker.setVisibility(View.VISIBLE);
        } else {
            liveTicker.setVisibility(View.GONE);
        }

        String dateString = weekdayDateFormat.format(match.getKickoff());
        dateView.setText(dateString.toUpperCase(Locale.getDefault()));

        String text;
        if (match.isPrePublished()) {
            text = context.getString(StringIds.competition_match_preliminary_simple_text);
        } else {
            text = ResponseDispatcher.getDateFormatInstance().formatTime(context, match.getKickoff());
        }
        subtitle.setText(text);
        // A blank subtitle leaves its visibility as it was; only a non-blank one is made visible
        // here.
        if (!CharSequenceExt.isBlank(subtitle.getText())) {
            subtitle.setVisibility(View.VISIBLE);
        }

        // This runs after the time text is set, so a cancellation reason replaces that text while
        // keeping the visibility chosen above.
        if (match.getAppMatchCancellationReason() != null) {
            subtitle.setText(match.getAppMatchCancellationReason().getShortName());

        } else {
            if (match.getAppMatchStatus().isNotAllocated()) {
                // INVISIBLE rather than GONE keeps the subtitle's space in the layout for matches
                // without an assigned opponent.
                subtitle.setVisibility(View.INVISIBLE);
            }
        }

        bindVideoLabel(cell, match);
        updateVisibility(cell);
        // The badge is set after updateVisibility because the footer and bottom bar do not depend
        // on it.
        cell.badge.setVisibility(ToastUtils.isVisibleMatch(match) ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows kickoff day and month, the score text from MatchPredicates in a size and colour chosen
     * by match state, an optional live minute or status line and the live ticker marker.
     */
    public static final void bindLiveItem(final MatchCellViews cell, final AppMatch1 match) {
        final Context context = cell.itemView.getContext();

        final View liveTicker = cell.liveTicker;
        final LiveMinuteTextView liveMinute = cell.liveMinute;
        final StandardTextView liveGameStatus = cell.liveStatus;
        final HeaderTextView title = cell.title;
        final StandardTextView kickoff = cell.kickoff;
        kickoff.setVisibility(View.VISIBLE);
        kickoff.setText(dateFormat.format(match.getKickoff()));

        // The score display gives the score text, a size type, an optional description and whether
        // the score is a special one.
        MatchPredicates.ScoreDisplay scoreInfo = MatchPredicates.getScoreDisplay(context, match);
        String rhsText = scoreInfo.getDescriptionText();

        // The first call of this method stores this font as the shared typeface below, so later
        // non-special titles are restored to it.
        title.setTypeface(FontLoader.load(context, "fonts/fortuna_bold_dfb-webfont.ttf"));
        title.setText(scoreInfo.getScoreText());

        // Size type 1 gets 15 dip; any other value gets the larger 22 dip.
        if (scoreInfo.getSizeType() == 1) {
            title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        } else {
            title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22);
        }

        // The status line starts hidden on each bind and only the branches below show it, so
        // recycled cells do not keep an old status.
        liveGameStatus.setVisibility(View.GONE);

        // also show the live status while a match with a score is not acknowledged yet
        if (!Objects.equals(match.getHomeGoals(), "-")
                && !Objects.equals(match.getGuestGoals(), "-")
                && !match.getAppMatchStatus().isAcknowledged()
                && !match.getAppMatchStatus().isPlayed()
                && match.getLiveTickerCount() > 0) {
            // Reached when neither goal value is the "-" placeholder, the status is neither
            // acknowledged nor played, and the match has at least one live ticker entry.
            title.setTextColor(context.getColor(ColorIds.prev_match_list_item_live_indicator_color));

            // A live match shows its minute when one is known, or a generic live text when not; a
            // match that is no longer live shows the ended text at 14 dip and hides the minute.
            if (match.isLive()) {
                if (match.getLiveMinute() != null) {
                    liveMinute.initLiveMinute(match);
                    liveMinute.setVisibility(View.VISIBLE);
                    liveMinute.setTextColor(context.getColor(ColorIds.match_list_item_live_score));

                } else {
                    liveMinute.setVisibility(View.VISIBLE);
                    liveMinute.setText(context.getString(StringIds.match_cell_live_game_is_live));
                }

            } else {
                liveGameStatus.setText(context.getString(StringIds.match_cell_live_game_ended));
                liveGameStatus.setTextColor(context.getColor(ColorIds.match_list_item_live_score));
                liveGameStatus.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                liveGameStatus.setVisibility(View.VISIBLE);
                liveMinute.setVisibility(View.GONE);
            }

        } else {
            // Otherwise the title is black, the minute is hidden, and the status line appears only
            // for a special score that has a description, at 11 dip.
            title.setTextColor(context.getColor(android.R.color.black));
            liveMinute.setVisibility(View.GONE);

            if (scoreInfo.isSpecialScore() && rhsText != null) {
                liveGameStatus.setVisibility(View.VISIBLE);
                liveGameStatus.setText(rhsText);
                liveGameStatus.setTextColor(context.getColor(ColorIds.dfb_black));
                liveGameStatus.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
            }
        }

        if (typeface == null) {
            // remember the title's typeface to restore it when no status is shown
            typeface = title.getTypeface();
        }

        // Special scores use bold sans serif; all others get back the stored typeface, which
        // undoes the bold face on a reused cell.
        if (scoreInfo.isSpecialScore()) {
            title.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);

        } else {
            title.setTypeface(typeface);
        }

        // The ticker marker follows ticker availability in both directions, which updateVisibility
        // then reads.
        if (match.isLiveTickerAvailable()) {
            liveTicker.setVisibility(View.VISIBLE);
        } else {
            liveTicker.setVisibility(View.GONE);
        }

        bindVideoLabel(cell, match);
        updateVisibility(cell);
        cell.badge.setVisibility(ToastUtils.isVisibleMatch(match) ? View.VISIBLE : View.GONE);
    }

    /**
     * With no team, the name is empty, or the upper-cased unallocated text when the match is not
     * allocated, and the logo becomes INVISIBLE so the row keeps its layout; with a team, the flag
     * chooses the festival icon over loading the club logo.
     */
    public static void bindTeam(
            final AppMatch1 match,
            final AppFixtureTeam team,
            final TextView teamName,
            final ImageView teamLogo,
            final boolean shouldHideScoreForPupilFestival
    ) {
        if (team == null) {
            String name = "";
            if (match.getAppMatchStatus().isNotAllocated()) {
                String unallocatedGameString = teamName.getContext().getString(StringIds.gamefree);
                name = unallocatedGameString.toUpperCase(Locale.getDefault());
            }
            teamName.setText(name);
            teamLogo.setVisibility(View.INVISIBLE);
        } else {
            teamName.setText(team.getName());
            teamLogo.setVisibility(View.VISIBLE);

            if (shouldHideScoreForPupilFestival) {
                final Context context = teamLogo.getContext();
                teamLogo.setImageDrawable(context.getDrawable(DrawableIds.ic_kid_festival_football));
            } else {
                ImageLoader.get().load(team.getClubLogoURL()).into(teamLogo, null);
            }
        }
    }

    /**
     * For example, with the video label and live ticker visible and the result values gone, the
     * footer is GONE and the bottom bar VISIBLE; the footer needs both result values and label,
     * and the bottom bar needs the ticker with either of them.
     */
    public static void updateVisibility(MatchCellViews cell) {
        boolean resultVisible = cell.resultValues.getVisibility() == View.VISIBLE;
        boolean labelVisible = cell.videoLabel.getVisibility() == View.VISIBLE;
        boolean liveTickerVisible = cell.liveTicker.getVisibility() == View.VISIBLE;

        cell.footer.setVisibility(resultVisible && labelVisible ? VISIBLE : GONE);
        cell.bottomBar.setVisibility(labelVisible && liveTickerVisible || (liveTickerVisible && resultVisible) ? VISIBLE : GONE);
    }

    /**
     * Visibility is first set from whether a video type exists and the video badge is always
     * hidden; then the label colour is chosen by type, and an unknown type hides the label again.
     */
    public static void bindVideoLabel(final MatchCellViews viewHolder, final AppMatch1 data) {
        StandardTextView videoLabel = (StandardTextView) viewHolder.videoLabel;
        Context context = videoLabel.getContext();
        final String type = data != null && data.getVideo() != null ? data.getVideo().getType() : null;
        videoLabel.setVisibility(type != null ? View.VISIBLE : View.GONE);
        viewHolder.videoBadge.setVisibility(View.GONE);

        if (data == null) {
            // A null match leaves the label GONE, as set above.
            return;
        }

        if (data.getVideo() == null) return;
        final String videoType = data.getVideo().getType();
        if (videoType == null) return;
        switch (videoType) {
            case "vod":
            case "highlights":
                videoLabel.setTextColor(context.getColor(ColorIds.dfb_black));
                break;
            case "livestream":
                videoLabel.setTextColor(context.getColor(ColorIds.tv_live));
                break;
            case "created":
                videoLabel.setTextColor(context.getColor(ColorIds.middle_grey));
                break;
            default:
                videoLabel.setVisibility(View.GONE);
                break;
        }
    }
}
