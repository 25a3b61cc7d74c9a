/*
 * Adapts a sectioned match list with day headers (view type 1) and match rows (view type 0), plus
 * a sticky header and a blank footer row. A match holder copies the adapter's display mode,
 * permission info, image loader, context and listener once, when it is created, and each bind
 * reads those copies. selectedPosition is read at every bind, and the adapter's own displayMode is
 * used when diffing. Rows are recycled between matches, so a bind resets the result, button and
 * icon views before filling them.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.galveno.egmmobil.lib.data.util.CompetitionBasicType;
import de.galveno.egmmobil.lib.data.util.DFBImageLoader;
import de.galveno.egmmobil.lib.ui.match.MatchListFragment;
import de.galveno.egmmobil.lib.vo.DivisionVo;
import de.galveno.egmmobil.lib.vo.MatchResultVo;
import de.galveno.egmmobil.lib.vo.MatchVo;
import de.galveno.egmmobil.lib.vo.RefereeVo;
import de.galveno.egmmobil.lib.vo.TeamVo;
import de.galveno.egmmobil.lib.vo.UserPermissionInfoVo;
import de.galveno.egmmobil.lib.vo.UserVo;

/**
 * List adapter for the match list fragment. The display mode decides how the division and
 * the referee assignment of each match are shown.
 */
public final class MatchListAdapter extends FooterHeaderAdapter {
    // Hosting fragment, handed to the match items
    public MatchListFragment liveTickerListener;
    // View display mode for the list items
    public int displayMode;
    // Image loader to load the team logos
    public DFBImageLoader imageLoader;
    // Data of the user
    public UserVo user;
    // Position of the currently selected item
    public int selectedPosition;

    /**
     * Hands context and flags to FooterHeaderAdapter. Until the fields are set, the mode is 0 and
     * the user and loader are null. Mode 0 shows neither division texts nor referee info, only the
     * competition type icon.
     */
    public MatchListAdapter(Context context, int flags) {
        super(context, flags);
    }

