/*
 * Dispatches a three-argument Kotlin callback on kind. Kind 0 sets an AppPushSetting's selection
 * and posts the ids of every selected setting, with the device token, to the server's
 * updatePushSettings action; any other kind subscribes to or unsubscribes from the top news
 * messaging topic. Both branches act on the PushSettingsAdapter held as receiver, skip their work
 * when the third argument is null, and return Unit.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;

import de.galveno.FussballDE.ui.pushsettings.FirebaseSettingChangeHandler;
import de.galveno.FussballDE.ui.pushsettings.PushSettingChangeHandler;
import de.galveno.portal.service.vo.app.AppPushSetting;
import de.galveno.portal.service.vo.app.AppPushSettingCategory;
import de.galveno.portal.service.vo.app.AppPushSettings1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

public final class PushSettingHandler extends FunctionReference implements Function3 {
    /** The Firebase topic of the top news pushes. */
    public static final String TOP_NEWS_TOPIC = "topnews";

    /**
     * Chooses the branch in invoke: 0 for the server update, any other value for the topic toggle.
     */
    public final int kind;

    public PushSettingHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                // Arguments arrive untyped in the order new checked state, Context, setting; a
                // null Boolean would throw on unboxing.
                boolean booleanValue = (Boolean) obj;
                Context p1 = (Context) obj2;
                AppPushSetting appPushSetting = (AppPushSetting) obj3;
                Intrinsics.checkNotNullParameter(p1, "p1");
                PushSettingsAdapter pushSettingsAdapter = (PushSettingsAdapter) this.receiver;
                pushSettingsAdapter.getClass();
                // A null setting makes the call a no-op that still returns Unit.
                if (appPushSetting != null) {
                    // Selection is set before the ids are gathered, so if this object is among
                    // selectedSetting's categories its new state is part of the request.
                    appPushSetting.setSelected(booleanValue);
                    MiscUtils altInstance = MiscUtils.getSharedInstance();
                    PushSettingChangeHandler pushSettingsAdapter$pushSettingChangeToServer$1 = new PushSettingChangeHandler(appPushSetting, pushSettingsAdapter);
                    AppPushSettings1 appPushSettings1 = pushSettingsAdapter.selectedSetting;
                    List allSettings = null;
                    String token = appPushSettings1 != null ? appPushSettings1.getToken() : null;
                    AppPushSettings1 appPushSettings12 = pushSettingsAdapter.selectedSetting;
                    // With no selectedSetting this yields the four-letter text null, while token
                    // stays a null reference.
                    String valueOf = String.valueOf(appPushSettings12 != null ? appPushSettings12.getTokenTypeId() : null);
                    AppPushSettings1 appPushSettings13 = pushSettingsAdapter.selectedSetting;
                    List emptyList = Collections.emptyList();
                    // Flattens every category's settings into one list; a category without
                    // settings adds nothing, and a missing selectedSetting or categories array
                    // leaves allSettings null, which both passes below treat as empty.
                    if (appPushSettings13 != null) {
                        AppPushSettingCategory[] categories = appPushSettings13.getCategories();
                        if (categories != null) {
                            allSettings = new ArrayList<>();
                            for (AppPushSettingCategory category : categories) {
                                AppPushSetting[] settings = category.getSettings();
                                CollectionUtils.addAll(allSettings, settings != null ? Arrays.asList(settings) : emptyList);
                            }
                        }
                    }
                    // The first pass only counts selected settings so the id array can be sized
                    // exactly; the second pass fills it in the same order.
                    Iterator it = (allSettings == null ? emptyList : allSettings).iterator();
                    int count = 0;
                    while (it.hasNext()) {
                        if (((AppPushSetting) it.next()).isSelected()) {
                            count++;
                        }
                    }
                    int[] intArray = new int[count];
                    Iterator it2 = (allSettings != null ? allSettings : emptyList).iterator();
                    int index = 0;
                    while (it2.hasNext()) {
                        AppPushSetting appPushSetting2 = (AppPushSetting) it2.next();
                        if (appPushSetting2.isSelected()) {
                            Integer id = appPushSetting2.getId();
                            // A selected setting without an id throws here, so no request is sent.
                            Intrinsics.checkNotNull(id);
                            intArray[index] = id;
                            index++;
                        }
                    }
                    altInstance.getClass();
                    // comma-separated ids of all selected settings
                    StringBuilder idBuilder = new StringBuilder();
                    // Joins without a trailing comma: ids 3, 7 and 9 give "3,7,9", a single id
                    // gives "3", and none gives an empty string.
                    for (int i = 0; i < count; i++) {
                        idBuilder.append(intArray[i]);
                        if (i < count - 1) {
                            idBuilder.append(",");
                        }
                    }
                    String selectedIds = idBuilder.toString();
                    StringBuilder urlBuilder = new StringBuilder();
                    NetworkRequester.getInstance(p1).getClass();
                    // The request URL is the environment's action URL followed by
                    // /updatePushSettings.
                    String parseRequestUrl = CodeTable.appendAndBuild(NetworkRequester.environment.actionUrl(), "/updatePushSettings", urlBuilder);
                    // Form parameters are the token, the token-type-id and the joined ids under
                    // settings.
                    HashMap hashMap = MapUtils.hashMapOf("token", token, "token-type-id", valueOf);
                    hashMap.put("settings", selectedIds);
                    // The PushSettingChangeHandler built above, tied to this setting and adapter,
                    // receives the server's response.
                    NetworkRequester.getInstance(p1).sendRequest(p1, parseRequestUrl, pushSettingsAdapter$pushSettingChangeToServer$1, false, false, 1, hashMap, 1, 1, false);
                }
                return Unit.INSTANCE;
            default:
                // Same argument order as kind 0, but the third argument is a TextSetting and only
                // the Boolean decides whether to subscribe or unsubscribe.
                boolean booleanValue2 = (Boolean) obj;
                Context p12 = (Context) obj2;
                PushSettingsAdapter.TextSetting topicSetting = (PushSettingsAdapter.TextSetting) obj3;
                Intrinsics.checkNotNullParameter(p12, "p1");
                PushSettingsAdapter pushSettingsAdapter2 = (PushSettingsAdapter) this.receiver;
                pushSettingsAdapter2.getClass();
                if (topicSetting != null) {
                    FirebaseSettingChangeHandler pushSettingsAdapter$saveFireBaseChange$responsehandler$1 = new FirebaseSettingChangeHandler(pushSettingsAdapter2, topicSetting);
                    // Success, cancellation and failure of the messaging task all report through
                    // this one handler, success with a null result.
                    FirebaseSettingChangeHandler handler = pushSettingsAdapter$saveFireBaseChange$responsehandler$1;
                    (booleanValue2 ? FirebaseMessaging.getInstance().subscribeToTopic(TOP_NEWS_TOPIC) : FirebaseMessaging.getInstance().unsubscribeFromTopic(TOP_NEWS_TOPIC))
                            .addOnSuccessListener(result -> handler.success(null))
                            .addOnCanceledListener(handler::error)
                            .addOnFailureListener(e -> handler.error());
                }
                return Unit.INSTANCE;
        }
    }
}
