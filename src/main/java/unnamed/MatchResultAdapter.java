/*
 * Drives a RecyclerView list of match result rows between a head view and an optional two-button
 * foot. Callers set the match details or ticker data, then call reload, which picks the home and
 * away results, rebuilds the rows, sizes the pendingUpdates flags and, outside special mode, adds
 * the regular and extra time rows through updateTimeRows when either side has those values.
 * Binding rereads a row's values from the results only while its flag is set, and keeps the
 * stepper buttons in line with the values shown. The head and foot listeners are read only when
 * their holders are created, so assign them before the list first lays out.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.galveno.egmmobil.lib.vo.MatchDetailsVo;
import de.galveno.egmmobil.lib.vo.MatchResultVo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Adapter used to display result related information.
 */
public final class MatchResultAdapter extends FooterHeaderAdapter {
    public PersistenceStore dataSource;
    /**
     * Attached to the head holder in the non-special mode when that holder is created; a later
     * change does not reach an existing holder.
     */
    public View.OnClickListener spinnerSource;
    /**
     * Receives foot button clicks, the first button with code 2 and the second with code 3; wired
     * only if non-null when the foot holder is created.
     */
    public ButtonsCallback buttonListener;

    /**
     * Despite the name, shown as the head text; when null the head keeps whatever text it already
     * has.
     */
    public String footerText;
    /**
     * Home and away results that rows read their values from; set by reload, which leaves them
     * unchanged when neither data source is available.
     */
    public MatchResultVo homeResult;
    public MatchResultVo awayResult;
    /**
     * Governs the head and foot only: when false they stop taking clicks and drop to half alpha.
     * Call refreshButtons after changing it.
     */
    public boolean enabled;
    public boolean restricted;
    /**
     * Adapter position of the row whose menu bar is shown; zero or less shows none, and reset sets
     * it to -1.
     */
    public int selectedPosition;
    /**
     * Row clickability and row alpha: updateTimeRows sets true and 1.0, reset sets false and 0.5.
     */
    public boolean inputEnabled;
    public float alphaValue;
    public boolean specialRating;
    /**
     * One flag per row, indexed by adapter position minus one since the head holds position 0; a
     * true flag makes the next bind reread that row's values from the results.
     */
    public boolean[] pendingUpdates;

    /**
     * Set while the matching time row is in the list and null otherwise; updateTimeRows tests them
     * to choose between inserting and removing.
     */
    public ResultRow regularTimeRow;
    public ResultRow extraTimeRow;

    /**
     * Construct a new {@link MatchResultAdapter}.
     */
    public MatchResultAdapter(final Context context, final int activityMode) {
        super(context, activityMode);
    }

    /**
     * When true and resultData is set, reload takes the results from resultData instead of
     * details.
     */
    public boolean liveticker;
    public MatchDetailsVo details;
    public MatchResultData resultData;

    /**
     * The result report's list: the special result picker at its head, the result rows, and the
     * cancel/save buttons at its foot (not in the special rating modes, which only show).
     */
    public MatchResultAdapter(final Context context, final boolean specialRating, final boolean specialRatingResult, final boolean liveticker) {
        this(context, 0);
        // Either special flag selects the same read-only mode, so the two are not told apart after
        // this.
        this.specialRating = specialRating || specialRatingResult;
        this.liveticker = liveticker;
        this.enabled = true;
        this.inputEnabled = true;
        this.alphaValue = 1.0f;
        // No empty or loading views; the head is always present and the foot only outside special
        // mode, which decides whether refreshButtons notifies a last position.
        this.emptyEnabled = false;
        this.loadingEnabled = false;
        this.hasHeadView = true;
        this.hasFootView = !this.specialRating;
    }

    public final void setDetails(final MatchDetailsVo details) {
        this.details = details;
    }

    public final void setResultData(final MatchResultData resultData) {
        this.resultData = resultData;
    }

