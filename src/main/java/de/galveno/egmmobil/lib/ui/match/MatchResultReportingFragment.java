/*
 * Shows a list for entering or viewing one match's result, or for choosing a special result that
 * replaces it. onCreate reads the arguments that newInstance stores and loads the special-result
 * arrays. onCreateView builds the adapter from stored match details, or from result data when in
 * liveticker mode, and updateView keeps the adapter's input state in line with the selected
 * special result. Saving goes through actionListener: it builds the details and, when online,
 * starts MatchDetailsPostService. That service, or the offline branch, reports back through the
 * receiver from createResultReceiver, which hides the progress dialog and handles the follow-up.
 * selectedSpecialResult and cancellationReasonId are shared between the pickers, the warning
 * dialogs, updateView and the save path.
 */
package de.galveno.egmmobil.lib.ui.match;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.galveno.egmmobil.lib.R;
import de.galveno.egmmobil.lib.data.PersistenceFacadeFactory;
import de.galveno.egmmobil.lib.network.DfbnetResultReceiver;
import de.galveno.egmmobil.lib.network.ServiceManager;
import de.galveno.egmmobil.lib.network.services.MatchDetailsPostService;
import de.galveno.egmmobil.lib.vo.MatchDetailsVo;
import de.galveno.egmmobil.lib.vo.MatchResultVo;

import java.util.List;

import unnamed.ReportingActionListener;
import unnamed.CancelClickListener;
import unnamed.RecyclerStyler;
import unnamed.PersistenceStore;
import unnamed.ConfirmClickListener;
import unnamed.LoadingDialog;
import unnamed.AlertDialogBuilder;
import unnamed.BaseFragment;
import unnamed.ResultRow;
import unnamed.Refreshable;
import unnamed.CodeTable;
import unnamed.MatchResultAdapter;
import unnamed.AppHelper;
import unnamed.StringUtils;

/**
 * Fragment for match result reporting
 */
public class MatchResultReportingFragment extends BaseFragment implements DialogInterface.OnCancelListener {

    /**
     * Handler callback
     */
    public interface Callback {
    }

    /**
     * Set from getActivity() in onCreate, so everything that uses it must run after onCreate.
     */
    public Context context;
    public Callback callback;
    public View rootView;
    public RecyclerView listView;
    public View progressIndicator;
    /**
     * Repository for stored match details and result data; read again by updateView and the save
     * path.
     */
    public PersistenceStore dataRepository;
    public String matchId;
    /**
     * These three flags come from the arguments in onCreate; either special-rating flag turns off
     * the save handler and the special-result picker.
     */
    public boolean specialRating = false;
    public boolean specialRatingResult = false;
    public boolean liveticker = false;

    /**
     * Editable?
     */
    public boolean resultEditable = true;

    /**
     * Index into specialResultTypeNames and specialResultTypeValues; 0 is the no-special-result
     * entry.
     */
    public int selectedSpecialResult;
    /**
     * Value of the chosen special result, taken from specialResultTypeValues; -1 makes onSaveClick
     * collect the typed scores, and a value above 0 makes it save a special result instead.
     */
    public int cancellationReasonId = -1;
    /**
     * Parallel arrays from resources: names[i] is the label shown for values[i]; updateView and
     * onCancel rely on the two having the same order.
     */
    public String[] specialResultTypeNames;
    public int[] specialResultTypeValues;
    public LoadingDialog loadingDialog;
    public MatchResultAdapter adapter;

    /**
     * Refresh view
     * @param fragment Fragment
     */
    public static void refresh(MatchResultReportingFragment fragment) {
        fragment.updateView();
    }

    /**
     * Select a special result
     * @param fragment Fragment
     * @param pos Position
     */
    public static void setSelectedResult(MatchResultReportingFragment fragment, int pos) {
        fragment.selectSpecialResult(pos);
    }

    /**
     * Set progress indicator visibility
     * @param fragment Fragment
     * @param visible Visible?
     */
    public static void setProgressVisible(MatchResultReportingFragment fragment, boolean visible) {
        // Dismissing only when the dialog is showing lets callers hide it repeatedly, for example
        // from both error callbacks.
        if (visible) {
            fragment.loadingDialog.show();
        } else {
            if (fragment.loadingDialog.isShowing()) {
                fragment.loadingDialog.dismiss();
            }
        }
    }

