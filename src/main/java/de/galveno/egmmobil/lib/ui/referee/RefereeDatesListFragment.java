/*
 * Shows the stored suspension periods in a vertical list and opens a dialog to view or edit one.
 * onCreateView builds two id-to-name maps from paired resource arrays and sets up the list
 * adapter. showDates then fills the adapter from persisted referee dates and hides the progress
 * view, while reloadData empties it. A row click leads to showSuspensionDialog, which copies the
 * period, both reason maps and its parsed dates into a SuspensionDialogFragment with this fragment
 * as listener.
 */
package de.galveno.egmmobil.lib.ui.referee;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.galveno.egmmobil.lib.data.PersistenceFacadeFactory;
import de.galveno.egmmobil.lib.vo.RefereeDatesVo;
import de.galveno.egmmobil.lib.vo.SuspensionPeriodVo;

import java.text.ParseException;
import java.util.List;

import unnamed.ArrayRes;
import unnamed.ButtonClickAction;
import unnamed.DataView;
import unnamed.FabHolder;
import unnamed.IdRes;
import unnamed.LayoutRes;
import unnamed.DateUtils;
import unnamed.RecyclerItemClickListener;
import unnamed.RefereeDatesAdapter;
import unnamed.StringRes;
import unnamed.StringUtils;
import unnamed.SuspensionDialogFragment;

public class RefereeDatesListFragment extends Fragment implements DataView, FabHolder, RecyclerItemClickListener {

	public static final int DEFAULT_ITEM_ID = 0;

	public View rootView;
	public View progressIndicator;
	public RecyclerView suspensionsList;
	public LinearLayoutManager layoutManager;

	public FloatingActionButton fab;

	public RefereeDatesAdapter datesAdapter;

	/**
	 * Reason names keyed by their integer resource values; reasonNames holds the selectable set
	 * and allReasonNames the full set, which also labels list rows.
	 */
	public final SparseArray<String> reasonNames = new SparseArray<>();
	public final SparseArray<String> allReasonNames = new SparseArray<>();

	@Override
	public boolean usesFab() {
		return true;
	}

	@Override
	public void reloadData() {
		// The list stays empty until showDates refills it.
		this.datesAdapter.clearItems();
		this.datesAdapter.applyPendingUpdates();
	}

	@Override
	public void showDates() {
		Context context = getActivity();
		RefereeDatesVo refereeDates = PersistenceFacadeFactory.getInstance(context).loadRefereeDates();

		// toggle progressIndicator
		this.suspensionsList.setVisibility(View.VISIBLE);
		// The list, its add button and no progress are shown even when no dates are stored. In
		// that case the method returns and earlier items stay.
		if (this.fab != null) {
			this.fab.show();
		}
		this.progressIndicator.setVisibility(View.GONE);

		if (refereeDates == null) {
			return;
		}

		// clear all previously result items from adapter
		datesAdapter.clearItems();

		// update items list unless there are none
		List<SuspensionPeriodVo> suspensionPeriods = refereeDates.getSuspensionPeriods();
		// An empty period list leaves the adapter just cleared, so no rows remain.
		if (suspensionPeriods.size() != 0) {
			datesAdapter.replaceAll(suspensionPeriods);
		}

		// marks setItems action performed
		datesAdapter.applyPendingUpdates();
	}

	@Override
	public void onItemClick(RecyclerView recyclerView, View view, int position, int itemViewType) {
		// Only view type 0 reacts, and a null item at the position does nothing. A clicked period
		// opens with allDay false, so the dialog gets the edit title and is not in add mode.
		switch (itemViewType) {
			case 0: // suspension period
				SuspensionPeriodVo suspensionPeriod = (SuspensionPeriodVo) datesAdapter.getItem(position);

				if (suspensionPeriod != null) {
					this.showSuspensionDialog(suspensionPeriod, false);
				}

				break;
		}
	}

	public final ResultReceiver createResultReceiver(boolean allDay) {
		// This fragment is passed both as the first and the third argument; allDay is forwarded
		// unchanged. RefereeDatesRetryListener calls this with false.
		return new RefereeDatesSaveReceiver(this, getActivity(), this, allDay);
	}

	@Override
	public void setFab(FloatingActionButton fab) {
		// A non-null fab replaces the stored one and gets this fragment's click action. A null fab
		// detaches the listener from the stored button and forgets it; if none is stored, nothing
		// happens.
		if (fab != null) {
			this.fab = fab;
			this.fab.setOnClickListener(new ButtonClickAction(this, 28));
		} else {
			if (this.fab != null) {
				this.fab.setOnClickListener(null);
				this.fab = null;
			}
		}
	}

