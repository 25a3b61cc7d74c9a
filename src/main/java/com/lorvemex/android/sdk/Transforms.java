/*
 * Wraps byte, text, Base64, regex and JSON conversions so that each returns a Result instead of
 * throwing. Single steps catch the underlying exception and build a Failure carrying a readable
 * message, a code string, JSON details and the Parsing tag. Chained steps pass an earlier Failure
 * on, sometimes after converting it. The chains are invokeAndEncodeUtf8 (encoder, JSON text,
 * UTF-8), encodeStringBase64 (UTF-8, Base64) and decodeJsonBytes (UTF-8, JSON parse, typed
 * decode). Base64 uses android.util.Base64 with NO_WRAP.
 */
package com.lorvemex.android.sdk;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONTokener;

import unnamed.Charsets;
import unnamed.ConfigResolutionError;
import unnamed.ConfigResolutionErrors;
import unnamed.DecodingErrors;
import unnamed.ErrorDetails;
import unnamed.ErrorTag;
import unnamed.FailureCause;
import unnamed.Function1;
import unnamed.Function2;
import unnamed.JsonObjectValue;
import unnamed.JsonReader;
import unnamed.MapBuilder;
import unnamed.Pairs;
import unnamed.SingletonMaps;
import unnamed.StringConcat;
import unnamed.TextBuilder;
import unnamed.TypeNames;
import unnamed.Utilities;

public abstract class Transforms {

    public static Result invokeAndEncodeUtf8(Function1 encoder, Object value) {
        // The encoder result is cast to JsonObjectValue without a check, so an encoder that
        // returns anything else throws instead of producing a Failure. Failures from JSON
        // rendering and from UTF-8 encoding are both normalized by Utilities.toErrorDetails.
        Result jsonResult = ((JsonObjectValue) encoder.invoke(value)).toJsonString();
        if (jsonResult instanceof Result.Success) {
            Result bytesResult = encodeUtf8((String) ((Result.Success) jsonResult).value);
            if (bytesResult instanceof Result.Success) {
                Object bytes = ((Result.Success) bytesResult).value;
                return new Result.Success<>(bytes);
            }
            ErrorDetails details = Utilities.toErrorDetails((FailureCause) ((Result.Failure) bytesResult).error);
            return new Result.Failure<>(details);
        }
        ErrorDetails details = Utilities.toErrorDetails((FailureCause) ((Result.Failure) jsonResult).error);
        return new Result.Failure<>(details);
    }

    public static Result decodeBase64(String encodedString) {
        Result decoded;
        try {
            byte[] bytes = Base64.decode(encodedString, Base64.NO_WRAP);
            decoded = new Result.Success<>(bytes);
        } catch (Throwable e) {
            decoded = new Result.Failure<>(e);
        }
        if (decoded instanceof Result.Success) {
            return new Result.Success<>(((Result.Success) decoded).value);
        }
        // The caught exception's message is dropped here, so the details record only the input
        // string.
        ConfigResolutionError error = new ConfigResolutionError(
                StringConcat.concat("Transform: converting base64 string <", encodedString, "> to data failed"),
                "parserBase64StringToDataFailed",
                new JsonObjectValue(SingletonMaps.of(encodedString, "base64EncodedString")),
                Utilities.setOf(ErrorTag.Parsing),
                null);
        return new Result.Failure<>(error);
    }

