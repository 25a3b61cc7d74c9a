/*
 * Serializes a default per-field config to JSON and splices it, as text, between caller-supplied
 * script pieces to build one script slice and two companion strings. The JSON is encoded to UTF-8
 * bytes by invokeAndEncodeUtf8 and turned back into text by decodeUtf8 before becoming an
 * EncodedScript. A failure at either step is converted to a config-resolution error and returned
 * without building anything. The enabled flag chooses the piece order and which companion string
 * gets the placeholder replacement.
 */
package com.lorvemex.android.sdk;

import unnamed.ConfigPerEachFields;
import unnamed.DispatchingFunctionReference;
import unnamed.EncodedScript;
import unnamed.ErrorConverters;
import unnamed.FailureCause;
import unnamed.ScriptMarkers;
import unnamed.ScriptSlice;
import unnamed.ScriptText;

public abstract class ScanningScriptBuilder {

    public static Result buildScanningScript(
            String markerPrefix,
            String markerPostfix,
            String header,
            String footer,
            String trailer,
            boolean enabled) {
        ConfigPerEachFields fields = new ConfigPerEachFields();
        // The encoder is a reference to JsonSerializers.encode for the ConfigPerEachFields type,
        // invoked with the freshly constructed fields.
        Result encoded = Transforms.invokeAndEncodeUtf8(new DispatchingFunctionReference(1,
                ConfigPerEachFields.Companion, JsonSerializers.class, "encode",
                "encode(Lcom/lorvemex/android/sdk/ExternalInterface$ToScanningScript$ConfigPerEach$Fields$Companion;Lcom/lorvemex/android/sdk/ExternalInterface$ToScanningScript$ConfigPerEach$Fields;)Lcom/lorvemex/android/sdk/JSON$Record;",
                1, 9), fields);

        Result scanningScript;
        if (encoded instanceof Result.Success) {
            Result decoded = Transforms.decodeUtf8((byte[]) ((Result.Success) encoded).value);
            if (decoded instanceof Result.Success) {
                String value = (String) ((Result.Success) decoded).value;
                scanningScript = new Result.Success<>(new EncodedScript(value));
            } else {
                FailureCause cause = (FailureCause) ((Result.Failure) decoded).error;
                scanningScript = new Result.Failure<>(ErrorConverters.toConfigResolutionError(cause));
            }
        } else {
            FailureCause cause = (FailureCause) ((Result.Failure) encoded).error;
            scanningScript = new Result.Failure<>(ErrorConverters.toConfigResolutionError(cause));
        }

        if (scanningScript instanceof Result.Success) {
            EncodedScript script = (EncodedScript) ((Result.Success) scanningScript).value;
            String scanningScriptCode;
            // The enabled order is prefix, header, separator, footer, then the encoded JSON. The
            // disabled order is prefix, header, JSON, footer, separator. Both builders are then
            // passed to appendAndBuild with the trailer and postfix.
            if (enabled) {
                String separator = ScriptMarkers.separator.value;
                String encodedScript = script.value;
                scanningScriptCode = ScriptText.appendAndBuild(trailer, markerPostfix,
                        new StringBuilder().append(markerPrefix).append(header).append(separator).append(footer)
                                .append(encodedScript));
                // This runs after the builder has already taken header, so the slice holds the
                // unreplaced header. Only the returned companion string carries the replacement,
                // and trailer is returned unchanged.
                header = ScriptText.replace(header, ScriptMarkers.placeholder.value, footer);
            } else {
                String encodedScript = script.value;
                String separator = ScriptMarkers.separator.value;
                scanningScriptCode = ScriptText.appendAndBuild(trailer, markerPostfix,
                        new StringBuilder().append(markerPrefix).append(header).append(encodedScript).append(footer)
                                .append(separator));
                // The second companion string is computed from footer, the placeholder marker and
                // trailer, while header is returned unchanged.
                trailer = ScriptText.replace(footer, ScriptMarkers.placeholder.value, trailer);
            }
            ScriptSlice scriptSlice = new ScriptSlice(scanningScriptCode);
            return new Result.Success<>(new ScriptSlices(scriptSlice, header, trailer));
        }
        FailureCause cause = (FailureCause) ((Result.Failure) scanningScript).error;
        return new Result.Failure<>(cause);
    }
}
