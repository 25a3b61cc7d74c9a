/*
 * A single Function1 that runs one of five callback bodies, chosen by caseId, on three stored
 * objects whose types depend on the case. Cases 0 to 2 take a Result: case 0 posts a CallbackTask
 * carrying a WebView and the Result's value or a default, while cases 1 and 2 turn a download
 * Result into one Result for a result callback, passing any failure through a ScanEvent step
 * first. Case 3 rebuilds favorite name sets, applies one add or remove and sends an analytics
 * event. Any other caseId edits a capped list of recent ids in MutablePreferences.
 */
package unnamed;

import android.webkit.WebView;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import com.lorvemex.android.sdk.Environment;
import com.lorvemex.android.sdk.Result;

import de.galveno.portal.service.vo.app.AppFavoriteClub;
import de.galveno.portal.service.vo.app.AppFavoriteCompetition;
import de.galveno.portal.service.vo.app.AppFavoritePlayer;
import de.galveno.portal.service.vo.app.AppFavoriteTeam;
import de.galveno.portal.service.vo.app.AppFavorites;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class SdkCallbackLambda implements Function1 {
    /**
     * Selects the branch in invoke: 0 to 3 pick their own case, and every other value, including
     * the 4 set by the TimeFormats constructor, runs the preferences branch.
     */
    public final int caseId;
    /**
     * First stored object, typed by case: a b instance in case 0, a z instance in cases 1 and 2,
     * the TeamButtonEvent in case 3 and the id string in the default case.
     */
    public final Object context;
    /**
     * Second stored object, typed by case: the WebView, the result Function1, the TrackingTarget
     * or the content id string.
     */
    public final Object callback;
    /**
     * Third stored object, typed by case: the ScanResultCallback, the download URL, the favorite's
     * name string or the Preferences.Key of the target id set.
     */
    public final Object payload;

    /**
     * General constructor; the caller must pair caseId with objects of the types its branch casts
     * to, or invoke throws ClassCastException.
     */
    public SdkCallbackLambda(Object context, Object callback, Object payload, int caseId) {
        this.caseId = caseId;
        this.context = context;
        this.callback = callback;
        this.payload = payload;
    }

    /**
     * Builds the case-3 callback from the button event, the target kind and the favorite's name.
     */
    public SdkCallbackLambda(TeamButtonEvent event, TrackingTarget target, String navPath, TrackingProvider provider) {
        this.caseId = 3;
        this.context = event;
        this.callback = target;
        this.payload = navPath;
    }

    /**
     * Builds the preferences callback; trackingKey becomes the id to record, and contentId is
     * later compared with the name of the key that already holds that id.
     */
    public SdkCallbackLambda(TimeFormats instance, String trackingKey, String contentId, Preferences.Key property) {
        this.caseId = 4;
        this.context = trackingKey;
        this.callback = contentId;
        this.payload = property;
    }

    /**
     * Runs the branch for caseId on eventArg; cases 0 to 3 return Unit while the preferences
     * branch returns null.
     */
    @Override
    public final Object invoke(Object eventArg) {
        String providerName = "";
        final Object context = this.context;
        final Object callbackEvent = this.callback;
        final Object payload = this.payload;
        Unit unit = Unit.INSTANCE;

        switch (this.caseId) {
            case 0: {
                // Case 0: eventArg must be a Result; a Failure first goes through the ScanEvent
                // step, then the callback task is posted in either case.
                com.lorvemex.android.sdk.b mgr = (com.lorvemex.android.sdk.b) context;
                WebView webView = (WebView) callbackEvent;
                ScanResultCallback detectionCallback = (ScanResultCallback) payload;
                final Result detectionEventResult = (Result) eventArg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(detectionEventResult, "detectionEventResult");

                // Errors from the failure handling are swallowed so the task below is still
                // posted.
                try {
                    if (!(detectionEventResult instanceof Result.Success)) {
                        if (!(detectionEventResult instanceof Result.Failure)) {
                            throw new IllegalCardTypeException();
                        }

                        FailureCause cause__ = (FailureCause) ((Result.Failure) detectionEventResult).a;
                        // The z value is read while holding this lock, and the lock is released in
                        // finally, so an exception during the read cannot leave it held.
                        ReentrantLock rl = mgr.a_2;

                        com.lorvemex.android.sdk.z config_ = null;
                        rl.lock();
                        try {
                            config_ = mgr.c.a;
                        } finally {
                            rl.unlock();
                        }

                        cause__.getLocalizedMessage();
                        // When this returns null, nothing more is done with the failure.
                        ScanEvent se_ = com.lorvemex.android.sdk.k.a(cause__, config_, com.lorvemex.android.sdk.b.m);
                        if (se_ != null) {
                            com.lorvemex.android.sdk.a.d(se_, config_);
                        }
                    }
                } catch (Throwable unused) {
                }

                // A failed detection falls back to the default value
                Object resultValue;
                // A Result that is neither Success nor Failure throws here, outside the try, so
                // the exception leaves invoke and nothing is posted.
                if (detectionEventResult instanceof Result.Success) {
                    resultValue = ((Result.Success) detectionEventResult).a;
                } else if (detectionEventResult instanceof Result.Failure) {
                    resultValue = NamedValue.EMPTY;
                } else {
                    throw new IllegalCardTypeException();
                }

                // A Success payload that is not a NamedValue fails this cast.
                NamedValue bitmapValue = (NamedValue) resultValue;
                // The callback receives the WebView and the chosen value paired in one
                // ConsentEntry.
                CallbackTask task = new CallbackTask(
                        detectionCallback,
                        new ConsentEntry(webView, bitmapValue),
                        0
                );
                com.lorvemex.android.sdk.t.b.post(task);
                return unit;
            }
            case 1: {
                // Case 1: turns a download Result into one Result for resultCallback; the URL
                // serves only to label failures.
                com.lorvemex.android.sdk.z scanConfig = (com.lorvemex.android.sdk.z) context;
                Function1 resultCallback = (Function1) callbackEvent;
                URL url = (URL) payload;
                final Result downloadResult = (Result) eventArg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(downloadResult, "downloadResult");

                String randomId = com.lorvemex.android.sdk.b.m;

                Result result;
                // Every path below yields exactly one Result. Download, decode and resolve
                // failures wrap their FailureCause together with the URL, and anything thrown becomes
                // an SdkError.
                try {
                    // Success bytes pass through two stages, decoding and then a call on the
                    // decoded object, and a Failure at either stage ends the chain there.
                    if (downloadResult instanceof Result.Success) {
                        final byte[] bytes = (byte[]) ((Result.Success) downloadResult).a;

                        // The ConfigDecoder is built from fixed arguments and given to i.c with
                        // the bytes; on Success the Result holds the decoded a0 object.
                        Result result2 = com.lorvemex.android.sdk.i.c(bytes, new ConfigDecoder(2, com.lorvemex.android.sdk.a0.d, com.lorvemex.android.sdk.x.class, "decode_Throws", "decode_Throws(Lcom/lorvemex/android/sdk/ConfigCDN\u0024Companion;Lcom/lorvemex/android/sdk/JSON\u0024Record;Lcom/lorvemex/android/sdk/Parser\u0024Backtrace;)Lcom/lorvemex/android/sdk/ConfigCDN;", 1, 9));
                        if (result2 instanceof Result.Success) {
                            final com.lorvemex.android.sdk.a0 resolvedConfig = (com.lorvemex.android.sdk.a0) ((Result.Success) result2).a;

                            double d = com.lorvemex.android.sdk.b.r;
                            Environment.Companion.getClass();
                            Result map = resolvedConfig.a(d, Environment.b);
                            if (map instanceof Result.Success) {
                                // Only the Success payload is carried over, in a fresh
                                // Result.Success.
                                Object value = ((Result.Success) map).a;
                                result = new Result.Success(value);
                            } else {
                                if (!(map instanceof Result.Failure)) {
                                    // An IllegalCardTypeException thrown inside this try is caught
                                    // below and ends as an SdkError failure.
                                    throw new IllegalCardTypeException();
                                }

                                int i = ConfigResolutionError.FLAG;
                                String uRL = url.toString();
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(uRL, "toString(...)");
                                // Each failure branch builds the error from url.toString() and
                                // that stage's FailureCause, so the callback sees which URL
                                // failed.
                                ConfigResolutionError error = ToastHelper.resolutionError(uRL, (FailureCause) ((Result.Failure) map).a);
                                result = new Result.Failure(error);
                            }
                        } else {
                            if (!(result2 instanceof Result.Failure)) {
                                throw new IllegalCardTypeException();
                            }
                            int i = ConfigResolutionError.FLAG;

                            String uRL = url.toString();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(uRL, "toString(...)");
                            ConfigResolutionError error = ToastHelper.resolutionError(uRL, (FailureCause) ((Result.Failure) result2).a);
                            result = new Result.Failure(error);
                        }
                    } else {
                        if (!(downloadResult instanceof Result.Failure)) {
                            throw new IllegalCardTypeException();
                        }
                        int i = ConfigResolutionError.FLAG;

                        String uRL = url.toString();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(uRL, "toString(...)");
                        ConfigResolutionError error = ToastHelper.resolutionError(uRL, (FailureCause) ((Result.Failure) downloadResult).a);
                        result = new Result.Failure(error);
                    }
                } catch (Throwable th) {
                    // Unexpected throwables become an SdkError rather than a
                    // ConfigResolutionError, so the callback can receive either kind of failure.
                    int i = SdkError.CODE;
                    // Any Throwable from the steps above, including an IllegalCardTypeException
                    // for an unknown Result subtype, lands here.
                    final SdkError CdmError = ErrorFactory.fromThrowable(th);
                    try {
                        CdmError.toString();
                    } catch (Throwable unused) {}

                    result = new Result.Failure(CdmError);
                }

                // This runs before the callback, and any error in it is swallowed, so
                // resultCallback is still called once.
                try {
                    if (!(result instanceof Result.Success)) {
                        if (!(result instanceof Result.Failure)) {
                            throw new IllegalCardTypeException();
                        }

                        FailureCause cause = (FailureCause) ((Result.Failure) result).a;

                        cause.getLocalizedMessage();
                        // Only a non-null ScanEvent is passed on with the z instance; a Success
                        // skips this block.
                        ScanEvent scanEvent = com.lorvemex.android.sdk.k.a(cause, scanConfig, com.lorvemex.android.sdk.b.m);
                        if (scanEvent != null) {
                            com.lorvemex.android.sdk.a.d(scanEvent, scanConfig);
                        }
                    }
                } catch (Throwable unused2) {
                }

                // resultCallback runs outside every try, so an exception it throws leaves invoke.
                resultCallback.invoke(result);
                return unit;
            }
            case 2: {
                // Case 2: context, callback and payload have the same types as in case 1.
                com.lorvemex.android.sdk.z scanConfig = (com.lorvemex.android.sdk.z) context;
                Function1 resultCallback = (Function1) callbackEvent;
                URL url = (URL) payload;
                final Result downloadResult = (Result) eventArg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(downloadResult, "downloadResult");

                String randomId = com.lorvemex.android.sdk.b.m;

                Result result;
                // Same shape as case 1, except the bytes only need decoding to a String, which is
                // wrapped in o. Every failure here, including thrown ones, is an SdkError.
                try {
                    if (downloadResult instanceof Result.Success) {
                        final byte[] bytes = (byte[]) ((Result.Success) downloadResult).a;

                        // i.g turns the bytes into a Result that holds a String on Success.
                        Result result2 = com.lorvemex.android.sdk.i.g(bytes);
                        if (result2 instanceof Result.Success) {
                            final String str = (String) ((Result.Success) result2).a;
                            result = new Result.Success(new com.lorvemex.android.sdk.o(str));
                        } else {
                            if (!(result2 instanceof Result.Failure)) {
                                throw new IllegalCardTypeException();
                            }

                            int i = SdkError.CODE;

                            String uRL = url.toString();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(uRL, "toString(...)");
                            // Decode and download failure causes both become SdkError values
                            // labelled with the URL text through CoroutineUtils.downloadError.
                            SdkError CdmError = CoroutineUtils.downloadError(uRL, (FailureCause) ((Result.Failure) result2).a);

                            result = new Result.Failure(CdmError);
                        }
                    } else {
                        if (!(downloadResult instanceof Result.Failure)) {
                            throw new IllegalCardTypeException();
                        }
                        int i = SdkError.CODE;

                        String uRL = url.toString();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(uRL, "toString(...)");
                        SdkError CdmError = CoroutineUtils.downloadError(uRL, (FailureCause) ((Result.Failure) downloadResult).a);

                        result = new Result.Failure(CdmError);
                    }
                } catch (Throwable th) {
                    int i = SdkError.CODE;
                    // Thrown errors, including an unknown Result subtype, are converted the same
                    // way as in case 1.
                    final SdkError CdmError = ErrorFactory.fromThrowable(th);
                    try {
                        CdmError.toString();
                    } catch (Throwable unused) {}

                    result = new Result.Failure(CdmError);
                }

                // The same swallowed failure step as case 1, run before the callback.
                try {
                    if (!(result instanceof Result.Success)) {
                        if (!(result instanceof Result.Failure)) {
                            throw new IllegalCardTypeException();
                        }

                        FailureCause cause = (FailureCause) ((Result.Failure) result).a;

                        cause.getLocalizedMessage();
                        ScanEvent scanEvent = com.lorvemex.android.sdk.k.a(cause, scanConfig, com.lorvemex.android.sdk.b.m);
                        if (scanEvent != null) {
                            com.lorvemex.android.sdk.a.d(scanEvent, scanConfig);
                        }
                    }
                } catch (Throwable unused2) {
                }

                // Called once with the Result; an exception it throws propagates out of invoke.
                resultCallback.invoke(result);
                return unit;
            }
            case 3: {
                // Case 3: eventArg is the current AppFavorites, possibly null; each favorite kind
                // becomes a name set, the set matching trackingTarget gets the change, and all
                // four go into the tracked event.
                TeamButtonEvent requestType = (TeamButtonEvent) context;
                TrackingTarget trackingTarget = (TrackingTarget) callbackEvent;
                String localNavPath = (String) payload;
                AppFavorites teamMgrResult = (AppFavorites) eventArg;

                Iterable clubNames = null;
                AppFavoriteClub[] vereine_ = null;
                // A null AppFavorites or a null array leaves the names null, which falls back to
                // the empty collection below.
                if (teamMgrResult != null) {
                    vereine_ = teamMgrResult.getClubs();
                }
if (vereine_ != null) {
                    ArrayList arrayList = new ArrayList();

                    clubNames = arrayList;
                    // Clubs with a null name are skipped, while a null element throws
                    // NullPointerException.
                    for (AppFavoriteClub club: vereine_) {
                        String name = club.getClubName();
                        if (name != null) {
                            arrayList.add(name);
                        }
                    }
                }

                Iterable emptyList = EmptyCollections.INSTANCE;
                // The set is changed by add or remove below; duplicate names collapse into one
                // entry.
                Set clubSet = ListUtils2.toMutableSet(clubNames != null ? clubNames : emptyList);
                Set playerSet = null;
                AppFavoritePlayer[] spieler_ = null;

                if (teamMgrResult != null) {
                    spieler_ = teamMgrResult.getPlayers();
                }

                Iterable playerNames = null;
                if (spieler_ != null) {
                    ArrayList arrayList = new ArrayList();

                    playerNames = arrayList;
                    for (AppFavoritePlayer spieler: spieler_) {
                        // A null player element fails this check instead of being skipped.
                        Intrinsics.checkNotNull(spieler);
                        String vn = spieler.getFirstName();
                        if (vn == null) {
                            vn = "";
                        }

                        String nn = spieler.getLastName();
                        if (nn == null) {
                            nn = "";
                        }

                        // Missing name parts count as empty and the joined name is trimmed, e.g.
                        // first name "A" with no last name gives "A " and then "A".
                        String fullPlayerName = StringsKt.trim((CharSequence) (vn + " " + nn)).toString();
                        if (fullPlayerName != null) {
                            arrayList.add(fullPlayerName);
                        }
                    }
                }
                playerSet = ListUtils2.toMutableSet(playerNames != null ? playerNames : emptyList);

                Set teamSet = null;
                AppFavoriteTeam[] mannschaften_ = null;

                if (teamMgrResult != null) {
                    mannschaften_ = teamMgrResult.getTeams();
                }

                Iterable teamNames = null;
                if (mannschaften_ != null) {
                    ArrayList arrayList = new ArrayList();

                    teamNames = arrayList;
                    // Teams and competitions follow the club pattern, skipping entries whose name
                    // is null.
                    for (AppFavoriteTeam mannschaft: mannschaften_) {
                        String name = mannschaft.getTeamName();
                        if (name != null) {
                            arrayList.add(name);
                        }
                    }
                }
                teamSet = ListUtils2.toMutableSet(teamNames != null ? teamNames : emptyList);

                Set competitionSet = null;
                AppFavoriteCompetition[] wettbewerbe_ = null;
if (teamMgrResult != null) {
                    wettbewerbe_ = teamMgrResult.getCompetitions();
                }

                Iterable competitionNames = null;
                if (wettbewerbe_ != null) {
                    ArrayList arrayList = new ArrayList();

                    competitionNames = arrayList;
                    for (AppFavoriteCompetition wettbewerb: wettbewerbe_) {
                        String name = wettbewerb.getCompetitionName();
                        if (name != null) {
                            arrayList.add(name);
                        }
                    }
                }
                competitionSet = ListUtils2.toMutableSet(competitionNames != null ? competitionNames : emptyList);

                AnalyticsEvent _action;
                // Even ordinals 0 to 34 plus 40 and 42 count as adds; odd ordinals 1 to 35 plus 36
                // to 39, 41 and 43 count as removes; e.g. ordinal 36 is even yet removes, and
                // ordinals past 43 throw before anything is tracked.
                switch (requestType.ordinal()) {
                    case 0:
                    case 2:
                    case 4:
                    case 6:
                    case 8:
                    case 10:
                    case 12:
                    case 14:
                    case 16:
                    case 18:
                    case 20:
                    case 22:
                    case 24:
                    case 26:
                    case 28:
                    case 30:
                    case 32:
                    case 34:
                    case 40:
                    case 42:
                        _action = AnalyticsEvent.FAVORITE_ADD;
                        // Target ordinals 0 to 3 map to players, teams, competitions and clubs,
                        // and the type switch below must keep the same mapping; a null name is
                        // replaced by the empty string.
                        switch (trackingTarget.ordinal()) {
                            case 0:
                                playerSet.add(localNavPath != null ? localNavPath : "");
                                break;
                            case 1:
                                teamSet.add(localNavPath != null ? localNavPath : "");
                                break;
                            case 2:
                                competitionSet.add(localNavPath != null ? localNavPath : "");
                                break;
                            case 3:
                                clubSet.add(localNavPath != null ? localNavPath : "");
                                break;
                            default:
                                throw new IllegalCardTypeException();
                        }
                        break;
                    case 1:
                    case 3:
                    case 5:
                    case 7:
                    case 9:
                    case 11:
                    case 13:
                    case 15:
                    case 17:
                    case 19:
                    case 21:
                    case 23:
                    case 25:
                    case 27:
                    case 29:
                    case 31:
                    case 33:
                    case 35:
                    case 36:
                    case 37:
                    case 38:
                    case 39:
                    case 41:
                    case 43:
                        _action = AnalyticsEvent.FAVORITE_REMOVE;
                        switch (trackingTarget.ordinal()) {
                            case 0:
                                // Removing a name that is absent, or adding one already present,
                                // leaves the set unchanged, yet the event is still sent.
                                playerSet.remove(localNavPath != null ? localNavPath : "");
                                break;
                            case 1:
                                teamSet.remove(localNavPath != null ? localNavPath : "");
                                break;
                            case 2:
                                competitionSet.remove(localNavPath != null ? localNavPath : "");
                                break;
                            case 3:
                                clubSet.remove(localNavPath != null ? localNavPath : "");
                                break;
                            default:
                                throw new IllegalCardTypeException();
                        }
                        break;
                    default:
                        throw new IllegalCardTypeException();
                }

                // The sets are read after the change, so the map reflects the favorites including
                // this add or remove.
                Map map = MapUtils.mapOfPairs(
                        new ConsentEntry("favorit_verein", clubSet),
                        new ConsentEntry("favorit_spieler", playerSet),
                        new ConsentEntry("favorit_mannschaft", teamSet),
                        new ConsentEntry("favorit_ligen", competitionSet)
                );

                String favoriteName = localNavPath != null ? localNavPath : "";

                String favoriteType;
                // Picks the type label for the same target ordinal used above; an unknown ordinal
                // would already have thrown there.
                switch (trackingTarget.ordinal()) {
                    case 0:
                        favoriteType = "spieler";
                        break;
                    case 1:
                        favoriteType = "mannschaft";
                        break;
                    case 2:
                        favoriteType = "ligen";
                        break;
                    case 3:
                        favoriteType = "verein";
                        break;
                    default:
                        throw new IllegalCardTypeException();
                }

                Map map2 = MapUtils.mapOfPairs(
                        new ConsentEntry("favorit_name", favoriteName),
                        new ConsentEntry("favorit_typ", favoriteType)
                );

                // The event carries the action and the name-and-type map, and the full favorites
                // map is set on its third field afterwards.
                EventSink ActionTrackingPayload = new EventSink(_action, map2);
                {
                    ActionTrackingPayload.third = map;
                };

                // Sent through the shared default ApiClient; the branch then returns Unit.
                ApiClient.DEFAULT.trackEvent(ActionTrackingPayload);
                return unit;
            }
            default: {
                // Preferences branch: eventArg is the MutablePreferences being edited, key is the
                // id to record, configKey is the string-set key it goes under, and countKey tracks
                // how many ids have been added.
                String key = (String) context;
                String contentId = (String) callbackEvent;
                Preferences.Key configKey = (Preferences.Key) payload;
                MutablePreferences data = (MutablePreferences) eventArg;
                Long i = 0l;

                // If key is already the last recorded id, it is only moved: when findKey returns a
                // key whose name differs from contentId, TimeFormats.removeId is applied and key
                // is added to configKey's set; a null from findKey changes nothing, and the count
                // is untouched.
                if (((String) PreferenceUtils.getOrDefault(data, TimeFormats.lastIdKey, "")).equals(key)) {
                    Preferences.Key savedType = TimeFormats.findKey(data, key);

                    if (savedType != null && !savedType.getName().equals(contentId)) {
                        TimeFormats.removeId(data, key);

                        // The stored set is copied into a new HashSet before adding, and the copy
                        // is written back, so the set read from the preferences is not changed in
                        // place.
                        HashSet contentIds1 = new HashSet((Collection) PreferenceUtils.getOrDefault(data, configKey, new HashSet()));
                        contentIds1.add(key);
                        data.set(configKey, contentIds1);
                    }
                } else {
                    // A missing count reads as 0; a stored value that is not a Long fails the
                    // cast.
                    long count = (long) (Long) PreferenceUtils.getOrDefault(data, TimeFormats.countKey, i);

                    // Once the limit is reached, drop the smallest stored id before adding the new one
                    if (30 == count + 1) {
                        long count2 = (long) (Long) PreferenceUtils.getOrDefault(data, TimeFormats.countKey, i);

                        Set oldestRecentItemsKey = new HashSet();
                        String oldestRecentItemsId = null;

                        // The scan covers every string-set preference, not only configKey's, and
                        // picks the smallest id by String.compareTo, keeping the first seen on
                        // ties; e.g. "b10" sorts before "b9".
                        for (Map.Entry item: data.asMap().entrySet()) {
                            Object item_value = item.getValue();

                            if (item_value instanceof Set) {
                                Set itemContentIds1 = (Set) item_value;

                                for (Object contentId_: itemContentIds1) {
                                    String contentId_str = (String) contentId_;
                                    if (oldestRecentItemsId == null || oldestRecentItemsId.compareTo(contentId_str) > 0) {
                                        providerName = ((Preferences.Key) item.getKey()).getName();
                                        oldestRecentItemsKey = itemContentIds1;
                                        oldestRecentItemsId = contentId_str;
                                    }
                                }
                            }
                        }

                        // The removal works on a copy of the owning set.
                        HashSet oldestRecentItems = new HashSet(oldestRecentItemsKey);
                        oldestRecentItems.remove(oldestRecentItemsId);
                        // The reduced set is written back under a key rebuilt from its owner's
                        // key name.
                        data.set(PreferencesKeys.stringSetKey(providerName), oldestRecentItems);
                        // count2 is a second read of the same count, so the stored count becomes
                        // its value minus one.
                        count = count2 - 1;
                        data.set(TimeFormats.countKey, count);
                    }

                    HashSet contentIds = new HashSet((Collection) PreferenceUtils.getOrDefault(data, configKey, new HashSet()));
                    // The count grows only when key was not already in the set, so re-adding an
                    // existing id leaves the count as it was.
                    boolean added = contentIds.add(key);
                    data.set(configKey, contentIds);

                    if (added) {
                        data.set(TimeFormats.countKey, count + 1);
                    }
                    // Every call on this path records key as the last id, even when nothing was
                    // added.
                    data.set(TimeFormats.lastIdKey, key);
                }
                // Returns null rather than Unit.
                return null;
            }
        }
    }
}
