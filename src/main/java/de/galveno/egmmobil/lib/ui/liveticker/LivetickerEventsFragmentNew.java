/*
 * Drives the liveticker entry screen. The reporter either writes a free comment, or builds a match
 * event step by step: event type from a grid, then team, first player, second player, and a
 * subject and comment. The result is queued as a LivetickerEventVo through ServiceManager. The int
 * viewState records how far that chain has got. setViewState and resetSelection both switch on it
 * with deliberate fall-through, so showing a step also shows every earlier step, and resetting at
 * a step clears the choice for that step and every later one. Match, teams and players come from
 * the persistence store, and update() reacts to its changes by reloading player lists and
 * recomputing sortPos, the ordering key stamped on each new entry.
 */
package de.galveno.egmmobil.lib.ui.liveticker;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.galveno.egmmobil.lib.data.PersistenceFacadeFactory;
import de.galveno.egmmobil.lib.data.util.DFBImageLoader;
import de.galveno.egmmobil.lib.data.util.ObservableType;
import de.galveno.egmmobil.lib.network.ServiceManager;
import de.galveno.egmmobil.lib.vo.LivetickerEventVo;
import de.galveno.egmmobil.lib.vo.LivetickerPlayerContainerVo;
import de.galveno.egmmobil.lib.vo.LivetickerPlayerVo;
import de.galveno.egmmobil.lib.vo.LivetickerTeamVo;
import de.galveno.egmmobil.lib.vo.LivetickerVo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import unnamed.EditPlayerDialog;
import unnamed.PlayerEditCallback;
import unnamed.ApiClient;
import unnamed.TabPageFragment;
import unnamed.CodeTable;
import unnamed.CommentConfirmListener;
import unnamed.DfbAlertDialogBuilder;
import unnamed.DispatchRunnable;
import unnamed.DispatchRunnable2;
import unnamed.EventCategory;
import unnamed.EventIconRes;
import unnamed.EventType;
import unnamed.EventTypeAdapter;
import unnamed.EventTypeRegistry;
import unnamed.FavoriteListType;
import unnamed.FooterHeaderAdapter;
import unnamed.HeaderExpandable;
import unnamed.IdRes;
import unnamed.KeyboardLayoutListener;
import unnamed.LayoutRes;
import unnamed.LivetickerEventData;
import unnamed.LivetickerEventWrapper;
import unnamed.LoadingDialog;
import unnamed.LivetickerMinuteParams;
import unnamed.MatchSectionTitles;
import unnamed.PersistenceStore;
import unnamed.PlayerPickerAdapter;
import unnamed.RecyclerItemClickListener;
import unnamed.ScreenNavigator;
import unnamed.StringRes;
import unnamed.StringUtils;
import unnamed.Strings;
import unnamed.ToastHelper;

public class LivetickerEventsFragmentNew extends TabPageFragment implements View.OnClickListener, RecyclerItemClickListener, PlayerEditCallback, Observer
{
  /**
   * Team chosen in the team step; it is null until selectTeam runs, and again after resetSelection
   * passes its case 1.
   */
  public LivetickerTeamVo selectedTeam;
  /**
   * homePlayers and awayPlayers are copies of the stored player lists, rebuilt in onLoadFinished
   * and update(); after a team is chosen, currentPlayers points at one of them by reference.
   */
  public ArrayList homePlayers;
  public LivetickerTeamVo homeTeam;
  public ArrayList awayPlayers;
  public LivetickerTeamVo awayTeam;
  public ArrayList currentPlayers;
  /**
   * Null in comment mode and before a grid tap; setViewState reads it for states 1 to 4, so it
   * must be set before any of those states is entered.
   */
  public EventType selectedEventType;
  public LivetickerPlayerVo selectedPlayer1;
  public LivetickerPlayerVo selectedPlayer2;
  public View rootView;
  public NestedScrollView scroller;
  public EventTypeAdapter eventAdapter;
  public PlayerPickerAdapter player1Adapter;
  public PlayerPickerAdapter player2Adapter;
  public View progressIndicator;
  public String matchId;
  /**
   * Minutes stamped on new entries; onClick uses halfTimeMinute only for break events that belong
   * to the ended section, and currentMinute otherwise.
   */
  public int halfTimeMinute;
  public int currentMinute;
  public View commentContent;
  public TextView commentSubjectView;
  public TextView commentBodyView;
  public Button sendButton;
  public View tickerContent;
  public View eventGroup;
  public RecyclerView eventGrid;
  public View teamGroup;
  public TextView teamHeaderText;
  public ImageView teamHeaderIcon;
  public LinearLayout team1Layout;
  public TextView team1Text;
  public ImageView team1Icon;
  public LinearLayout team2Layout;
  public TextView team2Text;
  public ImageView team2Icon;
  public LinearLayout player1Group;
  public TextView player1HeaderText;
  public ImageView player1HeaderIcon;
  public RecyclerView player1List;
  public LinearLayout player2Group;
  public Activity activity;
  public TextView player2HeaderText;
  public ImageView player2HeaderIcon;
  public RecyclerView player2List;
  public View detailCommentGroup;
  public TextView detailSubjectView;
  public TextView detailBodyView;
  public Button sendButton2;
  /**
   * Looked up by tag in onCreate and may be null; scrollToView and showProgress check it before
   * expanding or collapsing its header.
   */
  public LivetickerHostFragment detailsFragment;
  public View previewHint;
  public DFBImageLoader imageLoader;
  public View eventHint;
  public PersistenceStore persistenceFacade;
  public LoadingDialog loadingDialog;
  public LivetickerVo liveticker;
  public View teamHint;
  /**
   * Match section new entries are filed under; HALFTIME_1_ENDED and EXTRA_TIME_1_ENDED switch
   * onClick into break handling.
   */
  public EventCategory currentSection = EventCategory.PREVIEW;
  /**
   * Step of the entry flow: 9 free comment, 0 event grid, 1 team, 2 first player, 3 second player,
   * 4 subject and comment of an event; the screen starts in comment mode.
   */
  public int viewState = 9;
  /**
   * Gap between sort positions of consecutive entries; sortPos is the position the next entry gets
   * and moves up by sortStep after each successful send.
   */
  public final int sortStep;
  public int sortPos;
  // 1 = a player is being added to the player 1 list, 2 = to the player 2 list, 0 = none
  public int addPlayerTarget;
  
