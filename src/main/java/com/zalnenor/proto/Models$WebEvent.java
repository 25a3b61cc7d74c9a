package com.zalnenor.proto;

import com.zalnenor.android.min.AdType2;
import com.zalnenor.android.min.CustomUserGender;
import com.zalnenor.android.min.DevicePlatform;
import com.zalnenor.android.min.ErrorCauseOrBuilder;
import com.zalnenor.android.min.ErrorReason;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import unnamed.ExtensionRegistry;
import unnamed.FieldType;
import unnamed.Internal;
import unnamed.MapEntry;
import unnamed.MapField;
import unnamed.MessageLiteOrBuilder;
import unnamed.MethodToInvoke;
import unnamed.ParseException;
import unnamed.Parser;
import unnamed.ProtobufList;
import unnamed.InstanceParser;
import unnamed.Utf8;

public final class Models$WebEvent extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int AD_TYPE_FIELD_NUMBER = 1;
    public static final int APP_BUNDLE_ID_FIELD_NUMBER = 27;
    public static final int APP_HYBRID_FIELD_NUMBER = 29;
    public static final int APP_NAME_FIELD_NUMBER = 30;
    public static final int BROWSER_FINGERPRINT_FIELD_NUMBER = 2;
    public static final int CLIENT_CREATED_AT_FIELD_NUMBER = 34;
    public static final int CLIENT_REQUEST_CYCLE_ID_FIELD_NUMBER = 25;
    public static final int CONNECTIVITY_FIELD_NUMBER = 32;
    public static final int CONSENT_IABTCF_FIELD_NUMBER = 43;
    public static final int CREATIVE_DURATION_FIELD_NUMBER = 3;
    public static final int CUSTOM_LABEL_FIELD_NUMBER = 4;
    public static final int CUSTOM_PARAMETERS_FIELD_NUMBER = 5;
    public static final int CUSTOM_REVENUE_CURRENCY_FIELD_NUMBER = 7;
    public static final int CUSTOM_REVENUE_FIELD_NUMBER = 6;
    public static final int CUSTOM_USER_AGE_FIELD_NUMBER = 8;
    public static final int CUSTOM_USER_GENDER_FIELD_NUMBER = 9;
    public static final int CUSTOM_USER_ID_FIELD_NUMBER = 10;
    public static final int DEVICE_ADID_FIELD_NUMBER = 28;
    public static final int DEVICE_PLATFORM_FIELD_NUMBER = 31;
    public static final int ERROR_CAUSES_FIELD_NUMBER = 42;
    public static final int ERROR_MESSAGE_FIELD_NUMBER = 11;
    public static final int ERROR_REASON_FIELD_NUMBER = 12;
    public static final int GDPR_FIELD_NUMBER = 44;
    public static final int HTTP_HEADERS_FIELD_NUMBER = 35;
    public static final int HTTP_STATUS_CODE_FIELD_NUMBER = 36;
    public static final int KLASS_FIELD_NUMBER = 13;
    public static final int MEDIA_FILE_TYPE_FIELD_NUMBER = 14;
    public static final int OFFSET_FIELD_NUMBER = 24;
    public static final int ORIGINAL_URL_FIELD_NUMBER = 37;
    public static final int PAGE_URL_FIELD_NUMBER = 15;
    private static volatile Parser PARSER = null;
    public static final int PAYLOAD_FIELD_NUMBER = 38;
    public static final int PLACEMENT_GROUP_ID_FIELD_NUMBER = 33;
    public static final int PLACEMENT_ID_FIELD_NUMBER = 16;
    public static final int PUBLISHER_ID_FIELD_NUMBER = 17;
    public static final int REPORTING_SHOULD_SAMPLE_FIELD_NUMBER = 41;
    public static final int REWIRED_KLASS_FIELD_NUMBER = 18;
    public static final int SDK_VERSION_FIELD_NUMBER = 19;
    public static final int SESSION_ID_FIELD_NUMBER = 26;
    public static final int TAG_ID_FIELD_NUMBER = 20;
    public static final int TAG_REQUEST_ID_FIELD_NUMBER = 21;
    public static final int TRACKER_KLASS_FIELD_NUMBER = 40;
    public static final int URL_FIELD_NUMBER = 39;
    public static final int VISIBLE_DURATION_FIELD_NUMBER = 45;
    public static final int VISIBLE_FIELD_NUMBER = 22;
    private static final Models$WebEvent DEFAULT_INSTANCE = new Models$WebEvent();
    private int adType_;
    private boolean appHybrid_;
    private long clientCreatedAt_;
    private int connectivity_;
    private int creativeDuration_;
    private MapField customParameters_ = MapField.emptyMapField();
    private int customRevenue_;
    private int customUserAge_;
    private int customUserGender_;
    private int devicePlatform_;
    private int errorReason_;
    private boolean gdpr_;
    private MapField httpHeaders_ = MapField.emptyMapField();
    private int httpStatusCode_;
    private int offset_;
    private boolean reportingShouldSample_;
    private int visibleDuration_;
    private boolean visible_;
    private String appBundleId_ = "";
    private String appName_ = "";
    private String browserFingerprint_ = "";
    private String clientRequestCycleId_ = "";
    private String consentIabtcf_ = "";
    private String customLabel_ = "";
    private String customRevenueCurrency_ = "";
    private String customUserId_ = "";
    private String deviceAdid_ = "";
    private ProtobufList errorCauses_ = GeneratedMessageLite.emptyProtobufList();
    private String errorMessage_ = "";
    private String klass_ = "";
    private String mediaFileType_ = "";
    private String originalUrl_ = "";
    private String pageUrl_ = "";
    private String payload_ = "";
    private String placementGroupId_ = "";
    private String placementId_ = "";
    private String publisherId_ = "";
    private String rewiredKlass_ = "";
    private String sdkVersion_ = "";
    private String sessionId_ = "";
    private String tagId_ = "";
    private String tagRequestId_ = "";
    private String trackerKlass_ = "";
    private String url_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(Models$WebEvent.class, DEFAULT_INSTANCE);
    }

    private Models$WebEvent() {
    }

    // Static accessors through which callers outside this class reach the private mutators.
    public static void access$32300(Models$WebEvent webEvent, int i) {
        webEvent.setAdTypeValue(i);
    }

    public static void access$32400(Models$WebEvent webEvent, AdType2 adType) {
        webEvent.setAdType(adType);
    }

    public static void access$32500(Models$WebEvent webEvent) {
        webEvent.clearAdType();
    }

    public static void access$32600(Models$WebEvent webEvent, String str) {
        webEvent.setAppBundleId(str);
    }

    public static void access$32700(Models$WebEvent webEvent) {
        webEvent.clearAppBundleId();
    }

    public static void access$32800(Models$WebEvent webEvent, ByteString byteString) {
        webEvent.setAppBundleIdBytes(byteString);
    }

    public static void access$32900(Models$WebEvent webEvent, boolean z) {
        webEvent.setAppHybrid(z);
    }

    public static void access$33000(Models$WebEvent webEvent) {
        webEvent.clearAppHybrid();
    }

    public static void access$33100(Models$WebEvent webEvent, String str) {
        webEvent.setAppName(str);
    }

    public static void access$33200(Models$WebEvent webEvent) {
        webEvent.clearAppName();
    }

    public static void access$33300(Models$WebEvent webEvent, ByteString byteString) {
        webEvent.setAppNameBytes(byteString);
    }

    public static void access$33400(Models$WebEvent webEvent, String str) {
        webEvent.setBrowserFingerprint(str);
    }

    public static void access$33500(Models$WebEvent webEvent) {
        webEvent.clearBrowserFingerprint();
    }

    public static void access$33600(Models$WebEvent webEvent, ByteString byteString) {
        webEvent.setBrowserFingerprintBytes(byteString);
    }

    public static void access$33700(Models$WebEvent webEvent, long j) {
        webEvent.setClientCreatedAt(j);
    }

    public static void access$33800(Models$WebEvent webEvent) {
        webEvent.clearClientCreatedAt();
    }

    public static void access$33900(Models$WebEvent webEvent, String str) {
        webEvent.setClientRequestCycleId(str);
    }

    public static void access$34000(Models$WebEvent webEvent) {
        webEvent.clearClientRequestCycleId();
    }

    public static void access$34100(Models$WebEvent webEvent, ByteString byteString) {
        webEvent.setClientRequestCycleIdBytes(byteString);
    }

    public static void access$34200(Models$WebEvent webEvent, int i) {
        webEvent.setConnectivity(i);
    }

    public static void access$34300(Models$WebEvent webEvent) {
        webEvent.clearConnectivity();
    }

    public static void access$34400(Models$WebEvent webEvent, String str) {
        webEvent.setConsentIabtcf(str);
    }

    public static void access$34500(Models$WebEvent webEvent) {
        webEvent.clearConsentIabtcf();
    }

    public static void access$34600(Models$WebEvent webEvent, ByteString byteString) {
        webEvent.setConsentIabtcfBytes(byteString);
    }

    public static void access$34700(Models$WebEvent webEvent, int i) {
        webEvent.setCreativeDuration(i);
    }

    public static void access$34800(Models$WebEvent webEvent) {
        webEvent.clearCreativeDuration();
    }

    public static void access$34900(Models$WebEvent webEvent, String str) {
        webEvent.setCustomLabel(str);
    }

    public static void access$35000(Models$WebEvent webEvent) {
        webEvent.clearCustomLabel();
    }

    public static void access$35100(Models$WebEvent webEvent, ByteString byteString) {
        webEvent.setCustomLabelBytes(byteString);
    }

    public static Map access$35200(Models$WebEvent webEvent) {
        return webEvent.getMutableCustomParametersMap();
    }

    public static void access$35300(Models$WebEvent webEvent, int i) {
        webEvent.setCustomRevenue(i);
    }

    public static void access$35400(Models$WebEvent webEvent) {
        webEvent.clearCustomRevenue();
    }

    public static void access$35500(Models$WebEvent webEvent, String str) {
        webEvent.setCustomRevenueCurrency(str);
    }

    public static void access$35600(Models$WebEvent webEvent) {
        webEvent.clearCustomRevenueCurrency();
    }

    public static void access$35700(Models$WebEvent webEvent, ByteString byteString) {
        webEvent.setCustomRevenueCurrencyBytes(byteString);
    }

    public static void access$35800(Models$WebEvent webEvent, int i) {
        webEvent.setCustomUserAge(i);
    }

    public static void access$35900(Models$WebEvent webEvent) {
        webEvent.clearCustomUserAge();
    }

    public static void access$36000(Models$WebEvent webEvent, int i) {
        webEvent.setCustomUserGenderValue(i);
    }

    public static void access$36100(Models$WebEvent webEvent, CustomUserGender customUserGender) {
        webEvent.setCustomUserGender(customUserGender);
    }

    public static void access$36200(Models$WebEvent webEvent) {
        webEvent.clearCustomUserGender();
    }

    public static void access$36300(Models$WebEvent webEvent, String str) {
        webEvent.setCustomUserId(str);
    }

    public static void access$36400(Models$WebEvent webEvent) {
        webEvent.clearCustomUserId();
    }

    public static void access$36500(Models$WebEvent webEvent, ByteString byteString) {
        webEvent.setCustomUserIdBytes(byteString);
    }

    public static void access$36600(Models$WebEvent webEvent, String str) {
        webEvent.setDeviceAdid(str);
    }

    public static void access$36700(Models$WebEvent webEvent) {
        webEvent.clearDeviceAdid();
    }

    public static void access$36800(Models$WebEvent webEvent, ByteString byteString) {
        webEvent.setDeviceAdidBytes(byteString);
    }

    public static void access$36900(Models$WebEvent webEvent, int i) {
        webEvent.setDevicePlatformValue(i);
    }

    public static void access$37000(Models$WebEvent webEvent, DevicePlatform devicePlatform) {
        webEvent.setDevicePlatform(devicePlatform);
    }

    public static void access$37100(Models$WebEvent webEvent) {
        webEvent.clearDevicePlatform();
    }

    public static void access$37200(Models$WebEvent webEvent, int i, Models$ErrorCause errorCause) {
        webEvent.setErrorCauses(i, errorCause);
    }

    public static void access$37300(Models$WebEvent webEvent, int i, Models$ErrorCause.Builder builder) {
        webEvent.setErrorCauses(i, builder);
    }

    public static void access$37400(Models$WebEvent webEvent, Models$ErrorCause errorCause) {
        webEvent.addErrorCauses(errorCause);
    }

    public static void access$37500(Models$WebEvent webEvent, int i, Models$ErrorCause errorCause) {
        webEvent.addErrorCauses(i, errorCause);
    }

    public static void access$37600(Models$WebEvent webEvent, Models$ErrorCause.Builder builder) {
        webEvent.addErrorCauses(builder);
    }

    public static void access$37700(Models$WebEvent webEvent, int i, Models$ErrorCause.Builder builder) {
        webEvent.addErrorCauses(i, builder);
    }

    public static void access$37800(Models$WebEvent webEvent, Iterable iterable) {
        webEvent.addAllErrorCauses(iterable);
    }

    public static void access$37900(Models$WebEvent webEvent) {
        webEvent.clearErrorCauses();
    }

    public static void access$38000(Models$WebEvent webEvent, int i) {
        webEvent.removeErrorCauses(i);
    }

    public static void access$38100(Models$WebEvent webEvent, String str) {
        webEvent.setErrorMessage(str);
    }

    public static void access$38200(Models$WebEvent webEvent) {
        webEvent.clearErrorMessage();
    }

    public static void access$38300(Models$WebEvent webEvent, ByteString byteString) {
        webEvent.setErrorMessageBytes(byteString);
    }

    public static void access$38400(Models$WebEvent webEvent, int i) {
        webEvent.setErrorReasonValue(i);
    }

    public static void access$38500(Models$WebEvent webEvent, ErrorReason errorReason) {
        webEvent.setErrorReason(errorReason);
    }

    public static void access$38600(Models$WebEvent webEvent) {
        webEvent.clearErrorReason();
    }

    public static void access$38700(Models$WebEvent webEvent, boolean z) {
        webEvent.setGdpr(z);
    }

    public static void access$38800(Models$WebEvent webEvent) {
        webEvent.clearGdpr();
    }

    public static Map access$38900(Models$WebEvent webEvent) {
        return webEvent.getMutableHttpHeadersMap();
    }

    public static void access$39000(Models$WebEvent webEvent, int i) {
        webEvent.setHttpStatusCode(i);
    }

    public static void access$39100(Models$WebEvent webEvent) {
        webEvent.clearHttpStatusCode();
    }

    public static void access$39200(Models$WebEvent webEvent, String str) {
        webEvent.setKlass(str);
    }

    public static void access$39300(Models$WebEvent webEvent) {
        webEvent.clearKlass();
    }

    public static void access$39400(Models$WebEvent webEvent, ByteString byteString) {
        webEvent.setKlassBytes(byteString);
    }

    public static void access$39500(Models$WebEvent webEvent, String str) {
        webEvent.setMediaFileType(str);
    }

    public static void access$39600(Models$WebEvent webEvent) {
        webEvent.clearMediaFileType();
    }

    public static void access$39700(Models$WebEvent webEvent, ByteString byteString) {
        webEvent.setMediaFileTypeBytes(byteString);
    }

    public static void access$39800(Models$WebEvent webEvent, int i) {
        webEvent.setOffset(i);
    }

    public static void access$39900(Models$WebEvent webEvent) {
        webEvent.clearOffset();
    }

    public static void access$40000(Models$WebEvent webEvent, String str) {
        webEvent.setOriginalUrl(str);
    }

    public static void access$40100(Models$WebEvent webEvent) {
        webEvent.clearOriginalUrl();
    }

    public static void access$40200(Models$WebEvent webEvent, ByteString byteString) {
        webEvent.setOriginalUrlBytes(byteString);
    }

    public static void access$40300(Models$WebEvent webEvent, String str) {
        webEvent.setPageUrl(str);
    }

    public static void access$40400(Models$WebEvent webEvent) {
        webEvent.clearPageUrl();
    }

    public static void access$40500(Models$WebEvent webEvent, ByteString byteString) {
        webEvent.setPageUrlBytes(byteString);
    }

    public static void access$40600(Models$WebEvent webEvent, String str) {
        webEvent.setPayload(str);
    }

    public static void access$40700(Models$WebEvent webEvent) {
        webEvent.clearPayload();
    }

    public static void access$40800(Models$WebEvent webEvent, ByteString byteString) {
        webEvent.setPayloadBytes(byteString);
    }

    public static void access$40900(Models$WebEvent webEvent, String str) {
        webEvent.setPlacementGroupId(str);
    }

    public static void access$41000(Models$WebEvent webEvent) {
        webEvent.clearPlacementGroupId();
    }

    public static void access$41100(Models$WebEvent webEvent, ByteString byteString) {
        webEvent.setPlacementGroupIdBytes(byteString);
    }

    public static void access$41200(Models$WebEvent webEvent, String str) {
        webEvent.setPlacementId(str);
    }

    public static void access$41300(Models$WebEvent webEvent) {
        webEvent.clearPlacementId();
    }

    public static void access$41400(Models$WebEvent webEvent, ByteString byteString) {
        webEvent.setPlacementIdBytes(byteString);
    }

    public static void access$41500(Models$WebEvent webEvent, String str) {
        webEvent.setPublisherId(str);
    }

    public static void access$41600(Models$WebEvent webEvent) {
        webEvent.clearPublisherId();
    }

    public static void access$41700(Models$WebEvent webEvent, ByteString byteString) {
        webEvent.setPublisherIdBytes(byteString);
    }

    public static void access$41800(Models$WebEvent webEvent, boolean z) {
        webEvent.setReportingShouldSample(z);
    }

    public static void access$41900(Models$WebEvent webEvent) {
        webEvent.clearReportingShouldSample();
    }

    public static void access$42000(Models$WebEvent webEvent, String str) {
        webEvent.setRewiredKlass(str);
    }

    public static void access$42100(Models$WebEvent webEvent) {
        webEvent.clearRewiredKlass();
    }

    public static void access$42200(Models$WebEvent webEvent, ByteString byteString) {
        webEvent.setRewiredKlassBytes(byteString);
    }

    public static void access$42300(Models$WebEvent webEvent, String str) {
        webEvent.setSdkVersion(str);
    }

    public static void access$42400(Models$WebEvent webEvent) {
        webEvent.clearSdkVersion();
    }

    public static void access$42500(Models$WebEvent webEvent, ByteString byteString) {
        webEvent.setSdkVersionBytes(byteString);
    }

    public static void access$42600(Models$WebEvent webEvent, String str) {
        webEvent.setSessionId(str);
    }

    public static void access$42700(Models$WebEvent webEvent) {
        webEvent.clearSessionId();
    }

    public static void access$42800(Models$WebEvent webEvent, ByteString byteString) {
        webEvent.setSessionIdBytes(byteString);
    }

    public static void access$42900(Models$WebEvent webEvent, String str) {
        webEvent.setTagId(str);
    }

    public static void access$43000(Models$WebEvent webEvent) {
        webEvent.clearTagId();
    }

    public static void access$43100(Models$WebEvent webEvent, ByteString byteString) {
        webEvent.setTagIdBytes(byteString);
    }

    public static void access$43200(Models$WebEvent webEvent, String str) {
        webEvent.setTagRequestId(str);
    }

    public static void access$43300(Models$WebEvent webEvent) {
        webEvent.clearTagRequestId();
    }

    public static void access$43400(Models$WebEvent webEvent, ByteString byteString) {
        webEvent.setTagRequestIdBytes(byteString);
    }

    public static void access$43500(Models$WebEvent webEvent, String str) {
        webEvent.setTrackerKlass(str);
    }

    public static void access$43600(Models$WebEvent webEvent) {
        webEvent.clearTrackerKlass();
    }

    public static void access$43700(Models$WebEvent webEvent, ByteString byteString) {
        webEvent.setTrackerKlassBytes(byteString);
    }

    public static void access$43800(Models$WebEvent webEvent, String str) {
        webEvent.setUrl(str);
    }

    public static void access$43900(Models$WebEvent webEvent) {
        webEvent.clearUrl();
    }

    public static void access$44000(Models$WebEvent webEvent, ByteString byteString) {
        webEvent.setUrlBytes(byteString);
    }

    public static void access$44100(Models$WebEvent webEvent, boolean z) {
        webEvent.setVisible(z);
    }

    public static void access$44200(Models$WebEvent webEvent) {
        webEvent.clearVisible();
    }

    public static void access$44300(Models$WebEvent webEvent, int i) {
        webEvent.setVisibleDuration(i);
    }

    public static void access$44400(Models$WebEvent webEvent) {
        webEvent.clearVisibleDuration();
    }

    private void addAllErrorCauses(Iterable<? extends Models$ErrorCause> iterable) {
        ensureErrorCausesIsMutable();
        Internal.addAll(iterable, this.errorCauses_);
    }

    private void addErrorCauses(Models$ErrorCause errorCause) {
        errorCause.getClass();
        ensureErrorCausesIsMutable();
        this.errorCauses_.add(errorCause);
    }

    private void clearAdType() {
        this.adType_ = 0;
    }

    private void clearAppBundleId() {
        this.appBundleId_ = getDefaultInstance().getAppBundleId();
    }

    private void clearAppHybrid() {
        this.appHybrid_ = false;
    }

    private void clearAppName() {
        this.appName_ = getDefaultInstance().getAppName();
    }

    private void clearBrowserFingerprint() {
        this.browserFingerprint_ = getDefaultInstance().getBrowserFingerprint();
    }

    private void clearClientCreatedAt() {
        this.clientCreatedAt_ = 0L;
    }

    private void clearClientRequestCycleId() {
        this.clientRequestCycleId_ = getDefaultInstance().getClientRequestCycleId();
    }

    private void clearConnectivity() {
        this.connectivity_ = 0;
    }

    private void clearConsentIabtcf() {
        this.consentIabtcf_ = getDefaultInstance().getConsentIabtcf();
    }

    private void clearCreativeDuration() {
        this.creativeDuration_ = 0;
    }

    private void clearCustomLabel() {
        this.customLabel_ = getDefaultInstance().getCustomLabel();
    }

    private void clearCustomRevenue() {
        this.customRevenue_ = 0;
    }

    private void clearCustomRevenueCurrency() {
        this.customRevenueCurrency_ = getDefaultInstance().getCustomRevenueCurrency();
    }

    private void clearCustomUserAge() {
        this.customUserAge_ = 0;
    }

    private void clearCustomUserGender() {
        this.customUserGender_ = 0;
    }

    private void clearCustomUserId() {
        this.customUserId_ = getDefaultInstance().getCustomUserId();
    }

    private void clearDeviceAdid() {
        this.deviceAdid_ = getDefaultInstance().getDeviceAdid();
    }

    private void clearDevicePlatform() {
        this.devicePlatform_ = 0;
    }

    private void clearErrorCauses() {
        this.errorCauses_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearErrorMessage() {
        this.errorMessage_ = getDefaultInstance().getErrorMessage();
    }

    private void clearErrorReason() {
        this.errorReason_ = 0;
    }

    private void clearGdpr() {
        this.gdpr_ = false;
    }

    private void clearHttpStatusCode() {
        this.httpStatusCode_ = 0;
    }

    private void clearKlass() {
        this.klass_ = getDefaultInstance().getKlass();
    }

    private void clearMediaFileType() {
        this.mediaFileType_ = getDefaultInstance().getMediaFileType();
    }

    private void clearOffset() {
        this.offset_ = 0;
    }

    private void clearOriginalUrl() {
        this.originalUrl_ = getDefaultInstance().getOriginalUrl();
    }

    private void clearPageUrl() {
        this.pageUrl_ = getDefaultInstance().getPageUrl();
    }

    private void clearPayload() {
        this.payload_ = getDefaultInstance().getPayload();
    }

    private void clearPlacementGroupId() {
        this.placementGroupId_ = getDefaultInstance().getPlacementGroupId();
    }

    private void clearPlacementId() {
        this.placementId_ = getDefaultInstance().getPlacementId();
    }

    private void clearPublisherId() {
        this.publisherId_ = getDefaultInstance().getPublisherId();
    }

    private void clearReportingShouldSample() {
        this.reportingShouldSample_ = false;
    }

    private void clearRewiredKlass() {
        this.rewiredKlass_ = getDefaultInstance().getRewiredKlass();
    }

    private void clearSdkVersion() {
        this.sdkVersion_ = getDefaultInstance().getSdkVersion();
    }

    private void clearSessionId() {
        this.sessionId_ = getDefaultInstance().getSessionId();
    }

    private void clearTagId() {
        this.tagId_ = getDefaultInstance().getTagId();
    }

    private void clearTagRequestId() {
        this.tagRequestId_ = getDefaultInstance().getTagRequestId();
    }

    private void clearTrackerKlass() {
        this.trackerKlass_ = getDefaultInstance().getTrackerKlass();
    }

    private void clearUrl() {
        this.url_ = getDefaultInstance().getUrl();
    }

    private void clearVisible() {
        this.visible_ = false;
    }

    private void clearVisibleDuration() {
        this.visibleDuration_ = 0;
    }

    private void ensureErrorCausesIsMutable() {
        if (!this.errorCauses_.isModifiable()) {
            this.errorCauses_ = GeneratedMessageLite.mutableCopy(this.errorCauses_);
        }
    }

    public static Models$WebEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private Map<String, String> getMutableCustomParametersMap() {
        return internalGetMutableCustomParameters();
    }

    private Map<String, Models$HttpHeadersValue> getMutableHttpHeadersMap() {
        return internalGetMutableHttpHeaders();
    }

    private MapField internalGetCustomParameters() {
        return this.customParameters_;
    }

    private MapField internalGetHttpHeaders() {
        return this.httpHeaders_;
    }

    private MapField internalGetMutableCustomParameters() {
        if (!this.customParameters_.isMutable()) {
            this.customParameters_ = this.customParameters_.mutableCopy();
        }
        return this.customParameters_;
    }

    private MapField internalGetMutableHttpHeaders() {
        if (!this.httpHeaders_.isMutable()) {
            this.httpHeaders_ = this.httpHeaders_.mutableCopy();
        }
        return this.httpHeaders_;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Models$WebEvent parseDelimitedFrom(InputStream inputStream) throws ParseException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Models$WebEvent parseFrom(ByteBuffer byteBuffer) throws ParseException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeErrorCauses(int i) {
        ensureErrorCausesIsMutable();
        this.errorCauses_.remove(i);
    }

    private void setAdType(AdType2 adType) {
        adType.getClass();
        this.adType_ = adType.getNumber();
    }

    private void setAdTypeValue(int i) {
        this.adType_ = i;
    }

    private void setAppBundleId(String str) {
        str.getClass();
        this.appBundleId_ = str;
    }

    private void setAppBundleIdBytes(ByteString byteString) {
        this.appBundleId_ = Utf8.decode(byteString, byteString);
    }

    private void setAppHybrid(boolean z) {
        this.appHybrid_ = z;
    }

    private void setAppName(String str) {
        str.getClass();
        this.appName_ = str;
    }

    private void setAppNameBytes(ByteString byteString) {
        this.appName_ = Utf8.decode(byteString, byteString);
    }

    private void setBrowserFingerprint(String str) {
        str.getClass();
        this.browserFingerprint_ = str;
    }

    private void setBrowserFingerprintBytes(ByteString byteString) {
        this.browserFingerprint_ = Utf8.decode(byteString, byteString);
    }

    private void setClientCreatedAt(long j) {
        this.clientCreatedAt_ = j;
    }

    private void setClientRequestCycleId(String str) {
        str.getClass();
        this.clientRequestCycleId_ = str;
    }

    private void setClientRequestCycleIdBytes(ByteString byteString) {
        this.clientRequestCycleId_ = Utf8.decode(byteString, byteString);
    }

    private void setConnectivity(int i) {
        this.connectivity_ = i;
    }

    private void setConsentIabtcf(String str) {
        str.getClass();
        this.consentIabtcf_ = str;
    }

    private void setConsentIabtcfBytes(ByteString byteString) {
        this.consentIabtcf_ = Utf8.decode(byteString, byteString);
    }

    private void setCreativeDuration(int i) {
        this.creativeDuration_ = i;
    }

    private void setCustomLabel(String str) {
        str.getClass();
        this.customLabel_ = str;
    }

    private void setCustomLabelBytes(ByteString byteString) {
        this.customLabel_ = Utf8.decode(byteString, byteString);
    }

    private void setCustomRevenue(int i) {
        this.customRevenue_ = i;
    }

    private void setCustomRevenueCurrency(String str) {
        str.getClass();
        this.customRevenueCurrency_ = str;
    }

    private void setCustomRevenueCurrencyBytes(ByteString byteString) {
        this.customRevenueCurrency_ = Utf8.decode(byteString, byteString);
    }

    private void setCustomUserAge(int i) {
        this.customUserAge_ = i;
    }

    private void setCustomUserGender(CustomUserGender customUserGender) {
        customUserGender.getClass();
        this.customUserGender_ = customUserGender.getNumber();
    }

    private void setCustomUserGenderValue(int i) {
        this.customUserGender_ = i;
    }

    private void setCustomUserId(String str) {
        str.getClass();
        this.customUserId_ = str;
    }

    private void setCustomUserIdBytes(ByteString byteString) {
        this.customUserId_ = Utf8.decode(byteString, byteString);
    }

    private void setDeviceAdid(String str) {
        str.getClass();
        this.deviceAdid_ = str;
    }

    private void setDeviceAdidBytes(ByteString byteString) {
        this.deviceAdid_ = Utf8.decode(byteString, byteString);
    }

    private void setDevicePlatform(DevicePlatform devicePlatform) {
        devicePlatform.getClass();
        this.devicePlatform_ = devicePlatform.getNumber();
    }

    private void setDevicePlatformValue(int i) {
        this.devicePlatform_ = i;
    }

    private void setErrorCauses(int i, Models$ErrorCause errorCause) {
        errorCause.getClass();
        ensureErrorCausesIsMutable();
        this.errorCauses_.set(i, errorCause);
    }

    private void setErrorMessage(String str) {
        str.getClass();
        this.errorMessage_ = str;
    }

    private void setErrorMessageBytes(ByteString byteString) {
        this.errorMessage_ = Utf8.decode(byteString, byteString);
    }

    private void setErrorReason(ErrorReason errorReason) {
        errorReason.getClass();
        this.errorReason_ = errorReason.getNumber();
    }

    private void setErrorReasonValue(int i) {
        this.errorReason_ = i;
    }

    private void setGdpr(boolean z) {
        this.gdpr_ = z;
    }

    private void setHttpStatusCode(int i) {
        this.httpStatusCode_ = i;
    }

    private void setKlass(String str) {
        str.getClass();
        this.klass_ = str;
    }

    private void setKlassBytes(ByteString byteString) {
        this.klass_ = Utf8.decode(byteString, byteString);
    }

    private void setMediaFileType(String str) {
        str.getClass();
        this.mediaFileType_ = str;
    }

    private void setMediaFileTypeBytes(ByteString byteString) {
        this.mediaFileType_ = Utf8.decode(byteString, byteString);
    }

    private void setOffset(int i) {
        this.offset_ = i;
    }

    private void setOriginalUrl(String str) {
        str.getClass();
        this.originalUrl_ = str;
    }

    private void setOriginalUrlBytes(ByteString byteString) {
        this.originalUrl_ = Utf8.decode(byteString, byteString);
    }

    private void setPageUrl(String str) {
        str.getClass();
        this.pageUrl_ = str;
    }

    private void setPageUrlBytes(ByteString byteString) {
        this.pageUrl_ = Utf8.decode(byteString, byteString);
    }

    private void setPayload(String str) {
        str.getClass();
        this.payload_ = str;
    }

    private void setPayloadBytes(ByteString byteString) {
        this.payload_ = Utf8.decode(byteString, byteString);
    }

    private void setPlacementGroupId(String str) {
        str.getClass();
        this.placementGroupId_ = str;
    }

    private void setPlacementGroupIdBytes(ByteString byteString) {
        this.placementGroupId_ = Utf8.decode(byteString, byteString);
    }

    private void setPlacementId(String str) {
        str.getClass();
        this.placementId_ = str;
    }

    private void setPlacementIdBytes(ByteString byteString) {
        this.placementId_ = Utf8.decode(byteString, byteString);
    }

    private void setPublisherId(String str) {
        str.getClass();
        this.publisherId_ = str;
    }

    private void setPublisherIdBytes(ByteString byteString) {
        this.publisherId_ = Utf8.decode(byteString, byteString);
    }

    private void setReportingShouldSample(boolean z) {
        this.reportingShouldSample_ = z;
    }

    private void setRewiredKlass(String str) {
        str.getClass();
        this.rewiredKlass_ = str;
    }

    private void setRewiredKlassBytes(ByteString byteString) {
        this.rewiredKlass_ = Utf8.decode(byteString, byteString);
    }

    private void setSdkVersion(String str) {
        str.getClass();
        this.sdkVersion_ = str;
    }

    private void setSdkVersionBytes(ByteString byteString) {
        this.sdkVersion_ = Utf8.decode(byteString, byteString);
    }

    private void setSessionId(String str) {
        str.getClass();
        this.sessionId_ = str;
    }

    private void setSessionIdBytes(ByteString byteString) {
        this.sessionId_ = Utf8.decode(byteString, byteString);
    }

    private void setTagId(String str) {
        str.getClass();
        this.tagId_ = str;
    }

    private void setTagIdBytes(ByteString byteString) {
        this.tagId_ = Utf8.decode(byteString, byteString);
    }

    private void setTagRequestId(String str) {
        str.getClass();
        this.tagRequestId_ = str;
    }

    private void setTagRequestIdBytes(ByteString byteString) {
        this.tagRequestId_ = Utf8.decode(byteString, byteString);
    }

    private void setTrackerKlass(String str) {
        str.getClass();
        this.trackerKlass_ = str;
    }

    private void setTrackerKlassBytes(ByteString byteString) {
        this.trackerKlass_ = Utf8.decode(byteString, byteString);
    }

    private void setUrl(String str) {
        str.getClass();
        this.url_ = str;
    }

    private void setUrlBytes(ByteString byteString) {
        this.url_ = Utf8.decode(byteString, byteString);
    }

    private void setVisible(boolean z) {
        this.visible_ = z;
    }

    private void setVisibleDuration(int i) {
        this.visibleDuration_ = i;
    }

    public boolean containsCustomParameters(String str) {
        str.getClass();
        return internalGetCustomParameters().containsKey(str);
    }

    public boolean containsHttpHeaders(String str) {
        str.getClass();
        return internalGetHttpHeaders().containsKey(str);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Models$WebEvent();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000,\u0000\u0000\u0001-,\u0002\u0001\u0000\u0001\f\u0002\u0208\u0003\u0004\u0004\u0208\u00052\u0006\u000b\u0007\u0208\b\u0004\t\f\n\u0208\u000b\u0208\f\f\r\u0208\u000e\u0208\u000f\u0208\u0010\u0208\u0011\u0208\u0012\u0208\u0013\u0208\u0014\u0208\u0015\u0208\u0016\u0007\u0018\u0004\u0019\u0208\u001a\u0208\u001b\u0208\u001c\u0208\u001d\u0007\u001e\u0208\u001f\f \u0004!\u0208\"\u0002#2$\u0004%\u0208&\u0208'\u0208(\u0208)\u0007*\u001b+\u0208,\u0007-\u000b", new Object[]{"adType_", "browserFingerprint_", "creativeDuration_", "customLabel_", "customParameters_", CustomParametersEntryDefaults.DEFAULT_ENTRY, "customRevenue_", "customRevenueCurrency_", "customUserAge_", "customUserGender_", "customUserId_", "errorMessage_", "errorReason_", "klass_", "mediaFileType_", "pageUrl_", "placementId_", "publisherId_", "rewiredKlass_", "sdkVersion_", "tagId_", "tagRequestId_", "visible_", "offset_", "clientRequestCycleId_", "sessionId_", "appBundleId_", "deviceAdid_", "appHybrid_", "appName_", "devicePlatform_", "connectivity_", "placementGroupId_", "clientCreatedAt_", "httpHeaders_", HttpHeadersEntryDefaults.DEFAULT_ENTRY, "httpStatusCode_", "originalUrl_", "payload_", "url_", "trackerKlass_", "reportingShouldSample_", "errorCauses_", Models$ErrorCause.class, "consentIabtcf_", "gdpr_", "visibleDuration_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Models$WebEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public AdType2 getAdType() {
        AdType2 forNumber = AdType2.forNumber(this.adType_);
        return forNumber == null ? AdType2.UNRECOGNIZED : forNumber;
    }

    public int getAdTypeValue() {
        return this.adType_;
    }

    public String getAppBundleId() {
        return this.appBundleId_;
    }

    public ByteString getAppBundleIdBytes() {
        return ByteString.copyFromUtf8(this.appBundleId_);
    }

    public boolean getAppHybrid() {
        return this.appHybrid_;
    }

    public String getAppName() {
        return this.appName_;
    }

    public ByteString getAppNameBytes() {
        return ByteString.copyFromUtf8(this.appName_);
    }

    public String getBrowserFingerprint() {
        return this.browserFingerprint_;
    }

    public ByteString getBrowserFingerprintBytes() {
        return ByteString.copyFromUtf8(this.browserFingerprint_);
    }

    public long getClientCreatedAt() {
        return this.clientCreatedAt_;
    }

    public String getClientRequestCycleId() {
        return this.clientRequestCycleId_;
    }

    public ByteString getClientRequestCycleIdBytes() {
        return ByteString.copyFromUtf8(this.clientRequestCycleId_);
    }

    public int getConnectivity() {
        return this.connectivity_;
    }

    public String getConsentIabtcf() {
        return this.consentIabtcf_;
    }

    public ByteString getConsentIabtcfBytes() {
        return ByteString.copyFromUtf8(this.consentIabtcf_);
    }

    public int getCreativeDuration() {
        return this.creativeDuration_;
    }

    public String getCustomLabel() {
        return this.customLabel_;
    }

    public ByteString getCustomLabelBytes() {
        return ByteString.copyFromUtf8(this.customLabel_);
    }

    @Deprecated
    public Map<String, String> getCustomParameters() {
        return getCustomParametersMap();
    }

    public int getCustomParametersCount() {
        return internalGetCustomParameters().size();
    }

    public Map<String, String> getCustomParametersMap() {
        return Collections.unmodifiableMap(internalGetCustomParameters());
    }

    public String getCustomParametersOrDefault(String str, String str2) {
        str.getClass();
        MapField internalGetCustomParameters = internalGetCustomParameters();
        return internalGetCustomParameters.containsKey(str) ? (String) internalGetCustomParameters.get(str) : str2;
    }

    public String getCustomParametersOrThrow(String str) {
        str.getClass();
        MapField internalGetCustomParameters = internalGetCustomParameters();
        if (internalGetCustomParameters.containsKey(str)) {
            return (String) internalGetCustomParameters.get(str);
        }
        throw new IllegalArgumentException();
    }

    public int getCustomRevenue() {
        return this.customRevenue_;
    }

    public String getCustomRevenueCurrency() {
        return this.customRevenueCurrency_;
    }

    public ByteString getCustomRevenueCurrencyBytes() {
        return ByteString.copyFromUtf8(this.customRevenueCurrency_);
    }

    public int getCustomUserAge() {
        return this.customUserAge_;
    }

    public CustomUserGender getCustomUserGender() {
        CustomUserGender customUserGender;
        int i = this.customUserGender_;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        customUserGender = null;
                    } else {
                        customUserGender = CustomUserGender.UserGenderOther;
                    }
                } else {
                    customUserGender = CustomUserGender.UserGenderMale;
                }
            } else {
                customUserGender = CustomUserGender.UserGenderFemale;
            }
        } else {
            customUserGender = CustomUserGender.UserGenderUnknown;
        }
        return customUserGender == null ? CustomUserGender.UNRECOGNIZED : customUserGender;
    }

    public int getCustomUserGenderValue() {
        return this.customUserGender_;
    }

    public String getCustomUserId() {
        return this.customUserId_;
    }

    public ByteString getCustomUserIdBytes() {
        return ByteString.copyFromUtf8(this.customUserId_);
    }

    public String getDeviceAdid() {
        return this.deviceAdid_;
    }

    public ByteString getDeviceAdidBytes() {
        return ByteString.copyFromUtf8(this.deviceAdid_);
    }

    public DevicePlatform getDevicePlatform() {
        DevicePlatform forNumber = DevicePlatform.forNumber(this.devicePlatform_);
        return forNumber == null ? DevicePlatform.UNRECOGNIZED : forNumber;
    }

    public int getDevicePlatformValue() {
        return this.devicePlatform_;
    }

    public Models$ErrorCause getErrorCauses(int i) {
        return (Models$ErrorCause) this.errorCauses_.get(i);
    }

    public int getErrorCausesCount() {
        return this.errorCauses_.size();
    }

    public List<Models$ErrorCause> getErrorCausesList() {
        return this.errorCauses_;
    }

    public ErrorCauseOrBuilder getErrorCausesOrBuilder(int i) {
        return (ErrorCauseOrBuilder) this.errorCauses_.get(i);
    }

    public List<? extends ErrorCauseOrBuilder> getErrorCausesOrBuilderList() {
        return this.errorCauses_;
    }

    public String getErrorMessage() {
        return this.errorMessage_;
    }

    public ByteString getErrorMessageBytes() {
        return ByteString.copyFromUtf8(this.errorMessage_);
    }

    public ErrorReason getErrorReason() {
        ErrorReason forNumber = ErrorReason.forNumber(this.errorReason_);
        return forNumber == null ? ErrorReason.UNRECOGNIZED : forNumber;
    }

    public int getErrorReasonValue() {
        return this.errorReason_;
    }

    public boolean getGdpr() {
        return this.gdpr_;
    }

    @Deprecated
    public Map<String, Models$HttpHeadersValue> getHttpHeaders() {
        return getHttpHeadersMap();
    }

    public int getHttpHeadersCount() {
        return internalGetHttpHeaders().size();
    }

    public Map<String, Models$HttpHeadersValue> getHttpHeadersMap() {
        return Collections.unmodifiableMap(internalGetHttpHeaders());
    }

    public Models$HttpHeadersValue getHttpHeadersOrDefault(String str, Models$HttpHeadersValue defaultValue) {
        str.getClass();
        MapField internalGetHttpHeaders = internalGetHttpHeaders();
        return internalGetHttpHeaders.containsKey(str) ? (Models$HttpHeadersValue) internalGetHttpHeaders.get(str) : defaultValue;
    }

    public Models$HttpHeadersValue getHttpHeadersOrThrow(String str) {
        str.getClass();
        MapField internalGetHttpHeaders = internalGetHttpHeaders();
        if (internalGetHttpHeaders.containsKey(str)) {
            return (Models$HttpHeadersValue) internalGetHttpHeaders.get(str);
        }
        throw new IllegalArgumentException();
    }

    public int getHttpStatusCode() {
        return this.httpStatusCode_;
    }

    public String getKlass() {
        return this.klass_;
    }

    public ByteString getKlassBytes() {
        return ByteString.copyFromUtf8(this.klass_);
    }

    public String getMediaFileType() {
        return this.mediaFileType_;
    }

    public ByteString getMediaFileTypeBytes() {
        return ByteString.copyFromUtf8(this.mediaFileType_);
    }

    public int getOffset() {
        return this.offset_;
    }

    public String getOriginalUrl() {
        return this.originalUrl_;
    }

    public ByteString getOriginalUrlBytes() {
        return ByteString.copyFromUtf8(this.originalUrl_);
    }

    public String getPageUrl() {
        return this.pageUrl_;
    }

    public ByteString getPageUrlBytes() {
        return ByteString.copyFromUtf8(this.pageUrl_);
    }

    public String getPayload() {
        return this.payload_;
    }

    public ByteString getPayloadBytes() {
        return ByteString.copyFromUtf8(this.payload_);
    }

    public String getPlacementGroupId() {
        return this.placementGroupId_;
    }

    public ByteString getPlacementGroupIdBytes() {
        return ByteString.copyFromUtf8(this.placementGroupId_);
    }

    public String getPlacementId() {
        return this.placementId_;
    }

    public ByteString getPlacementIdBytes() {
        return ByteString.copyFromUtf8(this.placementId_);
    }

    public String getPublisherId() {
        return this.publisherId_;
    }

    public ByteString getPublisherIdBytes() {
        return ByteString.copyFromUtf8(this.publisherId_);
    }

    public boolean getReportingShouldSample() {
        return this.reportingShouldSample_;
    }

    public String getRewiredKlass() {
        return this.rewiredKlass_;
    }

    public ByteString getRewiredKlassBytes() {
        return ByteString.copyFromUtf8(this.rewiredKlass_);
    }

    public String getSdkVersion() {
        return this.sdkVersion_;
    }

    public ByteString getSdkVersionBytes() {
        return ByteString.copyFromUtf8(this.sdkVersion_);
    }

    public String getSessionId() {
        return this.sessionId_;
    }

    public ByteString getSessionIdBytes() {
        return ByteString.copyFromUtf8(this.sessionId_);
    }

    public String getTagId() {
        return this.tagId_;
    }

    public ByteString getTagIdBytes() {
        return ByteString.copyFromUtf8(this.tagId_);
    }

    public String getTagRequestId() {
        return this.tagRequestId_;
    }

    public ByteString getTagRequestIdBytes() {
        return ByteString.copyFromUtf8(this.tagRequestId_);
    }

    public String getTrackerKlass() {
        return this.trackerKlass_;
    }

    public ByteString getTrackerKlassBytes() {
        return ByteString.copyFromUtf8(this.trackerKlass_);
    }

    public String getUrl() {
        return this.url_;
    }

    public ByteString getUrlBytes() {
        return ByteString.copyFromUtf8(this.url_);
    }

    public boolean getVisible() {
        return this.visible_;
    }

    public int getVisibleDuration() {
        return this.visibleDuration_;
    }

    public static Builder newBuilder(Models$WebEvent webEvent) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(webEvent);
    }

    public static Models$WebEvent parseDelimitedFrom(InputStream inputStream, ExtensionRegistry extensionRegistry) throws ParseException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Models$WebEvent parseFrom(ByteBuffer byteBuffer, ExtensionRegistry extensionRegistry) throws ParseException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    private void addErrorCauses(int i, Models$ErrorCause errorCause) {
        errorCause.getClass();
        ensureErrorCausesIsMutable();
        this.errorCauses_.add(i, errorCause);
    }

    public static Models$WebEvent parseFrom(ByteString byteString) throws ParseException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    private void setErrorCauses(int i, Models$ErrorCause.Builder builder) {
        ensureErrorCausesIsMutable();
        this.errorCauses_.set(i, (Models$ErrorCause) builder.build());
    }

    public static Models$WebEvent parseFrom(ByteString byteString, ExtensionRegistry extensionRegistry) throws ParseException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static Models$WebEvent parseFrom(byte[] bArr) throws ParseException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static Models$WebEvent parseFrom(byte[] bArr, ExtensionRegistry extensionRegistry) throws ParseException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    private void addErrorCauses(Models$ErrorCause.Builder builder) {
        ensureErrorCausesIsMutable();
        this.errorCauses_.add((Models$ErrorCause) builder.build());
    }

    public static Models$WebEvent parseFrom(InputStream inputStream) throws ParseException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Models$WebEvent parseFrom(InputStream inputStream, ExtensionRegistry extensionRegistry) throws ParseException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    private void addErrorCauses(int i, Models$ErrorCause.Builder builder) {
        ensureErrorCausesIsMutable();
        this.errorCauses_.add(i, (Models$ErrorCause) builder.build());
    }

    public static Models$WebEvent parseFrom(CodedInputStream codedInputStream) throws ParseException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Models$WebEvent parseFrom(CodedInputStream codedInputStream, ExtensionRegistry extensionRegistry) throws ParseException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static final class Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
        public Builder(int i) {
            this();
        }

        public Builder() {
            super(Models$WebEvent.DEFAULT_INSTANCE);
        }
    }

    public static final class CustomParametersEntryDefaults {
        public static final MapEntry DEFAULT_ENTRY;

        static {
            FieldType fieldType = FieldType.STRING;
            DEFAULT_ENTRY = MapEntry.newDefaultInstance(fieldType, "", fieldType, "");
        }
    }

    public static final class HttpHeadersEntryDefaults {
        public static final MapEntry DEFAULT_ENTRY = MapEntry.newDefaultInstance(FieldType.STRING, "", FieldType.MESSAGE, Models$HttpHeadersValue.getDefaultInstance());
    }
}
