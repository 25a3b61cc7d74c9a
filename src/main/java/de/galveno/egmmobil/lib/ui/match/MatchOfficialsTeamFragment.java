package de.galveno.egmmobil.lib.ui.match;

import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.galveno.egmmobil.lib.R;
import de.galveno.egmmobil.lib.data.PersistenceFacadeFactory;
import de.galveno.egmmobil.lib.network.DfbnetResultReceiver;
import de.galveno.egmmobil.lib.network.ServiceManager;
import de.galveno.egmmobil.lib.vo.MatchDetailsVo;
import de.galveno.egmmobil.lib.vo.RefereeVo;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppHelper;
import unnamed.TabPageFragment;
import unnamed.ContactRefereeListener;
import unnamed.EmailRefereesListener;
import unnamed.LoadingDialog;
import unnamed.MatchTimeHelper;
import unnamed.PersistenceStore;
import unnamed.RefereeRowHolder;
import unnamed.TickerSelectionAdapter;

/**
 * Referee team view.
 *
 */
public class MatchOfficialsTeamFragment extends TabPageFragment
{
	// UI vars
	public LoadingDialog progressDialog;
	public View rootView;
	public View contentView;
	public View progressIndicator;
	public RecyclerView refereeList;
	public LinearLayoutManager layoutManager;
	public RefereeRowHolder observerRow;
	public RefereeRowHolder teamRow;
	public Button confirmButton;
	public View lastRowDivider;
	public View evaluationGroup;
	public TextView evaluationText;

	// Data members
	public TickerSelectionAdapter refereeAdapter;
	public PersistenceStore persistenceFacade;
	public MatchDetailsVo matchDetails;
	public String matchId;
	public RefereeVo currentReferee;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// initialize members
		Bundle args = getArguments();
		// Without arguments or a matchId key, the current matchId is kept.
		if(args != null)
		{
			this.matchId = args.getString("matchId", this.matchId);
		}

		// load persistence facade
		this.persistenceFacade = PersistenceFacadeFactory.getInstance(getActivity());

