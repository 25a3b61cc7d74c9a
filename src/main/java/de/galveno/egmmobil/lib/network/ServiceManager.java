/*
 * Starts the app's network work as Android services, each identified by its class and fed a Bundle
 * of extras that always includes a "callback" ResultReceiver, which the started BaseService
 * subclass requires. One instance is created lazily and shared, holding the application context
 * that every method uses. Most request methods first check connectivity through
 * StringUtils.isOnline and, when offline, either answer the callback at once with 9012 or return
 * without starting anything. Liveticker events are not sent directly: they are stored in a
 * persisted queue and handed to a QueueThread, which may in turn trigger a current-minute request
 * and an observer notification.
 */
package de.galveno.egmmobil.lib.network;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import de.galveno.egmmobil.lib.data.PersistenceFacadeFactory;
import de.galveno.egmmobil.lib.network.services.FunctionaryCardPhotoService;
import de.galveno.egmmobil.lib.network.services.LivetickerDeleteService;
import de.galveno.egmmobil.lib.network.services.LivetickerEventDeleteService;
import de.galveno.egmmobil.lib.network.services.LivetickerEventsService;
import de.galveno.egmmobil.lib.network.services.LivetickerPlayerPostService;
import de.galveno.egmmobil.lib.network.services.LivetickerPlayersService;
import de.galveno.egmmobil.lib.network.services.MatchDetailsService;
import de.galveno.egmmobil.lib.network.services.RefereeAssignmentService;
import de.galveno.egmmobil.lib.network.services.RefereeDatesService;
import de.galveno.egmmobil.lib.network.services.SuspensionPeriodService;
import de.galveno.egmmobil.lib.network.services.RefereeIdCardPhotoService;
import de.galveno.egmmobil.lib.network.services.RefereeIdCardService;
import de.galveno.egmmobil.lib.network.services.UserDivisionsService;
import de.galveno.egmmobil.lib.network.services.UserService;
import de.galveno.egmmobil.lib.network.services.WamService;
import de.galveno.egmmobil.lib.data.util.ObservableType;
import de.galveno.egmmobil.lib.network.services.LivetickerCurrentMinuteService;
import de.galveno.egmmobil.lib.network.services.UserTeamsService;
import de.galveno.egmmobil.lib.ui.functionary.PhotoUploadCallback;
import de.galveno.egmmobil.lib.vo.SuspensionPeriodVo;
import de.galveno.egmmobil.lib.vo.LivetickerEventVo;
import de.galveno.egmmobil.lib.vo.LivetickerPlayerVo;
import de.galveno.egmmobil.lib.vo.WamItem;

import unnamed.FavoriteListType;
import unnamed.LivetickerMinuteParams;
import unnamed.QueueThread;
import unnamed.PersistenceStore;
import unnamed.StringUtils;

/**
 * class to manage startup of Intent based ServiceCalls
 */
public final class ServiceManager {

    /**
     * The single shared instance, created by the first getInstance call and returned unchanged by
     * every later one.
     */
    public static ServiceManager instance;
    /**
     * Holds the application context, not the caller's, so the shared instance does not keep an
     * Activity or Service alive after it is gone.
     */
    public Context context;

    /**
     * Only the first call uses its context argument; later calls ignore it and return the stored
     * instance.
     */
    public static ServiceManager getInstance(final Context context) {
        if (instance == null) {
            instance = new ServiceManager();
            instance.context = context.getApplicationContext();
        }
        return instance;
    }

    /**
     * Online, starts UserService with the LOGIN selection and returns its Intent; offline, no
     * service starts, the callback gets 9003 when a stored user exists or 9011 otherwise, and null
     * is returned, so callers must allow for a null Intent.
     */
    public final Intent requestLogin(final ResultReceiver callback) {
        final Context context = this.context;
        final PersistenceStore persistenceStore =
            PersistenceFacadeFactory.getInstance(context);
        // Fanticker mode is switched off before the connectivity check, so it is off on both the
        // online and offline paths.
        persistenceStore.setFantickerMode(false);

        final Bundle extras = new Bundle();
        extras.putSerializable("selectedFragmentCode",
            FavoriteListType.LOGIN);
        extras.putParcelable("callback", callback);
        extras.putBoolean("fanticker",
            false);

        if (StringUtils.isOnline(context)) {
            return startService(UserService.class, extras);
        } else {
            // offline: report whether a stored user is available
            if (persistenceStore.loadUser() != null) {
                // The callback is used directly here, so a null callback fails on this offline
                // path even though no service is started.
                callback.send(9003, null);
            } else {
                callback.send(9011, null);
            }
        }

        return null;
    }

