/*
 * Builds the "InAppInit" event report. The environment and config go through JsonSerializers, the
 * four random draws become JSON numbers, and all of it is packed into a seven-entry JSON object
 * under fixed keys. No step here can fail, so the result is always a Success wrapping the report.
 */
package com.lorvemex.android.sdk;

import unnamed.EventReport;
import unnamed.JsonNull;
import unnamed.JsonNumber;
import unnamed.JsonObjectValue;
import unnamed.KeyValuePair;
import unnamed.MapBuilder;

public abstract class InAppInitEvent {

    public static Result.Success createInAppInitEvent(
            Environment environment,
            double inAppEnableRandom,
            double inAppInitSamplingRandom,
            double inAppDetectionObservingRandom,
            double configRandom,
            ScanningScriptConfig config) {
        // There are seven slots, one per key set below, so adding a key means growing this array
        // too.
        KeyValuePair[] entries = new KeyValuePair[7];
        entries[0] = new KeyValuePair("environment",
                JsonSerializers.serializeEnvironment(Environment.Companion, environment));
        entries[1] = new KeyValuePair("inAppEnableRandom", new JsonNumber(inAppEnableRandom));
        entries[2] = new KeyValuePair("inAppInitSamplingRandom", new JsonNumber(inAppInitSamplingRandom));
        entries[3] = new KeyValuePair("inAppDetectionObservingRandom", new JsonNumber(inAppDetectionObservingRandom));
        entries[4] = new KeyValuePair("configRandom", new JsonNumber(configRandom));
        // The override key is always sent as JSON null.
        entries[5] = new KeyValuePair("additionalConfigsRandomOverride", JsonNull.INSTANCE);
        entries[6] = new KeyValuePair("config", JsonSerializers.serializeConfig(config));
        EventReport report = new EventReport("InAppInit", new JsonObjectValue(MapBuilder.mapOf(entries)));
        return new Result.Success<>(report);
    }
}