  public LivetickerEventsFragmentNew()
  {
    // With nothing loaded yet, the first entry gets sort position 128 and the next 256.
    sortStep = 128;
    sortPos = 128;
    addPlayerTarget = 0;
  }
  
  /**
   * Builds "first last (jersey)". For example, "Max", "Muster" and jersey 7 give "Max Muster (7)".
   * A player marked do-not-publish with a first name gives "Max (7)". A null player gives "". With
   * no name and no jersey it falls back to the last name, or "k. A." when that is null or not
   * published.
   */
  public static String formatPlayerName(LivetickerPlayerVo player)
  {
    String name = "";
    if (player == null) {
      return "";
    }
    if (player.getFirstname() != null) {
      name = player.getFirstname();
    }
    if ((player.getLastname() != null) && (!player.isDoNotPublish()))
    {
      if (!TextUtils.isEmpty(name)) {
        name = CodeTable.concat(name, " ");
      }
      name = CodeTable.builder(name).append(player.getLastname()).toString();
    }
    if (player.getJerseyNumber() != null)
    {
      if (!TextUtils.isEmpty(name)) {
        name = CodeTable.concat(name, " ");
      }
      name = Strings.builder(name, "(").append(player.getJerseyNumber()).append(")").toString();
    }
    if (TextUtils.isEmpty(name))
    {
      if ((player.getLastname() != null) && (!player.isDoNotPublish())) {
        return player.getLastname();
      }
      return "k. A.";
    }
    return name;
  }
  
  @Override
  public final void hideProgress()
  {
    // The ints passed to setVisibility are View constants: 8 is GONE and 0 is VISIBLE.
    progressIndicator.setVisibility(8);
  }
  
  @Override
  public final void onLoadFinished()
  {
    progressIndicator.setVisibility(8);
    // Comment mode is set first so that resetSelection, which switches on viewState, runs its
    // widest case (9) and clears the comment fields along with every event choice.
    setViewState(9);
    resetSelection();
    
    // The match must be loaded before computeSortPos, which returns the bare step while liveticker
    // is null.
    this.liveticker = persistenceFacade.loadLiveticker();
    
    LivetickerPlayerContainerVo players = persistenceFacade.loadLivetickerPlayers();
    
    if (players != null)
    {
      // New ArrayLists copy the stored lists; a null container keeps the previous lists.
      homePlayers = new ArrayList<>(players.getHome());
      awayPlayers = new ArrayList<>(players.getAway());
    }
    sortPos = computeSortPos();
    LivetickerVo liveticker = this.liveticker;
    if (liveticker != null)
    {
      homeTeam = liveticker.getHome();
      awayTeam = this.liveticker.getAway();
      
      // Assumes getHome and getAway are non-null whenever a liveticker is stored.
      team1Text.setText(homeTeam.getName());
      team2Text.setText(awayTeam.getName());
      
      imageLoader.setClubLogo(homeTeam.getLogoUrl(), team1Icon, homeTeam.isLogoAvailable());
      imageLoader.setClubLogo(awayTeam.getLogoUrl(), team2Icon, awayTeam.isLogoAvailable());
    }
  }
  