    /**
     * Builds the rows again from the stored results: the ticker's result data in liveticker mode,
     * else the match details. Special rating shows goals plus/minus and points; otherwise the final
     * score and the half-time score, and the regular/extra time rows when those were played.
     */
    public final void reload() {
        // With liveticker set but no result data, control falls through to details; with neither,
        // the previous results stay in place.
        if (liveticker && resultData != null) {
            homeResult = resultData.home;
            awayResult = resultData.away;
        } else if (details != null) {
            homeResult = details.getResultHome();
            awayResult = details.getResultAway();
        }
        // Rows and both time row references are cleared together, so updateTimeRows below sees the
        // time rows as absent and inserts them afresh.
        clearItems();
        regularTimeRow = null;
        extraTimeRow = null;
        if (specialRating) {
            appendItem(new ResultRow(2, StringRes.matchResultSpecialGoalsPlus, EventIconRes.ic_goal));
            appendItem(new ResultRow(3, StringRes.matchResultSpecialGoalsMinus, EventIconRes.ic_goal));
            appendItem(new ResultRow(4, StringRes.matchResultSpecialPoints, EventIconRes.ic_goal));
        } else {
            appendItem(new ResultRow(1, StringRes.matchResultFinal, EventIconRes.ic_goal));
            appendItem(new ResultRow(10, StringRes.matchResultHalftime, EventIconRes.ic_goal));
        }
        // Two extra flags leave room for the time rows inserted afterwards: the final and
        // half-time rows give 4 flags, covering positions 1 to 4 once both time rows are added. In
        // special mode 3 rows give 5 flags.
        pendingUpdates = new boolean[items.size() + 2];
        // Every row rereads its values on its first bind after the reload.
        java.util.Arrays.fill(pendingUpdates, true);
        if (!specialRating) {
            // A time row is wanted when either side has a value for its kind; outside special mode
            // getResultValue gives null whenever that side's goals are null.
            boolean isTime = getResultValue(11, homeResult) != null || getResultValue(11, awayResult) != null;
            boolean isExtraTime = getResultValue(12, homeResult) != null || getResultValue(12, awayResult) != null;
            // Both time row fields are null here, so only the insert branches can run.
            updateTimeRows(isTime, isExtraTime);
        }
        // A full refresh follows, since the whole row list was replaced.
        notifyDataSetChanged();
    }

    /**
     * Binds the head (special result) and the buttons again, after enabled changed.
     */
    public final void refreshButtons() {
        // Position 0 is the head; the foot sits at the last position and exists only outside
        // special mode.
        notifyItemChanged(0);
        if (hasFootView) {
            notifyItemChanged(getItemCount() - 1);
        }
    }

    @Override
    public final void bindHeadHolder(final RecyclerView.ViewHolder holder, final int position) {
        final HeadHolder headHolder = (HeadHolder) holder;
        final TextView headText = headHolder.headText;

        if (footerText != null) {
            headText.setText(footerText);
        }
        // When disabled the head shows at half alpha and stops taking clicks.
        headText.setAlpha(enabled ? 1.0f : 0.5f);
        headHolder.itemView.setClickable(enabled);
    }

    @Override
    public final RecyclerView.ViewHolder createHeadViewHolder(final ViewGroup parent) {
        final View headView;
        final HeadHolder holder;
        // Outside special mode the head is the spinner layout with spinnerSource as its listener;
        // in special mode it is the special rating item with no listener.
        if (!specialRating) {
            headView = inflateView(LayoutRes.match_result_list_spinner, parent);
            holder = new HeadHolder(headView, false, spinnerSource);
        }
        else {
            headView = inflateView(LayoutRes.match_special_rating_result_item, parent);
            holder = new HeadHolder(headView, true, null);
        }
        return holder;
    }

    @Override
    public final void bindFootHolder(final RecyclerView.ViewHolder holder) {
        final ButtonBarHolder buttonBarHolder = (ButtonBarHolder) holder;
        // Buttons are dimmed and made unclickable rather than disabled.
        buttonBarHolder.firstButton.setClickable(enabled);
        buttonBarHolder.firstButton.setAlpha(enabled ? 1.0f : 0.5f);
        buttonBarHolder.secondButton.setClickable(enabled);
        buttonBarHolder.secondButton.setAlpha(enabled ? 1.0f : 0.5f);
    }

    @Override
    public final RecyclerView.ViewHolder createFootViewHolder(final ViewGroup parent) {
        final View view = inflateView(LayoutRes.buttonbar_two_buttons, parent);

        final ButtonBarHolder holder = new ButtonBarHolder(view);
        holder.firstButton = (Button) view.findViewById(IdRes.button1);
        holder.secondButton = (Button) view.findViewById(IdRes.button2);

        // Without a listener at this point the buttons stay unwired for the life of this holder.
        if (buttonListener != null) {
            holder.firstButton.setOnClickListener(new ButtonClickListener(buttonListener, 2));
            holder.secondButton.setOnClickListener(new ButtonClickListener(buttonListener, 3));
        }
        return holder;
    }

