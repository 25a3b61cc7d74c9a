/*
 * Turns a fixed set of JSON value types (null, boolean, number, string, array and object) into
 * text with org.json's JSONStringer, and reports JSON errors as Result values rather than
 * exceptions. serialize formats scalars directly and sends arrays and objects through writeTo,
 * which walks the tree recursively and appends to one shared stringer. Each JSONException becomes
 * a FailureCause from ParseFailure.errorDetected, and the first failure stops further writing. A
 * subtype outside the six, or a Result that is neither Success nor Failure, throws
 * IllegalCardTypeException.
 */
package com.lorvemex.android.sdk;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONStringer;

import unnamed.ArrayValue;
import unnamed.BooleanValue;
import unnamed.FailureCause;
import unnamed.IllegalCardTypeException;
import unnamed.JsonNull;
import unnamed.JsonNumber;
import unnamed.JsonObjectValue;
import unnamed.ParseFailure;
import unnamed.StringHolder;
import unnamed.ug6;

public abstract class JsonElement {
    /**
     * Scalars are formatted with String.valueOf or toString, with no JSON quoting or escaping, so
     * a StringHolder holding ab yields ab, not "ab"; a BooleanValue holding true yields true.
     */
    public final Result serialize() {
        if (this instanceof JsonNull) {
            return new Result.Success<>("null");
        } else if (this instanceof BooleanValue) {
            return new Result.Success<>(String.valueOf(((BooleanValue) this).value));
        } else if (this instanceof JsonNumber) {
            return new Result.Success<>(String.valueOf(((JsonNumber) this).value));
        } else if (this instanceof StringHolder) {
            return new Result.Success<>(((StringHolder) this).text.toString());
        } else if (this instanceof ArrayValue) {
            // Each call uses a fresh stringer, whose text is read only after writeTo reports
            // Success; a Failure's cause is rewrapped into a new Failure and the partial text is
            // discarded.
            JSONStringer stringer = new JSONStringer();
            Result result = writeTo(stringer);
            if (result instanceof Result.Success) {
                return new Result.Success<>(stringer.toString());
            } else if (result instanceof Result.Failure) {
                return new Result.Failure<>(((Result.Failure<?>) result).cause);
            } else {
                throw new IllegalCardTypeException();
            }
        } else if (this instanceof JsonObjectValue) {
            // Same path as arrays; only the matched subtype differs.
            JSONStringer stringer = new JSONStringer();
            Result result = writeTo(stringer);
            if (result instanceof Result.Success) {
                return new Result.Success<>(stringer.toString());
            } else if (result instanceof Result.Failure) {
                return new Result.Failure<>(((Result.Failure<?>) result).cause);
            } else {
                throw new IllegalCardTypeException();
            }
        } else {
            throw new IllegalCardTypeException();
        }
    }

