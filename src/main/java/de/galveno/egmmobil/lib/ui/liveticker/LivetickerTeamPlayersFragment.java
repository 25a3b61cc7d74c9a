/*
 * Lists the home or away players of a liveticker in a RecyclerView and lets the user edit one
 * through a dialog. While the fragment is started it observes persisted liveticker players, and
 * update reloads the liveticker and both player lists on each change. update then shows the list
 * for teamSite and compares list sizes with the previous load to report an added or removed
 * player. savePlayer sends an edited player to the server through ServiceManager and needs
 * liveticker to have been loaded by update first.
 */
package de.galveno.egmmobil.lib.ui.liveticker;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.galveno.egmmobil.lib.data.PersistenceFacadeFactory;
import de.galveno.egmmobil.lib.data.util.ObservableType;
import de.galveno.egmmobil.lib.data.util.TeamSite;
import de.galveno.egmmobil.lib.network.ServiceManager;
import de.galveno.egmmobil.lib.vo.LivetickerPlayerContainerVo;
import de.galveno.egmmobil.lib.vo.LivetickerPlayerVo;
import de.galveno.egmmobil.lib.vo.LivetickerVo;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

import unnamed.ButtonClickAction;
import unnamed.TabPageFragment;
import unnamed.EditPlayerDialog;
import unnamed.FabHolder;
import unnamed.IdRes;
import unnamed.LayoutRes;
import unnamed.ListRefreshCallback;
import unnamed.PlayerEditCallback;
import unnamed.PlayerPickerAdapter;
import unnamed.PersistenceStore;
import unnamed.RecyclerItemClickListener;
import unnamed.StringRes;
import unnamed.StringUtils;
import unnamed.ToastHelper;

/**
 * Players list fragment
 */
public class LivetickerTeamPlayersFragment extends TabPageFragment
		implements AbsListView.OnScrollListener, ListRefreshCallback, RecyclerItemClickListener, Observer, PlayerEditCallback, FabHolder {

	public static final int DEFAULT_MODE = 0;

	public TeamSite teamSite = TeamSite.HOME;

	public View rootView;
	public RecyclerView recyclerView;
	public PlayerPickerAdapter adapter;
	public Activity activity;
	public FloatingActionButton fab;
	public PersistenceStore persistence;

	public LivetickerVo liveticker;

	public ArrayList homePlayers, awayPlayers;

	public String matchId;
	/**
	 * -1 marks that no list has been loaded yet, so the first update shows no saved or removed
	 * message.
	 */
	public int lastHomeCount = -1, lastAwayCount;


	@Override
	public void clearAndRefresh() {
		adapter.clear();
		refreshAdapter();
	}

	@Override
	public void refreshAdapter() {
		adapter.refresh();
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {}

	@Override
	public void onItemClick(RecyclerView aView, View anItem, int position, int anId) {
		// Editing needs a connection, so without one the user gets an error toast and no dialog.
		if (StringUtils.isNetworkAvailable(getActivity())) {
			LivetickerPlayerVo player = (LivetickerPlayerVo) adapter.getItem(position);
			if (player != null) {
				EditPlayerDialog dialog = new EditPlayerDialog();
				// The team selector is hidden because savePlayer assigns the team from teamSite.
				dialog.isTeamSpinnerVisible = false;
				dialog.titleRes = StringRes.playerTitleEditPlayer;
				dialog.player = player;
				// A player that already has a person id has its id field locked in the dialog.
				if (!TextUtils.isEmpty(player.getPersonId())) {
					dialog.playerIdDisabled = true;
				}
				dialog.listener = this;
				dialog.show(getFragmentManager(), "fragment_edit_player");
			}
		} else {
			ToastHelper.showError(StringRes.errorNoConnectionAvailable, rootView);
		}
	}

	@Override
	public void savePlayer(LivetickerPlayerVo player) {
		// Picks the team id from the liveticker side that matches teamSite, so liveticker must
		// already be loaded.
		player.setTeam((teamSite == TeamSite.HOME ? liveticker.getHome() : liveticker.getAway()).getId());

		ServiceManager.getInstance(getActivity()).postLivetickerPlayer(
				new TeamPlayerPostReceiver(getActivity(), this),
				liveticker.getId(),
				player
		);
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = getActivity();
		Bundle arguments = getArguments();
		if (arguments != null) {
			// The current matchId is the default, so it stays unchanged when the argument is
			// missing.
			matchId = arguments.getString("matchId", matchId);
		}
		persistence = PersistenceFacadeFactory.getInstance(activity);
	}

	@Override
	public boolean usesFab() {
		return true;
	}

	@Override
	public void setFab(FloatingActionButton fab) {
		// A null argument detaches the click listener from the previously held button and releases
		// it.
		if (fab == null) {
			if (this.fab != null) {
				this.fab.setOnClickListener(null);
				this.fab = null;
			}
		} else {
			this.fab = fab;
			this.fab.setOnClickListener(new ButtonClickAction(this, 8));
		}
	}

	@Override
	public void onCanceled() {}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		rootView = inflater.inflate(LayoutRes.liveticker_generic_list, container, false);

		recyclerView = rootView.findViewById(IdRes.listView);
		recyclerView.setHasFixedSize(true);

		LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
		layoutManager.setOrientation(1);
		recyclerView.setLayoutManager(layoutManager);

		adapter = new PlayerPickerAdapter(activity, 1);
		adapter.itemClickListener = this;
		adapter.callback = this;
		recyclerView.setAdapter(adapter);
		return rootView;
	}

	@Override
	public void onStart() {
		// Observing only between onStart and onStop means updates arrive just while the fragment
		// is started.
		persistence.registerPersistenceObserver(this, ObservableType.LIVETICKER_PLAYERS);
		super.onStart();
	}

	@Override
	public void onStop() {
		persistence.unregisterPersistenceObserver(this, ObservableType.LIVETICKER_PLAYERS);
		super.onStop();
	}

	@Override
	public void update(Observable observable, Object data) {
		liveticker = persistence.loadLiveticker();
		if (null == liveticker) {
			return;
		}

		LivetickerPlayerContainerVo playerContainer = persistence.loadLivetickerPlayers();
		if (null == playerContainer) {
			return;
		}

		homePlayers = new ArrayList<>(playerContainer.getHome());
		awayPlayers = new ArrayList<>(playerContainer.getAway());

		// Example: going from 11 home players to 12 shows the saved message, and going from 11 to
		// 10 shows the removed one. If one side grows and the other shrinks, the saved message
		// wins because it is checked first.
		if (lastHomeCount != -1 && lastAwayCount != -1) {
			if (lastHomeCount < homePlayers.size() || lastAwayCount < awayPlayers.size()) {
				ToastHelper.showMessage(StringRes.playerSavedSuccesful, rootView);
			} else if (lastHomeCount > homePlayers.size() || lastAwayCount > awayPlayers.size()) {
				ToastHelper.showMessage(StringRes.playerRemovedSuccesful, rootView);
			}
		}
		lastHomeCount = homePlayers.size();
		lastAwayCount = awayPlayers.size();

		if (teamSite == TeamSite.HOME && homePlayers != null) {
			liveticker.getHome().getClubId();
			adapter.setItems(homePlayers);
		} else if (teamSite == TeamSite.AWAY && awayPlayers != null) {
			liveticker.getAway().getClubId();
			adapter.setItems(awayPlayers);
		} else {
			adapter.clear();
			adapter.refresh();
			return;
		}
		adapter.processItems();
		adapter.refresh();
	}
}