    public static Result decodeJsonBytes(byte[] data, Function2 block) {
        // Each of the three stages below converts its error with ConfigResolutionErrors.from, so
        // callers see one error type whichever stage failed.
        Result stringResult = decodeUtf8(data);
        if (!(stringResult instanceof Result.Success)) {
            ConfigResolutionError error = ConfigResolutionErrors.from((FailureCause) ((Result.Failure) stringResult).error);
            return new Result.Failure<>(error);
        }
        String jsonString = (String) ((Result.Success) stringResult).value;
        JSONTokener tokener = new JSONTokener(jsonString);

        // Only JSON syntax errors are turned into a failure, anything else propagates.
        Result parsed;
        // nextValue reads only the first JSON value and does not examine the text after it, so
        // input such as "{} junk" still parses.
        try {
            Object parsedValue = tokener.nextValue();
            parsed = new Result.Success<>(parsedValue);
        } catch (Throwable e) {
            if (!(e instanceof JSONException)) {
                throw rethrow(e);
            }
            parsed = new Result.Failure<>(e);
        }

        Result jsonValueResult;
        if (parsed instanceof Result.Success) {
            // JsonValueParser turns the parsed org.json value into a JsonValue for the typed
            // decoding step.
            JsonValue jsonValue = JsonValueParser.parseValue(((Result.Success) parsed).value);
            jsonValueResult = new Result.Success<>(jsonValue);
        } else {
            Throwable exception = (Throwable) ((Result.Failure) parsed).error;
            String localizedMessage = exception.getLocalizedMessage();
            String errorDescription = localizedMessage == null ? "None" : localizedMessage;
            ErrorDetails details = new ErrorDetails(
                    StringConcat.concat("Decoding: failed to parse string <", jsonString, "> into JSON"),
                    "parserDecodingPlainJSONStringException",
                    new JsonObjectValue(MapBuilder.mapOf(
                            Pairs.of(jsonString, "jsonString"),
                            Pairs.of(errorDescription, "underlyingErrorDescription"))),
                    Utilities.setOf(ErrorTag.Parsing),
                    null);
            jsonValueResult = new Result.Failure<>(details);
        }

        if (!(jsonValueResult instanceof Result.Success)) {
            ConfigResolutionError error = ConfigResolutionErrors.from((FailureCause) ((Result.Failure) jsonValueResult).error);
            return new Result.Failure<>(error);
        }
        JsonValue jsonValue = (JsonValue) ((Result.Success) jsonValueResult).value;
        // This reader serves only the type-mismatch error; the block receives a separate reader
        // built on the record.
        JsonReader reader = new JsonReader(jsonValue);

        // Only decoding failures are turned into a failure, anything else propagates.
        Result decoded;
        try {
            // The top level must be an object. Inputs such as "[1]" or "42" parse fine but are
            // reported here as a type mismatch naming JsonObjectValue as the expected type.
            if (!(jsonValue instanceof JsonObjectValue)) {
                Class[] expectedTypes = {JsonObjectValue.class};
                throw DecodingErrors.typeMismatch(jsonValue, reader,
                        TypeNames.describe(jsonValue.getClass(), expectedTypes));
            }
            JsonObjectValue record = (JsonObjectValue) jsonValue;
            // The block gets the record and a reader over it, and its return value becomes the
            // Success value unchanged.
            Object value = block.invoke(record, new JsonReader(record));
            decoded = new Result.Success<>(value);
        } catch (Throwable e) {
            if (!(e instanceof FailureCause)) {
                throw rethrow(e);
            }
            decoded = new Result.Failure<>(e);
        }

        if (decoded instanceof Result.Success) {
            return new Result.Success<>(((Result.Success) decoded).value);
        }
        ConfigResolutionError error = ConfigResolutionErrors.from((FailureCause) ((Result.Failure) decoded).error);
        return new Result.Failure<>(error);
    }

    public static Result compileRegex(String regexPattern) {
        Result compiled;
        try {
            Pattern pattern = Pattern.compile(regexPattern);
            compiled = new Result.Success<>(pattern);
        } catch (Throwable e) {
            compiled = new Result.Failure<>(e);
        }
        if (compiled instanceof Result.Success) {
            return new Result.Success<>(((Result.Success) compiled).value);
        }
        // Pattern.compile reports bad syntax with a PatternSyntaxException. Its message, or an
        // empty string if there is none, appears in both the summary and the details.
        Throwable exception = (Throwable) ((Result.Failure) compiled).error;
        String message = exception.getMessage();
        if (message == null) {
            message = "";
        }
        ErrorDetails details = new ErrorDetails(
                TextBuilder.concat("Decoding: creating regex from pattern <", regexPattern,
                        "> failed with exception <", message, ">"),
                "parserRegexCreationFailedException",
                new JsonObjectValue(MapBuilder.mapOf(
                        Pairs.of(regexPattern, "pattern"),
                        Pairs.of(message, "underlyingErrorDescription"))),
                Utilities.setOf(ErrorTag.Parsing),
                null);
        return new Result.Failure<>(details);
    }

