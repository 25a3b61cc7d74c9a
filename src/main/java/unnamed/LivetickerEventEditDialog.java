/*
 * Edits one liveticker event, either one stored under an event id or an entry waiting in the send
 * queue. onCreate loads the event from persistence and resolves its type, team and player list
 * into shared fields, so it must run before onCreateView, which binds the views and fills the rows
 * from those fields. onClick handles cancel, save, minute stepping and delete, and opens the
 * pickers; their listeners report choices back, for example through setPlayer and updateTitle.
 * Saving deletes the old version locally and queues a rebuilt event object through ServiceManager.
 */
package unnamed;

import android.app.Activity;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.galveno.egmmobil.lib.data.PersistenceFacadeFactory;
import de.galveno.egmmobil.lib.data.util.DFBImageLoader;
import de.galveno.egmmobil.lib.data.util.PlayerLineupComparator;
import de.galveno.egmmobil.lib.data.util.TeamSite;
import de.galveno.egmmobil.lib.network.ServiceManager;
import de.galveno.egmmobil.lib.vo.LivetickerEventVo;
import de.galveno.egmmobil.lib.vo.LivetickerPlayerVo;
import de.galveno.egmmobil.lib.vo.LivetickerTeamVo;
import de.galveno.egmmobil.lib.vo.LivetickerVo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;

