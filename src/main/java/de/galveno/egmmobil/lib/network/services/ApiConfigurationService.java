/*
 * Fetches the app configuration, stores its menu items and its features keyed by each feature's
 * identifier, and then answers 9024. Request errors go through handleError. Non-zero response
 * states go through unwrapResponse, and in either case 9024 is not sent.
 */
package de.galveno.egmmobil.lib.network.services;

import android.content.Intent;
import android.os.ResultReceiver;
import android.util.SparseArray;

import de.galveno.egmmobil.lib.data.PersistenceFacadeFactory;
import de.galveno.egmmobil.lib.interfaces.RestDefaultAdapter;
import de.galveno.egmmobil.lib.vo.AppConfigurationVo;
import de.galveno.egmmobil.lib.vo.AppFeatureVo;
import de.galveno.egmmobil.lib.vo.BasicResponse;
import de.galveno.egmmobil.lib.vo.MenuItemVo;

import java.util.List;

import retrofit.RetrofitError;

import unnamed.PersistenceStore;

public class ApiConfigurationService
        extends BaseService {

    public ApiConfigurationService() {
        super("ApiConfigurationService");
    }

    @Override
    public final void onHandleIntent(final Intent intent) {
        super.onHandleIntent(intent);

        final ResultReceiver callback = this.callback;
        final RestDefaultAdapter defaultAdapter = this.createDefaultAdapter();
        BasicResponse<AppConfigurationVo> response;

        try {
            response = defaultAdapter.getApiConfiguration();
        } catch (RetrofitError error) {
            this.handleError(error);
            return;
        }

        final AppConfigurationVo appConfigurationVo =
            (AppConfigurationVo) this.unwrapResponse(response);

        // A null result means either that unwrapResponse already reported a non-zero state or that
        // there was no response or no content; in those cases nothing is stored and 9024 is not
        // sent.
        if (appConfigurationVo != null) {
            final PersistenceStore persistenceStore =
                PersistenceFacadeFactory.getInstance(
                    this.getApplicationContext());

            final List<MenuItemVo> menuItemList =
                appConfigurationVo.getMenuItemList();

            // A null menu list leaves the previously stored menu items as they were, while the
            // feature list below is always replaced.
            if (menuItemList != null) {
                persistenceStore.saveMenuItemList(menuItemList);
            }

            final SparseArray<AppFeatureVo> featureList =
                new SparseArray<AppFeatureVo>();

            for (AppFeatureVo featureVo
                    : appConfigurationVo.getFeatureList()) {
                // SparseArray.append keeps its keys sorted even when identifiers arrive out of
                // order, so lookups by identifier still work.
                featureList.append(featureVo.getIdentifier(), featureVo);
            }

            persistenceStore.saveFeatureList(featureList);

            callback.send(9024, null);
        }
    }

}