    /**
     * Builds the holder for a view type. Type 1 gives a day header, type 0 inflates a match row,
     * and any other type returns null.
     */
    @Override
    public RecyclerView.ViewHolder createItemHolder(int viewType, ViewGroup parent) {
        switch (viewType) {
            case 1: {
                return new MatchListHeaderViewHolder(inflateView(LayoutRes.match_list_header, parent));
            }

            case 0: {
                final View view = inflateView(LayoutRes.match_list_item, parent);

                // These values are copied into the holder only once. A holder keeps them for its
                // whole life, even if the adapter's fields change later.
                final int displayMode = this.displayMode;
                // Without a user the permission info is null, and bindItemHolder then skips the
                // permission-based button visibility.
                final UserPermissionInfoVo userPermissionInfo = user != null ? user.getPermissioninfo() : null;
                final DFBImageLoader imageLoader = this.imageLoader;
                final Context ctx = context;

                MatchViewHolder matchViewHolder = new MatchViewHolder(view);
                // livetickerAllowed and refereeConfirmed stay null until a bind fills them.
                // refereeConfirmed is set only in mode 3 with a current official, and
                // livetickerAllowed only when a listener is set.
                matchViewHolder.livetickerAllowed = null;
                matchViewHolder.refereeConfirmed = null;
                matchViewHolder.selected = false;
                matchViewHolder.matchTime = view.findViewById(IdRes.match_time);
                matchViewHolder.matchIdentifier = view.findViewById(IdRes.match_identifier);
                matchViewHolder.divisionName = view.findViewById(IdRes.division_name);
                matchViewHolder.teamType = view.findViewById(IdRes.team_type);
                matchViewHolder.competitionBasicTypeName = view.findViewById(IdRes.competition_basic_type_name);
                matchViewHolder.competitionBasicTypeIcon = view.findViewById(IdRes.competition_basic_type_icon);
                matchViewHolder.refereeConfirmedIcon = view.findViewById(IdRes.referee_confirmed_icon);
                matchViewHolder.refereeTypeIcon = view.findViewById(IdRes.referee_type_icon);
                matchViewHolder.contextMenuToggler = view.findViewById(IdRes.context_menu_toggler);
                matchViewHolder.contextMenu = view.findViewById(IdRes.match_context_menu);
                final Button contextButtonLeft = matchViewHolder.contextButtonLeft = view.findViewById(IdRes.context_button_left);
                final Button contextButtonCenter = matchViewHolder.contextButtonCenter = view.findViewById(IdRes.context_button_center);
                final Button contextButtonRight = matchViewHolder.contextButtonRight = view.findViewById(IdRes.context_button_right);
                matchViewHolder.context = ctx;
                matchViewHolder.displayMode = displayMode;
                matchViewHolder.permissionInfo = userPermissionInfo;
                matchViewHolder.imageLoader = imageLoader;

                // The team block is a ViewStub inflated with the light team layout. The team views
                // exist only after inflate, so the lookups below must come after it.
                ViewStub teamViewStub = view.findViewById(IdRes.match_teams);
                teamViewStub.setLayoutResource(LayoutRes.inc_match_teams_light);
                teamViewStub.inflate();

                final View homeTeam = view.findViewById(IdRes.team_home);
                final View awayTeam = view.findViewById(IdRes.team_away);
                matchViewHolder.homeTeamIcon = homeTeam.findViewById(IdRes.icon1);
                matchViewHolder.homeTeamName = homeTeam.findViewById(IdRes.name);
                matchViewHolder.awayTeamIcon = awayTeam.findViewById(IdRes.icon1);
                matchViewHolder.awayTeamName = awayTeam.findViewById(IdRes.name);

                matchViewHolder.resultReportIcon = view.findViewById(IdRes.result_report_icon);
                matchViewHolder.matchResult = view.findViewById(IdRes.match_result);
                matchViewHolder.halfTimeResult = view.findViewById(IdRes.match_result_halftime);

                // The left, center and right buttons all get a ButtonClickAction with code 10,
                // bound to this same holder.
                contextButtonLeft.setOnClickListener(new ButtonClickAction(matchViewHolder, 10));
                contextButtonCenter.setOnClickListener(new ButtonClickAction(matchViewHolder, 10));
                contextButtonRight.setOnClickListener(new ButtonClickAction(matchViewHolder, 10));
                // The listener is stored at creation. A holder made before liveTickerListener is
                // set keeps null, so it never scrolls on selection and never records the match id.
                matchViewHolder.listener = liveTickerListener;

                final View contextMenuToggler = matchViewHolder.contextMenuToggler;
                // Tapping the toggler runs ClickActionListener2 with code 1, given this adapter
                // and the holder.
                contextMenuToggler.setOnClickListener(new ClickActionListener2(this, matchViewHolder, 1));
                return matchViewHolder;
            }
            default:
                return null;
        }
    }