    public static Result encodeBase64(byte[] data) {
        Result encoded;
        try {
            // NO_WRAP keeps the result on a single line, which matters when it is embedded in keys
            // such as the session key.
            String string = Base64.encodeToString(data, Base64.NO_WRAP);
            encoded = new Result.Success<>(string);
        } catch (Throwable e) {
            encoded = new Result.Failure<>(e);
        }
        if (encoded instanceof Result.Success) {
            return new Result.Success<>(((Result.Success) encoded).value);
        }
        Throwable exception = (Throwable) ((Result.Failure) encoded).error;
        String message = exception.getMessage();
        if (message == null) {
            message = "";
        }
        ConfigResolutionError error = new ConfigResolutionError(
                StringConcat.concat("Transform: converting data to base64 string failed with exception <", message, ">"),
                "parserDataToBase64StringFailed",
                new JsonObjectValue(SingletonMaps.of(message, "underlyingErrorDescription")),
                Utilities.setOf(ErrorTag.Parsing),
                null);
        return new Result.Failure<>(error);
    }

    public static Result encodeStringBase64(String string) {
        Result bytesResult = encodeUtf8(string);
        if (bytesResult instanceof Result.Success) {
            // A UTF-8 failure is passed on unchanged; only encodeBase64 errors come out as
            // ConfigResolutionError.
            return encodeBase64((byte[]) ((Result.Success) bytesResult).value);
        }
        FailureCause cause = (FailureCause) ((Result.Failure) bytesResult).error;
        return new Result.Failure<>(cause);
    }

    public static Result decodeUtf8(byte[] data) {
        Result decoded;
        try {
            // Decoding with the UTF-8 charset replaces malformed byte sequences rather than
            // throwing, so the Failure path is reached for inputs such as null data.
            String string = new String(data, StandardCharsets.UTF_8);
            decoded = new Result.Success<>(string);
        } catch (Throwable e) {
            decoded = new Result.Failure<>(e);
        }
        if (decoded instanceof Result.Success) {
            return new Result.Success<>(((Result.Success) decoded).value);
        }
        Throwable exception = (Throwable) ((Result.Failure) decoded).error;
        // The bytes are shown as Base64 in the error. If that also fails, as it does with null
        // data, an empty string is used instead.
        Result base64Result = encodeBase64(data);
        String base64EncodedString;
        if (base64Result instanceof Result.Success) {
            base64EncodedString = (String) ((Result.Success) base64Result).value;
        } else {
            base64EncodedString = "";
        }
        String message = exception.getMessage();
        if (message == null) {
            message = "";
        }
        ConfigResolutionError error = new ConfigResolutionError(
                TextBuilder.concat("Transform: converting data <", base64EncodedString,
                        "> to utf8 string failed with error <", message, ">"),
                "parserDataToUTF8StringFailed",
                new JsonObjectValue(MapBuilder.mapOf(
                        Pairs.of(base64EncodedString, "base64EncodedString"),
                        Pairs.of(message, "underlyingErrorDescription"))),
                Utilities.setOf(ErrorTag.Parsing),
                null);
        return new Result.Failure<>(error);
    }

    public static Result encodeUtf8(String string) {
        Result encoded;
        try {
            // A null string throws inside this try, so it becomes a Failure rather than escaping.
            byte[] bytes = string.getBytes(Charsets.UTF_8);
            encoded = new Result.Success<>(bytes);
        } catch (Throwable e) {
            encoded = new Result.Failure<>(e);
        }
        if (encoded instanceof Result.Success) {
            return new Result.Success<>(((Result.Success) encoded).value);
        }
        Throwable exception = (Throwable) ((Result.Failure) encoded).error;
        String message = exception.getMessage();
        if (message == null) {
            message = "";
        }
        ErrorDetails details = new ErrorDetails(
                TextBuilder.concat("Transform: converting string <", string,
                        "> to UTF8 data failed with error <", message, ">"),
                "parserUTF8ToDataFailed",
                new JsonObjectValue(MapBuilder.mapOf(
                        Pairs.of(string, "string"),
                        Pairs.of(message, "underlyingErrorMessage"))),
                Utilities.setOf(ErrorTag.Parsing),
                null);
        return new Result.Failure<>(details);
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased at runtime, so the original throwable is thrown
        // as is, whether checked or not. The RuntimeException return type only lets callers write
        // throw rethrow(e), so the compiler treats that path as ending.
        throw (T) thrown;
    }
}
