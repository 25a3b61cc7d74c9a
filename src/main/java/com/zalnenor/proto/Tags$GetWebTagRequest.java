package com.zalnenor.proto;

import com.zalnenor.android.min.AdType2;
import com.zalnenor.android.min.CustomUserGender;
import com.zalnenor.android.min.DeviceOrientation;
import com.zalnenor.android.min.DevicePlatform;
import com.zalnenor.android.min.PlacementContext;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;

import unnamed.DefaultParser;
import unnamed.ExtensionRegistry;
import unnamed.MapEntryPrototype;
import unnamed.MapField;
import unnamed.MessageOperation;
import unnamed.MessageParser;
import unnamed.ProtoParseException;
import unnamed.ReadableMessage;
import unnamed.Utf8Strings;
import unnamed.WireFieldType;

public final class Tags$GetWebTagRequest extends GeneratedMessageLite implements ReadableMessage {
   public static final int AD_TYPE_FIELD_NUMBER = 1;
   public static final int APP_BUNDLE_ID_FIELD_NUMBER = 16;
   public static final int APP_HYBRID_FIELD_NUMBER = 18;
   public static final int APP_NAME_FIELD_NUMBER = 19;
   public static final int AUTORELOAD_FIELD_NUMBER = 2;
   public static final int BROWSER_FINGERPRINT_FIELD_NUMBER = 3;
   public static final int CLIENT_REQUEST_CYCLE_ID_FIELD_NUMBER = 14;
   public static final int CONNECTIVITY_FIELD_NUMBER = 21;
   public static final int CONSENT_IABTCF_FIELD_NUMBER = 35;
   public static final int CUSTOM_PARAMETERS_FIELD_NUMBER = 4;
   public static final int CUSTOM_USER_AGE_FIELD_NUMBER = 5;
   public static final int CUSTOM_USER_GENDER_FIELD_NUMBER = 6;
   public static final int CUSTOM_USER_ID_FIELD_NUMBER = 7;
   public static final int DEVICE_ADID_FIELD_NUMBER = 17;
   public static final int DEVICE_LIMIT_AD_TRACKING_FIELD_NUMBER = 34;
   public static final int DEVICE_ORIENTATION_FIELD_NUMBER = 33;
   public static final int DEVICE_PLATFORM_FIELD_NUMBER = 20;
   public static final int DEVICE_SCREEN_HEIGHT_FIELD_NUMBER = 30;
   public static final int DEVICE_SCREEN_WIDTH_FIELD_NUMBER = 31;
   public static final int FRAME_HEIGHT_FIELD_NUMBER = 28;
   public static final int FRAME_WIDTH_FIELD_NUMBER = 29;
   public static final int GDPR_FIELD_NUMBER = 36;
   public static final int PAGE_URL_FIELD_NUMBER = 8;
   private static volatile MessageParser PARSER;
   public static final int PLACEMENT_CONTEXT_FIELD_NUMBER = 24;
   public static final int PLACEMENT_ID_FIELD_NUMBER = 9;
   public static final int PREVIOUS_TAG_ID_FIELD_NUMBER = 10;
   public static final int PREVIOUS_TAG_SKIPPED_FIELD_NUMBER = 37;
   public static final int PREVIOUS_TAG_SUCCESS_FIELD_NUMBER = 11;
   public static final int PUBLISHER_ID_FIELD_NUMBER = 12;
   public static final int SDK_VERSION_FIELD_NUMBER = 13;
   public static final int SESSION_ID_FIELD_NUMBER = 15;
   private int adType_;
   private String appBundleId_ = "";
   private boolean appHybrid_;
   private String appName_ = "";
   private boolean autoreload_;
   private String browserFingerprint_ = "";
   private String clientRequestCycleId_ = "";
   private int connectivity_;
   private String consentIabtcf_ = "";
   private MapField customParameters_;
   private int customUserAge_;
   private int customUserGender_;
   private String customUserId_ = "";
   private String deviceAdid_ = "";
   private boolean deviceLimitAdTracking_;
   private int deviceOrientation_;
   private int devicePlatform_;
   private int deviceScreenHeight_;
   private int deviceScreenWidth_;
   private int frameHeight_;
   private int frameWidth_;
   private boolean gdpr_;
   private String pageUrl_ = "";
   private int placementContext_;
   private String placementId_ = "";
   private String previousTagId_ = "";
   private boolean previousTagSkipped_;
   private boolean previousTagSuccess_;
   private String publisherId_ = "";
   private String sdkVersion_ = "";
   private String sessionId_ = "";
   private static final Tags$GetWebTagRequest DEFAULT_INSTANCE = new Tags$GetWebTagRequest();