    /**
     * Starts the delete with no connectivity check.
     */
    public final void deleteLiveticker(final String livetickerId) {
        final Bundle extras = new Bundle();
        // The receiver has no onReceiveResult override, so every result is discarded; it exists
        // only because BaseService rejects extras without a callback.
        final Handler handler = new Handler(this.context.getMainLooper());
        extras.putParcelable("callback",
            new ResultReceiver(handler));
        extras.putString("livetickerId",
            livetickerId);
        startService(LivetickerDeleteService.class, extras);
    }

    /**
     * Offline, this returns silently without telling anyone, unlike the fetch methods, which
     * answer 9012.
     */
    public final void deleteLivetickerEvent(final String eventId) {
        final Context context = this.context;

        if (!StringUtils.isOnline(context)) {
            return;
        }

        final Bundle extras = new Bundle();
        extras.putParcelable("callback",
            new LivetickerEventReceiver(this, context, eventId));
        extras.putString("eventId", eventId);
        startService(LivetickerEventDeleteService.class, extras);
    }

    public final void requestRefereeAssignment(final DfbnetResultReceiver callback, final String matchOfficialId) {
        final Context context = this.context;

        if (!StringUtils.isOnline(context)) {
            callback.send(9012, null);
            return;
        }

        final Bundle extras = new Bundle();
        extras.putParcelable("callback", callback);
        extras.putString("matchOfficialId", matchOfficialId);
        startService(RefereeAssignmentService.class, extras);
    }

    /**
     * Starts the upload with no connectivity check; FunctionaryCardPhotoService wraps the string
     * in a FunctionaryPhotoVo and answers 9001 only when the server returns a functionary.
     */
    public final void uploadFunctionaryPhoto(final PhotoUploadCallback callback, final String functionaryPhotoVo) {
        final Bundle extras = new Bundle();
        extras.putParcelable("callback", callback);
        extras.putString("functionaryPhotoVo", functionaryPhotoVo);

        startService(FunctionaryCardPhotoService.class, extras);
    }

    /**
     * The event is written to the persisted queue first, and a QueueThread is then started with
     * this manager and a receiver for its results.
     */
    public final void queueLivetickerEvent(
            final String livetickerId, final LivetickerEventVo eventVo,
            final LivetickerMinuteParams queueOptions) {
        final Context context = this.context;

        PersistenceFacadeFactory.getInstance(context)
            .saveLivetickerEventInQueue(livetickerId, eventVo);

        ResultReceiver callback;

        // A null queueOptions, or a delayMillis of zero or less, gives a receiver that ignores
        // every result, so no minute is reported; for example, delayMillis 0 takes the else
        // branch.
        if (queueOptions != null && queueOptions.delayMillis > 0) {
            // Once the queue has sent an event, the ticker's current minute is reported.
            callback = new ResultReceiver(new Handler(context.getMainLooper())) {
                @Override
                protected void onReceiveResult(final int resultCode, final Bundle resultData) {
                    if (resultCode == 9001) {
                        // Chains two requests: the current-minute request sends delayMillis as
                        // "durationMillis", and when LivetickerCurrentMinuteService answers 9001,
                        // createCallbackReceiver notifies the LIVETICKER_EVENTS observers.
                        requestCurrentMinuteWithCallback(createCallbackReceiver(), queueOptions);
                    }
                }
            };
        } else {
            callback = new ResultReceiver(
                new Handler(context.getMainLooper()));
        }

        new QueueThread(this, callback).start();
    }

    /**
     * The player is saved locally first, and the extras carry only the ticker id, not the player;
     * there is no connectivity check.
     */
    public final void postLivetickerPlayer(
            final DfbnetResultReceiver callback, final String livetickerId,
            final LivetickerPlayerVo playerVo) {
        final PersistenceStore persistenceStore =
            PersistenceFacadeFactory.getInstance(this.context);
        persistenceStore.saveLivetickerPlayer(playerVo);

        final Bundle extras = new Bundle();
        extras.putParcelable("callback", callback);
        extras.putString("livetickerId", livetickerId);

        startService(LivetickerPlayerPostService.class, extras);
    }