    /**
     * Constructor
     */
    public MatchResultReportingFragment() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();

        Bundle currentArgs = getArguments();
        if (currentArgs != null) {
            // Passing the current field as the default keeps matchId unchanged if the key is
            // absent; the boolean flags default to false.
            matchId = currentArgs.getString("matchId", matchId);
            specialRating = currentArgs.getBoolean("special_rating");
            specialRatingResult = currentArgs.getBoolean("special_rating_result");
            liveticker = currentArgs.getBoolean("liveticker", false);
        }

        dataRepository = PersistenceFacadeFactory.getInstance(context);
        loadingDialog = new LoadingDialog(getActivity());
        // Not cancelable, so the progress dialog stays up until a receiver callback hides it.
        loadingDialog.setCancelable(false);

        Resources res = context.getResources();
        specialResultTypeNames = res.getStringArray(R.array.matchSpecialResultTypeNames);
        specialResultTypeValues = res.getIntArray(R.array.matchSpecialResultTypeValues);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.match_result_reporting, container, false);
        progressIndicator = rootView.findViewById(R.id.progress_indicator);
        listView = (RecyclerView) rootView.findViewById(R.id.listView);
        listView.setHasFixedSize(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        listView.setLayoutManager(linearLayoutManager);

        // apply styling
        RecyclerStyler.getInstance(context).apply(listView);

        // create adapter
        adapter = new MatchResultAdapter(context, specialRating, specialRatingResult, liveticker);
        // In liveticker mode the adapter is filled from result data rather than match details.
        if(!liveticker){
            adapter.setDetails(dataRepository.loadMatchDetails());
        } else {
            adapter.setResultData(dataRepository.loadMatchResultData());
        }
        // Only plain result entry gets the save button handler and the special-result picker; the
        // special-rating modes show the list without them.
        if (!specialRating && !specialRatingResult) {
            adapter.buttonListener = new MatchResultSaveHandler(this);
            adapter.spinnerSource = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // show selection for special result type
                    AlertDialogBuilder builder = new AlertDialogBuilder(context);
                    // Preselects the current special result in the single-choice list; `which` in
                    // the callback below is an index into the same resource array as
                    // specialResultTypeValues.
                    builder.params.checkedItem = selectedSpecialResult;
                    builder.params.isSingleChoice = true;
                    builder.setItems(builder.params.context.getResources().getTextArray(R.array.matchSpecialResultTypeNames),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Stored before any confirmation, so if the user cancels the
                                    // warning, onCancel resets it from selectedSpecialResult.
                                    cancellationReasonId = specialResultTypeValues[which];
                                    if (cancellationReasonId > 0) {
                                        // if results were entered, ask the user before applying the special result
                                        List<ResultRow> entries = adapter.filterItemsByType(99);
                                        // Becomes true as soon as any type-99 row has a home or
                                        // away value. Example: rows ("", "") and ("2", "") give
                                        // false and then true, and the loop stops at the second
                                        // row.
                                        boolean isValid = false;
                                        int count = entries.size();
                                        for (int i = 0; i < count; i++) {
                                            ResultRow entry = entries.get(i);
                                            isValid |= (! TextUtils.isEmpty(entry.homeValue));
                                            isValid |= (! TextUtils.isEmpty(entry.awayValue));
                                            if (isValid) {
                                                // one valid result is enough
                                                break;
                                            }
                                        }
                                        if (isValid) {
                                            // show warning
                                            AlertDialogBuilder alertDialog = new AlertDialogBuilder(context);
                                            // Confirming goes through ConfirmClickListener with
                                            // the chosen index, and cancelling goes through
                                            // CancelClickListener with this fragment.
                                            DialogInterface.OnClickListener onClickListener = new ConfirmClickListener(MatchResultReportingFragment.this, which);
                                            alertDialog.setPositiveButton(android.R.string.ok, onClickListener);
                                            alertDialog.setNegativeButton(R.string.buttonCancel, new CancelClickListener(MatchResultReportingFragment.this));
                                            alertDialog.setTitle(R.string.commonTitleInfo);
                                            alertDialog.setMessage(R.string.infoMatchResultSpecialResult);
                                            alertDialog.show();
                                        } else {
                                            // nothing entered: apply directly
                                            setSelectedResult(MatchResultReportingFragment.this, which);
                                        }
                                    } else {
                                        // A value of 0 or less goes back to the no-special-result
                                        // index without asking.
                                        setSelectedResult(MatchResultReportingFragment.this, 0);
                                    }
                                }
                            });
                    builder.show();
                }
            };
        }

        listView.setAdapter(adapter);

        return rootView;
    }

    /**
     * Create result receiver for service calls
     * @return Result receiver
     */
    public final DfbnetResultReceiver createResultReceiver() {
        // Every call returns a new receiver tied to this fragment; the reload path below asks for
        // another one for its request.
        return new DfbnetResultReceiver(context, this) {
            @Override
            public void onSilentError(int resultCode, Bundle resultData) {
                // Silent errors only hide the progress dialog and leave the view as it is.
                setProgressVisible(MatchResultReportingFragment.this, false);
            }

            @Override
            public void onOtherError(int resultCode, Bundle resultData) {
                // Every branch of onOtherError ends with the progress dialog hidden at the bottom;
                // code 9001 also refreshes the list through showContent.
                if (resultCode == 9001) {
                    showContent();
                } else if (resultCode == 11) {
                    AlertDialogBuilder alertDialog =  new AlertDialogBuilder(context);
                    DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            setProgressVisible(MatchResultReportingFragment.this, true);
                            // The reload asks for match details with liveticker cleared, so the
                            // next updateView treats the match as a normal result entry.
                            liveticker = false;

                            // simply reload data
                            ServiceManager.getInstance(context).requestMatchDetails(createResultReceiver(),
                                    matchId, false);
                        }
                    };
                    alertDialog.setPositiveButton(R.string.buttonReload, onClickListener);
                    DialogInterface.OnClickListener onCancelListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    };
                    alertDialog.setNegativeButton(R.string.buttonCancel, onCancelListener);
                    alertDialog.setTitle(R.string.commonTitleWarning);
                    alertDialog.params.message = alertDialog.params.context.getString(R.string.errorSavingMatchResultLocked);
                    alertDialog.show();
                } else if (resultCode == 9014) {
                    AppHelper.showConfirmation(rootView, R.string.infoMatchResultSaved);

                    // no further editing
                    liveticker = false;
                    // With resultEditable false, updateView skips the rights and manager-cancelled
                    // checks, so no error or info message is shown again.
                    resultEditable  = false;
                    showContent();

                    // refresh other pages
                    if (callback != null) {
                        // The cast needs callback to be a MatchResultHostFragmentNew whenever it
                        // is not null; pager positions 2 and 0 must hold Refreshable fragments or
                        // be null.
                        MatchResultHostFragmentNew tabsFragment = (MatchResultHostFragmentNew)callback;
                        Refreshable tabFragment = (Refreshable) tabsFragment.pagerAdapter.getFragment(2);
                        if (tabFragment != null) {
                            tabFragment.refresh();
                        }
                        if (tabsFragment.viewPager != null) {
                            Refreshable listFragment = (Refreshable) tabsFragment.pagerAdapter.getFragment(0);
                            if (listFragment != null) {
                                listFragment.refresh();
                            }
                        }
                    }
                }

                setProgressVisible(MatchResultReportingFragment.this, false);
            }
        };
    }

    @Override
    public void showContent() {
        // Shows the list, hides the inline indicator, then refreshes the adapter from stored data.
        listView.setVisibility(View.VISIBLE);
        progressIndicator.setVisibility(View.GONE);
        updateView();
    }

    /**
     * The warning before a special result was cancelled: the shown special result stays the one
     * that is saved.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        // Restores the saved value for the shown selection. Example: if selection 2 is shown and
        // the user picked 3 but cancelled, the id returns to values[2].
        cancellationReasonId = specialResultTypeValues[selectedSpecialResult];
    }

    @Override
    public void onHidden() {
        // nothing to do
    }

    /**
     * Update the view
     */
    public final void updateView() {
        // The special-rating modes only reload the adapter with liveticker off; special-result
        // handling and the rights checks are skipped.
        if (specialRating || specialRatingResult) {
            adapter.liveticker = false;
            adapter.reload();
        } else {
            // load data and populate controls
            selectSpecialResult(0);
            adapter.liveticker = liveticker;
            adapter.reload();
            MatchDetailsVo details = dataRepository.loadMatchDetails();
            // Finds the array index for the stored reason. Example: if the stored id equals
            // specialResultTypeValues[2], index 2 is selected and cancellationReasonId takes that
            // id; if nothing matches, index 0 stays.
            if (!liveticker && details.getCancellationReasonId() > 0) {
                // special result
                int count = specialResultTypeValues.length;
                for (int i = 0; i < count; i++) {
                    if (specialResultTypeValues[i] == details.getCancellationReasonId()) {
                        selectSpecialResult(i);
                        cancellationReasonId = details.getCancellationReasonId();
                        break;
                    }
                }
            }

            if (resultEditable) {
                // Missing rights take priority over a manager cancellation; either one disables
                // the adapter and redraws its buttons.
                if (!details.isReportingResultAllowed()) {
                    adapter.enabled = false;
                    adapter.refreshButtons();
                    AppHelper.showError(rootView, R.string.errorMatchNoRights);
                } else if (details.isCancelledByManager()) {
                    adapter.enabled = false;
                    adapter.refreshButtons();
                    AppHelper.showInfo(rootView, R.string.infoMatchResultCancelledByManager);
                }
            }

        }
    }

    /**
     * Select a special result
     * @param selectedIndex Index
     */
    public final void selectSpecialResult(int selectedIndex) {
        if (adapter != null) {
            // Index 0 makes input fully editable and opaque again; other indices leave the input
            // state to refreshButtons.
            if (selectedIndex == 0) {
                // no special result
                adapter.inputEnabled = true;
                adapter.alphaValue = 1.0f;
                adapter.notifyItemsChanged();
            } else {
                // special result selected
                adapter.refreshButtons();
            }
        }
        // selectedIndex must be a valid index of specialResultTypeNames, since it also picks the
        // footer label; only adapter item 0 is told to redraw.
        selectedSpecialResult = selectedIndex;
        adapter.footerText = specialResultTypeNames[selectedIndex];
        adapter.notifyItemChanged(0);
    }

    /**
     * Factory method
     * @param matchId Match ID
     * @param specialRating Special rating?
     * @param specialRatingResult Special rating result?
     * @param isLiveticker Liveticker?
     * @return Instance
     */
    public static MatchResultReportingFragment newInstance(String matchId, boolean specialRating,
            boolean specialRatingResult, boolean isLiveticker) {

        // The bundle keys match those read in onCreate; arguments are used so the values can be
        // read again when the fragment is recreated.
        MatchResultReportingFragment fragment = new MatchResultReportingFragment();

        Bundle args = new Bundle();
        args.putString("matchId", matchId);
        args.putBoolean("special_rating", specialRating);
        args.putBoolean("special_rating_result", specialRatingResult);
        args.putBoolean("liveticker", isLiveticker);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Listener for action toolbar
     */
    public ReportingActionListener actionListener = new ReportingActionListener() {
        @Override
        public void onSaveClick(View v) {
            Integer homeHalftime = null;
            Integer awayHalftime = null;
            Integer homeFinal = null;
            Integer awayFinal = null;
            Integer homePenalty = null;
            Integer awayPenalty = null;
            Integer homePlus30 = null;
            Integer awayPlus30 = null;
            Integer homeOvertime = null;
            Integer awayOvertime = null;
            Integer homeEx = null;
            Integer awayEx = null;

            // collect entered values unless a special result is selected
            if (cancellationReasonId < 0) {
                List<ResultRow> allEntries = adapter.filterItemsByType(99);
                int count = allEntries.size();
                for (int i = 0; i < count; i++) {
                    ResultRow entry = allEntries.get(i);
                    String home = entry.homeValue;
                    String away = entry.awayValue;

                    // skip empty entries
                    if (home != null || away != null) {
                        // ordinal of the entry's result type
                        switch (CodeTable.ordinal(entry.kind)) {
                            case 0: {
                                // Empty text becomes null and other text is parsed, so a home
                                // value "3" with an empty away value gives homeFinal 3 and
                                // awayFinal null.
                                homeFinal = TextUtils.isEmpty(home) ? null : Integer.valueOf(home);
                                awayFinal = TextUtils.isEmpty(away) ? null : Integer.valueOf(away);
                                break;
                            }
                            case 4: {
                                homeHalftime = TextUtils.isEmpty(home) ? null : Integer.valueOf(home);
                                awayHalftime = TextUtils.isEmpty(away) ? null : Integer.valueOf(away);
                                break;
                            }
                            case 5: {
                                homePenalty = TextUtils.isEmpty(home) ? null : Integer.valueOf(home);
                                awayPenalty = TextUtils.isEmpty(away) ? null : Integer.valueOf(away);
                                break;
                            }
                            case 6: {
                                homePlus30 = TextUtils.isEmpty(home) ? null : Integer.valueOf(home);
                                awayPlus30 = TextUtils.isEmpty(away) ? null : Integer.valueOf(away);
                                break;
                            }
                            case 7: {
                                homeOvertime = TextUtils.isEmpty(home) ? null : Integer.valueOf(home);
                                awayOvertime = TextUtils.isEmpty(away) ? null : Integer.valueOf(away);
                                break;
                            }
                            case 8: {
                                homeEx = TextUtils.isEmpty(home) ? null : Integer.valueOf(home);
                                awayEx = TextUtils.isEmpty(away) ? null : Integer.valueOf(away);
                                break;
                            }
                            default:
                                break;
                        }
                    }
                }
            }

            // A save without a special result needs at least one final score; one side alone, such
            // as homeFinal 2 with awayFinal null, passes.
            if (cancellationReasonId < 0 && homeFinal == null && awayFinal == null) {
                // minimum condition(s) not met
                new AlertDialogBuilder(context).showMessage(R.string.errorSavingMatchResultMinParams);
            } else {
                // save values
                MatchDetailsVo details = dataRepository.loadMatchDetails();
                // A special result clears both team results; a normal save writes both results and
                // resets the reason to -1.
                if (cancellationReasonId > 0) {
                    details.setResultHome(null);
                    details.setResultAway(null);
                    details.setCancellationReasonId(cancellationReasonId);
                } else {
                    // The final score goes in the first slot and the other collected values in the
                    // last five; the six slots in between are always null here.
                    MatchResultVo resultHome = new MatchResultVo(homeFinal, null, null, null, null, null, null,
                            homeHalftime, homePenalty, homePlus30, homeOvertime, homeEx);
                    MatchResultVo resultAway = new MatchResultVo(awayFinal, null, null, null, null, null, null,
                            awayHalftime, awayPenalty, awayPlus30, awayOvertime, awayEx);
                    details.setResultHome(resultHome);
                    details.setResultAway(resultAway);
                    details.setCancellationReasonId(-1);
                }

                ServiceManager serviceManager = ServiceManager.getInstance(context);
                ResultReceiver receiver = createResultReceiver();
                String currentMatchId = matchId;
                boolean isLiveticker = liveticker;
                // Offline, the receiver gets code 9012 directly and the details are neither stored
                // nor posted; the receiver callbacks handle both outcomes.
                if (!StringUtils.isOnline(serviceManager.context)) {
                    receiver.send(9012, null);
                } else {
                    // The edited details are stored before the service starts, together with the
                    // receiver, match id and liveticker flag in the bundle.
                    PersistenceFacadeFactory.getInstance(serviceManager.context).saveMatchDetails(details);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("callback", receiver);
                    bundle.putString("matchId", currentMatchId);
                    bundle.putBoolean("liveticker", isLiveticker);
                    serviceManager.startService(MatchDetailsPostService.class, bundle);
                }
                // Shown on both branches; the receiver's error callbacks are what hide it again.
                setProgressVisible(MatchResultReportingFragment.this, true);
            }
        }

        @Override
        public void onCancelClick(View v) {
            // reset all values: reload data
            refresh(MatchResultReportingFragment.this);
        }
    };

}