   static {
      GeneratedMessageLite.registerDefaultInstance(Tags$GetWebTagRequest.class, DEFAULT_INSTANCE);
   }

   private Tags$GetWebTagRequest() {
      this.customParameters_ = MapField.emptyMapField();
   }

   public static void access$10000(Tags$GetWebTagRequest request, String value) {
      request.setAppName(value);
   }

   public static void access$10100(Tags$GetWebTagRequest request) {
      request.clearAppName();
   }

   public static void access$10200(Tags$GetWebTagRequest request, ByteString value) {
      request.setAppNameBytes(value);
   }

   public static void access$10300(Tags$GetWebTagRequest request, boolean value) {
      request.setAutoreload(value);
   }

   public static void access$10400(Tags$GetWebTagRequest request) {
      request.clearAutoreload();
   }

   public static void access$10500(Tags$GetWebTagRequest request, String value) {
      request.setBrowserFingerprint(value);
   }

   public static void access$10600(Tags$GetWebTagRequest request) {
      request.clearBrowserFingerprint();
   }

   public static void access$10700(Tags$GetWebTagRequest request, ByteString value) {
      request.setBrowserFingerprintBytes(value);
   }

   public static void access$10800(Tags$GetWebTagRequest request, String value) {
      request.setClientRequestCycleId(value);
   }

   public static void access$10900(Tags$GetWebTagRequest request) {
      request.clearClientRequestCycleId();
   }

   public static void access$11000(Tags$GetWebTagRequest request, ByteString value) {
      request.setClientRequestCycleIdBytes(value);
   }

   public static void access$11100(Tags$GetWebTagRequest request, int value) {
      request.setConnectivity(value);
   }

   public static void access$11200(Tags$GetWebTagRequest request) {
      request.clearConnectivity();
   }

   public static void access$11300(Tags$GetWebTagRequest request, String value) {
      request.setConsentIabtcf(value);
   }

   public static void access$11400(Tags$GetWebTagRequest request) {
      request.clearConsentIabtcf();
   }

   public static void access$11500(Tags$GetWebTagRequest request, ByteString value) {
      request.setConsentIabtcfBytes(value);
   }

   public static Map access$11600(Tags$GetWebTagRequest request) {
      return request.getMutableCustomParametersMap();
   }

   public static void access$11700(Tags$GetWebTagRequest request, int value) {
      request.setCustomUserAge(value);
   }

   public static void access$11800(Tags$GetWebTagRequest request) {
      request.clearCustomUserAge();
   }

   public static void access$11900(Tags$GetWebTagRequest request, int value) {
      request.setCustomUserGenderValue(value);
   }

   public static void access$12000(Tags$GetWebTagRequest request, CustomUserGender value) {
      request.setCustomUserGender(value);
   }

   public static void access$12100(Tags$GetWebTagRequest request) {
      request.clearCustomUserGender();
   }

   public static void access$12200(Tags$GetWebTagRequest request, String value) {
      request.setCustomUserId(value);
   }

   public static void access$12300(Tags$GetWebTagRequest request) {
      request.clearCustomUserId();
   }

   public static void access$12400(Tags$GetWebTagRequest request, ByteString value) {
      request.setCustomUserIdBytes(value);
   }

