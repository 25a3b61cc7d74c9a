/*
 * Turns failures and event reports into ScanEvent records tagged "InApp.Android". Both kinds are
 * stamped with a session key that buildWtSessionKey derives from the property id.
 */
package com.lorvemex.android.sdk;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import unnamed.ConfigSource;
import unnamed.EventReport;
import unnamed.FailureCause;
import unnamed.ScanEvent;
import unnamed.StringConcat;

public final class InAppReportFactory {

    /**
     * Returns null when none of the error's tags is among the config's tags.
     */
    public static ScanEvent createErrorReport(FailureCause error, ScanningScriptConfig config, int errorCode) {
        Iterable allowedDomains = config.allowedDomains;
        Collection errorTags = error.tags;
        // Keeps the matching tags in allowedDomains order with duplicates dropped. Only its
        // emptiness is checked below, so an empty allowedDomains always yields null.
        Set filteredTags = new LinkedHashSet<>();
        for (Object tag : allowedDomains) {
            if (errorTags.contains(tag)) {
                filteredTags.add(tag);
            }
        }
        if (!filteredTags.isEmpty()) {
            ConfigSource propertyId = config.propertyId;
            String wtSessionKey = buildWtSessionKey(propertyId);
            return new ScanEvent(error.code, "InApp.Android", error.description, propertyId, wtSessionKey,
                    errorCode, null);
        }
        return null;
    }

    public static ScanEvent createEventReport(EventReport report, ConfigSource propertyId, int errorCode) {
        String wtSessionKey = buildWtSessionKey(propertyId);
        return new ScanEvent(report.name, "InApp.Android", report.data, propertyId, wtSessionKey, errorCode, null);
    }

    public static String buildWtSessionKey(ConfigSource propertyId) {
        double topLeftX = 0.0;
        double topLeftY = 0.0;
        // With both corners at 0.0 the text is the id value followed by
        // "//in-app-unknown/:0.0x0.0". For example, id "abc" becomes
        // "abc//in-app-unknown/:0.0x0.0", which is encoded as UTF-8 and then Base64 without line
        // breaks.
        Result result = Transforms.encodeStringBase64(
                propertyId.value + "//in-app-unknown/:" + topLeftX + "x" + topLeftY);
        String key;
        if (result instanceof Result.Success) {
            key = (String) ((Result.Success) result).value;
        } else {
            // If encoding fails, the fixed fallback text is used, so callers still get a prefixed
            // key rather than a failure.
            key = "not_established";
        }
        return StringConcat.join("wt_", key);
    }
}