  @Override
  public final void onItemClick(RecyclerView recyclerView, View view, int position, int viewType)
  {
    // Grid tap: events that need a team go to the team step, and the rest skip straight to the
    // subject and comment step. Switching type keeps the new type; resetSelection from state 1
    // drops any team, players and texts of an earlier choice, while from state 4 only the texts
    // are cleared.
    if (recyclerView.getId() == IdRes.event_grid)
    {
      selectedEventType = ((EventType)eventAdapter.getItem(position));
      if (selectedEventType.needsTeam)
      {
        setViewState(1);
        resetSelection();
        scrollToView(teamGroup);
      }
      else
      {
        setViewState(4);
        resetSelection();
        scrollToView(detailCommentGroup);
      }
      eventAdapter.setSelectedPosition(position);
      
      return;
    }
    // Any list other than the first-player list is handled as the second-player list.
    boolean isPlayer1List = recyclerView.getId() == IdRes.player1_list;
    // While the event flow is active without a chosen type, player taps only show an error.
    if (validateEventSelection())
    {
      // view type 3 is the "add player" entry of a player list
      if (viewType == 3)
      {
        // Remembered so onCanceled and update() know which list started the add; the dialog gets
        // this fragment as its PlayerEditCallback listener.
        addPlayerTarget = (isPlayer1List ? 1 : 2);
        // Adding a player posts to the server, so when offline the dialog is not opened and only a
        // toast is shown.
        if (StringUtils.isOnline(activity))
        {
          EditPlayerDialog dialog = new EditPlayerDialog();
          dialog.addMode = true;
          dialog.titleRes = StringRes.playerTitleAddPlayer;
          dialog.listener = this;
          dialog.show(getFragmentManager(), "fragment_add_player");
          return;
        }
        ToastHelper.showInfo(StringRes.errorNoConnectionAvailable, rootView);
        return;
      }
      // Second-player tap: positions of 0 or below select no player. The subject names both
      // players, with the second player as the first format argument, only when both are set;
      // otherwise it falls back to the team title.
      if (!isPlayer1List)
      {
        player2Adapter.setSelectedPosition(position);
        if (position > 0) {
          selectedPlayer2 = ((LivetickerPlayerVo)player2Adapter.getItem(position));
        } else {
          selectedPlayer2 = null;
        }
        setViewState(4);
        resetSelection();
        scrollToView(detailCommentGroup);
        if ((selectedPlayer1 != null) && (selectedPlayer2 != null))
        {
          detailSubjectView.setText(getString(selectedEventType.getPlayerTitleRes(), formatPlayerName(selectedPlayer2), formatPlayerName(selectedPlayer1)));
          return;
        }
        LivetickerTeamVo team = selectedTeam;
        detailSubjectView.setText(getString(selectedEventType.teamTitleRes, team != null ? team.getName() : ""));
        return;
      }
      // For two-player events the first choice is only marked, and any earlier second choice is
      // cleared, so the list shows that a second pick is still due.
      if (selectedEventType.needsPlayer2)
      {
        player1Adapter.setMarkedPosition(position);
        player2Adapter.setSelectedPosition(-1);
      }
      else
      {
        player1Adapter.setSelectedPosition(position);
      }
      if (position > 0) {
        selectedPlayer1 = ((LivetickerPlayerVo)player1Adapter.getItem(position));
      } else {
        selectedPlayer1 = null;
      }
      // The second list is refilled from the full team list on every first-player tap, and then
      // the first player's entry is removed. player2Adapter was just filled from the same
      // currentPlayers as player1Adapter, so position points at the same entry in both.
      if ((selectedEventType.needsPlayer2) && (currentPlayers != null))
      {
        selectedTeam.getClubId();
        player2Adapter.setItems(currentPlayers);
        if (selectedPlayer1 != null)
        {
          // the first player cannot be chosen again as second player
          PlayerPickerAdapter adapter = player2Adapter;
          adapter.removeItem(adapter.getEntry(position));
        }
        player2Adapter.refresh();
        player2List.requestLayout();
        // State 3 plus resetSelection drops any old second player and the texts, but keeps the
        // first player just chosen.
        setViewState(3);
        resetSelection();
        scrollToView(player2Group);
      }
      else
      {
        setViewState(4);
        resetSelection();
        scrollToView(detailCommentGroup);
      }
      // Subject after a first-player tap. A two-player event with both players set uses the player
      // title with (player2, player1). A two-player event still waiting for its second player, an
      // event needing no first player, or a cleared choice uses the team title. A one-player event
      // with a player uses the player title with one name. A player title id of 0 leaves the
      // subject as it is.
      EventType eventType = selectedEventType;
      boolean needsPlayer2 = eventType.needsPlayer2;
      if ((needsPlayer2) && (selectedPlayer1 != null) && (selectedPlayer2 != null))
      {
        if (eventType.getPlayerTitleRes() != 0)
        {
          detailSubjectView.setText(getString(selectedEventType.getPlayerTitleRes(), formatPlayerName(selectedPlayer2), formatPlayerName(selectedPlayer1)));
        }
      }
      else if ((needsPlayer2) || (!eventType.needsPlayer1) || (selectedPlayer1 == null))
      {
        LivetickerTeamVo team = selectedTeam;
        detailSubjectView.setText(getString(eventType.teamTitleRes, team != null ? team.getName() : ""));
      }
      else if (eventType.getPlayerTitleRes() != 0)
      {
        detailSubjectView.setText(getString(selectedEventType.getPlayerTitleRes(), formatPlayerName(selectedPlayer1)));
      }
    }
  }
  
  @Override
  public final void savePlayer(LivetickerPlayerVo player)
  {
    // Non-cancelable while the new player is posted.
    loadingDialog.setCancelable(false);
    loadingDialog.show();
    // Needs selectedTeam and liveticker to be set; the player is attached to the chosen team
    // before posting.
    player.setTeam(selectedTeam.getId());
    ServiceManager.getInstance(activity).postLivetickerPlayer(new PlayerPostDialogReceiver(this, activity, this), liveticker.getId(), player);
  }
  
  public final void setViewState(int state)
  {
    // Cases fall through: 3 and 4 set up the second-player group, then 2 shows the comment group
    // and the first-player group, then 1 hides the event hint and shows or hides the team group.
    // So entering state 4 for an event without a team still runs case 1, which hides the team
    // group. Each of these cases reads selectedEventType. State 0 changes no views here and only
    // records viewState.
    switch (state)
    {
      case 3: 
      case 4: 
        if (selectedEventType.needsPlayer2)
        {
          player2Group.setVisibility(0);
          player2HeaderText.setText(getString(selectedEventType.player2HeaderRes, getString(selectedEventType.nameRes)));
          player2HeaderIcon.setImageResource(selectedEventType.player2IconRes);
        }
        else
        {
          player2Group.setVisibility(8);
        }
      case 2: 
        detailCommentGroup.setVisibility(0);
        teamHint.setVisibility(8);
        if (selectedEventType.needsPlayer1)
        {
          player1Group.setVisibility(0);
          player1HeaderText.setText(getString(selectedEventType.player1HeaderRes, getString(selectedEventType.nameRes)));
          player1HeaderIcon.setImageResource(selectedEventType.player1IconRes);
        }
        else
        {
          player1Group.setVisibility(8);
        }
      case 1: 
        eventHint.setVisibility(8);
        if (selectedEventType.needsTeam)
        {
          teamGroup.setVisibility(0);
          teamHeaderText.setText(getString(selectedEventType.teamHeaderRes, getString(selectedEventType.nameRes)));
          teamHeaderIcon.setImageResource(selectedEventType.teamIconRes);
        }
        else
        {
          teamGroup.setVisibility(8);
        }
        break;
      // Comment mode swaps the whole ticker area for the free-comment area.
      case 9: 
        tickerContent.setVisibility(8);
        commentContent.setVisibility(0);
        break;
      default: 
        break;
    }
    viewState = state;
  }
  