   public static void access$12500(Tags$GetWebTagRequest request, String value) {
      request.setDeviceAdid(value);
   }

   public static void access$12600(Tags$GetWebTagRequest request) {
      request.clearDeviceAdid();
   }

   public static void access$12700(Tags$GetWebTagRequest request, ByteString value) {
      request.setDeviceAdidBytes(value);
   }

   public static void access$12800(Tags$GetWebTagRequest request, boolean value) {
      request.setDeviceLimitAdTracking(value);
   }

   public static void access$12900(Tags$GetWebTagRequest request) {
      request.clearDeviceLimitAdTracking();
   }

   public static void access$13000(Tags$GetWebTagRequest request, int value) {
      request.setDeviceOrientationValue(value);
   }

   public static void access$13100(Tags$GetWebTagRequest request, DeviceOrientation value) {
      request.setDeviceOrientation(value);
   }

   public static void access$13200(Tags$GetWebTagRequest request) {
      request.clearDeviceOrientation();
   }

   public static void access$13300(Tags$GetWebTagRequest request, int value) {
      request.setDevicePlatformValue(value);
   }

   public static void access$13400(Tags$GetWebTagRequest request, DevicePlatform value) {
      request.setDevicePlatform(value);
   }

   public static void access$13500(Tags$GetWebTagRequest request) {
      request.clearDevicePlatform();
   }

   public static void access$13600(Tags$GetWebTagRequest request, int value) {
      request.setDeviceScreenHeight(value);
   }

   public static void access$13700(Tags$GetWebTagRequest request) {
      request.clearDeviceScreenHeight();
   }

   public static void access$13800(Tags$GetWebTagRequest request, int value) {
      request.setDeviceScreenWidth(value);
   }

   public static void access$13900(Tags$GetWebTagRequest request) {
      request.clearDeviceScreenWidth();
   }

   public static void access$14000(Tags$GetWebTagRequest request, int value) {
      request.setFrameHeight(value);
   }

   public static void access$14100(Tags$GetWebTagRequest request) {
      request.clearFrameHeight();
   }

   public static void access$14200(Tags$GetWebTagRequest request, int value) {
      request.setFrameWidth(value);
   }

   public static void access$14300(Tags$GetWebTagRequest request) {
      request.clearFrameWidth();
   }

   public static void access$14400(Tags$GetWebTagRequest request, boolean value) {
      request.setGdpr(value);
   }

   public static void access$14500(Tags$GetWebTagRequest request) {
      request.clearGdpr();
   }

   public static void access$14600(Tags$GetWebTagRequest request, String value) {
      request.setPageUrl(value);
   }

   public static void access$14700(Tags$GetWebTagRequest request) {
      request.clearPageUrl();
   }

   public static void access$14800(Tags$GetWebTagRequest request, ByteString value) {
      request.setPageUrlBytes(value);
   }

   public static void access$14900(Tags$GetWebTagRequest request, int value) {
      request.setPlacementContextValue(value);
   }

   public static void access$15000(Tags$GetWebTagRequest request, PlacementContext value) {
      request.setPlacementContext(value);
   }

   public static void access$15100(Tags$GetWebTagRequest request) {
      request.clearPlacementContext();
   }

   public static void access$15200(Tags$GetWebTagRequest request, String value) {
      request.setPlacementId(value);
   }

   public static void access$15300(Tags$GetWebTagRequest request) {
      request.clearPlacementId();
   }

   public static void access$15400(Tags$GetWebTagRequest request, ByteString value) {
      request.setPlacementIdBytes(value);
   }

   public static void access$15500(Tags$GetWebTagRequest request, String value) {
      request.setPreviousTagId(value);
   }

   public static void access$15600(Tags$GetWebTagRequest request) {
      request.clearPreviousTagId();
   }

   public static void access$15700(Tags$GetWebTagRequest request, ByteString value) {
      request.setPreviousTagIdBytes(value);
   }

   public static void access$15800(Tags$GetWebTagRequest request, boolean value) {
      request.setPreviousTagSkipped(value);
   }

