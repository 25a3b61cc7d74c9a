/*
 * Either deletes a suspension period by the "suspensionPeriodId" extra, or builds a
 * SuspensionPeriodVo from eight extras and posts it. When that step yields a non-null result, it
 * fetches the referee dates again, saves them and sends 9001. A null result from either step, or
 * from the dates fetch, ends the method without a reply from here. Any RetrofitError along the way
 * goes to handleError.
 */
package de.galveno.egmmobil.lib.network.services;

import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

import de.galveno.egmmobil.lib.data.PersistenceFacadeFactory;
import de.galveno.egmmobil.lib.interfaces.RestDefaultAdapter;
import de.galveno.egmmobil.lib.vo.RefereeDatesVo;
import de.galveno.egmmobil.lib.vo.SuspensionPeriodVo;

import retrofit.RetrofitError;

/**
 * Saves one of the referee's suspension periods (or, with "delete", removes the one with
 * "suspensionPeriodId"), then stores the referee's dates as the server has them now.
 */
public class SuspensionPeriodService extends BaseService {

    public SuspensionPeriodService() {
        super("SuspensionPeriodService");
    }

    @Override
    public final void onHandleIntent(final Intent intent) {
        super.onHandleIntent(intent);
        final Bundle extras = this.extras;
        final ResultReceiver callback = this.callback;
        final RestDefaultAdapter adapter = createDefaultAdapter();
        try {
            // Bundle reads a missing "delete" extra as false, so an intent without it takes the
            // save path.
            if (extras.getBoolean("delete")) {
                if (unwrapResponse(adapter.deleteSuspensionPeriod(extras.getString("suspensionPeriodId"))) == null) {
                    return;
                }
            } else {
                SuspensionPeriodVo period = new SuspensionPeriodVo();
                period.setId(extras.getString("suspensionPeriodId"));
                // Bundle.getInt yields 0 when "suspensionReasonId" is absent.
                period.setSuspensionReasonId(extras.getInt("suspensionReasonId"));
                period.setValidFromDate(extras.getString("validFromDate"));
                period.setValidFromTime(extras.getString("validFromTime"));
                period.setValidUntilDate(extras.getString("validUntilDate"));
                period.setValidUntilTime(extras.getString("validUntilTime"));
                period.setAllDay(extras.getBoolean("allDay"));
                period.setComment(extras.getString("comment"));
                if (unwrapResponse(adapter.postSuspensionPeriod(period)) == null) {
                    return;
                }
            }
            // Both paths meet here, so after either change the stored dates are replaced by the
            // server's list rather than edited locally.
            final RefereeDatesVo dates = unwrapResponse(adapter.getRefereeDates());
            if (dates != null) {
                PersistenceFacadeFactory.getInstance(getApplicationContext()).saveRefereeDates(dates);
                callback.send(9001, null);
            }
        } catch (RetrofitError e) {
            handleError(e);
        }
    }
}
