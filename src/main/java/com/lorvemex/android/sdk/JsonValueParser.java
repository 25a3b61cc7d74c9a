/*
 * Converts an org.json value tree into JsonElement values, recursively. Objects become
 * JsonObjectValue maps in key-iteration order, arrays become ArrayValue, and String, Boolean,
 * Integer, Long and Double become their matching wrappers. Any other value, including
 * JSONObject.NULL and null, becomes JsonNull. A JSONException while reading a member or element is
 * swallowed and that slot becomes JsonNull, while any other throwable propagates.
 */
package com.lorvemex.android.sdk;

import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ArrayValue;
import unnamed.BooleanValue;
import unnamed.IllegalCardTypeException;
import unnamed.Intrinsics;
import unnamed.JsonNull;
import unnamed.JsonNumber;
import unnamed.JsonObjectValue;
import unnamed.StringHolder;
import unnamed.Unit;

public abstract class JsonValueParser {

    /**
     * Each nested object or array adds one recursive call, so stack depth follows the nesting
     * depth of the input.
     */
    public static JsonElement fromJson(Object any) throws JSONException {
        Unit unit = Unit.INSTANCE;
        JsonElement element;
        if (any instanceof JSONObject) {
            JSONObject jsonObject = (JSONObject) any;
            // A LinkedHashMap keeps the keys in the order keys() returned them.
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            Iterator<String> it = jsonObject.keys();
            Intrinsics.checkNotNullExpressionValue(it, "keys(...)");
            while (it.hasNext()) {
                String next = it.next();
                Character[] keyCharacters = KeyCharacters.CHARACTERS;
                Object item = null;
                try {
                    item = new Result.Success<>(jsonObject.get(next));
                } catch (Throwable th) {
                    Character[] keyCharacters2 = KeyCharacters.CHARACTERS;
                    // A JSONException yields a null value; anything else is rethrown
                    JSONException jsonException = (JSONException) (!(th instanceof JSONException) ? null : th);
                    Result caught;
                    if (jsonException == null) {
                        // A throwable that is not a JSONException is wrapped as a Failure only so
                        // that the branch below rethrows the original throwable unchanged.
                        caught = new Result.Failure<>(unit);
                    } else {
                        caught = new Result.Success<>(jsonException);
                    }
                    if (!(caught instanceof Result.Success)) {
                        if (caught instanceof Result.Failure) {
                            throw th;
                        }
                        throw new IllegalCardTypeException();
                    }
                    // The JSONException path ends as a Failure, which the check below turns into a
                    // null value.
                    item = new Result.Failure<>(((Result.Success) caught).value);
                }
                if (item instanceof Result.Success) {
                    item = ((Result.Success) item).value;
                } else {
                    if (!(item instanceof Result.Failure)) {
                        throw new IllegalCardTypeException();
                    }
                    // null recurses into fromJson and becomes JsonNull, so the key is kept in the
                    // map rather than dropped.
                    item = null;
                }

                linkedHashMap.put(next, fromJson(item));
            }
            element = new JsonObjectValue(linkedHashMap);
        } else if (any instanceof JSONArray) {
            JSONArray jsonArray = (JSONArray) any;
            JsonNull jsonNull = JsonNull.INSTANCE;
            // Every slot starts as JsonNull and is then overwritten by the converted element at
            // the same index.
            JsonElement[] jsonElementArr = new JsonElement[jsonArray.length()];
            for (int j = 0; j < jsonArray.length(); j++) {
                jsonElementArr[j] = jsonNull;
            }
            for (int i = 0; i < jsonArray.length(); i++) {
                Character[] keyCharacters3 = KeyCharacters.CHARACTERS;
                Object item2 = null;
                try {
                    item2 = new Result.Success<>(jsonArray.get(i));
                } catch (Throwable th2) {
                    Character[] keyCharacters4 = KeyCharacters.CHARACTERS;
                    // Elements follow the same rule as object members: a JSONException makes this
                    // element JsonNull at its index, and other throwables propagate.
                    JSONException jsonException2 = (JSONException) (!(th2 instanceof JSONException) ? null : th2);
                    Result caught2;
                    if (jsonException2 == null) {
                        caught2 = new Result.Failure<>(unit);
                    } else {
                        caught2 = new Result.Success<>(jsonException2);
                    }
                    if (!(caught2 instanceof Result.Success)) {
                        if (caught2 instanceof Result.Failure) {
                            throw th2;
                        }
                        throw new IllegalCardTypeException();
                    }
                    item2 = new Result.Failure<>(((Result.Success) caught2).value);
                }
                if (item2 instanceof Result.Success) {
                    item2 = ((Result.Success) item2).value;
                } else {
                    if (!(item2 instanceof Result.Failure)) {
                        throw new IllegalCardTypeException();
                    }
                    item2 = null;
                }
                jsonElementArr[i] = fromJson(item2);
            }
            element = new ArrayValue(jsonElementArr);
        } else {
            // Only these exact boxed types match. A Float, Short or BigDecimal is not an Integer,
            // Long or Double, so it falls through to JsonNull, as do JSONObject.NULL and null.
            element = any instanceof String ? new StringHolder((String) any) : any instanceof Boolean ? new BooleanValue((Boolean) any) : any instanceof Integer ? new JsonNumber(((Number) any).intValue()) : any instanceof Long ? new JsonNumber(((Number) any).longValue()) : any instanceof Double ? new JsonNumber(((Number) any).doubleValue()) : Intrinsics.areEqual(any, JSONObject.NULL) ? JsonNull.INSTANCE : JsonNull.INSTANCE;
        }
        return element;
    }
}