  public final int computeSortPos()
  {
    // Stored events are wrapped so they sort together with queued ones by
    // LivetickerEventData.SORT_ORDER, and the result builds on the event taken by
    // CodeTable.fromEnd(1, events). Example with sortStep 128: if that event has sortPos 512, the
    // result is 640; if it has no sortPos and there are 3 events, 384; with no liveticker or no
    // events, 128.
    LivetickerVo liveticker = this.liveticker;
    int step = sortStep;
    if (liveticker != null)
    {
      ArrayList events = new ArrayList<>();
      List storedEvents = persistenceFacade.loadLivetickerEvents();
      if (storedEvents != null) {
        for (LivetickerEventVo event : (List<LivetickerEventVo>)storedEvents) {
          events.add(new LivetickerEventWrapper(event));
        }
      }
      events.addAll(persistenceFacade.loadLivetickerEventsFromQueue(this.liveticker.getId()));
      Collections.sort(events, LivetickerEventData.SORT_ORDER);
      if (events.size() != 0)
      {
        LivetickerEventData lastEvent = (LivetickerEventData)CodeTable.fromEnd(1, events);
        if (lastEvent.getSortPos() != null) {
          return lastEvent.getSortPos().intValue() + step;
        }
        return events.size() * step;
      }
    }
    return step;
  }
  
  public final boolean validateEventSelection()
  {
    // Only the event flow needs a type, so comment mode (9) always passes; on failure the header
    // is expanded through showProgress before the error toast.
    if ((viewState != 9) && (selectedEventType == null))
    {
      showProgress();
      ToastHelper.showError(StringRes.errorNoEventSelected, rootView);
      return false;
    }
    return true;
  }
  
  public final void resetSelection()
  {
    // Falls through from the current viewState downwards. From 9 it clears everything, including
    // the comment fields; from 0, the event type onward; from 1, the team onward; from 2, the
    // first player onward; from 3, the second player and the texts; from 4, only the subject and
    // body. Callers set the new state first and then call this.
    switch (viewState)
    {
      case 9: 
        commentSubjectView.setText("");
        commentBodyView.setText("");
      case 0: 
        selectedEventType = null;
        eventAdapter.setSelectedPosition(-1);
        eventHint.setVisibility(0);
        teamGroup.setVisibility(8);
        teamHeaderText.setText(StringRes.ltEventTitleTeam);
        teamHeaderIcon.setImageResource(EventIconRes.ic_title_team);
      case 1: 
        selectedTeam = null;
        team1Layout.setSelected(false);
        team1Text.setSelected(false);
        team2Layout.setSelected(false);
        team2Text.setSelected(false);
        teamHint.setVisibility(0);
        player1Group.setVisibility(8);
        player1HeaderText.setText(StringRes.ltEventPlayerTitle);
        player1HeaderIcon.setImageResource(EventIconRes.ic_title_player);
        detailCommentGroup.setVisibility(8);
      case 2: 
        selectedPlayer1 = null;
        player2Group.setVisibility(8);
        player2HeaderText.setText(StringRes.ltEventPlayerTitle);
        player2HeaderIcon.setImageResource(EventIconRes.ic_title_player);
      case 3: 
        selectedPlayer2 = null;
      case 4: 
        detailSubjectView.setText("");
        detailBodyView.setText("");
        break;
      default: 
        break;
    }
  }
  
  public final void scrollToView(View targetView)
  {
    // Collapses the host header, ignoring any exception it throws, then posts the scroll to the
    // scroller so it runs after the current handler, including the view changes made in it, has
    // finished.
    HeaderExpandable host = this.detailsFragment;
    if (host != null) {
      try
      {
        host.setHeaderExpanded(false);
      }
      catch (Exception e)
      {
        int logLevel = StringUtils.logLevel;
      }
    }
    scroller.post(new DispatchRunnable2(this, targetView, 19, false));
  }
  
  public final void showProgress()
  {
    // Counterpart of scrollToView: expands the host header, ignoring exceptions, and posts a
    // DispatchRunnable to the scroller; progressIndicator is left untouched.
    HeaderExpandable host = this.detailsFragment;
    if (host != null) {
      try
      {
        host.setHeaderExpanded(true);
      }
      catch (Exception e)
      {
        int logLevel = StringUtils.logLevel;
      }
    }
    scroller.post(new DispatchRunnable(this, 13));
  }
  
