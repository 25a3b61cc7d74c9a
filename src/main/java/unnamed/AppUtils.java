/*
 * Static helpers that send the fan's profile requests and build request or tracking parameter
 * maps. Each network helper appends an endpoint name to NetworkRequester's current environment
 * action URL and hands the result to the same singleton. The remaining helpers build a
 * page-tracking map for a club and filter a callable's parameters by kind.
 */
package unnamed;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.os.Binder;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;

import de.galveno.FussballDE.service.util.ResponseHandler;

import java.lang.reflect.GenericDeclaration;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;

import kotlin.sequences.Sequence;

import kotlinx.serialization.KSerializer;

public abstract class AppUtils implements TemporalAccessorLike {
    public static final NamedSymbol REMOVED_TASK = new NamedSymbol("REMOVED_TASK", 7);
    public static final NamedSymbol CLOSED_EMPTY = new NamedSymbol("CLOSED_EMPTY", 7);
    public static final IntTag TAG_ONE = new IntTag(1);
    public static final DefaultToken DEFAULT_TOKEN = new DefaultToken();

    public AppUtils() {}

    public AppUtils(int i) {}

    /**
     * The URL is read from the environment when called, so a change of environment affects only
     * later requests. No parameter map is passed.
     */
    public static void requestPersonalData(Context context, ResponseHandler responseHandler) {
        String str = (NetworkRequester.getInstance(context).environment.actionUrl() + "/getPersonalData1");
        NetworkRequester.getInstance(context).sendRequestOnce(context, str, responseHandler, true, false, 2, 1);
    }
    /**
     * The nickname travels as the only parameter; HashMap accepts a null value, so a null nickname
     * is still put under "nickname".
     */
    public static void changeNickname(Context context, ResponseHandler responseHandler, String str) {
        String str2 = (NetworkRequester.getInstance(context).environment.actionUrl() + "/changeNickname");
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("nickname", str);
        NetworkRequester.getInstance(context).sendRequest(context, str2, responseHandler, true, false, 2, hashMap, 1, 1, false);
    }
    /**
     * This matches requestPersonalData except that the second boolean is true, and it needs an
     * Activity instead of a plain Context.
     */
    public static void getFanProfileForEdit(Activity activity, ResponseHandler responseHandler) {
        String str = (NetworkRequester.getInstance(activity).environment.actionUrl() + "/getFanProfileForEdit");
        NetworkRequester.getInstance(activity).sendRequestOnce(activity, str, responseHandler, true, true, 2, 1);
    }
    /**
     * The four strings map by position to career-start, city, fav-club and fav-player. The first
     * two go through MapUtils.hashMapOf and the other two are added afterwards.
     */
    public static void updateFanProfile(Activity activity, ResponseHandler responseHandler, String str, String str2, String str3, String str4) {
        String str5 = (NetworkRequester.getInstance(activity).environment.actionUrl() + "/updateFanProfile");
        HashMap params = MapUtils.hashMapOf("career-start", str, "city", str2);
        params.put("fav-club", str3);
        params.put("fav-player", str4);
        NetworkRequester.getInstance(activity).sendRequest(activity, str5, responseHandler, true, false, 2, params, 1, 1, false);
    }
    /**
     * The properties of a tracked club page.
     */
    public static HashMap<String, Object> clubPageParams(ClubTrackingData club, String page) {
        // The short and long page names both get the same page string, so a page "Spielplan" sets
        // both keys to "Spielplan".
        HashMap<String, Object> params = ParamMaps.pageParams("seitenname_kurz", page, "seitenname_lang", page);
        params.put("verein", club.club);
        params.put("verein_id", club.clubId);
        params.put("verband", club.association);
        params.put("saison", club.season);
        return params;
    }

    /**
     * Keeps only parameters of kind VALUE, in the order getParameters returns them, so a callable
     * with no parameters yields an empty list. Each element is cast to ParameterLike, so any other
     * element type throws ClassCastException.
     */
    public static final ArrayList valueParameters(CallableLike callable) {
        Checks.checkParameterNotNull(callable, "<this>");
        Iterable parameters = callable.getParameters();
        ArrayList list = new ArrayList<>();
        for (Object parameter : parameters) {
            if (((ParameterLike) parameter).getKind() == ParameterKind.VALUE) {
                list.add(parameter);
            }
        }
        return list;
    }
    public static tg1Placeholder unexpectedTypeErrorPlaceholder() {
        return null;
    }
}