public class LivetickerEventEditDialog extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Sentinel shared by queueEventId (no queued entry requested) and minute (no minute set). When
     * saving, a minute equal to this value is sent as null.
     */
    public static final int NO_VALUE = 0;

    public PersistenceStore persistence;
    public DFBImageLoader imageLoader;
    public Activity activity;

    /**
     * Read from the arguments in onCreate and used only when eventId is empty.
     */
    public long queueEventId = NO_VALUE;
    /**
     * Takes precedence in onCreate: when it is non-empty the queue id is ignored.
     */
    public String eventId = null;
    public LivetickerEventData event;
    public LivetickerVo liveticker;
    public ArrayList<LivetickerPlayerVo> players;
    /**
     * First player slot. Despite the name, both slots are filled from the single players list of
     * the event's team.
     */
    public LivetickerPlayerVo homePlayer;
    /**
     * Second player slot. It is only meaningful for types with needsPlayer2.
     */
    public LivetickerPlayerVo awayPlayer;
    public EventType eventType;
    public LivetickerTeamVo team;
    /**
     * Set to HOME or AWAY in onCreate for team-based events. The team picker preselects home only
     * for HOME; NONE and AWAY both preselect index 1.
     */
    public TeamSite teamSite = TeamSite.NONE;
    public MatchTimer minuteFormatter;
    /**
     * Stays 0 until onCreateView copies the event's minute. The step buttons keep it between 1 and
     * 201 once set.
     */
    public int minute = 0;

    public PlayerPickerAdapter playerAdapter;
    public EventTypeAdapter eventAdapter;

    public ViewGroup root;
    public Button closeButton;
    public Button editButton;
    public LinearLayout deleteButton;
    public ImageButton incrementButton;
    public ImageButton decrementButton;
    public TextView minuteText;
    public RelativeLayout eventRow;
    public LinearLayout teamRow;
    public LinearLayout player1Row;
    public LinearLayout player2Row;
    public LinearLayout commentRow;
    public TextView eventLabel;
    public TextView eventSubtitle;
    public ImageView eventIcon;
    public ImageView eventArrow;
    public TextView teamLabel;
    public TextView teamName;
    public ImageView teamIcon;
    public TextView player1Label;
    public TextView player1Name;
    public ImageView player1Icon;
    public TextView player2Label;
    public TextView player2Name;
    public ImageView player2Icon;
    public TextView commentLabel;
    public TextView commentText;
    public LinearLayout errorRow;
    public TextView errorMessage;
    public View scroller;
    public View emptyView;

    public EditText commentSubject;
    public EditText commentBody;

    /**
     * Builds "first last (jersey)" from whichever parts exist, joining them with single spaces.
     * When withoutUnpublished is true, the last name is left out for players flagged doNotPublish.
     * Example: first "F", last "L", jersey 7 gives "F L (7)", or "F (7)" when the name is hidden.
     * A null player yields an empty string.
     */
    public static String formatPlayerName(LivetickerPlayerVo player, boolean withoutUnpublished) {
        String name = "";
        if (player == null) {
            return name;
        }
        if (player.getFirstname() != null) {
            name = player.getFirstname();
        }
        if (player.getLastname() != null && (!withoutUnpublished || !player.isDoNotPublish())) {
            if (!TextUtils.isEmpty(name)) {
                name = CodeTable.concat(name, " ");
            }
            name = CodeTable.newBuilder(name).append(player.getLastname()).toString();
        }
        if (player.getJerseyNumber() != null) {
            if (!TextUtils.isEmpty(name)) {
                name = CodeTable.concat(name, " ");
            }
            name = Strings.concatBuilder(name, "(").append(player.getJerseyNumber()).append(")").toString();
        }
        // Reached only when there is no first name, no shown last name and no jersey number. "k.
        // A." is the placeholder when no last name may be shown either.
        if (TextUtils.isEmpty(name)) {
            if (player.getLastname() != null && (!withoutUnpublished || !player.isDoNotPublish())) {
                name = player.getLastname();
            } else {
                name = "k. A.";
            }
        }
        return name;
    }

    /**
     * A missing connection returns before dismiss, so the dialog stays open and the user can
     * retry. When event is null, the dialog simply closes.
     */
    public final void removeEvent() {
        if (event != null) {
            // A queued entry that already has a server event id is deleted at the server too, so
            // it needs a connection. One without an event id can be dropped offline.
            if (event.isQueued()) {
                if (!TextUtils.isEmpty(event.getEventId()) && !StringUtils.isNetworkAvailable(activity)) {
                    ToastHelper.showError(StringRes.errorNoConnectionAvailable, root);
                    return;
                }
                // The local queue entry is removed before the server delete request is made.
                persistence.deleteLivetickerEventFromQueue(event.getQueueId(), true);
                if (!TextUtils.isEmpty(event.getEventId())) {
                    ServiceManager.getInstance(activity).deleteLivetickerEvent(event.getEventId());
                }
            } else {
                // A non-queued event exists only as a server event, so deleting it always needs a
                // connection. It is addressed by the eventId argument rather than
                // event.getEventId().
                if (!StringUtils.isNetworkAvailable(activity)) {
                    ToastHelper.showError(StringRes.errorNoConnectionAvailable, root);
                    return;
                }
                ServiceManager.getInstance(activity).deleteLivetickerEvent(eventId);
            }
        }
        // Reached after a successful delete or when no event was loaded.
        dismiss();
    }

    /**
     * Both buttons are greyed to half alpha and stop reacting. onCreateView calls this when the
     * event has no minute, when its type is 28, or when its phase is above 5.
     */
    public final void disableMinuteButtons() {
        decrementButton.setEnabled(false);
        decrementButton.setAlpha(0.5f);
        incrementButton.setEnabled(false);
        incrementButton.setAlpha(0.5f);
    }

    /**
     * Linear scan comparing ids with equals. Returns the first match, or null when the list or the
     * id is null or nothing matches.
     */
    public final LivetickerPlayerVo findPlayerById(String playerId) {
        LivetickerPlayerVo vo = null;
        if (players != null && playerId != null) {
            Iterator<LivetickerPlayerVo> iterator = players.iterator();
            while (iterator.hasNext()) {
                LivetickerPlayerVo playerVo = iterator.next();
                if (playerId.equals(playerVo.getId())) {
                    return playerVo;
                }
            }
        }
        return vo;
    }

    /**
     * True for type ids 28 and 29, and also when eventType is null. Standard types get the fixed
     * layout in onCreateView, and their comment editor hides the subject field.
     */
    public final boolean isStandardEventType() {
        boolean result = true;
        if (eventType != null) {
            if ((eventType.typeId != 28) && (eventType.typeId != 29)) {
                result = false;
            }
        }
        return result;
    }

    /**
     * Position -1 resets both slots and re-evaluates the row enabling. Position 0 clears only the
     * chosen slot. Any other position reads the player from playerAdapter, so a positive position
     * needs the adapter built by the player branch of onClick. Every path ends in updateTitle,
     * which may rewrite the event title.
     */
    public final void setPlayer(int selectedPosition, boolean isHome) {
        // -1 => default, no selection
        if (selectedPosition == -1) {
            homePlayer = null;
            player1Name.setText(StringRes.commonContentEmpty);
            player1Icon.setImageDrawable(null);

            awayPlayer = null;
            player2Name.setText(StringRes.commonContentEmpty);
            player2Icon.setImageDrawable(null);

            // check if there is a list of players. only then set the alpha to 1.0f
            setPlayerButtonsEnabled(players != null && players.size() > 0);
        }
        // 0 => "delete" selected
        else if (selectedPosition == 0) {
            if (isHome) {
                homePlayer = null;
                player1Name.setText(StringRes.commonContentEmpty);
                player1Icon.setImageDrawable(null);
            } else {
                awayPlayer = null;
                player2Name.setText(StringRes.commonContentEmpty);
                player2Icon.setImageDrawable(null);
            }
        } else {
            if (isHome) {
                homePlayer = (LivetickerPlayerVo) playerAdapter.getItem(selectedPosition);
                player1Name.setText(formatPlayerName(homePlayer, false));
                // Real pictures are loaded only when a team is set; otherwise the dummy image is
                // shown.
                if (team != null) {
                    imageLoader.setPlayerPicture(homePlayer.getImageUrl(), player1Icon, homePlayer.isImageAvailable());
                } else {
                    imageLoader.setPlayerDummy(player1Icon);
                }
            } else {
                awayPlayer = (LivetickerPlayerVo) playerAdapter.getItem(selectedPosition);
                player2Name.setText(formatPlayerName(awayPlayer, false));
                if (team != null) {
                    imageLoader.setPlayerPicture(awayPlayer.getImageUrl(), player2Icon, awayPlayer.isImageAvailable());
                } else {
                    imageLoader.setPlayerDummy(player2Icon);
                }
            }
        }
        updateTitle();
    }

    /**
     * Picks a title template in this order: a two-player type with both slots filled, then a
     * one-player type with the first slot filled, then the team name. Names are formatted with
     * withoutUnpublished true, so hidden last names never reach the title. eventType must be
     * non-null here.
     */
    public final void updateTitle() {
        String eventTitle = null;
        if (eventType.needsPlayer2 && homePlayer != null && awayPlayer != null) {
            if (eventType.getPlayerTitleRes() != 0) {
                eventTitle = getString(eventType.getPlayerTitleRes(), formatPlayerName(homePlayer, true), formatPlayerName(awayPlayer, true));
            }
        } else if (!eventType.needsPlayer2 && eventType.needsPlayer1 && homePlayer != null) {
            if (eventType.getPlayerTitleRes() != 0) {
                eventTitle = getString(eventType.getPlayerTitleRes(), formatPlayerName(homePlayer, true));
            }
        } else if (team != null) {
            if (eventType.teamTitleRes != 0) {
                eventTitle = getString(eventType.teamTitleRes, team.getName());
            }
        }
        // An empty result, for example a template id of 0, leaves the current title and comment
        // text untouched.
        if (!TextUtils.isEmpty(eventTitle)) {
            // The title is stored on the event because the save branch of onClick reads it back
            // through event.getTitle().
            event.setTitle(eventTitle);
            commentText.setText(eventTitle);
        }
    }

    /**
     * Shows or hides the team and player rows according to the type's needs flags, and fills them
     * from the team, homePlayer and awayPlayer fields. It does nothing when eventType is null.
     */
    public final void bindEventView() {
        if (eventType != null) {
            eventSubtitle.setText(eventType.nameRes);
            eventIcon.setImageResource(eventType.iconRes);
            // The event's phase is mapped to a category. Preview and ended phases lock the event
            // row so the type can't be changed.
            EventCategory eventCategory = (EventCategory) EventCategoryMap.PHASES.get(event.getPhase());
            if (eventCategory == EventCategory.PREVIEW) {
                eventRow.setEnabled(false);
                eventLabel.setText(StringRes.eventNameMatchPreview);
                eventSubtitle.setVisibility(View.GONE);
                eventArrow.setVisibility(View.INVISIBLE);
            } else if (eventCategory == EventCategory.ENDED) {
                eventRow.setEnabled(false);
                eventLabel.setText(StringRes.eventNameMatchReport);
                eventSubtitle.setVisibility(View.GONE);
                eventArrow.setVisibility(View.INVISIBLE);
            } else {
                eventLabel.setText(StringRes.eventLabelEvent);
                eventArrow.setVisibility(View.VISIBLE);
                eventRow.setEnabled(true);
            }

            if (eventType.needsTeam) {
                teamRow.setVisibility(View.VISIBLE);
                if (team != null) {
                    teamName.setText(team.getName());
                    imageLoader.setClubLogo(team.getLogoUrl(), teamIcon);
                } else {
                    teamName.setText(StringRes.commonContentEmpty);
                }
            } else {
                teamRow.setVisibility(View.GONE);
            }

            if (eventType.needsPlayer1) {
                player1Label.setText(StringRes.eventLabelPlayer);
                player1Row.setVisibility(View.VISIBLE);
                if (homePlayer != null) {
                    player1Name.setText(formatPlayerName(homePlayer, false));
                    if (team != null) {
                        imageLoader.setPlayerPicture(homePlayer.getImageUrl(), player1Icon, homePlayer.isImageAvailable());
                    } else {
                        imageLoader.setPlayerDummy(player1Icon);
                    }
                } else {
                    player1Name.setText(StringRes.commonContentEmpty);
                }
            } else {
                player1Row.setVisibility(View.GONE);
            }

            if (eventType.needsPlayer2) {
                // For two-player types, the first row is relabelled as player 1 so the two rows
                // can be told apart.
                player1Label.setText(StringRes.eventLabelPlayer1);
                player2Label.setText(StringRes.eventLabelPlayer2);
                player2Row.setVisibility(View.VISIBLE);
                if (awayPlayer != null) {
                    player2Name.setText(formatPlayerName(awayPlayer, false));
                    if (team != null) {
                        imageLoader.setPlayerPicture(awayPlayer.getImageUrl(), player2Icon, awayPlayer.isImageAvailable());
                    } else {
                        imageLoader.setPlayerDummy(player2Icon);
                    }
                } else {
                    player2Name.setText(StringRes.commonContentEmpty);
                }
            } else {
                player2Row.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Applied to both player rows together. A disabled row stays visible but is dimmed to 0.5
     * alpha and ignores clicks.
     */
    public final void setPlayerButtonsEnabled(boolean isEnabled) {
        float alpha;
        if (isEnabled) {
            alpha = 1.0f;
        } else {
            alpha = 0.5f;
        }
        player1Row.setAlpha(alpha);
        player2Row.setAlpha(alpha);
        player1Row.setEnabled(isEnabled);
        player2Row.setEnabled(isEnabled);
    }

    @Override
    public final void onClick(View v) {
        // A builder is created for every click, but only the picker branches use it.
        DfbAlertDialogBuilder builder = new DfbAlertDialogBuilder(activity);

        int id = v.getId();
        if (id == IdRes.button1) {
            // cancel
            dismiss();

        } else if (id == IdRes.button2) {
            // save

            if (eventType != null) {
                // Selections the current type doesn't use are cleared, so a value left over from
                // an earlier type is not sent.
                if (!eventType.needsTeam) {
                    team = null;
                }
                if (!eventType.needsPlayer1) {
                    homePlayer = null;
                }
                if (!eventType.needsPlayer2) {
                    awayPlayer = null;
                }
                // A two-player type with only one slot filled drops both. Example: homePlayer set
                // and awayPlayer null gives null for both ids in the saved event.
                if (eventType.needsPlayer2 && (homePlayer == null || awayPlayer == null)) {
                    homePlayer = null;
                    awayPlayer = null;
                }
            }
            // When no type was resolved, the event's stored type id is kept. A minute of NO_VALUE,
            // which happens when the event had none, is sent as null.
            LivetickerEventVo vo = new LivetickerEventVo(
                    event.getEventId(),
                    eventType != null ? eventType.typeId : event.getType().intValue(),
                    event.getPhase(),
                    team != null ? team.getId() : null,
                    homePlayer != null ? homePlayer.getId() : null,
                    awayPlayer != null ? awayPlayer.getId() : null,
                    event.getTitle(),
                    event.getText(),
                    minute != NO_VALUE ? minute : null,
                    event.getSortPos(),
                    0);

            // remove the old version of the event
            if (event.isQueued()) {
                // The old version is removed before the new one is queued, so the edit replaces
                // the entry instead of adding a second one.
                persistence.deleteLivetickerEventFromQueue(event.getQueueId(), true);
            } else {
                persistence.deleteLivetickerEvent(eventId, true);
            }
            // set the action for saving changes
            ServiceManager.getInstance(activity).queueLivetickerEvent(liveticker.getId(), vo, null);
            dismiss();

        } else if (id == IdRes.button_increment) {
            // Caps the minute at 201. The text is formatted together with the event's phase, so
            // the same number can display differently in different phases.
            if (minute < 201) {
                // increment minute
                minute = minute + 1;
                minuteText.setText(minuteFormatter.formatMinute(minute, event.getPhase().intValue()));
            }

        } else if (id == IdRes.button_decrement) {
            // Keeps the minute at 1 or above.
            if (minute > 1) {
                // decrement minute
                minute = minute - 1;
                minuteText.setText(minuteFormatter.formatMinute(minute, event.getPhase().intValue()));
            }

        } else if (id == IdRes.button_delete) {
            // A kickoff in phase 2 opens a choice between removing the ticker and removing the
            // kickoff, reported through listener codes 3 and 4. Every other event is deleted
            // directly.
            if (eventType == EventTypeRegistry.kickoff && event.getPhase().intValue() == 2) {
                // remove ticker or kickoff
                DfbAlertDialogBuilder removeDialog = new DfbAlertDialogBuilder(activity);
                removeDialog.setTitleRes(StringRes.eventTitleRemove);
                removeDialog.ensureInflated();
                removeDialog.showBottomNegativeBtn = true;
                removeDialog.bottomNegativeButton.setText(StringRes.buttonCancel);
                removeDialog.bottomNegativeButton.setOnClickListener(removeDialog);
                removeDialog.setNeutralButtonRes(StringRes.buttonRemoveTicker, new ItemSelectListener(this, 3));
                removeDialog.setPositiveButtonRes(StringRes.buttonRemoveKickoff, new ItemSelectListener(this, 4));
                removeDialog.showMessage(StringRes.livetickerKickoffDeleteQuestion);
            } else {
                removeEvent();
            }
        } else if (id == IdRes.event) {
            // event type select

            LinkedHashMap eventTypes = EventTypeRegistry.eventTypes;
            eventAdapter = new EventTypeAdapter(activity, eventTypes);
            // The registry is a LinkedHashMap, so its key order is stable and a key's index
            // matches its grid cell. A type missing from the map gives index -1.
            ArrayList<Integer> indexedTypes = new ArrayList<Integer>(eventTypes.keySet());
            int currentIndex = indexedTypes.indexOf(eventType.typeId);

            builder.setTitleRes(StringRes.eventLabelEvent);
            builder.selectedPosition = currentIndex;
            builder.useGridLayout = true;
            builder.hasListItems = false;
            builder.numColumns = 3;
            builder.recyclerAdapter = eventAdapter;
            builder.itemClickListener = new ItemSelectListener(this, 0);
            builder.show();

        } else if (id == IdRes.team) {
            // team select

            String[] teams = new String[2];
            // Index 0 is always home and 1 is always away, with teamLogos kept parallel to teams.
            teams[0] = liveticker.getHome().getName();
            teams[1] = liveticker.getAway().getName();
            ArrayList<String> teamLogos = new ArrayList<String>();
            teamLogos.add(liveticker.getHome().getLogoUrl());
            teamLogos.add(liveticker.getAway().getLogoUrl());
            if (teamSite == TeamSite.HOME) {
                builder.selectedPosition = 0;
            } else {
                builder.selectedPosition = 1;
            }
            builder.setTitleRes(StringRes.eventLabelTeam);
            builder.itemStrings = teamLogos;
            // Always true here, since both logos are added just above.
            builder.hasStringList = !teamLogos.isEmpty();
            builder.setItems(teams, new ItemSelectListener(this, 1));
            builder.show();

        } else if (id == IdRes.player1 || id == IdRes.player2) {
            // player select

            Collections.sort(players, new PlayerLineupComparator());
            // A fresh adapter is built on each open, and setPlayer later reads the chosen item
            // from it.
            playerAdapter = new PlayerPickerAdapter(activity, 0);
            team.getClubId();
            playerAdapter.replaceAll(players);
            boolean showHome = v.getId() == IdRes.player1;

            // a player already chosen for the other slot can't be picked again
            if (eventType.needsPlayer2) {
                if (showHome && awayPlayer != null) {
                    playerAdapter.ensureLists();
                    // ensureLists runs before the removal so the adapter's internal lists exist
                    // when the item is taken out.
                    playerAdapter.removeItem(playerAdapter.indexOfItem(awayPlayer));
                } else if (!showHome && homePlayer != null) {
                    playerAdapter.ensureLists();
                    playerAdapter.removeItem(playerAdapter.indexOfItem(homePlayer));
                }
            }

            // Stays -1 when the clicked slot is empty. It is converted to the adapter's own
            // position numbering before being used as the preselection.
            int pos = -1;
            if (showHome && homePlayer != null) {
                pos = playerAdapter.indexOfItem(homePlayer);
            } else if (!showHome && awayPlayer != null) {
                pos = playerAdapter.indexOfItem(awayPlayer);
            }
            builder.setTitleRes(StringRes.eventLabelPlayer);
            builder.selectedPosition = playerAdapter.toAdapterPosition(pos);
            PlayerSelectListener playerListener = new PlayerSelectListener(this, showHome);
            if (!builder.useGridLayout) {
                builder.hasListItems = true;
            }
            builder.recyclerAdapter = playerAdapter;
            builder.itemClickListener = playerListener;
            builder.show();

        } else if (id == IdRes.comment) {
            // comment select

            View dialogView = View.inflate(activity, LayoutRes.liveticker_comment, null);
            commentSubject = dialogView.findViewById(IdRes.comment_subject);
            commentBody = dialogView.findViewById(IdRes.comment_body);
            commentBody.setText(event.getText());
            // Standard types edit only the body; other types also edit the title as the subject.
            if (isStandardEventType()) {
                commentSubject.setVisibility(View.GONE);
            } else {
                commentSubject.setText(event.getTitle());
            }
            builder.setTitleRes(StringRes.eventLabelComment);
            builder.setCustomView(dialogView);
            builder.setPositiveButtonRes(StringRes.buttonOK, new ItemSelectListener(this, 2));
            builder.setNegativeButtonText(StringRes.buttonCancel, null);
            builder.keyboardListener = new KeyboardLayoutListener(getActivity());
            builder.show();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = getActivity();
        Bundle extras = getArguments();
        // Without arguments an empty Bundle is used, so the lookups yield null and NO_VALUE and no
        // event is loaded.
        if (extras == null) {
            extras = new Bundle();
        }

        persistence = PersistenceFacadeFactory.getInstance(activity);
        imageLoader = DFBImageLoader.getInstance(activity);
        eventId = extras.getString("eventId");
        queueEventId = extras.getLong("queueEventId", NO_VALUE);

        liveticker = persistence.loadLiveticker();
        // With no liveticker the dialog closes and event stays null. onCreateView then shows the
        // empty view.
        if (liveticker == null) {
            dismiss();
        } else {
            minuteFormatter = MatchTimer.getInstance();

            if (!TextUtils.isEmpty(eventId)) {
                LivetickerEventVo eventVo = persistence.loadLivetickerEvent(eventId);
                if (eventVo != null) {
                    // Stored events are wrapped so they share the LivetickerEventData type with
                    // queued entries. A missing stored event leaves event null.
                    event = new LivetickerEventWrapper(eventVo);
                }
            } else if (queueEventId != NO_VALUE) {
                event = persistence.loadLivetickerEventFromQueue(queueEventId);
            }
        }

        if (event != null) {
            // Types missing from the main registry fall back to fallbackTypes. Team, players and
            // player slots are resolved only for types registered in the main registry.
            eventType = (EventType) EventTypeRegistry.eventTypes.get(event.getType());
            if (eventType != null) {
                if (eventType.needsTeam) {
                    // Only an exact match with the home team's id selects home. Any other team id,
                    // including null, selects away.
                    if (liveticker.getHome() != null && liveticker.getHome().getId().equals(event.getTeamId())) {
                        // players is loaded only for team-based types. Otherwise it stays null,
                        // which keeps the player rows disabled.
                        players = new ArrayList<LivetickerPlayerVo>(persistence.loadLivetickerPlayers().getHome());
                        teamSite = TeamSite.HOME;
                        team = liveticker.getHome();
                    } else {
                        teamSite = TeamSite.AWAY;
                        team = liveticker.getAway();
                        players = new ArrayList<LivetickerPlayerVo>(persistence.loadLivetickerPlayers().getAway());
                    }
                    if (eventType.needsPlayer1) {
                        // Player ids are matched against this team's list only, so an id from the
                        // other team resolves to null.
                        homePlayer = findPlayerById(event.getPlayerId());
                    }
                    if (eventType.needsPlayer2) {
                        awayPlayer = findPlayerById(event.getSecondPlayerId());
                    }
                }
            } else {
                eventType = (EventType) EventTypeRegistry.fallbackTypes.get(event.getType());
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflateLayout(LayoutRes.liveticker_event_edit, inflater, container);

        emptyView = root.findViewById(IdRes.empty_view);
        ((TextView) emptyView.findViewById(IdRes.empty_text)).setText(StringRes.errorEventNotFound);
        scroller = root.findViewById(IdRes.scroller);
        errorRow = root.findViewById(IdRes.error);
        errorMessage = root.findViewById(IdRes.error_message);
        ((TextView) root.findViewById(IdRes.header_text)).setText(StringRes.eventTitleMinute);

        closeButton = root.findViewById(IdRes.button1);
        editButton = root.findViewById(IdRes.button2);
        editButton.setText(StringRes.buttonEdit);
        deleteButton = root.findViewById(IdRes.button_delete);
        incrementButton = root.findViewById(IdRes.button_increment);
        decrementButton = root.findViewById(IdRes.button_decrement);
        minuteText = root.findViewById(IdRes.text_minute);

        eventRow = root.findViewById(IdRes.event);
        eventLabel = eventRow.findViewById(IdRes.text1);
        eventSubtitle = eventRow.findViewById(IdRes.text2);
        eventIcon = eventRow.findViewById(IdRes.icon1);
        eventArrow = eventRow.findViewById(IdRes.arrow);

        teamRow = root.findViewById(IdRes.team);
        teamLabel = teamRow.findViewById(IdRes.text1);
        teamName = teamRow.findViewById(IdRes.text2);
        teamIcon = teamRow.findViewById(IdRes.icon1);

        player1Row = root.findViewById(IdRes.player1);
        player1Label = player1Row.findViewById(IdRes.text1);
        player1Name = player1Row.findViewById(IdRes.text2);
        player1Icon = player1Row.findViewById(IdRes.icon1);

        player2Row = root.findViewById(IdRes.player2);
        player2Label = player2Row.findViewById(IdRes.text1);
        player2Name = player2Row.findViewById(IdRes.text2);
        player2Icon = player2Row.findViewById(IdRes.icon1);

        commentRow = root.findViewById(IdRes.comment);
        commentLabel = commentRow.findViewById(IdRes.text1);
        commentText = commentRow.findViewById(IdRes.text2);

        eventLabel.setText(StringRes.eventLabelEvent);
        teamLabel.setText(StringRes.eventLabelTeam);
        commentLabel.setText(StringRes.eventLabelComment);

        closeButton.setOnClickListener(this);
        editButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        // The minute buttons get a touch listener instead of a plain click listener.
        incrementButton.setOnTouchListener(new ClickRepeater(this));
        decrementButton.setOnTouchListener(new ClickRepeater(this));
        eventRow.setOnClickListener(this);
        teamRow.setOnClickListener(this);
        player1Row.setOnClickListener(this);
        player2Row.setOnClickListener(this);
        commentRow.setOnClickListener(this);

        // Without an event, the form is hidden, the empty view shown and the edit button removed.
        if (event != null) {
            if (event.hasError()) {
                errorMessage.setText(event.getErrorMessage());
                errorRow.setVisibility(View.VISIBLE);
            }

            // A missing minute shows "-" and leaves minute at 0, so a later save sends no minute.
            if (event.getMinute() != null) {
                minute = event.getMinute();
                minuteText.setText(minuteFormatter.formatMinute(minute, event.getPhase().intValue()));
            } else {
                minuteText.setText("-");
                disableMinuteButtons();
            }
            // These minute buttons are also disabled for type 28 or any phase above 5, even when a
            // minute exists.
            if (event.getType().intValue() == 28 || event.getPhase().intValue() > 5) {
                disableMinuteButtons();
            }

            if (isStandardEventType()) {
                int iconRes;
                int eventTypeId = event.getType();
                // the icon depends on the category of the current match status
                switch (((EventCategory) EventCategoryMap.PHASES.get(event.getPhase())).ordinal()) {
                    case 1:
                    case 5:
                        if (eventTypeId == 28) {
                            iconRes = EventIconRes.e_kickoff;
                        } else if (eventTypeId == 29) {
                            iconRes = EventIconRes.e_finalwhistle_halftime;
                        } else {
                            iconRes = 0;
                        }
                        break;

                    case 3:
                    case 7:
                    case 9:
                        if (eventTypeId == 28) {
                            iconRes = EventIconRes.e_kickoff;
                        } else if (eventTypeId == 29) {
                            iconRes = EventIconRes.e_finalwhistle;
                        } else {
                            iconRes = 0;
                        }
                        break;

                    default:
                        iconRes = 0;
                        break;
                }
                // Standard types show their title as the subtitle, and the event row is locked
                // with its arrow hidden.
                eventSubtitle.setText(event.getTitle());
                eventIcon.setImageResource(iconRes);
                eventRow.setEnabled(false);
                eventArrow.setVisibility(View.INVISIBLE);
                commentRow.setVisibility(View.VISIBLE);

                if (!TextUtils.isEmpty(event.getText())) {
                    commentText.setText(event.getText());
                } else {
                    commentText.setText(StringRes.commonContentEmpty);
                }
            } else {
                // For other types, the player rows are enabled only when a non-empty team player
                // list was loaded.
                setPlayerButtonsEnabled(players != null && players.size() > 0);

                bindEventView();
                commentRow.setVisibility(View.VISIBLE);

                // The comment row shows the title, falling back to the text when the title is
                // empty.
                String commentAndEventTitle = event.getTitle();
                if (TextUtils.isEmpty(commentAndEventTitle)) {
                    commentAndEventTitle = event.getText();
                }
                commentText.setText(commentAndEventTitle);
            }
        } else {
            // Only the close button stays usable.
            scroller.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            editButton.setVisibility(View.GONE);
        }
        return root;
    }
}