    /**
     * Appends this element to the caller's stringer and returns Success carrying ug6.a, or Failure
     * with the first FailureCause. Text appended before a failure stays in the stringer. The
     * stringer must be in a state that accepts a value (fresh, inside an array, or just after a
     * key), or JSONStringer throws and the error becomes the failure.
     */
    public final Result writeTo(JSONStringer stringer) {
        // Stays null on success; each branch sets it at most once, and the shared tail turns it
        // into the Result.
        FailureCause failureCause = null;
        if (this instanceof JsonNull) {
            JSONException error = null;
            try {
                // The cast picks the value(Object) overload, which writes null for a null
                // argument.
                stringer.value((Object) null);
            } catch (JSONException e) {
                error = e;
            }
            if (error != null) {
                failureCause = ParseFailure.errorDetected(this, error);
            }
        } else if (this instanceof BooleanValue) {
            JSONException error = null;
            try {
                stringer.value(((BooleanValue) this).value);
            } catch (JSONException e) {
                error = e;
            }
            if (error != null) {
                failureCause = ParseFailure.errorDetected(this, error);
            }
        } else if (this instanceof JsonNumber) {
            JSONException error = null;
            try {
                stringer.value(((JsonNumber) this).value);
            } catch (JSONException e) {
                error = e;
            }
            if (error != null) {
                failureCause = ParseFailure.errorDetected(this, error);
            }
        } else if (this instanceof StringHolder) {
            JSONException error = null;
            try {
                stringer.value(((StringHolder) this).text);
            } catch (JSONException e) {
                error = e;
            }
            if (error != null) {
                failureCause = ParseFailure.errorDetected(this, error);
            }
        } else if (this instanceof ArrayValue) {
            JSONException openError = null;
            try {
                // If the array cannot be opened, no elements and no closing bracket are written.
                stringer.array();
            } catch (JSONException e) {
                openError = e;
            }
            if (openError != null) {
                failureCause = ParseFailure.errorDetected(this, openError);
            } else {
                FailureCause elementFailure = null;
                // Elements recurse into the same stringer, and the first Failure ends the loop.
                // Example: for [a, b, c] with b failing, a and whatever b appended stay written, c
                // is skipped, and the array is still closed below.
                for (JsonElement element : ((ArrayValue) this).elements) {
                    Result result = element.writeTo(stringer);
                    if (result instanceof Result.Success) {
                        continue;
                    }
                    if (!(result instanceof Result.Failure)) {
                        throw new IllegalCardTypeException();
                    }
                    elementFailure = (FailureCause) ((Result.Failure<?>) result).cause;
                    break;
                }

                JSONException closeError = null;
                try {
                    // The close is attempted even after an element failure.
                    stringer.endArray();
                } catch (JSONException e) {
                    closeError = e;
                }
                FailureCause closeFailure = closeError != null ? ParseFailure.errorDetected(this, closeError) : null;

                // The first failure wins; a closing failure is reported only when nothing failed before it.
                if (elementFailure == null) {
                    if (closeFailure != null) {
                        failureCause = closeFailure;
                    }
                } else {
                    failureCause = elementFailure;
                }
            }
        } else {
            // Anything outside the six handled types ends here with an exception, not a Failure
            // result.
            if (!(this instanceof JsonObjectValue)) {
                throw new IllegalCardTypeException();
            }
            JSONException openError = null;
            try {
                stringer.object();
            } catch (JSONException e) {
                openError = e;
            }
            if (openError != null) {
                failureCause = ParseFailure.errorDetected(this, openError);
            } else {
                FailureCause fieldFailure = null;
                // Entries are written in the map's own iteration order. Raw entries are cast to a
                // String key and a JsonElement value, so any other key or value type throws
                // ClassCastException.
                for (Object item : ((JsonObjectValue) this).fields.entrySet()) {
                    Map.Entry entry = (Map.Entry) item;
                    String key = (String) entry.getKey();
                    JsonElement value = (JsonElement) entry.getValue();

                    JSONException keyError = null;
                    try {
                        stringer.key(key);
                    } catch (JSONException e) {
                        keyError = e;
                    }
                    FailureCause keyFailure = keyError != null ? ParseFailure.errorDetected(this, keyError) : null;

                    // The value is written even when its key could not be.
                    Result result = value.writeTo(stringer);
                    if (keyFailure == null) {
                        if (!(result instanceof Result.Success)) {
                            if (!(result instanceof Result.Failure)) {
                                throw new IllegalCardTypeException();
                            }
                            fieldFailure = (FailureCause) ((Result.Failure<?>) result).cause;
                        }
                    } else {
                        fieldFailure = keyFailure;
                    }
                    if (fieldFailure != null) {
                        break;
                    }
                }

                JSONException closeError = null;
                try {
                    // The object is closed even after a field failure, and the close error is kept
                    // only when no field failed.
                    stringer.endObject();
                } catch (JSONException e) {
                    closeError = e;
                }
                FailureCause closeFailure = closeError != null ? ParseFailure.errorDetected(this, closeError) : null;

                // The first failure wins; a closing failure is reported only when nothing failed before it.
                if (fieldFailure == null) {
                    if (closeFailure != null) {
                        failureCause = closeFailure;
                    }
                } else {
                    failureCause = fieldFailure;
                }
            }
        }

        if (failureCause == null) {
            // Every successful write, scalar or nested, returns this same Success payload.
            return new Result.Success<>(ug6.a);
        }
        return new Result.Failure<>(failureCause);
    }
}