    @Override
    public final RecyclerView.ViewHolder createItemHolder(final int viewType, final ViewGroup parent) {
        final View view = inflateView(LayoutRes.match_result_list_item, parent);
        final ItemPositionHolder holder = new ItemPositionHolder(view);
        holder.entryView = view.findViewById(IdRes.result_report_item_entry);
        holder.typeIcon = (ImageView) view.findViewById(IdRes.result_report_type_icon);
        holder.typeText = (TextView) view.findViewById(IdRes.result_report_type_text);
        holder.homeResultText = (TextView) view.findViewById(IdRes.result_report_home_result);
        holder.awayResultText = (TextView) view.findViewById(IdRes.result_report_away_result);
        holder.menuButtonBar = (RelativeLayout) view.findViewById(IdRes.result_report_menu_buttonbar);
        holder.plusHomeButton = (Button) view.findViewById(IdRes.plus_home_button);
        holder.plusAwayButton = (Button) view.findViewById(IdRes.plus_away_button);
        holder.minusHomeButton = (Button) view.findViewById(IdRes.minus_home_button);
        holder.minusAwayButton = (Button) view.findViewById(IdRes.minus_away_button);

        // Special-mode rows get no listeners, matching the non-clickable rows bound for that mode.
        // Otherwise the entry reports action 6, and each stepper gets a side flag, true for home,
        // and code 0 on the plus buttons or 1 on the minus buttons, all sharing this holder.
        if (!specialRating) {
            final ClickActionListener2 entryListener = new ClickActionListener2(this, holder, 6);
            final StepperListener plusHome = new StepperListener(this, holder, true, 0);
            final StepperListener minusHome = new StepperListener(this, holder, true, 1);
            final StepperListener plusAway = new StepperListener(this, holder, false, 0);
            final StepperListener minusAway = new StepperListener(this, holder, false, 1);
            holder.entryView.setOnClickListener(entryListener);
            holder.plusHomeButton.setOnClickListener(plusHome);
            holder.minusHomeButton.setOnClickListener(minusHome);
            holder.plusAwayButton.setOnClickListener(plusAway);
            holder.minusAwayButton.setOnClickListener(minusAway);
        }

        return holder;
    }

    @Override
    public final void bindItemHolder(final RecyclerView.ViewHolder holder, final int position) {
        final boolean isSpecialRating = specialRating;
        final ItemPositionHolder itemHolder = (ItemPositionHolder) holder;
        final ResultRow rowValue = (ResultRow) getItem(position);
        // Row positions start at 1 behind the head, so position 1 reads flag 0.
        final boolean needsRefresh = pendingUpdates[position - 1];

        if (needsRefresh) {
            // Clearing the flag makes later binds show the row's stored values rather than
            // rereading the results, until reload sets the flags again.
            pendingUpdates[position - 1] = false;
            rowValue.homeValue = getResultValue(rowValue.kind, homeResult);
            rowValue.awayValue = getResultValue(rowValue.kind, awayResult);
        }

        // Stepper state is refreshed on every bind from the values the row now holds.
        if (!isSpecialRating) {
            updateStepperButtons(itemHolder.plusHomeButton, itemHolder.minusHomeButton, rowValue.homeValue);
            updateStepperButtons(itemHolder.plusAwayButton, itemHolder.minusAwayButton, rowValue.awayValue);
        }

        // A selectedPosition of 0 or -1 shows no menu, since 0 is the head and -1 is the reset
        // state.
        final boolean showMenu = ((selectedPosition > 0) && (selectedPosition == position));
        // Special-mode rows never take clicks; otherwise inputEnabled decides.
        final boolean isClickable = isSpecialRating ? false : inputEnabled;
        final float aValue = alphaValue;

        final View entry = itemHolder.entryView;
        final TextView typeText = itemHolder.typeText;
        final ImageView typeIcon = itemHolder.typeIcon;
        // These locals shadow the result fields, which were already read above.
        final TextView homeResult = itemHolder.homeResultText;
        final TextView awayResult = itemHolder.awayResultText;
        final RelativeLayout menuBar = itemHolder.menuButtonBar;

        typeText.setText(rowValue.label);
        typeIcon.setImageResource(rowValue.iconRes);
        homeResult.setText(rowValue.homeValue);
        awayResult.setText(rowValue.awayValue);
        menuBar.setVisibility(showMenu ? View.VISIBLE : View.GONE);
        entry.setClickable(isClickable);
        entry.setAlpha(aValue);
        itemHolder.itemView.setEnabled(isClickable);
    }

