/*
 * Shows the information tab of one match: cancellation state, kickoff weekday, date and time,
 * spectators, up to four officials, venue address and division details, and in ticker mode lets
 * the spectator count be posted. newInstance packs the match id and ticker flag into the
 * arguments, onCreate reads them and gets the persistence store, and onCreateView binds the views
 * and hides the optional rows. onLoadFinished builds a MatchInfoModel from stored data and fills
 * every view from it. In ticker mode the model comes either from the stored match details plus the
 * liveticker, or, when a match list parser is stored, from its match and division merged with the
 * liveticker. saveMatchInfo reads the edited count, skips unchanged values and starts a post
 * service whose receiver reloads the view through onLoadFinished.
 */
package de.galveno.egmmobil.lib.ui.match;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.galveno.egmmobil.lib.data.PersistenceFacadeFactory;
import de.galveno.egmmobil.lib.data.util.MatchListParser;
import de.galveno.egmmobil.lib.network.DfbnetResultReceiver;
import de.galveno.egmmobil.lib.network.ServiceManager;
import de.galveno.egmmobil.lib.network.services.LivetickerMatchInfoPostService;
import de.galveno.egmmobil.lib.vo.DivisionVo;
import de.galveno.egmmobil.lib.vo.LivetickerRefereeVo;
import de.galveno.egmmobil.lib.vo.LivetickerVo;
import de.galveno.egmmobil.lib.vo.MatchDetailsVo;
import de.galveno.egmmobil.lib.vo.MatchVo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.TabPageFragment;
import unnamed.MatchInfoClickListener;
import unnamed.MatchInfoModel;
import unnamed.MatchFilters;
import unnamed.LayoutRes;
import unnamed.IdRes;
import unnamed.StringUtils;
import unnamed.PersistenceStore;
import unnamed.StringRes;
import unnamed.ToastHelper;

public class MatchInfoFragmentNew extends TabPageFragment
{

    /**
     * Also used by the save receiver in saveMatchInfo as the anchor for its toast message.
     */
    public View rootView;
    public View contentView;
    /**
     * Hidden by hideProgress at the end of every onLoadFinished, whatever was loaded.
     */
    public View progressIndicator;

    public RelativeLayout cancellationLayout;
    public TextView cancellationReason;
    public TextView kickoffDate;

    // Calendar button
    public RelativeLayout calendarButton;

    // Officials
    public View refereeRow;
    public TextView referee1;
    public TextView referee1Phone;
    public ImageView phoneIcon;
    public TextView referee2;
    public TextView referee3;
    public TextView referee4;
    public TextView referee5;

    // Venue
    public TextView venue;
    public TextView venueStreet;
    public TextView venuePostcodeZip;
    public TextView venueType;
    public RelativeLayout mapsButton;
    public ImageView mapsIcon;

    // Spectators
    public TextView spectatorsText;
    /**
     * Source text for saveMatchInfo, whose content is parsed as the new spectator count.
     */
    public EditText spectatorsInput;
    public RelativeLayout spectatorsButton;
    public ImageView editIcon;

    // Info
    public TextView matchIdText;
    public TextView divisionText;
    public TextView teamTypeText;
    public TextView areaText;
    public TextView competitionText;
    public TextView refereeCommentText;

    /**
     * Rebuilt on every onLoadFinished; all displayed values except the referee comment come from
     * it.
     */
    public MatchInfoModel matchInfo;

    /**
     * Assigned only in non-ticker mode or when no match list parser is stored; on the parser path
     * it keeps its earlier value, and it alone feeds the referee comment.
     */
    public MatchDetailsVo matchDetails;
    /**
     * Loaded only in ticker mode; saveMatchInfo reads its id, venue and stored spectator count, so
     * a save needs a ticker-mode onLoadFinished to have run first.
     */
    public LivetickerVo liveticker;

    public String matchId;

    /**
     * Selects the ticker loading path and makes the spectators row editable and clickable.
     */
    public boolean liveTickerMode = false;
    /**
     * When true the whole referee row is hidden in onCreateView.
     */
    public boolean matchOfficials = false;

    public PersistenceStore persistenceFacade;

