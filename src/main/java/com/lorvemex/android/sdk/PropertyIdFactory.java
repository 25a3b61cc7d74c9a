/*
 * Checks a property id string and wraps it in a ConfigSource, reporting a rejection as nested
 * ErrorDetails. The first stage compiles the pattern through Transforms.compileRegex and matches
 * it against the whole string. Its failure, either a bad format or a pattern that did not compile,
 * is then wrapped by a second stage that adds the Critical and UserInput tags and keeps the first
 * error as its cause.
 */
package com.lorvemex.android.sdk;

import java.util.regex.Pattern;

import unnamed.ArraySets;
import unnamed.ConfigSource;
import unnamed.ErrorDetails;
import unnamed.ErrorTag;
import unnamed.FailureCause;
import unnamed.JsonObjectValue;
import unnamed.KeyValuePair;
import unnamed.MapBuilder;
import unnamed.Pairs;
import unnamed.SetOperations;
import unnamed.SingletonMaps;
import unnamed.StringConcat;
import unnamed.TextBuilder;
import unnamed.Unit;
import unnamed.Utilities;

public abstract class PropertyIdFactory {

    public static Result createPropertyId(String string) {
        // The pattern is anchored at both ends with {27}, so the entire string must be exactly 27
        // characters from the bracketed class, and a 26- or 28-character id fails. The pattern is
        // recompiled on every call.
        Result regexResult = Transforms.compileRegex("^[0-9a-zA-Z-_]{27}$");
        Result checkResult;
        if (regexResult instanceof Result.Success) {
            // A null string makes Pattern.matcher throw, and nothing here catches it.
            if (((Pattern) ((Result.Success) regexResult).value).matcher(string).matches()) {
                checkResult = new Result.Success<>(Unit.INSTANCE);
            } else {
                ErrorDetails details = new ErrorDetails(
                        StringConcat.concat("Property Id: invalid format <", string, ">"),
                        "propertyIdInvalidFormat",
                        new JsonObjectValue(SingletonMaps.of(string, "string")),
                        Utilities.setOf(ErrorTag.Parsing),
                        null);
                checkResult = new Result.Failure<>(details);
            }
        } else {
            // This branch is reached only if the constant pattern fails to compile. The regex
            // error's tags are merged with Parsing, and that error is kept as the cause.
            FailureCause cause = (FailureCause) ((Result.Failure) regexResult).error;
            KeyValuePair[] entries = new KeyValuePair[2];
            entries[0] = Pairs.of(string, "string");
            entries[1] = new KeyValuePair("underlyingError", JsonSerializers.serializeError(cause));
            ErrorDetails details = new ErrorDetails(
                    TextBuilder.concat("Property Id: propertyId check for string <", string,
                            "> failed with error <", cause.summary, ">"),
                    "propertyIdCheckFailed",
                    new JsonObjectValue(MapBuilder.mapOf(entries)),
                    SetOperations.plus(Utilities.setOf(ErrorTag.Parsing), cause.tags),
                    cause);
            checkResult = new Result.Failure<>(details);
        }

        if (checkResult instanceof Result.Success) {
            return new Result.Success<>(new ConfigSource(string));
        }
        // For a bad id such as "abc", the returned error is propertyIdCreationFromStringFailed
        // wrapping propertyIdInvalidFormat, with Critical and UserInput tags plus the inner
        // Parsing tag.
        FailureCause cause = (FailureCause) ((Result.Failure) checkResult).error;
        KeyValuePair[] entries = new KeyValuePair[2];
        entries[0] = Pairs.of(string, "string");
        entries[1] = new KeyValuePair("underlyingError", JsonSerializers.serializeError(cause));
        ErrorDetails details = new ErrorDetails(
                TextBuilder.concat("Property Id: propertyId creation from string <", string,
                        "> failed with error <", cause.summary, ">"),
                "propertyIdCreationFromStringFailed",
                new JsonObjectValue(MapBuilder.mapOf(entries)),
                SetOperations.plus(ArraySets.setOf(new ErrorTag[]{ErrorTag.Critical, ErrorTag.UserInput}), cause.tags),
                cause);
        return new Result.Failure<>(details);
    }
}