	public final void showSuspensionDialog(SuspensionPeriodVo suspensionPeriod, boolean allDay) {
		// Returns without a dialog unless the fragment is resumed and not being removed, so a late
		// click opens nothing.
		if (!isResumed() || isRemoving()) {
			return;
		}

		SuspensionDialogFragment dialog = new SuspensionDialogFragment();
		dialog.reasonNames = this.reasonNames;
		dialog.allReasonNames = this.allReasonNames;

		// With a null period the dialog gets only the reason maps and the listener and keeps its
		// own title, mode and dates.
		if (suspensionPeriod != null) {
			dialog.suspensionPeriod = suspensionPeriod;
			// allDay here picks add mode and the add title; the dialog's own all-day state comes
			// from the period's isAllDay below.
			dialog.addMode = allDay;
			dialog.titleRes = allDay ? StringRes.suspensionAddTitle : StringRes.suspensionEditTitle;
			dialog.suspensionReasonId = suspensionPeriod.getSuspensionReasonId();

			// format dates and times
			String fromDateFormat = StringUtils.join(dialog.suspensionPeriod.getValidFromDate(), dialog.suspensionPeriod.getValidFromTime());
			String toDateFormat = StringUtils.join(dialog.suspensionPeriod.getValidUntilDate(), dialog.suspensionPeriod.getValidUntilTime());

			// Date and time strings are joined and parsed as yyyy-MM-dd HH:mm:ss. If a parse
			// fails, the exception is swallowed and the all-day and readonly steps after it are
			// skipped, so the dialog opens with whatever calendar values were set before the
			// failure.
			try { // sync calendars with suspension data
				dialog.fromCalendar.setTime(DateUtils.parse(fromDateFormat, "yyyy-MM-dd HH:mm:ss"));
				dialog.untilCalendar.setTime(DateUtils.parse(toDateFormat, "yyyy-MM-dd HH:mm:ss"));

				if (suspensionPeriod.isAllDay()) {
					dialog.setAllDay();
				}
				// readonly is only ever set to true here, never cleared.
				if (suspensionPeriod.isReadonly()) dialog.readonly = suspensionPeriod.isReadonly();
			} catch (ParseException e) {
			}
		}

		dialog.listener = this;
		dialog.show(getFragmentManager(), "fragment_add_suspension");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Each loop runs over the names array and indexes the id array with the same i, so each id
		// array must be at least as long as its names array. SparseArray.append replaces an
		// existing key, so a recreated view refills the maps without duplicates.
		String[] names = getResources().getStringArray(ArrayRes.refereeDatesSuspensionReasonNames);
		int[] nameIds = getResources().getIntArray(ArrayRes.refereeDatesSuspensionReasonValues);
		int size = names.length;
		for (int i = 0; i < size; i++) {
			this.reasonNames.append(nameIds[i], names[i]);
		}

		String[] fullNames = getResources().getStringArray(ArrayRes.refereeDatesSuspensionReasonNamesAll);
		int[] fullNameIds = getResources().getIntArray(ArrayRes.refereeDatesSuspensionReasonValuesAll);
		int fullSize = fullNames.length;
		for (int i = 0; i < fullSize; i++) {
			this.allReasonNames.append(fullNameIds[i], fullNames[i]);
		}

		this.rootView = inflater.inflate(LayoutRes.referee_dates_list, container, false);

		this.progressIndicator = this.rootView.findViewById(IdRes.progress_indicator);
		this.suspensionsList = (RecyclerView) this.rootView.findViewById(IdRes.dates_list);

		// Tells the RecyclerView that item changes do not alter its own size.
		this.suspensionsList.setHasFixedSize(true);

		// use a linear layout manager
		this.layoutManager = new LinearLayoutManager(getActivity());
		this.layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

		this.suspensionsList.setLayoutManager(this.layoutManager);

		// specify an adapter
		Activity activity = getActivity();
		this.datesAdapter = new RefereeDatesAdapter(activity, 3);
		// Rows are labelled from the full reason map, not the selectable one.
		this.datesAdapter.reasonNames = this.allReasonNames;
		this.datesAdapter.showReasons = true;
		this.datesAdapter.setEmptyTextRes(StringRes.refereeNoDates);
		this.datesAdapter.itemClickListener = this;
		this.suspensionsList.setAdapter(this.datesAdapter);

		return rootView;
	}

}