    /**
     * Always stores matchOfficials as false, so fragments made here show the referee row.
     */
    public static MatchInfoFragmentNew newInstance(String matchId, boolean liveticker)
    {
        MatchInfoFragmentNew fragment = new MatchInfoFragmentNew();
        Bundle data = new Bundle();
        data.putString("matchId", matchId);
        data.putBoolean("liveticker", liveticker);
        data.putBoolean("matchOfficials", false);
        fragment.setArguments(data);

        return fragment;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        Bundle args;
        if ((args = getArguments()) != null)
        {
            // The default is the field's current value, which is null on a fresh instance.
            matchId = args.getString("matchId", matchId);
            liveTickerMode = args.getBoolean("liveticker");
            matchOfficials = args.getBoolean("matchOfficials");
        }

        // Every load in onLoadFinished goes through this store, so it must be set before onLoadFinished
        // runs.
        persistenceFacade = PersistenceFacadeFactory.getInstance(getActivity());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        rootView = inflater.inflate(LayoutRes.match_ticker_info_new, container, false);

        contentView = rootView.findViewById(IdRes.content);
        progressIndicator = rootView.findViewById(IdRes.progress_indicator);

        cancellationLayout = (RelativeLayout) rootView.findViewById(IdRes.button_cancellation);
        cancellationReason = (TextView) rootView.findViewById(IdRes.cancellationReason);
        kickoffDate = (TextView) rootView.findViewById(IdRes.kickoff_date);

        calendarButton = (RelativeLayout) rootView.findViewById(IdRes.button_cal);

        refereeRow = rootView.findViewById(IdRes.col_referee);
        referee1 = (TextView) rootView.findViewById(IdRes.referee_1);
        referee1Phone = (TextView) rootView.findViewById(IdRes.referee_1_phone);
        phoneIcon = (ImageView) rootView.findViewById(IdRes.icon_phone);
        referee2 = (TextView) rootView.findViewById(IdRes.referee_2);
        referee3 = (TextView) rootView.findViewById(IdRes.referee_3);
        referee4 = (TextView) rootView.findViewById(IdRes.referee_4);
        referee5 = (TextView) rootView.findViewById(IdRes.referee_5);

        venue = (TextView) rootView.findViewById(IdRes.venue);
        venueStreet = (TextView) rootView.findViewById(IdRes.venueStreet);
        venuePostcodeZip = (TextView) rootView.findViewById(IdRes.venuePostcodeZip);
        venueType = (TextView) rootView.findViewById(IdRes.venueType);
        mapsButton = (RelativeLayout) rootView.findViewById(IdRes.button_maps);
        mapsIcon = (ImageView) rootView.findViewById(IdRes.icon_maps);

        spectatorsText = (TextView) rootView.findViewById(IdRes.spectators);
        spectatorsButton = (RelativeLayout) rootView.findViewById(IdRes.button_spectators);
        editIcon = (ImageView) rootView.findViewById(IdRes.icon_edit);

        // Hide empty fields
        cancellationLayout.setVisibility(View.GONE);

        // All optional rows start hidden. Within one view, onLoadFinished only ever switches referee
        // and venue rows on, so a row shown once stays shown until the view is recreated.
        referee1.setVisibility(View.GONE);
        referee1Phone.setVisibility(View.GONE);
        referee2.setVisibility(View.GONE);
        referee3.setVisibility(View.GONE);
        referee4.setVisibility(View.GONE);
        referee5.setVisibility(View.GONE);

        // Street, postcode and venue type appear only once onLoadFinished finds non-null values
        // for them.
        venueStreet.setVisibility(View.GONE);
        venuePostcodeZip.setVisibility(View.GONE);
        venueType.setVisibility(View.GONE);

        // These info views are not hidden here. onLoadFinished sets their visibility.
        matchIdText = (TextView) rootView.findViewById(IdRes.match_info_id);
        divisionText = (TextView) rootView.findViewById(IdRes.match_info_division);
        teamTypeText = (TextView) rootView.findViewById(IdRes.match_info_team_type);
        areaText = (TextView) rootView.findViewById(IdRes.match_info_area);
        competitionText = (TextView) rootView.findViewById(IdRes.match_info_competition);
        refereeCommentText = (TextView) rootView.findViewById(IdRes.match_info_referee_comment);

        // Bind clickListeners
        calendarButton.setOnClickListener(calendarClickListener);
        mapsButton.setOnClickListener(mapsClickListener);
        spectatorsButton.setOnClickListener(spectatorsClickListener);
        // The row's clickability is set later in onLoadFinished from whether the first referee has
        // a phone number.
        refereeRow.setOnClickListener(refereeClickListener);

        refereeRow.setVisibility(matchOfficials ? View.GONE : View.VISIBLE);

        return rootView;
    }