    /**
     * When the photo string is null, nothing is started and the callback is never answered.
     */
    public final void uploadRefereePhoto(final ResultReceiver callback, final String refereePhotoVo) {
        if (refereePhotoVo != null) {
            final Bundle extras = new Bundle();
            extras.putParcelable("callback", callback);

            extras.putString("refereePhotoVo", refereePhotoVo);

            startService(RefereeIdCardPhotoService.class, extras);
        }
    }

    /**
     * Offline, 9012 goes to the callback and LivetickerEventsService is not started.
     */
    public final void fetchLivetickerEvents(final ResultReceiver callback,
            final String livetickerId) {
        final Context context = this.context;

        if (!StringUtils.isOnline(context)) {
            callback.send(9012, null);
            return;
        }

        final Bundle extras = new Bundle();
        extras.putParcelable("callback", callback);
        extras.putString("livetickerId",
            livetickerId);
        startService(LivetickerEventsService.class, extras);
    }

    /**
     * Offline, 9012 goes to the callback and LivetickerPlayersService is not started.
     */
    public final void fetchLivetickerPlayers(final ResultReceiver callback,
            final String livetickerId) {
        final Context context = this.context;

        if (!StringUtils.isOnline(context)) {
            callback.send(9012, null);
            return;
        }

        final Bundle extras = new Bundle();
        extras.putParcelable("callback", callback);
        extras.putString("livetickerId",
            livetickerId);
        startService(LivetickerPlayersService.class, extras);
    }

    /**
     * Uses the same service as requestMatchDetails but never sets the "liveticker" flag.
     */
    public final void fetchMatchDetails(final DfbnetResultReceiver callback,
            final String matchId) {
        final Context context = this.context;

        if (!StringUtils.isOnline(context)) {
            callback.send(9012, null);
            return;
        }

        final Bundle extras = new Bundle();
        extras.putParcelable("callback", callback);
        extras.putString("matchId", matchId);
        startService(MatchDetailsService.class, extras);
    }

    /**
     * Offline, 9012 goes to the callback and RefereeDatesService is not started.
     */
    public final void fetchRefereeDates(final DfbnetResultReceiver callback) {
        final Context context = this.context;

        if (!StringUtils.isOnline(context)) {
            callback.send(9012, null);
            return;
        }

        final Bundle extras = new Bundle();
        extras.putParcelable("callback", callback);
        startService(RefereeDatesService.class, extras);
    }

    /**
     * Saves the suspension period (a new one when its id is null); offline, 9012 is sent at once.
     */
    public final void saveSuspensionPeriod(final ResultReceiver callback, final SuspensionPeriodVo period) {
        if (!StringUtils.isOnline(this.context)) {
            callback.send(9012, null);
            return;
        }
        // The period's getters are called without a null check, so a null period fails here once
        // the device is online.
        final Bundle extras = new Bundle();
        extras.putParcelable("callback", callback);
        extras.putString("suspensionPeriodId", period.getId());
        extras.putInt("suspensionReasonId", period.getSuspensionReasonId());
        extras.putString("validFromDate", period.getValidFromDate());
        extras.putString("validFromTime", period.getValidFromTime());
        extras.putString("validUntilDate", period.getValidUntilDate());
        extras.putString("validUntilTime", period.getValidUntilTime());
        extras.putBoolean("allDay", period.isAllDay());
        extras.putString("comment", period.getComment());
        startService(SuspensionPeriodService.class, extras);
    }

    /**
     * Removes the suspension period; offline, 9012 is sent at once.
     */
    public final void deleteSuspensionPeriod(final ResultReceiver callback, final String suspensionPeriodId) {
        if (!StringUtils.isOnline(this.context)) {
            callback.send(9012, null);
            return;
        }
        final Bundle extras = new Bundle();
        extras.putParcelable("callback", callback);
        // This flag is the only extra that separates a delete from a save, since both go to
        // SuspensionPeriodService and the save path never sets the key.
        extras.putBoolean("delete", true);
        extras.putString("suspensionPeriodId", suspensionPeriodId);
        startService(SuspensionPeriodService.class, extras);
    }

    /**
     * Offline, 9012 goes to the callback and RefereeIdCardService is not started.
     */
    public final void fetchRefereeIdCard(final DfbnetResultReceiver callback) {
        final Context context = this.context;

        if (!StringUtils.isOnline(context)) {
            callback.send(9012, null);
            return;
        }

        final Bundle extras = new Bundle();
        extras.putParcelable("callback", callback);
        startService(RefereeIdCardService.class, extras);
    }