    /**
     * Updates a {@link MatchResultAdapter} after changes in time or extratime.
     *
     * @param isTime      {@code true} if there is a time part.
     * @param isExtraTime {@code true} if there is a extratime part.
     */
    public final void updateTimeRows(final boolean isTime, final boolean isExtraTime) {
        // Each call re-enables row input at full alpha, undoing reset.
        inputEnabled = true;
        alphaValue = 1.0f;

        // Both rows are missing and both are needed: they are inserted in one step at list indices
        // 1 and 2, between the final and half-time rows as reload builds them.
        if (isTime && regularTimeRow == null && isExtraTime && extraTimeRow == null) {
            regularTimeRow = new ResultRow(11, StringRes.matchResultGoalsAfterRegularTime,
                    EventIconRes.ic_goal);
            extraTimeRow = new ResultRow(12, StringRes.matchResultAfterExtraTime,
                    EventIconRes.ic_goal);
            final List<Integer> positions = Arrays.asList(1, 2);
            final List<Integer> viewTypes = Arrays.asList(0, 0);
            final List<ResultRow> inserted = Arrays.asList(regularTimeRow, extraTimeRow);
            if (positions.size() == viewTypes.size() || positions.size() == inserted.size()
                    || viewTypes.size() == inserted.size()) {
                ensureLists();
                updateEmptyState(true);
                updateLoadingState(true);
                // Deferred inserts go to pendingItems with no notification; only a direct insert
                // into items notifies the RecyclerView.
                if (batchEnabled) {
                    // While changes are deferred, rows go to the pending list instead of the shown one.
                    batchActive = true;
                    for (int i = 0; i < inserted.size(); i++) {
                        pendingItems.add(positions.get(i).intValue(),
                                new ItemEntry(viewTypes.get(i).intValue(), inserted.get(i)));
                    }
                }
                else {
                    for (int i = 0; i < inserted.size(); i++) {
                        items.add(positions.get(i).intValue(),
                                new ItemEntry(viewTypes.get(i).intValue(), inserted.get(i)));
                    }
                    // One range notification covers both rows, starting at the adapter position of
                    // list index 1.
                    notifyItemRangeInserted(toAdapterPosition(positions.get(0).intValue()), inserted.size());
                }
            }
            // Values are set here because a later call may find the flags at these positions
            // already cleared, in which case bind shows what the row holds.
            regularTimeRow.homeValue = getResultValue(regularTimeRow.kind, homeResult);
            regularTimeRow.awayValue = getResultValue(regularTimeRow.kind, awayResult);
            extraTimeRow.homeValue = getResultValue(extraTimeRow.kind, homeResult);
            extraTimeRow.awayValue = getResultValue(extraTimeRow.kind, awayResult);
        }
        else if (!isTime && regularTimeRow != null && !isExtraTime && extraTimeRow != null) {
            // Both rows are present and neither is needed, so both are removed together.
            final List<ResultRow> removed = Arrays.asList(regularTimeRow, extraTimeRow);
            ensureLists();
            updateEmptyState(true);
            // While a batch is active the rows are looked up and removed in the pending list, and
            // no notification is sent.
            List<ItemEntry> source = items;
            if (batchActive) {
                source = pendingItems;
            }
            final ArrayList<ItemEntry> matches = new ArrayList<>();
            // Rows are matched by identity, taking the first entry for each.
            for (final ResultRow row : removed) {
                for (final ItemEntry entry : source) {
                    if (entry.item == row) {
                        matches.add(entry);
                        break;
                    }
                }
            }
            source.removeAll(matches);
            if (!batchActive) {
                // Removal is notified as two rows from the adapter position of list index 1.
                notifyItemRangeRemoved(toAdapterPosition(1), removed.size());
                updateLoadingState(false);
            }
            regularTimeRow = null;
            extraTimeRow = null;
        }
        else if (isTime && regularTimeRow == null) {
            // Only one branch runs per call. E.g. with isTime true, no regular row, isExtraTime
            // false and an extra row present, the first two tests fail and this branch inserts the
            // regular row; the extra row stays until another call.
            regularTimeRow = new ResultRow(11, StringRes.matchResultGoalsAfterRegularTime,
                    EventIconRes.ic_goal);
            // The regular row always goes to list index 1, which removeItem(1) below relies on.
            insertItem(1, regularTimeRow);
            regularTimeRow.homeValue = getResultValue(regularTimeRow.kind, homeResult);
            regularTimeRow.awayValue = getResultValue(regularTimeRow.kind, awayResult);
        }
        else if (!isTime && regularTimeRow != null) {
            removeItem(1);
            regularTimeRow = null;
        }
        else if (isExtraTime && extraTimeRow == null) {
            extraTimeRow = new ResultRow(12, StringRes.matchResultAfterExtraTime,
                    EventIconRes.ic_goal);
            insertItem(2, extraTimeRow);
            extraTimeRow.homeValue = getResultValue(extraTimeRow.kind, homeResult);
            extraTimeRow.awayValue = getResultValue(extraTimeRow.kind, awayResult);
        }
        else if (!isExtraTime && extraTimeRow != null) {
            // The extra row's index depends on which rows came before it, so it is looked up by
            // identity.
            removeItem(indexOfRow(extraTimeRow));
            extraTimeRow = null;
        }
        // All rows rebind afterwards, picking up the new input state and alpha.
        notifyItemsChanged();
    }