    @Override
    public final void onLoadFinished()
    {
        // Ticker and DFBnet matches are loaded differently
        if (liveTickerMode)
        {
            // Read before the parser check because both ticker branches merge it into the model.
            liveticker = persistenceFacade.loadLiveticker();

            MatchListParser matchListParser = persistenceFacade.loadMatchListParser();
            // Without a stored parser, the stored match details are combined with the liveticker.
            if(matchListParser == null){
                matchDetails = persistenceFacade.loadMatchDetails();
                matchInfo = new MatchInfoModel(matchDetails, liveticker);
            } else {
                // The parser's match for this id also supplies the division id used to look up its
                // division.
                MatchVo matchVo = matchListParser.getMatch(matchId);
                LivetickerVo livetickerVo = liveticker;
                DivisionVo divisionVo = matchListParser.getDivision(matchVo.getDivisionId());

                matchInfo = createMatchInfoModelFromLiveticker(matchVo, livetickerVo, divisionVo);
            }
        }
        else
        {
            matchDetails = persistenceFacade.loadMatchDetails();
            // No liveticker is passed in non-ticker mode.
            matchInfo = new MatchInfoModel(matchDetails, null);
        }

        // handle ui stuff
        if (matchInfo != null)
        {
            // Cancellation
            if (matchInfo.cancelled)
            {
                // The cancelled flag takes precedence over any cancellation reason text.
                cancellationReason.setText(getString(StringRes.matchResultCancelledByManager));
                cancellationLayout.setVisibility(View.VISIBLE);
            }
            else if (!TextUtils.isEmpty(matchInfo.cancellationReason))
            {
                cancellationReason.setText(matchInfo.cancellationReason);
                cancellationLayout.setVisibility(View.VISIBLE);
            }
            else
            {
                // Hidden explicitly so that a reload after the match changes clears an earlier
                // cancellation.
                cancellationLayout.setVisibility(View.GONE);
            }
            // Kickoff Date
            String localizedKickoffDate = matchInfo.kickoffDate;
            try
            {
                // A date in day.month.year form becomes the full weekday name in the device
                // locale; if parsing or formatting throws, the raw date string is kept, so the
                // weekday slot repeats the date.
                Date d = MatchFilters.parse(localizedKickoffDate, "dd.MM.yyyy");
                Locale currentLocale = Locale.getDefault();
                SimpleDateFormat weekdayFormatter = new SimpleDateFormat("EEEE", currentLocale);
                localizedKickoffDate = weekdayFormatter.format(d);
            }
            catch (Exception e)
            {
                // just leave the data
            }

            // The format string receives three values: the weekday (or raw date on failure), the
            // date and the time.
            kickoffDate.setText(getString(StringRes.matchInfoKickOffDateTime, localizedKickoffDate, matchInfo.kickoffDate, matchInfo.kickoffTime));

            if (!TextUtils.isEmpty(matchInfo.spectators))
            {
                spectatorsText.setText(matchInfo.spectators);
                spectatorsButton.setVisibility(View.VISIBLE);
            }
            else
            {
                // With no count, the placeholder text is shown, and the row stays visible only in
                // ticker mode so the count can still be entered.
                spectatorsText.setText(StringRes.commonContentEmpty);
                spectatorsButton.setVisibility(liveTickerMode ? View.VISIBLE : View.GONE);
            }

            // check if we have any referee
            if (matchInfo.referee1Name == null && matchInfo.referee2Name == null && matchInfo.referee3Name == null && matchInfo.referee4Name == null)
            {
                // This row is shown only when all four referee names are null, and nothing in this
                // method hides it again.
                referee5.setVisibility(View.VISIBLE);
            }

            if (matchInfo.referee1Name != null)
            {
                // The label is a string resource that formats the name; models built from the
                // ticker use the liveticker referee labels.
                referee1.setText(getString(matchInfo.referee1Label, matchInfo.referee1Name));
                referee1.setVisibility(View.VISIBLE);
            }
            // A phone number both shows the number and icon and makes the whole referee row
            // clickable; without one the row ignores taps.
            if (matchInfo.referee1Phone != null)
            {
                referee1Phone.setText(matchInfo.referee1Phone);
                referee1Phone.setVisibility(View.VISIBLE);
                phoneIcon.setVisibility(View.VISIBLE);
                refereeRow.setClickable(true);
            }
            else
            {
                referee1Phone.setVisibility(View.GONE);
                phoneIcon.setVisibility(View.GONE);
                refereeRow.setClickable(false);
            }
            if (matchInfo.referee2Name != null)
            {
                referee2.setText(getString(matchInfo.referee2Label, matchInfo.referee2Name));
                referee2.setVisibility(View.VISIBLE);
            }
            if (matchInfo.referee3Name != null)
            {
                referee3.setText(getString(matchInfo.referee3Label, matchInfo.referee3Name));
                referee3.setVisibility(View.VISIBLE);
            }
            if (matchInfo.referee4Name != null)
            {
                referee4.setText(getString(matchInfo.referee4Label, matchInfo.referee4Name));
                referee4.setVisibility(View.VISIBLE);
            }
            // Venue
            if (!TextUtils.isEmpty(matchInfo.venue))
            {
                // When empty, the view keeps whatever text it already had.
                venue.setText(matchInfo.venue);
            }



            // Maps
            if (matchInfo.venueStreet != null || matchInfo.venuePostcodeZip != null)
            {
                // The maps button becomes clickable when either the street or the postcode is
                // present.
                mapsIcon.setVisibility(View.VISIBLE);
                mapsButton.setClickable(true);
            } else {
                mapsButton.setClickable(false);
                // INVISIBLE rather than GONE keeps the icon's space so the row layout does not
                // shift.
                mapsIcon.setVisibility(View.INVISIBLE);
            }

            if (matchInfo.venueStreet != null)
            {
                venueStreet.setText(matchInfo.venueStreet);
                venueStreet.setVisibility(View.VISIBLE);
            }
            if (matchInfo.venuePostcodeZip != null)
            {
                venuePostcodeZip.setText(matchInfo.venuePostcodeZip);
                venuePostcodeZip.setVisibility(View.VISIBLE);
            }
            if (matchInfo.venueType != null)
            {
                venueType.setText(matchInfo.venueType);
                venueType.setVisibility(View.VISIBLE);
            }
            if (liveTickerMode)
            {
                // Only ticker mode offers editing, which matches saveMatchInfo needing a loaded
                // liveticker.
                editIcon.setVisibility(View.VISIBLE);

                spectatorsButton.setClickable(true);
            }
            else
            {
                editIcon.setVisibility(View.INVISIBLE);

                spectatorsButton.setClickable(false);
            }

            // create match info
            matchIdText.setText(matchInfo.matchIdentifier);

            if (matchInfo.division != null)
            {
                // The four division fields are shown or hidden together, depending only on whether
                // a division is set.
                divisionText.setText(matchInfo.division.getName());
                teamTypeText.setText(matchInfo.division.getTeamTypeName());
                areaText.setText(matchInfo.division.getAreaName());
                competitionText.setText(matchInfo.division.getCompetitionBasicTypeName());

                divisionText.setVisibility(View.VISIBLE);
                teamTypeText.setVisibility(View.VISIBLE);
                areaText.setVisibility(View.VISIBLE);
                competitionText.setVisibility(View.VISIBLE);
            }
            else
            {
                divisionText.setVisibility(View.GONE);
                teamTypeText.setVisibility(View.GONE);
                areaText.setVisibility(View.GONE);
                competitionText.setVisibility(View.GONE);
            }

            // create referee comment
            if (matchDetails != null && matchDetails.getRefereeComment() != null)
            {
                // The comment comes from matchDetails rather than the model, so it shows only when
                // those details were loaded.
                refereeCommentText.setText(matchDetails.getRefereeComment());
                refereeCommentText.setVisibility(View.VISIBLE);
            }
            else
            {
                refereeCommentText.setVisibility(View.GONE);
            }
        }

        // Runs even when no model was built, so the content area always replaces the progress
        // indicator.
        hideProgress();
        contentView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hideProgress()
    {
        progressIndicator.setVisibility(View.GONE);
    }

    private MatchInfoModel createMatchInfoModelFromLiveticker(MatchVo matchVo, LivetickerVo livetickerVo, DivisionVo division)
    {
        // The first duration value is later replaced by the match's own duration.
        MatchInfoModel matchInfo = new MatchInfoModel();
        matchInfo.duration = 0;

        // Ticker models always use the liveticker referee labels, whatever the referee roles are.
        matchInfo.referee1Label = StringRes.livetickerReferee1;
        matchInfo.referee2Label = StringRes.livetickerReferee2;
        matchInfo.referee3Label = StringRes.livetickerReferee3;
        matchInfo.referee4Label = StringRes.livetickerReferee4;
        // Models built here never show a cancellation.
        matchInfo.cancellationReason = null;
        matchInfo.cancelled = false;

        matchInfo.matchIdentifier = matchVo.getMatchIdentifier();
        matchInfo.division = division;

        matchInfo.kickoffDate = matchVo.getKickoffDate();
        matchInfo.kickoffTime = matchVo.getKickoffTime();

        matchInfo.duration = matchVo.getDuration();

        // A stored count of 0 becomes "0", which is non-empty, so it is displayed instead of the
        // placeholder.
        if (livetickerVo.getSpectators() != null)
        {
            matchInfo.spectators = String.valueOf(livetickerVo.getSpectators());
        }
        else
        {
            matchInfo.spectators = null;
        }

        // map referees
        List<LivetickerRefereeVo> referees = livetickerVo.getReferees();
        if (referees != null)
        {
            // Each referee is added by role id and names with null as the last argument; a null
            // list adds none, which leads onLoadFinished to show the no-referee row.
            for (LivetickerRefereeVo referee : referees)
            {
                matchInfo.addReferee(referee.getRoleId(), referee.getFirstname(), referee.getLastname(), null);
            }
        }

        // prefer the match's venue, fall back to the liveticker's
        if (matchVo.getVenue() != null)
        {
            // The match's venue takes precedence; only when it is null is the liveticker's venue
            // value used as the venue text.
            matchInfo.setVenue(matchVo.getVenue());
        }
        else
        {
            matchInfo.venue = livetickerVo.getVenue();
        }

        return matchInfo;
    }

    /**
     * Each listener is built with this fragment and a distinct index from 0 to 3; as field
     * initialisers they exist before onCreateView binds them.
     */
    public final MatchInfoClickListener calendarClickListener = new MatchInfoClickListener(this, 0);
    public final MatchInfoClickListener mapsClickListener = new MatchInfoClickListener(this, 1);
    public final MatchInfoClickListener refereeClickListener = new MatchInfoClickListener(this, 2);
    public final MatchInfoClickListener spectatorsClickListener = new MatchInfoClickListener(this, 3);

    public static void saveMatchInfo(final MatchInfoFragmentNew fragment, boolean confirmed)
    {
        // An unconfirmed call does nothing.
        if (confirmed)
        {
            String spectatorsStringNumber = fragment.spectatorsInput.getText().toString();

            Integer spectators = null;
            Integer previousState = fragment.liveticker.getSpectators();

            if (!TextUtils.isEmpty(spectatorsStringNumber))
            {
                try
                {
                    // "250" yields 250, while "abc" or a number beyond the int range throws and
                    // leaves spectators null.
                    spectators = Integer.valueOf(spectatorsStringNumber);
                }
                catch (NumberFormatException e)
                {
                    // not a number, saved without spectators
                }
            }

            // With a stored count of 250 and input "250" no request is sent; empty or unparsable
            // input is never equal, so it is posted without a spectators key.
            if (spectators != null && spectators.equals(previousState))
            {
                //no data to save
                return;
            }

            ServiceManager serviceManager = ServiceManager.getInstance(fragment.getActivity());

            final DfbnetResultReceiver receiver = new DfbnetResultReceiver(fragment.getActivity(), fragment)
            {
                // Silent errors are ignored, leaving the view as it was.
                @Override
                public final void onSilentError(int resultCode, Bundle resultData)
                {
                }

                @Override
                public final void onOtherError(int errorCode, Bundle extras)
                {
                    // Shows the matchInfoSaveSuccsessfull message and reruns onLoadFinished so the
                    // views are refilled from the store.
                    ToastHelper.showMessage(StringRes.matchInfoSaveSuccsessfull, ((MatchInfoFragmentNew) fragment).rootView);
                    ((MatchInfoFragmentNew) fragment).onLoadFinished();
                }
            };

            String livetickerId = fragment.liveticker.getId();
            String venueId = fragment.liveticker.getVenue();
            // When offline, code 9012 is handed to the receiver directly instead of starting the
            // service.
            if (!StringUtils.isNetworkAvailable(serviceManager.context))
            {
                receiver.send(9012, null);
            }
            else
            {
                // The spectators and venue keys are added only when non-null, so the service gets
                // just the livetickerId and callback in the minimal case.
                Bundle bundle = new Bundle();
                bundle.putParcelable("callback", receiver);
                bundle.putString("livetickerId", livetickerId);
                if (spectators != null)
                {
                    bundle.putInt("spectators", spectators);
                }
                if (venueId != null)
                {
                    bundle.putString("venue", venueId);
                }
                serviceManager.startService(LivetickerMatchInfoPostService.class, bundle);
            }
        }
    }
}
