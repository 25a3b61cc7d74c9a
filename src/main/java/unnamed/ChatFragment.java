/*
 * Keeps two parallel lists, rows for opening the editor and events for the text shown, and
 * rebuilds both together in onLoadFinished from persistence. The adapter set up in onCreateView
 * reads events by position and takes the click target from rows at the same position. persistence
 * is set in onCreate, so reload and onLoadFinished must not run before it. onLoadFinished does
 * nothing until onCreateView has created the list.
 */
package unnamed;

import android.os.Bundle;
import android.os.ResultReceiver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.galveno.egmmobil.lib.data.PersistenceFacadeFactory;
import de.galveno.egmmobil.lib.network.DfbnetResultReceiver;
import de.galveno.egmmobil.lib.network.ServiceManager;
import de.galveno.egmmobil.lib.vo.LivetickerEventVo;
import de.galveno.egmmobil.lib.vo.LivetickerVo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The liveticker's events as the followers read them, newest first: the stored ones and those
 * still waiting to be sent. reload(false) fetches the ticker's events first, reload(true) only
 * shows what is stored; refresh (after the host saw new events) shows the stored ones. A tap on an
 * event opens it in the event editor (LivetickerEventEditDialog).
 */
public final class ChatFragment extends TabPageFragment {
    /**
     * Set in onCreate, and used without a null check by reload and onLoadFinished.
     */
    public PersistenceStore persistence;
    /**
     * Same length and order as rows, so one position selects the shown event and its editable row.
     */
    public final List<LivetickerEventVo> events = new ArrayList<>();
    public final List<LivetickerEventData> rows = new ArrayList<>();
    public RecyclerView listView;

    public void reload(boolean storedOnly) {
        LivetickerVo liveticker = persistence.loadLiveticker();
        // The ticker events are requested only when stored data is not enough and a liveticker is
        // stored; otherwise only storage is read.
        if (!storedOnly && liveticker != null) {
            // Both error callbacks are empty, so silent and other errors show nothing from this
            // screen.
            ResultReceiver receiver = new DfbnetResultReceiver(getActivity(), this) {
                @Override
                public void onSilentError(int resultCode, Bundle resultData) {
                }

                @Override
                public void onOtherError(int resultCode, Bundle resultData) {
                }
            };
            ServiceManager.getInstance(getActivity()).fetchLivetickerEvents(receiver, liveticker.getId());
        }
        // The list is rebuilt from storage right after, whether or not a fetch was started.
        onLoadFinished();
    }

    @Override
    public void onLoadFinished() {
        // There is no list before onCreateView, which calls this method again once listView
        // exists.
        if (listView == null) {
            return;
        }
        List<LivetickerEventData> all = new ArrayList<>();
        List<LivetickerEventVo> stored = persistence.loadLivetickerEvents();
        if (stored != null) {
            for (LivetickerEventVo event : stored) {
                // Stored events are wrapped so they can be sorted in one list with the queued
                // entries.
                all.add(new LivetickerEventWrapper(event));
            }
        }
        LivetickerVo liveticker = persistence.loadLiveticker();
        if (liveticker != null) {
            // Queued entries are loaded only for the stored ticker's id.
            all.addAll(persistence.loadLivetickerEventsFromQueue(liveticker.getId()));
        }
        // The reversed comparator puts the entry that SORT_ORDER ranks last at position 0.
        Collections.sort(all, Collections.reverseOrder(LivetickerEventData.SORT_ORDER));
        // Both lists are cleared and refilled from the same sorted list, which keeps their indices
        // aligned.
        events.clear();
        rows.clear();
        rows.addAll(all);
        for (LivetickerEventData event : all) {
            events.add(((LivetickerEventWrapper) event).event);
        }
        // The whole content was replaced, so the adapter is told that all of its data changed.
        listView.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        persistence = PersistenceFacadeFactory.getInstance(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(LayoutRes.liveticker_generic_list, container, false);
        listView = rootView.findViewById(IdRes.listView);
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        listView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // The holder adds no fields; onBindViewHolder finds the two text views on each
                // bind.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutRes.liveticker_chat_item, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                LivetickerEventVo event = events.get(position);
                // A minute of 45 gives the prefix "45. "; a null minute or title adds nothing, so
                // the line may be empty.
                String minute = event.getMinute() == null ? "" : event.getMinute() + ". ";
                ((TextView) holder.itemView.findViewById(IdRes.text1)).setText(minute + (event.getTitle() == null ? "" : event.getTitle()));
                ((TextView) holder.itemView.findViewById(IdRes.text2)).setText(event.getComment());
                // The row is captured so that a tap opens the editor on the entry shown at this
                // position.
                LivetickerEventData row = rows.get(position);
                holder.itemView.setOnClickListener(view -> openEditor(row));
            }

            @Override
            public int getItemCount() {
                // The count comes from events; rows always has the same size after onLoadFinished.
                return events.size();
            }
        });
        // Fills the list now that listView exists, since earlier calls returned without doing
        // anything.
        onLoadFinished();
        return rootView;
    }

    /**
     * Opens the event editor on a sent event (by its id) or a queued one (by its queue row).
     */
    public void openEditor(LivetickerEventData event) {
        Bundle args = new Bundle();
        // Exactly one of the two keys is set: the queue row id for queued entries, the event id
        // for the others.
        if (event.isQueued()) {
            args.putLong("queueEventId", event.getQueueId());
        } else {
            args.putString("eventId", event.getEventId());
        }
        LivetickerEventEditDialog editor = new LivetickerEventEditDialog();
        editor.setArguments(args);
        editor.show(getFragmentManager(), "liveticker_event_edit");
    }
}
