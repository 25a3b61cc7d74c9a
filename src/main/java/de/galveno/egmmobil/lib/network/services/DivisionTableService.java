/*
 * Loads a division's table and stores it twice, once as the plain list and once as a SparseArray
 * keyed by position. It then answers 9001, and errors are reported through BaseService.
 */
package de.galveno.egmmobil.lib.network.services;

import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.util.SparseArray;

import de.galveno.egmmobil.lib.data.PersistenceFacadeFactory;
import de.galveno.egmmobil.lib.interfaces.RestDefaultAdapter;
import de.galveno.egmmobil.lib.vo.BasicResponse;
import de.galveno.egmmobil.lib.vo.TableEntryVo;

import java.util.List;

import retrofit.RetrofitError;

import unnamed.PersistenceStore;

public class DivisionTableService
        extends BaseService {

    public DivisionTableService() {
        super("DivisionTableService");
    }

    @Override
    public final void onHandleIntent(final Intent intent) {
        super.onHandleIntent(intent);

        final Bundle extras = this.extras;
        final String divisionId = extras.getString("divisionId");
        final ResultReceiver callback = this.callback;
        final RestDefaultAdapter defaultAdapter = this.createDefaultAdapter();
        BasicResponse<List<TableEntryVo>> response;

        try {
            response = defaultAdapter.getDivisionTable(divisionId);
        } catch (RetrofitError error) {
            this.handleError(error);
            return;
        }

        final List<TableEntryVo> tableEntryVoList =
            (List<TableEntryVo>) this.unwrapResponse(response);

        if (tableEntryVoList != null) {
            final SparseArray<TableEntryVo> entries
                = new SparseArray<TableEntryVo>();

            for (int i = 0; i < tableEntryVoList.size(); i++) {
                TableEntryVo tableEntry = tableEntryVoList.get(i);
                // Keys are list positions starting at 0; for example, three entries get keys 0, 1
                // and 2.
                entries.put(i, tableEntry);
            }

            final PersistenceStore persistenceStore =
                PersistenceFacadeFactory.getInstance(
                    this.getApplicationContext());

            // An empty list is still saved in both forms and still answers 9001, so an empty table
            // replaces the previously stored one.
            persistenceStore.saveTableEntries(tableEntryVoList);
            persistenceStore.saveTableEntriesNew(entries);

            callback.send(9001, null);
        }
    }

}
