package com.lorvemex.android.sdk;

import unnamed.BiFunction;
import unnamed.BooleanValue;
import unnamed.DetectionResult;
import unnamed.AdInfo;
import unnamed.EventPayload;
import unnamed.JsonNumber;
import unnamed.JsonObjectValue;
import unnamed.NamedValue;
import unnamed.OrderingMap;
import unnamed.ProviderInfo;
import unnamed.SettleState;
import unnamed.StringHolder;

/**
 * Turns a detection result and placement id into the value returned to the caller. When error
 * reporting is enabled, it also posts an "InAppDetectionCallback" event.
 */
public final class DetectionReporter implements BiFunction {
    public final ScanningScriptConfig config;

    public DetectionReporter(ScanningScriptConfig config) {
        this.config = config;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        DetectionResult result = (DetectionResult) p1;
        String placementId = (String) p2;
        SettleState impression;
        // A null result gives a null impression. The report then has no "detectionReport" key, but
        // result2 is still returned.
        if (result != null) {
            int blockingType = result.blockingType;
            String blockingId = result.blockingId;
            boolean isBlocked = result.isBlocked;
            AdInfo impressionType = result.impressionData;
            String provider = impressionType.provider;
            String adId = impressionType.adType;
            ProviderInfo impression2 = new ProviderInfo(provider, adId, false);
            impression = new SettleState(blockingType, blockingId, isBlocked, impression2);
        } else {
            impression = null;
        }
        NamedValue result2 = new NamedValue(impression, placementId);
        ScanningScriptConfig config = this.config;
        // Posting depends on enableErrorReporting, not enableScanning. The returned value does not
        // depend on either flag.
        if (config.enableErrorReporting) {
            OrderingMap report = new OrderingMap();
            // Keys are added only for non-null values, so a missing placementId is left out rather
            // than sent as null.
            if (placementId != null) {
                report.put("placementId", new StringHolder(placementId));
            }

            if (impression != null) {
                OrderingMap detection = new OrderingMap();
                // The int is widened to double for JsonNumber, which is always exact.
                double blockingType1 = impression.blockingType;
                detection.put("blockingType", new JsonNumber(blockingType1));
                String blockingId1 = (String) impression.blockingId;
                detection.put("blockingId", new StringHolder(blockingId1));
                boolean isBlocked1 = impression.isBlocked;
                detection.put("isBlocked", new BooleanValue(isBlocked1));
                ProviderInfo impression3 = (ProviderInfo) impression.impressionData;
                OrderingMap impressionData = new OrderingMap();
                String provider1 = impression3.provider;
                impressionData.put("provider", new StringHolder(provider1));
                String adType = impression3.adType;
                // adType is optional in the report, while provider is always written.
                if (adType != null) {
                    impressionData.put("adType", new StringHolder(adType));
                }
                OrderingMap builtImpressionData = impressionData.build();
                detection.put("impressionData", new JsonObjectValue(builtImpressionData));
                OrderingMap builtDetection = detection.build();
                report.put("detectionReport", new JsonObjectValue(builtDetection));
            }

            OrderingMap builtReport = report.build();
            JsonObjectValue payload = new JsonObjectValue(builtReport);
            EventPayload event = new EventPayload("InAppDetectionCallback", payload);
            // Wrapping the event in Success and reading .value back yields the same event.
            AdDetector.encodeAndPost(InAppReportFactory.createEventReport((EventPayload) new Result.Success(event).value, config.propertyId, WebViewScanManager.randomId), config);
        }

        return result2;
    }
}