  /**
   * Queues a section change as an event with the section's id and type id and a localized title.
   * sortPos is not advanced here; update() recomputes it when LIVETICKER_EVENTS is reported.
   */
  public final void sendSectionEvent(EventCategory section, long time)
  {
    int matchSectionId = section.matchSectionId;
    MatchSectionTitles instance = MatchSectionTitles.instance;
    int titleRes = 0;
    // MatchSectionTitles.instance is created on first use with loaded set to false.
    if (instance == null)
    {
      MatchSectionTitles created = new MatchSectionTitles();
      created.loaded = false;
      MatchSectionTitles.instance = created;
    }
    MatchSectionTitles titles = MatchSectionTitles.instance;
    LivetickerEventVo event = new LivetickerEventVo();
    event.setMatchSectionId(matchSectionId);
    event.setSortPos(sortPos);
    event.setMinute(currentMinute);
    // A positive startMinute overrides currentMinute; for example, startMinute 46 gives minute 46
    // whatever currentMinute is.
    int fixedMinute = section.startMinute;
    if (fixedMinute > 0) {
      event.setMinute(fixedMinute);
    }
    event.setEventTypeId(section.eventTypeId);
    int fullTimeTitle = MatchSectionTitles.titleFullTime;
    // Cases are EventCategory ordinals, so reordering that enum's constants changes which title
    // each section gets. For ordinal 2, settings type 1 selects the full-time title instead of the
    // half-time one.
    switch (section.ordinal())
    {
      case 1: 
        titleRes = MatchSectionTitles.titleKickOff;
        break;
      case 2: 
        if (titles.settings.type == 1)
        {
          titleRes = fullTimeTitle;
          break;
        }
        titleRes = MatchSectionTitles.titleHalftime;
        break;
      case 3: 
        titleRes = MatchSectionTitles.titleSecondHalf;
        break;
      case 4: 
        titleRes = fullTimeTitle;
        break;
      case 5: 
        titleRes = MatchSectionTitles.titleExtraTime1;
        break;
      case 6: 
        titleRes = MatchSectionTitles.titleExtraTimeBreak;
        break;
      case 7: 
        titleRes = MatchSectionTitles.titleExtraTime2;
        break;
      case 8: 
        titleRes = MatchSectionTitles.titleExtraTimeEnd;
        break;
      case 9: 
        titleRes = MatchSectionTitles.titlePenalties;
        break;
      case 10: 
        titleRes = MatchSectionTitles.titleMatchEnd;
        break;
      default: 
        break;
    }
    event.setTitle(getString(titleRes));
    // A positive time is sent along as LivetickerMinuteParams for this match and section; a time
    // of 0 or less sends none.
    LivetickerMinuteParams sectionTime = time > 0L ? new LivetickerMinuteParams(this.liveticker.getId(), matchSectionId, time) : null;
    ServiceManager.getInstance(activity).queueLivetickerEvent(this.liveticker.getId(), event, sectionTime);
  }
  
  public final void setEventMode(int mode)
  {
    // Mode 0 returns to comment mode. Mode 2 opens the event flow with the adapter's extendedMode
    // on, and any other mode opens it with extendedMode off. The flow starts at state 0, where
    // resetSelection clears the event type and later choices but leaves the free-comment fields as
    // they are.
    if (mode == 0)
    {
      eventAdapter.extendedMode = false;
      eventAdapter.refresh();
      setViewState(9);
      return;
    }
    if (mode == 2)
    {
      commentContent.setVisibility(8);
      tickerContent.setVisibility(0);
      
      eventAdapter.extendedMode = true;
      eventAdapter.refresh();
      setViewState(0);
      resetSelection();
      return;
    }
    commentContent.setVisibility(8);
    tickerContent.setVisibility(0);
    
    eventAdapter.extendedMode = false;
    eventAdapter.refresh();
    setViewState(0);
    resetSelection();
  }
  
  @Override
  public final void onCanceled()
  {
    // Cancelling the add-player dialog returns focus and scroll to the list the add started from;
    // any target other than 1 means the second list.
    if (addPlayerTarget == 1)
    {
      player1Group.requestFocus();
      scrollToView(player1Group);
    }
    else
    {
      player2Group.requestFocus();
      scrollToView(player2Group);
    }
    addPlayerTarget = 0;
  }
  