    /**
     * The list's last row (MatchListFragment turns it on): an empty row, so the last match can be
     * scrolled clear of the screen's bottom edge.
     */
    @Override
    public RecyclerView.ViewHolder createFootViewHolder(ViewGroup parent) {
        View space = new View(parent.getContext());
        // Converts 72 dp to pixels for the display density. For example, at density 3.0 the
        // minimum height is 216 px.
        space.setMinimumHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 72, parent.getResources().getDisplayMetrics()));
        return new RecyclerView.ViewHolder(space) {
        };
    }

    @Override
    public RecyclerView.ViewHolder createStickyHeaderViewHolder(ViewGroup parent) {
        // The sticky header reuses the day-header layout and holder, so it looks like the section
        // rows.
        return new MatchListHeaderViewHolder(inflateView(LayoutRes.match_list_header, parent));
    }

    @Override
    public void bindStickyHeader(final RecyclerView.ViewHolder holder, final int position) {
        // The item at position is assumed to be a MatchListHeader. A null item leaves the recycled
        // holder's old texts in place.
        final MatchListHeaderViewHolder headerHolder = (MatchListHeaderViewHolder) holder;
        final MatchListHeader header = (MatchListHeader) getItem(position);

        if (header != null) {
            headerHolder.titleView.setText(header.title);
            headerHolder.subtitleView.setText(header.subtitle);
        }
    }

    @Override
    public void bindItemHolder(RecyclerView.ViewHolder rawHolder, int position) {
        // Fills a row according to its view type. Unknown types are left untouched.
        final int viewType = rawHolder.getItemViewType();
        switch (viewType) {
            case 1: {
                final MatchListHeaderViewHolder headerHolder = (MatchListHeaderViewHolder) rawHolder;
                final MatchListHeader header = (MatchListHeader) getItem(position);

                if (header != null) {
                    headerHolder.titleView.setText(header.title);
                    headerHolder.subtitleView.setText(header.subtitle);
                }
                break;
            }
            case 0:
                final MatchViewHolder holder = (MatchViewHolder) rawHolder;

                // Selection is decided at bind time. A new selectedPosition shows only after both
                // the old and new rows are rebound.
                holder.selected = (position == selectedPosition);

                final MatchListItem item = ((MatchListItem) getItem(position));
                final UserPermissionInfoVo userPermissionInfo = holder.permissionInfo;
                final DFBImageLoader imageLoader = holder.imageLoader;
                final int displayMode = holder.displayMode;
                final View contextMenu = holder.contextMenu;
                final Button contextButtonLeft = holder.contextButtonLeft;
                final Button contextButtonCenter = holder.contextButtonCenter;
                final Button contextButtonRight = holder.contextButtonRight;
                final TextView matchResult = holder.matchResult;
                final TextView halfTimeResult = holder.halfTimeResult;
                final ImageView resultReportIcon = holder.resultReportIcon;
                final TextView divisionName = holder.divisionName;
                final TextView teamTypeName = holder.teamType;
                final ImageView competitionTypeIcon = holder.competitionBasicTypeIcon;
                final ImageView refereeTypeIcon = holder.refereeTypeIcon;
                final Context ctx = holder.context;

                // A null item leaves every view as the recycled holder had it. Otherwise both
                // teams, the match and the division must be non-null, because each is dereferenced
                // below.
                if (item != null) {
                    final TeamVo homeTeam = item.homeTeam;
                    final TeamVo awayTeam = item.awayTeam;
                    holder.homeTeamName.setText(homeTeam.getName());
                    holder.awayTeamName.setText(awayTeam.getName());

                    final MatchVo match = item.match;

                    holder.matchTime.setText(match.getKickoffTime());
                    holder.matchIdentifier.setText(match.getMatchIdentifier());

                    final DivisionVo division = item.division;

                    final MatchResultVo homeResult = match.getResultHome();
                    final MatchResultVo awayResult = match.getResultAway();
                    // The text size and the half-time visibility are reset first, because a
                    // recycled row may still hold another match's values.
                    matchResult.setTextSize(TypedValue.COMPLEX_UNIT_PX, ctx.getResources().getDimensionPixelSize(DimenRes.matchResultDefaultTextSize));
                    halfTimeResult.setVisibility(View.INVISIBLE);

                    // Set default icons and texts
                    contextButtonLeft.setCompoundDrawablesWithIntrinsicBounds(0, EventIconRes.ic_info, 0, 0);
                    contextButtonCenter.setCompoundDrawablesWithIntrinsicBounds(0, EventIconRes.ic_result, 0, 0);
                    contextButtonCenter.setText(StringRes.matchlistReportResult);

                    // A special rating name takes priority over goals. The rating icon replaces
                    // the score, and the center button offers the rating instead of result
                    // reporting.
                    if (TextUtils.isEmpty(match.getSpecialRatingTypeName())) {
                        // A score needs goals on both sides. For example, home 2 and away 1 fill
                        // commonResult with 2 and 1. The half-time line appears only when both
                        // half-time values are also present.
                        if (homeResult != null && awayResult != null && homeResult.getGoals() != null && awayResult.getGoals() != null) {
                            matchResult.setText(ctx.getString(StringRes.commonResult, homeResult.getGoals().toString(), awayResult.getGoals().toString()));
                            if (homeResult.getGoalsAtHalfTime() != null && awayResult.getGoalsAtHalfTime() != null) {
                                halfTimeResult.setText(ctx.getString(StringRes.commonResultHalftime, homeResult.getGoalsAtHalfTime().toString(), awayResult.getGoalsAtHalfTime().toString()));
                                halfTimeResult.setVisibility(View.VISIBLE);
                            }

                            matchResult.setVisibility(View.VISIBLE);
                            resultReportIcon.setVisibility(View.GONE);
                        } else if (match.isCancelledByManager() || match.getCancellationReasonId() > 0) {
                            resultReportIcon.setImageResource(EventIconRes.ic_match_cancellation);
                            contextButtonLeft.setCompoundDrawablesWithIntrinsicBounds(0, EventIconRes.ic_match_cancellation_light, 0, 0);
                            matchResult.setVisibility(View.GONE);
                            resultReportIcon.setVisibility(View.VISIBLE);
                        } else {
                            // With no score and no cancellation, the empty-result text is shown.
                            matchResult.setText(StringRes.commonMatchResultEmpty);
                            matchResult.setVisibility(View.VISIBLE);
                            resultReportIcon.setVisibility(View.GONE);
                        }
                    } else {
                        // Show special rating type
                        resultReportIcon.setImageResource(EventIconRes.ic_match_rating);
                        contextButtonCenter.setCompoundDrawablesWithIntrinsicBounds(0, EventIconRes.ic_match_rating_light, 0, 0);
                        contextButtonCenter.setText(StringRes.matchlistShowSpecialRating);
                        matchResult.setVisibility(View.GONE);
                        resultReportIcon.setVisibility(View.VISIBLE);
                    }

                    // Setup the display of the division, match team type and association
                    if (displayMode == 2) {
                        // Hide division info in this mode
                        teamTypeName.setVisibility(View.INVISIBLE);
                        // Only mode 2 shrinks divisionName to 1 px. A holder's mode is fixed at
                        // creation, so a shrunk holder is never bound in a mode that shows the
                        // division.
                        divisionName.setVisibility(View.INVISIBLE);
                        divisionName.setHeight(1);
                    } else if (displayMode == 3 || displayMode == 1) {
                        // Modes 3 and 1 fill the division texts. Any other mode value leaves these
                        // views as they were inflated.
                        teamTypeName.setText(division.getTeamTypeName());
                        divisionName.setText(division.getName());

                        // Both views are made visible again together, and only when the team type
                        // view is not already visible.
                        if (teamTypeName.getVisibility() != View.VISIBLE) {
                            teamTypeName.setVisibility(View.VISIBLE);
                            divisionName.setVisibility(View.VISIBLE);
                        }
                    }

                    // The competition type name is set in every mode, mode 2 included.
                    holder.competitionBasicTypeName.setText(division.getCompetitionBasicTypeName());

                    // Mode 3 shows the current match official instead of the competition type
                    // icon. This adds a role icon, a confirm or team action on the center button,
                    // and a contact button for the appointer.
                    if (displayMode == 3) {
                        final RefereeVo matchOfficial = match.getCurrentMatchOfficial();

                        if (matchOfficial != null) {
                            holder.refereeConfirmed = matchOfficial.isConfirmed();

                            if (refereeTypeIcon.getVisibility() == View.GONE) {
                                competitionTypeIcon.setVisibility(View.GONE);
                                holder.refereeConfirmedIcon.setVisibility(View.GONE);
                                refereeTypeIcon.setVisibility(View.VISIBLE);
                            }

                            // The role icon is looked up by role id in the unconfirmed map, then
                            // replaced by the confirmed map's entry when the official is
                            // confirmed. Both maps fall back to ic_rfr_unknown for a role they
                            // lack.
                            int roleIconId = (Integer) RefereeRoleIcons.unconfirmedIcons.get(matchOfficial.getRoleId(), EventIconRes.ic_rfr_unknown);
                            roleIconId = holder.refereeConfirmed ? (Integer) RefereeRoleIcons.confirmedIcons.get(matchOfficial.getRoleId(), EventIconRes.ic_rfr_unknown) : roleIconId;

                            refereeTypeIcon.setImageResource(roleIconId);
                            int resourceId = EventIconRes.ic_checkcircle_white;
                            int stringResourceId = StringRes.buttonConfirmRefereeContext;

                            // An unconfirmed official gets the confirm action on the center
                            // button, and a confirmed one gets the team action.
                            if (holder.refereeConfirmed) {
                                resourceId = EventIconRes.ic_team_white;
                                stringResourceId = StringRes.buttonRefereeTeam;
                            }

                            contextButtonCenter.setCompoundDrawablesWithIntrinsicBounds(0, resourceId, 0, 0);
                            contextButtonCenter.setText(stringResourceId);

                            resourceId = EventIconRes.ic_contact_white;
                            boolean buttonEnabled = true;

                            String phone = matchOfficial.getAppointerPhoneNumber();
                            String email = matchOfficial.getAppointerPhoneEmail();

                            // Picks the contact icon. With no phone and no email, the button is
                            // disabled with the greyed icon. Phone only gives the phone icon,
                            // email only gives the mail icon, and both keep the general contact
                            // icon.
                            if (TextUtils.isEmpty(phone) && TextUtils.isEmpty(email)) {
                                resourceId = EventIconRes.ic_contact_white_disabled;
                                buttonEnabled = false;
                            } else if (!TextUtils.isEmpty(phone) && TextUtils.isEmpty(email)) {
                                resourceId = EventIconRes.ic_contact_phone_white;
                            } else if (TextUtils.isEmpty(phone) && !TextUtils.isEmpty(email)) {
                                resourceId = EventIconRes.ic_contact_mail_white;
                            }

                            contextButtonRight.setCompoundDrawablesWithIntrinsicBounds(0, resourceId, 0, 0);
                            contextButtonRight.setText(StringRes.buttonContactRefereeAppointer);
                            contextButtonRight.setEnabled(buttonEnabled);
                            contextButtonCenter.setVisibility(View.VISIBLE);
                            contextButtonRight.setVisibility(View.VISIBLE);
                        } else {
                            // With no official, the referee icon and the center and right buttons
                            // are hidden. The competition type icon keeps whatever state the
                            // recycled row had.
                            if (refereeTypeIcon.getVisibility() == View.VISIBLE) {
                                refereeTypeIcon.setVisibility(View.GONE);
                            }

                            contextButtonCenter.setVisibility(View.GONE);
                            contextButtonRight.setVisibility(View.GONE);
                        }
                    } else {
                        // In modes other than 3, the referee icon is hidden and the competition
                        // type icon shown. A type with no resource, where getResource returns 0,
                        // shows ic_empty.
                        if (refereeTypeIcon.getVisibility() == View.VISIBLE) {
                            refereeTypeIcon.setVisibility(View.GONE);
                        }

                        final int competitionTypeId = CompetitionBasicType.getResource(division.getCompetitionBasicTypeId());

                        if (competitionTypeIcon.getVisibility() == View.GONE) {
                            competitionTypeIcon.setVisibility(View.VISIBLE);
                        }

                        if (competitionTypeId == 0) {
                            competitionTypeIcon.setImageResource(EventIconRes.ic_empty);
                        } else {
                            competitionTypeIcon.setImageResource(competitionTypeId);
                        }
                    }

                    // Club logos load only when an image loader was given at holder creation.
                    if (imageLoader != null) {
                        imageLoader.setClubLogo(homeTeam.getLogoUrl(), holder.homeTeamIcon, homeTeam.isLogoAvailable());
                        imageLoader.setClubLogo(awayTeam.getLogoUrl(), holder.awayTeamIcon, awayTeam.isLogoAvailable());
                    }

                    // The selected row opens its context menu. When a listener exists, it also
                    // asks the fragment's match list to smooth-scroll to the holder's current
                    // adapter position.
                    if (holder.selected) {
                        if (contextMenu.getVisibility() != View.VISIBLE) {
                            contextMenu.setVisibility(View.VISIBLE);
                        }

                        MatchListFragment listener = holder.listener;
                        if (listener != null) {
                            int rawPosition = holder.getAdapterPosition();
                            listener.matchList.smoothScrollToPosition(rawPosition);
                        }
                    } else if (contextMenu.getVisibility() == View.VISIBLE) {
                        contextMenu.setVisibility(View.GONE);
                        if (holder.listener != null) {
                            holder.getAdapterPosition();
                        }
                    }

                    // Outside mode 3, the center button follows the result-report permission and
                    // the right button the liveticker-edit permission. Mode 3 keeps the
                    // referee-driven visibility set above. Without permission info, both buttons
                    // keep their earlier visibility.
                    if (userPermissionInfo != null && displayMode != 3) {
                        contextButtonCenter.setVisibility(userPermissionInfo.isResultReportAllowed() ? View.VISIBLE : View.GONE);
                        contextButtonRight.setVisibility(userPermissionInfo.isLivetickerEditAllowed() ? View.VISIBLE : View.GONE);
                    }

                    // The match id and liveticker flag are recorded only when a listener exists.
                    // Otherwise the holder keeps the values from any earlier bind.
                    if (holder.listener != null) {
                        holder.matchId = match.getId();
                        holder.livetickerAllowed = match.isLivetickerAllowed();
                    }
                }

                break;
        }
    }

    /**
     * Tells the diff whether an old and a new entry show the same content. Headers compare titles
     * only, so a changed subtitle alone is not seen. Match rows compare id, division id, kickoff
     * date and time, version, goals and half-time goals. In mode 3 they also compare the
     * official's confirmation and id.
     */
    @Override
    public boolean areItemsEqual(int viewType, Object oldItem, Object newItem) {
        final boolean areItemsEqual;
        if (viewType == 1) {
            areItemsEqual = StringUtils.areEqual(((MatchListHeader) oldItem).title, ((MatchListHeader) newItem).title);
        } else {
            final MatchListItem oldWrapper = (MatchListItem) oldItem;
            final MatchListItem newWrapper = (MatchListItem) newItem;
            final MatchVo oldMatch = oldWrapper.match;
            final MatchVo newMatch = newWrapper.match;

            // A missing match on either side always counts as changed.
            if (oldMatch == null || newMatch == null) {
                areItemsEqual = false;
            } else {
                // The division must be non-null on both entries. A result that is null on either side
                // is not compared, so a null home result against goals 2 still counts as equal.
                // displayMode is the adapter's current value, not the holder's copy.
                areItemsEqual =
                        StringUtils.areEqual(oldMatch.getId(), newMatch.getId())
                        && StringUtils.areEqual(oldWrapper.division.getId(), newWrapper.division.getId())
                        && StringUtils.areEqual(oldMatch.getKickoffDate(), newMatch.getKickoffDate())
                        && StringUtils.areEqual(oldMatch.getKickoffTime(), newMatch.getKickoffTime())
                        && oldMatch.getVersion() == newMatch.getVersion()
                        && (oldMatch.getResultHome() == null || newMatch.getResultHome() == null || StringUtils.areEqual(oldMatch.getResultHome().getGoals(), newMatch.getResultHome().getGoals()) && StringUtils.areEqual(oldMatch.getResultHome().getGoalsAtHalfTime(), newMatch.getResultHome().getGoalsAtHalfTime()))
                        && (oldMatch.getResultAway() == null || newMatch.getResultAway() == null || StringUtils.areEqual(oldMatch.getResultAway().getGoals(), newMatch.getResultAway().getGoals()) && StringUtils.areEqual(oldMatch.getResultAway().getGoalsAtHalfTime(), newMatch.getResultAway().getGoalsAtHalfTime()))
                        && (displayMode != 3 || oldMatch.getCurrentMatchOfficial() == null || newMatch.getCurrentMatchOfficial() == null || oldMatch.getCurrentMatchOfficial().isConfirmed() == newMatch.getCurrentMatchOfficial().isConfirmed() && StringUtils.areEqual(oldMatch.getCurrentMatchOfficial().getId(), newMatch.getCurrentMatchOfficial().getId()));
            }
        }

        return areItemsEqual;
    }

    /** A day header row: the weekday and the date. */
    public static final class MatchListHeaderViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final TextView subtitleView;

        /**
         * Finds the title and subtitle views once, so binding only sets text.
         */
        public MatchListHeaderViewHolder(View view) {
            super(view);
            titleView = view.findViewById(ViewIds.title);
            subtitleView = view.findViewById(ViewIds.subtitle);
        }
    }
}