    /**
     * Searches the pending list while a batch is active, else the shown list, by identity; returns
     * -1 when the row is absent.
     */
    private int indexOfRow(final ResultRow row) {
        final List<ItemEntry> source = batchActive ? pendingItems : items;
        for (int i = 0; i < source.size(); i++) {
            if (source.get(i).item == row) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Reset a {@link MatchResultAdapter} to its default state.
     */
    public final void reset() {
        // Walks every adapter position, head and foot included, and clears values only where the
        // view type is 0, the type updateTimeRows gives the rows. pendingUpdates is untouched:
        // rows already bound keep the cleared values, while rows whose flag is still true reread
        // the results on their next bind.
        final int count = getItemCount();

        for (int i = 0; i < count; i++) {
            final int type = getItemViewType(i);
            switch (type) {
                case 0:
                    final ResultRow rowItem = (ResultRow) getItem(i);
                    rowItem.homeValue = null;
                    rowItem.awayValue = null;
                    break;
                default:
                    continue;
            }
        }
        // No menu, no row input and half alpha until updateTimeRows runs again.
        selectedPosition = -1;
        inputEnabled = false;
        alphaValue = 0.5f;
        notifyItemsChanged();
    }

    /**
     * Acts only on a change of state, so repeated binds do not set the color again; enabled
     * buttons get the primary white text color and disabled ones the gray color.
     */
    public final void setButtonEnabled(final Button button, final boolean enabled) {
        final Context cxt = context;

        if (enabled && !button.isEnabled()) {
            final int color = cxt.getResources().getColor(ColorRes.text_primary_white);
            button.setEnabled(true);
            button.setTextColor(color);
        }
        else if (!enabled && button.isEnabled()) {
            final int color = cxt.getResources().getColor(ColorRes.dfb_gray);
            button.setEnabled(false);
            button.setTextColor(color);
        }
    }

    public final void updateStepperButtons(final Button plusButton, final Button minusButton, final String value) {
        int count;

        try {
            // A null or non-numeric value throws and counts as -1.
            count = Integer.valueOf(value);
        }
        catch (Exception e) {
            count = -1;
        }
        // E.g. "99" disables plus and keeps minus; "0" keeps both; a missing value (-1) enables
        // plus and disables minus.
        setButtonEnabled(plusButton, count < 99);
        setButtonEnabled(minusButton, count >= 0);
    }

    public final String getResultValue(final int rowKind, final MatchResultVo result) {
        Integer value = null;

        // Gives null when the result is missing, or outside special mode when its goals are null,
        // so no row shows a value before goals exist.
        if (result != null && (specialRating || result.getGoals() != null)) {
            // The row kind is mapped through CodeTable.ordinal; a type outside 0 to 11 leaves the
            // value null.
            final int type = CodeTable.ordinal(rowKind);

            switch (type) {
                case 0:
                    value = result.getGoals();
                    break;
                case 1:
                    value = result.getSpecialRatingGoalsPlus();
                    break;
                case 2:
                    value = result.getSpecialRatingGoalsMinus();
                    break;
                case 3:
                    value = result.getSpecialRatingPoints();
                    break;
                case 4:
                    value = result.getYellowCards();
                    break;
                case 5:
                    value = result.getYellowRedCards();
                    break;
                case 6:
                    value = result.getRedCards();
                    break;
                case 7:
                    value = result.getTimePenalty();
                    break;
                case 8:
                    value = result.getUnsportsmanlikeConduct();
                    break;
                case 9:
                    value = result.getGoalsAtHalfTime();
                    break;
                case 10:
                    value = result.getGoalsAfterRegularTime();
                    break;
                case 11:
                    value = result.getGoalsAfterExtraTime();
                    break;
            }
            // A null getter result also yields null, so the row shows no text; otherwise e.g. 3
            // becomes "3".
            if (value != null) {
                return String.valueOf(value);
            }
        }
        return null;
    }
}