  @Override
  public final void onClick(View view)
  {
    int id = view.getId();
    // Send button of either comment group. Both groups use the ids button2, comment_subject and
    // comment_body, so viewState, not the tapped view, decides which texts are read.
    if (id == IdRes.button2)
    {
      // at the end of the first half or first extra time only some events may be sent
      boolean isBreak = (viewState != 9) && ((currentSection == EventCategory.HALFTIME_1_ENDED) || (currentSection == EventCategory.EXTRA_TIME_1_ENDED));
      // validateEventSelection runs first, which guarantees selectedEventType is set whenever
      // viewState is not 9. isBreak is false in comment mode, so allowedAtBreak is read only when
      // a type exists. An event type not allowed at a break makes the tap do nothing.
      if ((validateEventSelection()) && ((!isBreak) || (selectedEventType.allowedAtBreak)))
      {
        LivetickerEventVo event = new LivetickerEventVo();
        if (isBreak)
        {
          // At a break, events belonging to the ended section take halfTimeMinute and that
          // section's id. Other events take currentMinute and section id 3 after HALFTIME_1_ENDED
          // or 5 after EXTRA_TIME_1_ENDED. Types without setsMinute get no minute set.
          if (selectedEventType.setsMinute)
          {
            event.setMinute(selectedEventType.inEndedSection ? halfTimeMinute : currentMinute);
          }
          event.setMatchSectionId(selectedEventType.inEndedSection ? currentSection.matchSectionId : (currentSection == EventCategory.HALFTIME_1_ENDED ? 3 : 5));
        }
        else
        {
          // Outside a break the minute is currentMinute, replaced by startMinute for sections with
          // a fixed minute and cleared to null for sections without minutes; hasMinute is checked
          // last, so it wins.
          event.setMinute(currentMinute);
          if (currentSection.hasFixedMinute) {
            event.setMinute(currentSection.startMinute);
          }
          if (!currentSection.hasMinute) {
            event.setMinute(null);
          }
          event.setMatchSectionId(currentSection.matchSectionId);
        }
        event.setSortPos(sortPos);
        // Free comment: at least one of subject or body must be non-blank after trimming. It is
        // queued with event type id 99 and no team or players.
        if (viewState == 9)
        {
          if ((TextUtils.isEmpty(commentSubjectView.getText().toString().trim()))
                  && (TextUtils.isEmpty(commentBodyView.getText().toString().trim())))
          {
            scrollToView(commentContent);
            ToastHelper.showError(StringRes.errorNoCommentTitle, rootView);
            return;
          }
          event.setEventTypeId(99);
          event.setTitle(commentSubjectView.getText().toString().trim());
          event.setComment(commentBodyView.getText().toString().trim());
          ServiceManager.getInstance(activity).queueLivetickerEvent(liveticker.getId(), event, null);
        }
        else
        {
          // Event entry gets the same blank check on the detail texts, and then team events
          // require a chosen team. These early returns leave sortPos and the selection unchanged,
          // so the entry can be completed.
          if ((TextUtils.isEmpty(detailSubjectView.getText().toString().trim()))
                  && (TextUtils.isEmpty(detailBodyView.getText().toString().trim())))
          {
            scrollToView(detailCommentGroup);
            ToastHelper.showError(StringRes.errorNoCommentTitle, rootView);
            return;
          }
          event.setEventTypeId(selectedEventType.typeId);
          event.setTitle(detailSubjectView.getText().toString().trim());
          event.setComment(detailBodyView.getText().toString().trim());
          if (selectedEventType.needsTeam)
          {
            LivetickerTeamVo team = selectedTeam;
            if (team == null)
            {
              scrollToView(teamGroup);
              ToastHelper.showError(StringRes.errorNoTeamSelected, rootView);
              return;
            }
            event.setTeamId(team.getId());
          }
          EventType eventType = selectedEventType;
          boolean needsPlayer2 = eventType.needsPlayer2;
          // Player 1 is sent only when the event is complete for its kind: a one-player event with
          // player 1, or a two-player event with both players. For example, a two-player event
          // with only player 1 chosen is sent with neither player id.
          if (((!needsPlayer2) && (eventType.needsPlayer1) && (selectedPlayer1 != null)) || ((needsPlayer2) && (selectedPlayer1 != null) && (selectedPlayer2 != null)))
          {
            event.setPlayer1Id(selectedPlayer1.getId());
          }
          if ((selectedEventType.needsPlayer2) && (selectedPlayer1 != null))
          {
            LivetickerPlayerVo player2 = selectedPlayer2;
            if (player2 != null) {
              event.setPlayer2Id(player2.getId());
            }
          }
          ServiceManager.getInstance(activity).queueLivetickerEvent(liveticker.getId(), event, null);
          
          // After queueing, the flow returns to state 0 and the header is expanded for the next
          // event.
          setViewState(0);
          showProgress();
        }
        // Reached only after a queue call, so each sent entry moves the next sort position by one
        // step; resetSelection then clears according to the state now in effect (9 or 0).
        sortPos += sortStep;
        resetSelection();
      }
    }
    else if (id == IdRes.button1)
    {
      // Cancel button: in comment mode it clears the comment fields and all choices; otherwise it
      // returns to state 0 and clears the event type and later choices.
      if (viewState == 9)
      {
        showProgress();
      }
      else
      {
        setViewState(0);
        showProgress();
      }
      resetSelection();
    }
    else if (id == IdRes.team1)
    {
      selectTeam(true);
    }
    else if (id == IdRes.team2)
    {
      selectTeam(false);
    }
    else if (id == IdRes.hint_close_icon)
    {
      previewHint.setVisibility(8);
    }
    else if ((id == IdRes.comment_subject) || (id == IdRes.comment_body))
    {
      // Subject and body views are not focusable, so tapping them opens this dialog instead. It
      // holds editable copies of the texts of the group viewState points to, and
      // CommentConfirmListener receives the two edit fields.
      view.clearFocus();
      
      DfbAlertDialogBuilder alertDialogBuilder = new DfbAlertDialogBuilder(getActivity());
      
      View customView = View.inflate(getActivity(), LayoutRes.liveticker_comment, null);
      
      EditText subjectEditText = (EditText)customView.findViewById(IdRes.comment_subject);
      EditText bodyEditText = (EditText)customView.findViewById(IdRes.comment_body);
      if (viewState == 9)
      {
        subjectEditText.setText(commentSubjectView.getText().toString());
        bodyEditText.setText(commentBodyView.getText().toString());
      }
      else
      {
        subjectEditText.setText(detailSubjectView.getText().toString());
        bodyEditText.setText(detailBodyView.getText().toString());
      }
      alertDialogBuilder.setCustomView(customView);
      alertDialogBuilder.setTitleRes(StringRes.eventLabelComment);
      alertDialogBuilder.setPositiveButtonRes(StringRes.buttonOK, new CommentConfirmListener(this, subjectEditText, bodyEditText));
      alertDialogBuilder.setNegativeButtonText(StringRes.buttonCancel, null);
      
      Activity activity = getActivity();
      alertDialogBuilder.keyboardListener = new KeyboardLayoutListener(activity);
      
      alertDialogBuilder.show();
      
      // The field matching the tapped view gets focus.
      if (view.getId() == IdRes.comment_subject) {
        subjectEditText.requestFocus();
      } else {
        bodyEditText.requestFocus();
      }
    }
  }
  
  @Override
  public final void onCreate(Bundle bundle)
  {
    super.onCreate(bundle);
    
    activity = getActivity();
    FragmentManager fragmentManager = getActivity().getFragmentManager();
    ((ScreenNavigator)ApiClient.getInstance().primary).getClass();
    // Null when no fragment carries the details tag; the header calls later check for that.
    detailsFragment = ((LivetickerHostFragment)fragmentManager.findFragmentByTag(ScreenNavigator.fragmentTag(FavoriteListType.LIVETICKER_DETAILS)));
    Bundle arguments = getArguments();
    if (arguments != null) {
      // A missing matchId argument keeps the current value.
      matchId = arguments.getString("matchId", matchId);
    }
    persistenceFacade = PersistenceFacadeFactory.getInstance(activity);
    imageLoader = DFBImageLoader.getInstance(activity);
    loadingDialog = new LoadingDialog(activity);
    loadingDialog.setCancelable(false);
  }
  