   public static void access$15900(Tags$GetWebTagRequest request) {
      request.clearPreviousTagSkipped();
   }

   public static void access$16000(Tags$GetWebTagRequest request, boolean value) {
      request.setPreviousTagSuccess(value);
   }

   public static void access$16100(Tags$GetWebTagRequest request) {
      request.clearPreviousTagSuccess();
   }

   public static void access$16200(Tags$GetWebTagRequest request, String value) {
      request.setPublisherId(value);
   }

   public static void access$16300(Tags$GetWebTagRequest request) {
      request.clearPublisherId();
   }

   public static void access$16400(Tags$GetWebTagRequest request, ByteString value) {
      request.setPublisherIdBytes(value);
   }

   public static void access$16500(Tags$GetWebTagRequest request, String value) {
      request.setSessionId(value);
   }

   public static void access$16600(Tags$GetWebTagRequest request) {
      request.clearSessionId();
   }

   public static void access$16700(Tags$GetWebTagRequest request, ByteString value) {
      request.setSessionIdBytes(value);
   }

   public static void access$16800(Tags$GetWebTagRequest request, String value) {
      request.setSdkVersion(value);
   }

   public static void access$16900(Tags$GetWebTagRequest request) {
      request.clearSdkVersion();
   }

   public static void access$17000(Tags$GetWebTagRequest request, ByteString value) {
      request.setSdkVersionBytes(value);
   }

   public static void access$9200(Tags$GetWebTagRequest request, int value) {
      request.setAdTypeValue(value);
   }

   public static void access$9300(Tags$GetWebTagRequest request, AdType2 value) {
      request.setAdType(value);
   }

   public static void access$9400(Tags$GetWebTagRequest request) {
      request.clearAdType();
   }

   public static void access$9500(Tags$GetWebTagRequest request, String value) {
      request.setAppBundleId(value);
   }

   public static void access$9600(Tags$GetWebTagRequest request) {
      request.clearAppBundleId();
   }

   public static void access$9700(Tags$GetWebTagRequest request, ByteString value) {
      request.setAppBundleIdBytes(value);
   }

   public static void access$9800(Tags$GetWebTagRequest request, boolean value) {
      request.setAppHybrid(value);
   }

