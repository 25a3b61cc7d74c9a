// Stand-in for the ad-quality (malvertising scan) SDK com.lorvemex.android.sdk (not served; ad
// networks are not rebuilt), with the members the app calls under the short names its code uses.
// i.c: decodes a downloaded JSON document with the given decoder (the JSON object and the parse
// position); a parse error is the failure. i.g: the downloaded bytes as UTF-8 text.
package com.lorvemex.android.sdk;

import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ArrayValue;
import unnamed.BooleanValue;
import unnamed.ConfigResolutionError;
import unnamed.FailureCause;
import unnamed.JsonObjectValue;
import unnamed.NumberValue;
import unnamed.ParseContext;
import unnamed.StringHolder;

public final class i {
    private i() {
    }

    public static Result c(byte[] bytes, Function2 decoder) {
        try {
            JsonObjectValue root = (JsonObjectValue) value(new JSONObject(new String(bytes, StandardCharsets.UTF_8)));
            return new Result.Success<Object>(decoder.invoke(root, new ParseContext()));
        } catch (JSONException e) {
            return new Result.Failure<FailureCause>(new ConfigResolutionError("Parser: invalid JSON: " + e.getMessage(), null, null));
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            // The decoder's parse errors (FailureCause) leave it undeclared.
            if (e instanceof FailureCause) {
                return new Result.Failure<FailureCause>((FailureCause) e);
            }
            throw new IllegalStateException(e);
        }
    }

    public static Result g(byte[] bytes) {
        return new Result.Success<String>(new String(bytes, StandardCharsets.UTF_8));
    }

    private static d value(Object json) throws JSONException {
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            Map<String, d> members = new LinkedHashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                d member = value(object.get(key));
                if (member != null) {
                    members.put(key, member);
                }
            }
            return new JsonObjectValue(members);
        }
        if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            d[] items = new d[array.length()];
            for (int k = 0; k < items.length; k++) {
                items[k] = value(array.get(k));
            }
            return new ArrayValue(items);
        }
        if (json instanceof Boolean) {
            return new BooleanValue((Boolean) json);
        }
        if (json instanceof Number) {
            return new NumberValue(((Number) json).doubleValue());
        }
        if (json instanceof String) {
            return new StringHolder((String) json);
        }
        return null;
    }
}