		// progress indicator dialog
		this.progressDialog = new LoadingDialog(getActivity());
		this.progressDialog.setCancelable(false);
	}

	@Override
	public View onCreateView(LayoutInflater inflator, ViewGroup container, Bundle savedInstanceState){
		// inflate layout
		this.rootView = inflator.inflate(R.layout.officials_team, container, false);

		// get ui components
		NestedScrollView scroller = (NestedScrollView) this.rootView.findViewById(R.id.scroller);
		this.contentView = this.rootView.findViewById(R.id.content);
		this.progressIndicator = this.rootView.findViewById(R.id.progress_indicator);
		this.refereeList = (RecyclerView) this.rootView.findViewById(R.id.referee_list);
		this.refereeList.setHasFixedSize(true);
		// The list sits inside a NestedScrollView, so the outer scroller moves the whole page
		// instead of the list scrolling on its own.
		this.refereeList.setNestedScrollingEnabled(false);
		this.refereeList.setOverScrollMode(View.OVER_SCROLL_NEVER);

		// layout manager for recycler view
		this.layoutManager = new LinearLayoutManager(getActivity());
		this.layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		this.refereeList.setLayoutManager(this.layoutManager);

		// adapter for recycler view
		this.refereeAdapter = new TickerSelectionAdapter();
		this.refereeAdapter.items = new SparseArray<RefereeVo>();
		this.refereeAdapter.tickerView = getActivity();
		this.refereeList.setAdapter(this.refereeAdapter);

		// referee rows and controls
		this.observerRow = new RefereeRowHolder(this.rootView.findViewById(R.id.row_referee_observer), false);
		this.teamRow = new RefereeRowHolder(this.rootView.findViewById(R.id.row_team), false);
		this.confirmButton = (Button) this.rootView.findViewById(R.id.buttonRefereeConfirm);
		this.lastRowDivider = this.rootView.findViewById(R.id.lastrow_divider);
		this.evaluationGroup = this.rootView.findViewById(R.id.groupEvaluation);
		this.evaluationText = (TextView) this.rootView.findViewById(R.id.evaluationNumber);

		// show progress indicator until data is loaded
		this.progressIndicator.setVisibility(View.VISIBLE);
		// Content stays hidden until onLoadFinished runs.
		this.contentView.setVisibility(View.GONE);

		return this.rootView;
	}

	@Override
	public void onResume()
	{
		super.onResume();

		getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
	}

	@Override
	public void onLoadStarted()
	{
		// nothing to do
	}

	@Override
	public void onLoadFinished()
	{
		// load match details
		this.matchDetails = this.persistenceFacade.loadMatchDetails();
		if(this.matchDetails != null)
		{
			// These start hidden on each refresh and are shown again only when the data calls for
			// them.
			this.confirmButton.setVisibility(View.GONE);
			this.lastRowDivider.setVisibility(View.GONE);
			this.evaluationGroup.setVisibility(View.GONE);

			// clear adapter
			((SparseArray) this.refereeAdapter.items).clear();

			// get referee list, process referees
			final List<RefereeVo> referees = this.matchDetails.getReferees();
			if(referees != null && !referees.isEmpty())
			{
				// cache email subject
				this.refereeAdapter.selectedId = buildEmailSubject();

				// collect email recipients
				List<String> emails = new ArrayList<String>();
				// This local shadows the observerRow field. It is set only in an iteration whose
				// referee has role 5 and is cleared by every other referee, so after the loop it
				// is non-null only when the last referee is the observer.
				RefereeRowHolder observerRow = null;
				boolean currentUserisObserver = false;
				boolean hasObserver = false;

				// whether the current referee has already confirmed
				boolean confirmEnabled = false;

				String evaluation = null;

				// process each referee
				for(RefereeVo referee : referees)
				{
					// find the current referee
					if(referee.isCurrentUser())
					{
						this.currentReferee = referee;
						confirmEnabled = referee.isConfirmed();
						evaluation = referee.getEvaluation();
					}

					// role 5: add observer to the observer row
					if(referee.getRoleId() == 5)
					{
						observerRow = this.observerRow;
						observerRow.divider.setVisibility(View.INVISIBLE);
						hasObserver = true;
						currentUserisObserver = referee.isCurrentUser();
					}

					// add all other referees to the adapter
					else
					{
						SparseArray<RefereeVo> adapterReferees = (SparseArray<RefereeVo>) this.refereeAdapter.items;
						adapterReferees.append(adapterReferees.size(), referee);
						observerRow = null;
					}

					// collect email addresses until an observer is found
					String emailAddress = referee.getEmail();
					// hasObserver is set before this check, so the observer's own address and
					// every address after it are left out, as is the current user's. Example:
					// referees [R1, R2, observer, R3] give the team row R1 and R2 only.
					if(!TextUtils.isEmpty(emailAddress) && !referee.isCurrentUser() && !hasObserver)
					{
						emails.add(emailAddress);
					}

					// add contact listeners
					if(observerRow != null)
					{
						observerRow.bindReferee(referee);
						if(!referee.isCurrentUser())
						{
							// The observer gets a contact action, except when the observer is the
							// current user.
							observerRow.contactView.setOnClickListener(new ContactRefereeListener(getActivity(), R.string.dialogTitleContactReferee, referee.getPhoneNumber(), referee.getEmail(), buildEmailSubject()));
						}
					}
				}

				// refresh referee list
				this.refereeAdapter.notifyDataSetChanged();

				this.teamRow.bindEmails(emails);
				this.teamRow.contactView.setOnClickListener(new EmailRefereesListener(this, emails, buildEmailSubject()));

				if(observerRow != null)
				{
					// The observer's divider is visible only while the team row is on screen.
					observerRow.divider.setVisibility(this.teamRow.itemView.isShown() ? View.VISIBLE : View.INVISIBLE);
				}

				// show button in case if it is not confirmed
				if(this.currentReferee != null && !confirmEnabled)
				{
					this.confirmButton.setVisibility(View.VISIBLE);
					this.confirmButton.setOnClickListener(new MatchOfficialsLoadClickListener(this));
				}

				// observer row stays inactive until kickoff has passed, unless the current user is the observer
				long kickoff = new MatchTimeHelper(this.matchDetails).getKickoffMillis();
				// A kickoff of zero or less is treated as a future match.
				boolean isMatchInFuture = kickoff <= 0L || kickoff >= System.currentTimeMillis();
				if(isMatchInFuture && !currentUserisObserver)
				{
					// The row is set active again on a later refresh once kickoff has passed.
					this.observerRow.setActive(false);
				}
				else
				{
					this.observerRow.setActive(true);
				}

				// show evaluation of the current referee
				if(!TextUtils.isEmpty(evaluation))
				{
					this.lastRowDivider.setVisibility(View.VISIBLE);
					this.evaluationGroup.setVisibility(View.VISIBLE);
					this.evaluationText.setText(evaluation);
				}
			}
			else
			{
				this.refereeAdapter.notifyDataSetChanged();
			}
		}

		// hide progress indicator and show content
		this.progressIndicator.setVisibility(View.GONE);
		// Content is shown even when no match details are stored; in that case the list is not
		// cleared.
		this.contentView.setVisibility(View.VISIBLE);
	}

	/**
	 * Create result receiver.
	 *
	 * @return result receiver
	 */
	public final DfbnetResultReceiver createResultReceiver()
	{
		DfbnetResultReceiver resultReceiver = new DfbnetResultReceiver(getActivity(), this)
		{
			@Override
			public void onSilentError(int resultCode, Bundle resultData)
			{
				// hide loading indicator
				setLoadingState(MatchOfficialsTeamFragment.this, false);
			}

			@Override
			public void onOtherError(int resultCode, Bundle resultData)
			{
				switch(resultCode)
				{
					// referee confirmed
					case 9001:
					{
						AppHelper.showMessage(MatchOfficialsTeamFragment.this.rootView, R.string.refereeConfirmation, 0, true);
						break;
					}

					// request match details again
					case 9021:
					{
						// The follow-up request gets a new receiver from this method, so its
						// result is handled the same way.
						ServiceManager.getInstance(MatchOfficialsTeamFragment.this.getActivity()).requestMatchDetails(createResultReceiver(), matchId, false);
						break;
					}
				}

				// hide loading indicator
				setLoadingState(MatchOfficialsTeamFragment.this, false);
			}
		};

		return resultReceiver;
	}

	/**
	 * Set loading state.
	 * @param enabled true/false
	 */
	public static void setLoadingState(MatchOfficialsTeamFragment fragment, boolean enabled)
	{
		if(enabled)
		{
			fragment.progressDialog.show();
		}
		else if(fragment.progressDialog.isShowing())
		{
			fragment.progressDialog.dismiss();
		}
	}

	public static DfbnetResultReceiver getResultReceiver(MatchOfficialsTeamFragment obj)
	{
		return obj.createResultReceiver();
	}

	public static String getEmailSubject(MatchOfficialsTeamFragment obj)
	{
		return obj.buildEmailSubject();
	}

	/**
	 * Build an email subject containing team names and match time information.
	 *
	 * @return The generated subject line.
	 */
	public final String buildEmailSubject()
	{
		// Without match details there is no subject, and null is returned.
		if(this.matchDetails == null) return null;

		return getString(R.string.contactRefereeTeamEmailSubject,
				this.matchDetails.getHomeTeam().getName(),
				this.matchDetails.getAwayTeam().getName(),
				this.matchDetails.getKickoffDate(),
				this.matchDetails.getKickoffTime());
	}

}