   public static void access$9900(Tags$GetWebTagRequest request) {
      request.clearAppHybrid();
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

   private void clearAutoreload() {
      this.autoreload_ = false;
   }

   private void clearBrowserFingerprint() {
      this.browserFingerprint_ = getDefaultInstance().getBrowserFingerprint();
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

   private void clearDeviceLimitAdTracking() {
      this.deviceLimitAdTracking_ = false;
   }

   private void clearDeviceOrientation() {
      this.deviceOrientation_ = 0;
   }

   private void clearDevicePlatform() {
      this.devicePlatform_ = 0;
   }

   private void clearDeviceScreenHeight() {
      this.deviceScreenHeight_ = 0;
   }

   private void clearDeviceScreenWidth() {
      this.deviceScreenWidth_ = 0;
   }

   private void clearFrameHeight() {
      this.frameHeight_ = 0;
   }

   private void clearFrameWidth() {
      this.frameWidth_ = 0;
   }

   private void clearGdpr() {
      this.gdpr_ = false;
   }

   private void clearPageUrl() {
      this.pageUrl_ = getDefaultInstance().getPageUrl();
   }

   private void clearPlacementContext() {
      this.placementContext_ = 0;
   }

   private void clearPlacementId() {
      this.placementId_ = getDefaultInstance().getPlacementId();
   }

   private void clearPreviousTagId() {
      this.previousTagId_ = getDefaultInstance().getPreviousTagId();
   }

   private void clearPreviousTagSkipped() {
      this.previousTagSkipped_ = false;
   }

   private void clearPreviousTagSuccess() {
      this.previousTagSuccess_ = false;
   }

   private void clearPublisherId() {
      this.publisherId_ = getDefaultInstance().getPublisherId();
   }

   private void clearSdkVersion() {
      this.sdkVersion_ = getDefaultInstance().getSdkVersion();
   }

   private void clearSessionId() {
      this.sessionId_ = getDefaultInstance().getSessionId();
   }

   public boolean containsCustomParameters(String key) {
      key.getClass();
      return this.internalGetCustomParameters().containsKey(key);
   }

   public static Tags$GetWebTagRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   private Map<String, String> getMutableCustomParametersMap() {
      return this.internalGetMutableCustomParameters();
   }

   private MapField internalGetCustomParameters() {
      return this.customParameters_;
   }

   private MapField internalGetMutableCustomParameters() {
      if (!this.customParameters_.isMutable()) {
         this.customParameters_ = this.customParameters_.mutableCopy();
      }

      return this.customParameters_;
   }

   public static Tags$GetWebTagRequest.Builder newBuilder() {
      return (Tags$GetWebTagRequest.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static Tags$GetWebTagRequest parseDelimitedFrom(InputStream stream) throws ProtoParseException {
      return (Tags$GetWebTagRequest)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
   }

   public static Tags$GetWebTagRequest parseFrom(ByteBuffer buffer) throws ProtoParseException {
      return (Tags$GetWebTagRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
   }

   public static MessageParser parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setAdType(AdType2 value) {
      value.getClass();
      this.adType_ = value.getNumber();
   }

   private void setAdTypeValue(int value) {
      this.adType_ = value;
   }

   private void setAppBundleId(String value) {
      value.getClass();
      this.appBundleId_ = value;
   }

   private void setAppBundleIdBytes(ByteString value) {
      this.appBundleId_ = Utf8Strings.toValidatedUtf8(value, value);
   }

   private void setAppHybrid(boolean value) {
      this.appHybrid_ = value;
   }

   private void setAppName(String value) {
      value.getClass();
      this.appName_ = value;
   }

   private void setAppNameBytes(ByteString value) {
      this.appName_ = Utf8Strings.toValidatedUtf8(value, value);
   }

   private void setAutoreload(boolean value) {
      this.autoreload_ = value;
   }

   private void setBrowserFingerprint(String value) {
      value.getClass();
      this.browserFingerprint_ = value;
   }

   private void setBrowserFingerprintBytes(ByteString value) {
      this.browserFingerprint_ = Utf8Strings.toValidatedUtf8(value, value);
   }

   private void setClientRequestCycleId(String value) {
      value.getClass();
      this.clientRequestCycleId_ = value;
   }

   private void setClientRequestCycleIdBytes(ByteString value) {
      this.clientRequestCycleId_ = Utf8Strings.toValidatedUtf8(value, value);
   }

   private void setConnectivity(int value) {
      this.connectivity_ = value;
   }

   private void setConsentIabtcf(String value) {
      value.getClass();
      this.consentIabtcf_ = value;
   }

   private void setConsentIabtcfBytes(ByteString value) {
      this.consentIabtcf_ = Utf8Strings.toValidatedUtf8(value, value);
   }

   private void setCustomUserAge(int value) {
      this.customUserAge_ = value;
   }

   private void setCustomUserGender(CustomUserGender value) {
      value.getClass();
      this.customUserGender_ = value.getNumber();
   }

   private void setCustomUserGenderValue(int value) {
      this.customUserGender_ = value;
   }

   private void setCustomUserId(String value) {
      value.getClass();
      this.customUserId_ = value;
   }

   private void setCustomUserIdBytes(ByteString value) {
      this.customUserId_ = Utf8Strings.toValidatedUtf8(value, value);
   }

   private void setDeviceAdid(String value) {
      value.getClass();
      this.deviceAdid_ = value;
   }

   private void setDeviceAdidBytes(ByteString value) {
      this.deviceAdid_ = Utf8Strings.toValidatedUtf8(value, value);
   }

   private void setDeviceLimitAdTracking(boolean value) {
      this.deviceLimitAdTracking_ = value;
   }

   private void setDeviceOrientation(DeviceOrientation value) {
      value.getClass();
      this.deviceOrientation_ = value.getNumber();
   }

   private void setDeviceOrientationValue(int value) {
      this.deviceOrientation_ = value;
   }

   private void setDevicePlatform(DevicePlatform value) {
      value.getClass();
      this.devicePlatform_ = value.getNumber();
   }

   private void setDevicePlatformValue(int value) {
      this.devicePlatform_ = value;
   }

   private void setDeviceScreenHeight(int value) {
      this.deviceScreenHeight_ = value;
   }

   private void setDeviceScreenWidth(int value) {
      this.deviceScreenWidth_ = value;
   }

   private void setFrameHeight(int value) {
      this.frameHeight_ = value;
   }

   private void setFrameWidth(int value) {
      this.frameWidth_ = value;
   }

   private void setGdpr(boolean value) {
      this.gdpr_ = value;
   }

   private void setPageUrl(String value) {
      value.getClass();
      this.pageUrl_ = value;
   }

   private void setPageUrlBytes(ByteString value) {
      this.pageUrl_ = Utf8Strings.toValidatedUtf8(value, value);
   }

   private void setPlacementContext(PlacementContext value) {
      value.getClass();
      this.placementContext_ = value.getNumber();
   }

   private void setPlacementContextValue(int value) {
      this.placementContext_ = value;
   }

   private void setPlacementId(String value) {
      value.getClass();
      this.placementId_ = value;
   }

   private void setPlacementIdBytes(ByteString value) {
      this.placementId_ = Utf8Strings.toValidatedUtf8(value, value);
   }

   private void setPreviousTagId(String value) {
      value.getClass();
      this.previousTagId_ = value;
   }

   private void setPreviousTagIdBytes(ByteString value) {
      this.previousTagId_ = Utf8Strings.toValidatedUtf8(value, value);
   }

   private void setPreviousTagSkipped(boolean value) {
      this.previousTagSkipped_ = value;
   }

   private void setPreviousTagSuccess(boolean value) {
      this.previousTagSuccess_ = value;
   }

   private void setPublisherId(String value) {
      value.getClass();
      this.publisherId_ = value;
   }

   private void setPublisherIdBytes(ByteString value) {
      this.publisherId_ = Utf8Strings.toValidatedUtf8(value, value);
   }

   private void setSdkVersion(String value) {
      value.getClass();
      this.sdkVersion_ = value;
   }

   private void setSdkVersionBytes(ByteString value) {
      this.sdkVersion_ = Utf8Strings.toValidatedUtf8(value, value);
   }

   private void setSessionId(String value) {
      value.getClass();
      this.sessionId_ = value;
   }

   private void setSessionIdBytes(ByteString value) {
      this.sessionId_ = Utf8Strings.toValidatedUtf8(value, value);
   }

   @Override
   public final Object dynamicMethod(MessageOperation operation, Object arg0, Object arg1) {
      switch(operation) {
      case NEW_MUTABLE_INSTANCE:
         return new Tags$GetWebTagRequest();
      case NEW_BUILDER:
         return new Tags$GetWebTagRequest.Builder(0);
      case BUILD_MESSAGE_INFO:
         // Field names in the order the encoded schema below refers to them.
         Object[] objects = new Object[]{"adType_", "autoreload_", "browserFingerprint_", "customParameters_", CustomParametersDefaultHolder.defaultEntry, "customUserAge_", "customUserGender_", "customUserId_", "pageUrl_", "placementId_", "previousTagId_", "previousTagSuccess_", "publisherId_", "sdkVersion_", "clientRequestCycleId_", "sessionId_", "appBundleId_", "deviceAdid_", "appHybrid_", "appName_", "devicePlatform_", "connectivity_", "placementContext_", "frameHeight_", "frameWidth_", "deviceScreenHeight_", "deviceScreenWidth_", "deviceOrientation_", "deviceLimitAdTracking_", "consentIabtcf_", "gdpr_", "previousTagSkipped_"};
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u001f\0\0\u0001%\u001f\u0001\0\0\u0001\f\u0002\u0007\u0003\u0208\u00042\u0005\u0004\u0006\f\u0007\u0208\b\u0208\t\u0208\n\u0208\u000b\u0007\f\u0208\r\u0208\u000e\u0208\u000f\u0208\u0010\u0208\u0011\u0208\u0012\u0007\u0013\u0208\u0014\f\u0015\u0004\u0018\f\u001c\u0004\u001d\u0004\u001e\u0004\u001f\u0004!\f\"\u0007#\u0208$\u0007%\u0007", objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         MessageParser parser = PARSER;
         if (parser == null) {
            synchronized(Tags$GetWebTagRequest.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new DefaultParser(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
         return (byte)1;
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }

   public AdType2 getAdType() {
      AdType2 adType = AdType2.forNumber(this.adType_);
      return adType == null ? AdType2.UNRECOGNIZED : adType;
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

   public boolean getAutoreload() {
      return this.autoreload_;
   }

   public String getBrowserFingerprint() {
      return this.browserFingerprint_;
   }

   public ByteString getBrowserFingerprintBytes() {
      return ByteString.copyFromUtf8(this.browserFingerprint_);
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

   @Deprecated
   public Map<String, String> getCustomParameters() {
      return this.getCustomParametersMap();
   }

   public int getCustomParametersCount() {
      return this.internalGetCustomParameters().size();
   }

   public Map<String, String> getCustomParametersMap() {
      return Collections.unmodifiableMap(this.internalGetCustomParameters());
   }

   public String getCustomParametersOrDefault(String key, String defaultValue) {
      key.getClass();
      MapField parameters = this.internalGetCustomParameters();
      if (parameters.containsKey(key)) {
         defaultValue = (String)parameters.get(key);
      }

      return defaultValue;
   }

   public String getCustomParametersOrThrow(String key) {
      key.getClass();
      MapField parameters = this.internalGetCustomParameters();
      if (parameters.containsKey(key)) {
         return (String)parameters.get(key);
      } else {
         throw new IllegalArgumentException();
      }
   }

   public int getCustomUserAge() {
      return this.customUserAge_;
   }

   public CustomUserGender getCustomUserGender() {
      CustomUserGender gender;
      switch(this.customUserGender_) {
      case 0:
         gender = CustomUserGender.UserGenderUnknown;
         break;
      case 1:
         gender = CustomUserGender.UserGenderFemale;
         break;
      case 2:
         gender = CustomUserGender.UserGenderMale;
         break;
      case 3:
         gender = CustomUserGender.UserGenderOther;
         break;
      default:
         gender = null;
      }

      return gender == null ? CustomUserGender.UNRECOGNIZED : gender;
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

   public boolean getDeviceLimitAdTracking() {
      return this.deviceLimitAdTracking_;
   }

   public DeviceOrientation getDeviceOrientation() {
      DeviceOrientation orientation;
      switch(this.deviceOrientation_) {
      case 0:
         orientation = DeviceOrientation.DeviceOrientationUnknown;
         break;
      case 1:
         orientation = DeviceOrientation.DeviceOrientationLandscape;
         break;
      case 2:
         orientation = DeviceOrientation.DeviceOrientationPortrait;
         break;
      default:
         orientation = null;
      }

      return orientation == null ? DeviceOrientation.UNRECOGNIZED : orientation;
   }

   public int getDeviceOrientationValue() {
      return this.deviceOrientation_;
   }

   public DevicePlatform getDevicePlatform() {
      DevicePlatform platform = DevicePlatform.forNumber(this.devicePlatform_);
      return platform == null ? DevicePlatform.UNRECOGNIZED : platform;
   }

   public int getDevicePlatformValue() {
      return this.devicePlatform_;
   }

   public int getDeviceScreenHeight() {
      return this.deviceScreenHeight_;
   }

   public int getDeviceScreenWidth() {
      return this.deviceScreenWidth_;
   }

   public int getFrameHeight() {
      return this.frameHeight_;
   }

   public int getFrameWidth() {
      return this.frameWidth_;
   }

   public boolean getGdpr() {
      return this.gdpr_;
   }

   public String getPageUrl() {
      return this.pageUrl_;
   }

   public ByteString getPageUrlBytes() {
      return ByteString.copyFromUtf8(this.pageUrl_);
   }

   public PlacementContext getPlacementContext() {
      PlacementContext context = PlacementContext.forNumber(this.placementContext_);
      return context == null ? PlacementContext.UNRECOGNIZED : context;
   }

   public int getPlacementContextValue() {
      return this.placementContext_;
   }

   public String getPlacementId() {
      return this.placementId_;
   }

   public ByteString getPlacementIdBytes() {
      return ByteString.copyFromUtf8(this.placementId_);
   }

   public String getPreviousTagId() {
      return this.previousTagId_;
   }

   public ByteString getPreviousTagIdBytes() {
      return ByteString.copyFromUtf8(this.previousTagId_);
   }

   public boolean getPreviousTagSkipped() {
      return this.previousTagSkipped_;
   }

   public boolean getPreviousTagSuccess() {
      return this.previousTagSuccess_;
   }

   public String getPublisherId() {
      return this.publisherId_;
   }

   public ByteString getPublisherIdBytes() {
      return ByteString.copyFromUtf8(this.publisherId_);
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

   public static Tags$GetWebTagRequest.Builder newBuilder(Tags$GetWebTagRequest request) {
      return (Tags$GetWebTagRequest.Builder)DEFAULT_INSTANCE.createBuilder(request);
   }

   public static Tags$GetWebTagRequest parseDelimitedFrom(InputStream stream, ExtensionRegistry registry) throws ProtoParseException {
      return (Tags$GetWebTagRequest)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static Tags$GetWebTagRequest parseFrom(ByteBuffer buffer, ExtensionRegistry registry) throws ProtoParseException {
      return (Tags$GetWebTagRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
   }

   public static Tags$GetWebTagRequest parseFrom(ByteString bytes) throws ProtoParseException {
      return (Tags$GetWebTagRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
   }

   public static Tags$GetWebTagRequest parseFrom(ByteString bytes, ExtensionRegistry registry) throws ProtoParseException {
      return (Tags$GetWebTagRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, registry);
   }

   public static Tags$GetWebTagRequest parseFrom(byte[] data) throws ProtoParseException {
      return (Tags$GetWebTagRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Tags$GetWebTagRequest parseFrom(byte[] data, ExtensionRegistry registry) throws ProtoParseException {
      return (Tags$GetWebTagRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   public static Tags$GetWebTagRequest parseFrom(InputStream stream) throws ProtoParseException {
      return (Tags$GetWebTagRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static Tags$GetWebTagRequest parseFrom(InputStream stream, ExtensionRegistry registry) throws ProtoParseException {
      return (Tags$GetWebTagRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static Tags$GetWebTagRequest parseFrom(CodedInputStream input) throws ProtoParseException {
      return (Tags$GetWebTagRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static Tags$GetWebTagRequest parseFrom(CodedInputStream input, ExtensionRegistry registry) throws ProtoParseException {
      return (Tags$GetWebTagRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
   }

   public static final class Builder extends GeneratedMessageLite.Builder implements ReadableMessage {
      public Builder(int ignored) {
         this();
      }

      public Builder() {
         super(Tags$GetWebTagRequest.DEFAULT_INSTANCE);
      }
   }

   public static final class CustomParametersDefaultHolder {
      public static final MapEntryPrototype defaultEntry;

      static {
         WireFieldType stringType = WireFieldType.STRING;
         defaultEntry = MapEntryPrototype.newDefaultInstance(stringType, "", stringType, "");
      }
   }
}
