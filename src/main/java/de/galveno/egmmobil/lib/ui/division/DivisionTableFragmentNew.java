/*
 * Tab page showing the league table of one division. `newInstance` puts the division id into the
 * arguments. `onCreate` reads it back and starts `DivisionTableService` at once, before any view
 * exists. `onCreateView` builds the `RecyclerView` and, only the first time, a `TableAdapter` with
 * image loader and persistence. `onLoadFinished` reads the stored table entries through the
 * adapter's persistence and hands them to the adapter; the receiver calls it for code 9001.
 */
package de.galveno.egmmobil.lib.ui.division;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.galveno.egmmobil.lib.data.PersistenceFacadeFactory;
import de.galveno.egmmobil.lib.data.util.DFBImageLoader;
import de.galveno.egmmobil.lib.network.DfbnetResultReceiver;
import de.galveno.egmmobil.lib.network.ServiceManager;
import de.galveno.egmmobil.lib.network.services.DivisionTableService;

import java.util.List;

import unnamed.TabPageFragment;
import unnamed.IdRes;
import unnamed.LayoutRes;
import unnamed.MatchNavigator;
import unnamed.StringUtils;
import unnamed.TableAdapter;

public class DivisionTableFragmentNew extends TabPageFragment {

    public Activity activity;
    public View rootView;
    public RecyclerView recyclerView;
    public TableAdapter adapter;
    public String divisionId;

    public DivisionTableFragmentNew() {
    }

    public DivisionTableFragmentNew(int ignored) {
    }

    /**
     * The id travels in the arguments, which the framework restores when it recreates the
     * fragment, so `onCreate` finds it again.
     */
    public static DivisionTableFragmentNew newInstance(String divisionId) {
        DivisionTableFragmentNew f = new DivisionTableFragmentNew(0);
        Bundle args = new Bundle();
        args.putString("divisionId", divisionId);
        f.setArguments(args);
        return f;
    }

    @Override
    public final void onLoadStarted() {
    }

    /**
     * A null or empty stored list leaves the adapter's current entries untouched instead of
     * blanking the table.
     */
    @Override
    public final void onLoadFinished() {
        TableAdapter adapter = this.adapter;
        final List tableEntries = adapter.persistence.loadTableEntries();
        if (tableEntries != null && tableEntries.size() != 0) {
            adapter.setEntries(tableEntries);
        }
    }

    public final void loadTable() {
        // Starte Service
        final ServiceManager serviceManager = ServiceManager.getInstance(activity);
        final DfbnetResultReceiver callback = new DfbnetResultReceiver(activity, this) {
            @Override
            public void onSilentError(int resultCode, Bundle resultData) {
            }

            @Override
            public void onOtherError(final int errorType, final Bundle errorData) {
                // Only code 9001 reloads the table from the store; silent errors and every other
                // code are ignored here.
                if (errorType == 9001) {
                    onLoadFinished();
                }
            }
        };
        final String divisionId = this.divisionId;
        // Without a network, code 9012 is sent to the receiver and the service is not started.
        if (!StringUtils.isNetworkAvailable(serviceManager.context)) {
            callback.send(9012, null);
        } else {
            final Bundle bundle = new Bundle();
            bundle.putParcelable("callback", callback);
            bundle.putString("divisionId", divisionId);
            serviceManager.startService(DivisionTableService.class, bundle);
        }
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = getActivity();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // If the key is missing, the current field value is kept, which is null on a fresh
            // instance.
            divisionId = bundle.getString("divisionId", divisionId);
        }

        // The request starts once per fragment creation, not each time the view is rebuilt.
        loadTable();
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup container, final Bundle bundle) {
        rootView = layoutInflater.inflate(LayoutRes.table_info_new, container, false);
        recyclerView = rootView.findViewById(IdRes.tableListView);
        recyclerView.setHasFixedSize(true);
        MatchNavigator.prepareView(recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(1);
        recyclerView.setLayoutManager(layoutManager);
        // A recreated view keeps the adapter, and with it this division's entries.
        if (adapter == null) {
            adapter = new TableAdapter(activity);
            adapter.imageLoader = DFBImageLoader.getInstance(activity);
            // `onLoadFinished` reads the table entries through this persistence reference.
            adapter.persistence = PersistenceFacadeFactory.getInstance(activity);
            adapter.showImages = true;
        }
        recyclerView.setAdapter(adapter);
        return rootView;
    }

}