  @Override
  public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState)
  {
    // The free-comment area and the event comment group share header, hint, button and comment
    // ids. Each lookup is therefore scoped to its own group view, since findViewById on a common
    // parent returns only the first match.
    rootView = layoutInflater.inflate(LayoutRes.liveticker_events_new, viewGroup, false);
    scroller = ((NestedScrollView)rootView.findViewById(IdRes.scroller));
    
    progressIndicator = rootView.findViewById(IdRes.progress_indicator);
    tickerContent = rootView.findViewById(IdRes.ticker_content);
    commentContent = rootView.findViewById(IdRes.content_comment);
    
    ((TextView)commentContent.findViewById(IdRes.header_text)).setText(StringRes.livetickerTitleComment);
    ((ImageView)commentContent.findViewById(IdRes.header_icon)).setImageResource(EventIconRes.ic_title_comment);
    
    previewHint = commentContent.findViewById(IdRes.hint);
    ((TextView)previewHint.findViewById(IdRes.hint_text)).setText(StringRes.livetickerPreviewHint);
    ((ImageButton)previewHint.findViewById(IdRes.hint_close_icon)).setOnClickListener(this);
    ((Button)commentContent.findViewById(IdRes.button1)).setOnClickListener(this);
    
    sendButton = ((Button)commentContent.findViewById(IdRes.button2));
    sendButton.setText(StringRes.buttonTicker);
    sendButton.setOnClickListener(this);
    
    commentSubjectView = ((TextView)commentContent.findViewById(IdRes.comment_subject));
    commentBodyView = ((TextView)commentContent.findViewById(IdRes.comment_body));
    // Not focusable but clickable, so edits go through the dialog opened in onClick.
    commentSubjectView.setFocusable(false);
    commentSubjectView.setOnClickListener(this);
    commentBodyView.setFocusable(false);
    commentBodyView.setOnClickListener(this);
    
    eventGroup = tickerContent.findViewById(IdRes.group_events);
    ((TextView)eventGroup.findViewById(IdRes.header_text)).setText(StringRes.livetickerTitleEvents);
    
    // Event types are laid out four per row.
    GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
    Activity activity = this.activity;
    LinkedHashMap eventTypes = EventTypeRegistry.eventTypes;
    eventAdapter = new EventTypeAdapter(activity, eventTypes);
    eventAdapter.itemClickListener = this;
    
    eventGrid = ((RecyclerView)eventGroup.findViewById(IdRes.event_grid));
    eventGrid.setHasFixedSize(true);
    eventGrid.setLayoutManager(gridLayoutManager);
    eventGrid.setAdapter(eventAdapter);
    
    eventHint = eventGroup.findViewById(IdRes.hint);
    ((TextView)eventHint.findViewById(IdRes.hint_text)).setText(StringRes.livetickerHintEvent);
    
    teamGroup = tickerContent.findViewById(IdRes.group_team);
    teamHeaderText = ((TextView)teamGroup.findViewById(IdRes.header_text));
    teamHeaderIcon = ((ImageView)teamGroup.findViewById(IdRes.header_icon));
    
    teamHint = teamGroup.findViewById(IdRes.hint);
    ((TextView)teamHint.findViewById(IdRes.hint_text)).setText(StringRes.livetickerHintTeam);
    
    team1Layout = ((LinearLayout)teamGroup.findViewById(IdRes.team1));
    team1Text = ((TextView)teamGroup.findViewById(IdRes.team1_text));
    team1Icon = ((ImageView)teamGroup.findViewById(IdRes.team1_icon));
    team1Layout.setOnClickListener(this);
    
    team2Layout = ((LinearLayout)teamGroup.findViewById(IdRes.team2));
    team2Text = ((TextView)teamGroup.findViewById(IdRes.team2_text));
    team2Icon = ((ImageView)teamGroup.findViewById(IdRes.team2_icon));
    team2Layout.setOnClickListener(this);
    
    player1Group = ((LinearLayout)tickerContent.findViewById(IdRes.group_player1));
    player1HeaderText = ((TextView)player1Group.findViewById(IdRes.header_text));
    player1HeaderIcon = ((ImageView)player1Group.findViewById(IdRes.header_icon));
    
    Activity player1Activity = this.activity;
    player1Adapter = new PlayerPickerAdapter(player1Activity, 2);
    player1Adapter.itemClickListener = this;
    
    player1List = ((RecyclerView)player1Group.findViewById(IdRes.player1_list));
    player1List.setHasFixedSize(true);
    player1List.setAdapter(player1Adapter);
    
    getActivity();
    LinearLayoutManager layoutManager1 = new LinearLayoutManager(getActivity());
    // Orientation 1 is LinearLayoutManager.VERTICAL.
    layoutManager1.setOrientation(1);
    player1List.setLayoutManager(layoutManager1);
    
    player2Group = ((LinearLayout)tickerContent.findViewById(IdRes.group_player2));
    player2HeaderText = ((TextView)player2Group.findViewById(IdRes.header_text));
    player2HeaderIcon = ((ImageView)player2Group.findViewById(IdRes.header_icon));
    
    Activity player2Activity = this.activity;
    player2Adapter = new PlayerPickerAdapter(player2Activity, 2);
    player2Adapter.itemClickListener = this;
    
    player2List = ((RecyclerView)player2Group.findViewById(IdRes.player2_list));
    player2List.setHasFixedSize(true);
    player2List.setAdapter(player2Adapter);
    
    getActivity();
    LinearLayoutManager layoutManager2 = new LinearLayoutManager(getActivity());
    layoutManager2.setOrientation(1);
    player2List.setLayoutManager(layoutManager2);
    
    detailCommentGroup = tickerContent.findViewById(IdRes.group_comment);
    ((TextView)detailCommentGroup.findViewById(IdRes.header_text)).setText(StringRes.livetickerTitleComment);
    ((ImageView)detailCommentGroup.findViewById(IdRes.header_icon)).setImageResource(EventIconRes.ic_title_comment);
    
    detailSubjectView = ((TextView)detailCommentGroup.findViewById(IdRes.comment_subject));
    detailBodyView = ((TextView)detailCommentGroup.findViewById(IdRes.comment_body));
    detailSubjectView.setFocusable(false);
    detailSubjectView.setOnClickListener(this);
    detailBodyView.setFocusable(false);
    detailBodyView.setOnClickListener(this);
    
    ((Button)detailCommentGroup.findViewById(IdRes.button1)).setOnClickListener(this);
    
    sendButton2 = ((Button)detailCommentGroup.findViewById(IdRes.button2));
    sendButton2.setText(StringRes.buttonTicker);
    sendButton2.setOnClickListener(this);
    
    return rootView;
  }
  
  @Override
  public final void onStart()
  {
    // Registers for player and event changes while started; onStop removes both registrations.
    persistenceFacade.registerPersistenceObserver(this, ObservableType.LIVETICKER_EVENT_PLAYERS);
    persistenceFacade.registerPersistenceObserver(this, ObservableType.LIVETICKER_EVENTS);
    super.onStart();
  }
  
  @Override
  public final void onStop()
  {
    persistenceFacade.unregisterPersistenceObserver(this, ObservableType.LIVETICKER_EVENT_PLAYERS);
    persistenceFacade.unregisterPersistenceObserver(this, ObservableType.LIVETICKER_EVENTS);
    super.onStop();
  }
  
  public final void selectTeam(boolean team1)
  {
    // Team tap: clears the marks and selections of both player lists, then binds the team and its
    // player list by reference. The subject is set after resetSelection, which would otherwise
    // wipe it.
    if (validateEventSelection())
    {
      if (team1)
      {
        player1Adapter.setMarkedPosition(-1);
        player1Adapter.setSelectedPosition(-1);
        player2Adapter.setMarkedPosition(-1);
        player2Adapter.setSelectedPosition(-1);
        selectedTeam = homeTeam;
        currentPlayers = homePlayers;
      }
      else
      {
        player1Adapter.setMarkedPosition(-1);
        player1Adapter.setSelectedPosition(-1);
        player2Adapter.setMarkedPosition(-1);
        player2Adapter.setSelectedPosition(-1);
        selectedTeam = awayTeam;
        currentPlayers = awayPlayers;
      }
      team1Layout.setSelected(team1);
      team1Text.setSelected(team1);
      boolean team2 = !team1;
      team2Layout.setSelected(team2);
      team2Text.setSelected(team2);
      
      selectedTeam.getClubId();
      player1Adapter.setItems(currentPlayers);
      player1Adapter.refresh();
      player1List.requestLayout();
      // Events that need a first player go to state 2; the rest skip to state 4, where
      // resetSelection clears only the texts.
      if (selectedEventType.needsPlayer1)
      {
        setViewState(2);
        resetSelection();
        scrollToView(player1Group);
      }
      else
      {
        setViewState(4);
        resetSelection();
        scrollToView(detailCommentGroup);
      }
      if (selectedEventType.teamTitleRes != 0)
      {
        LivetickerTeamVo team = selectedTeam;
        detailSubjectView.setText(getString(selectedEventType.teamTitleRes, team == null ? "" : team.getName()));
      }
    }
  }
  
  @Override
  public final void update(Observable observable, Object data)
  {
    // data is cast to ObservableType; the Observable argument is not used.
    ObservableType type = (ObservableType)data;
    if (type == ObservableType.LIVETICKER_EVENT_PLAYERS)
    {
      // A player-list change drops highlights in both lists. When an event and team are already
      // chosen, the chosen players are cleared and the lists are refilled from the new copies. The
      // team is matched to homeTeam or awayTeam by reference, and currentPlayers stays unchanged
      // if neither matches.
      player1Adapter.clearSelection();
      player2Adapter.clearSelection();
      LivetickerPlayerContainerVo players = persistenceFacade.loadLivetickerPlayers();
      if (players != null)
      {
        homePlayers = new ArrayList<>(players.getHome());
        ArrayList away = awayPlayers = new ArrayList<>(players.getAway());
        if (selectedEventType != null)
        {
          LivetickerTeamVo team = selectedTeam;
          if (team != null)
          {
            selectedPlayer1 = null;
            selectedPlayer2 = null;
            if (team == homeTeam) {
              currentPlayers = homePlayers;
            } else if (team == awayTeam) {
              currentPlayers = away;
            }
            team.getClubId();
            player1Adapter.setItems(currentPlayers);
            player1Adapter.refresh();
            if (selectedEventType.needsPlayer2)
            {
              selectedTeam.getClubId();
              player2Adapter.setItems(currentPlayers);
              player2Adapter.refresh();
            }
            // After a pending add, this scrolls to the first-player group whichever list started
            // the add, then clears the pending target.
            if (addPlayerTarget != 0) {
              scrollToView(player1Group);
            }
            addPlayerTarget = 0;
          }
        }
      }
    }
    else if (type == ObservableType.LIVETICKER_EVENTS)
    {
      // Any event change recomputes the sort position of the next entry.
      sortPos = computeSortPos();
    }
  }
}