    /**
     * Each non-null WamItem adds its id under its own key, and null items are left out entirely;
     * passing only season and tenant, for example, gives extras of just callback, season_id and
     * tenant_id.
     */
    public final void fetchDivisions(final ResultReceiver callback,
                                     final boolean isWam, final WamItem season,
                                     final WamItem tenant,
                                     final WamItem competitionBasicType,
                                     final WamItem teamType,
                                     final WamItem competitionLevel,
                                     final WamItem playingArea) {
        final Context context = this.context;

        if (!StringUtils.isOnline(context)) {
            callback.send(9012, null);
            return;
        }

        final Bundle extras = new Bundle();
        extras.putParcelable("callback", callback);

        if (season != null) {
            extras.putString("season_id", season.getId());
        }

        if (tenant != null) {
            extras.putString("tenant_id", tenant.getId());
        }

        if (competitionBasicType != null) {
            extras.putString("competition_basic_type_id",
                             competitionBasicType.getId());
        }

        if (teamType != null) {
            extras.putString("team_type_id", teamType.getId());
        }

        if (competitionLevel != null) {
            extras.putString("competition_level_id",
                             competitionLevel.getId());
        }

        if (playingArea != null) {
            extras.putString("playing_area_id", playingArea.getId());
        }

        // Both services receive identical extras; isWam alone decides which one handles them.
        if (isWam) {
            startService(WamService.class, extras);
        } else {
            startService(UserDivisionsService.class, extras);
        }
    }

    /**
     * Reports the ticker's current minute (match section and time passed in it); the kick-off
     * times the server answers are stored. Offline, 9012 is sent at once.
     */
    public final void requestCurrentMinuteWithCallback(final ResultReceiver callback,
            final LivetickerMinuteParams minuteParams) {
        if (!StringUtils.isOnline(this.context)) {
            callback.send(9012, null);
            return;
        }

        final Bundle extras = new Bundle();
        extras.putParcelable("callback", callback);
        // minuteParams must be non-null; delayMillis is sent as "durationMillis", and the service
        // returns without calling back when matchSectionId is 0 or the duration is negative.
        extras.putString("livetickerId", minuteParams.livetickerId);
        extras.putInt("matchSectionId", minuteParams.matchSectionId);
        extras.putLong("durationMillis", minuteParams.delayMillis);
        startService(LivetickerCurrentMinuteService.class, extras);
    }

    /**
     * A receiver that tells the ticker's observers about changed events once a request
     * succeeded.
     */
    public final ResultReceiver createCallbackReceiver() {
        final Context context = this.context;
        // The receiver runs on the main looper, and any result code other than 9001 is ignored.
        return new ResultReceiver(new Handler(context.getMainLooper())) {
            @Override
            protected void onReceiveResult(final int resultCode, final Bundle resultData) {
                if (resultCode == 9001) {
                    PersistenceFacadeFactory.getInstance(context)
                        .sendNotification(ObservableType.LIVETICKER_EVENTS);
                }
            }
        };
    }

    /**
     * Reloads a match's details, as fetchMatchDetails does; liveticker marks a reload for the
     * ticker's result report.
     */
    public final void requestMatchDetails(final DfbnetResultReceiver callback,
            final String matchId, final boolean liveticker) {
        if (!StringUtils.isOnline(this.context)) {
            callback.send(9012, null);
            return;
        }

        final Bundle extras = new Bundle();
        extras.putParcelable("callback", callback);
        extras.putString("matchId", matchId);
        extras.putBoolean("liveticker", liveticker);
        startService(MatchDetailsService.class, extras);
    }

    /**
     * Syncs the official's teams again, answering the given receiver.
     */
    public final void serviceUserTeams(final ResultReceiver callback) {
        // Starts the sync with no connectivity check, so an offline device learns the outcome only
        // from the service's own error handling.
        final Bundle extras = new Bundle();
        extras.putParcelable("callback", callback);
        startService(UserTeamsService.class, extras);
    }

    /**
     * Builds an explicit Intent for the given service class, copies the extras in, starts the
     * service and returns that Intent.
     */
    public final Intent startService(final Class service, final Bundle extras) {
        final Context context = this.context;
        final Intent intent = new Intent(context, service);
        intent.putExtras(extras);
        context.startService(intent);
        return intent;
    }
}
