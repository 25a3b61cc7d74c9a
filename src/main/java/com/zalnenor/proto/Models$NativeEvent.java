package com.zalnenor.proto;

import com.zalnenor.android.min.AdType2;
import com.zalnenor.android.min.ErrorCauseOrBuilder;
import com.zalnenor.android.min.ErrorReason;
import com.google.protobuf.f;
import com.google.protobuf.i0;
import com.google.protobuf.l;
import com.google.protobuf.m0;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.g32;
import unnamed.g53;
import unnamed.h27;
import unnamed.k2;
import unnamed.kl4;
import unnamed.mt8;
import unnamed.ol2;
import unnamed.p14;
import unnamed.t14;
import unnamed.u65;
import unnamed.ul2;
import unnamed.y33;

public final class Models$NativeEvent extends m0 implements kl4 {
   public static final int AD_TYPE_FIELD_NUMBER = 9;
   public static final int APP_IOS_RECEIPT_FIELD_NUMBER = 16;
   public static final int CLIENT_CREATED_AT_FIELD_NUMBER = 25;
   public static final int CLIENT_REQUEST_CYCLE_ID_FIELD_NUMBER = 24;
   public static final int CONNECTIVITY_FIELD_NUMBER = 17;
   public static final int CONSENT_IABTCF_FIELD_NUMBER = 34;
   public static final int CREATIVE_DURATION_FIELD_NUMBER = 20;
   public static final int CUSTOM_LABEL_FIELD_NUMBER = 10;
   public static final int CUSTOM_REVENUE_CURRENCY_FIELD_NUMBER = 12;
   public static final int CUSTOM_REVENUE_FIELD_NUMBER = 11;
   public static final int ERROR_CAUSES_FIELD_NUMBER = 33;
   public static final int ERROR_MESSAGE_FIELD_NUMBER = 1;
   public static final int ERROR_REASON_FIELD_NUMBER = 2;
   public static final int GDPR_FIELD_NUMBER = 35;
   public static final int GEOLOCATION_ACCURACY_FIELD_NUMBER = 13;
   public static final int GEOLOCATION_LATITUDE_FIELD_NUMBER = 14;
   public static final int GEOLOCATION_LONGITUDE_FIELD_NUMBER = 15;
   public static final int HTTP_HEADERS_FIELD_NUMBER = 26;
   public static final int HTTP_STATUS_CODE_FIELD_NUMBER = 27;
   public static final int KLASS_FIELD_NUMBER = 3;
   public static final int MEDIA_FILE_TYPE_FIELD_NUMBER = 19;
   public static final int OFFSET_FIELD_NUMBER = 23;
   public static final int ORIGINAL_URL_FIELD_NUMBER = 28;
   private static volatile u65 PARSER = null;
   public static final int PAYLOAD_FIELD_NUMBER = 29;
   public static final int PLACEMENT_GROUP_ID_FIELD_NUMBER = 18;
   public static final int PLACEMENT_ID_FIELD_NUMBER = 4;
   public static final int REPORTING_SHOULD_SAMPLE_FIELD_NUMBER = 32;
   public static final int REWIRED_KLASS_FIELD_NUMBER = 8;
   public static final int SESSION_ID_FIELD_NUMBER = 5;
   public static final int TAG_ID_FIELD_NUMBER = 6;
   public static final int TAG_REQUEST_ID_FIELD_NUMBER = 7;
   public static final int TRACKER_KLASS_FIELD_NUMBER = 31;
   public static final int URL_FIELD_NUMBER = 30;
   public static final int VISIBLE_FIELD_NUMBER = 21;
   private static final Models$NativeEvent DEFAULT_INSTANCE = new Models$NativeEvent();
   private int adType_;
   private t14 httpHeaders_;
   private boolean reportingShouldSample_;
   private int errorReason_;
   private boolean gdpr_;
   private long clientCreatedAt_;
   private boolean visible_;
   private int offset_;
   private int creativeDuration_;
   private int connectivity_;
   private int httpStatusCode_;
   private double geolocationAccuracy_;
   private double geolocationLongitude_;
   private double geolocationLatitude_;
   private int customRevenue_;
   private f appIosReceipt_;
   private String clientRequestCycleId_;
   private String consentIabtcf_;
   private String customLabel_;
   private String customRevenueCurrency_;
   private y33 errorCauses_;
   private String errorMessage_;
   private String klass_;
   private String mediaFileType_;
   private String originalUrl_;
   private String payload_;
   private String placementGroupId_;
   private String placementId_;
   private String rewiredKlass_;
   private String sessionId_;
   private String tagId_;
   private String tagRequestId_;
   private String trackerKlass_;
   private String url_;

   static {
      m0.registerDefaultInstance(Models$NativeEvent.class, DEFAULT_INSTANCE);
   }

   private Models$NativeEvent() {
      this.httpHeaders_ = t14.emptyMapField();
      this.appIosReceipt_ = f.EMPTY;
      this.clientRequestCycleId_ = "";
      this.consentIabtcf_ = "";
      this.customLabel_ = "";
      this.customRevenueCurrency_ = "";
      this.errorCauses_ = m0.emptyProtobufList();
      this.errorMessage_ = "";
      this.klass_ = "";
      this.mediaFileType_ = "";
      this.originalUrl_ = "";
      this.payload_ = "";
      this.placementGroupId_ = "";
      this.placementId_ = "";
      this.rewiredKlass_ = "";
      this.sessionId_ = "";
      this.tagId_ = "";
      this.tagRequestId_ = "";
      this.trackerKlass_ = "";
      this.url_ = "";
   }

   private void addAllErrorCauses(Iterable<? extends Models$ErrorCause> causes) {
      this.ensureErrorCausesIsMutable();
      k2.addAll(causes, this.errorCauses_);
   }

   private void addErrorCauses(int index, Models$ErrorCause cause) {
      cause.getClass();
      this.ensureErrorCausesIsMutable();
      this.errorCauses_.add(index, cause);
   }

   private void addErrorCauses(Models$ErrorCause cause) {
      cause.getClass();
      this.ensureErrorCausesIsMutable();
      this.errorCauses_.add(cause);
   }

   private void addErrorCauses(Models$ErrorCause.Builder builder) {
      this.ensureErrorCausesIsMutable();
      this.errorCauses_.add((Models$ErrorCause) builder.build());
   }

   private void addErrorCauses(int index, Models$ErrorCause.Builder builder) {
      this.ensureErrorCausesIsMutable();
      this.errorCauses_.add(index, (Models$ErrorCause) builder.build());
   }

   private void clearAdType() {
      this.adType_ = 0;
   }

   private void clearAppIosReceipt() {
      this.appIosReceipt_ = getDefaultInstance().getAppIosReceipt();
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

   private void clearErrorCauses() {
      this.errorCauses_ = m0.emptyProtobufList();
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

   private void clearGeolocationAccuracy() {
      this.geolocationAccuracy_ = 0.0D;
   }

   private void clearGeolocationLatitude() {
      this.geolocationLatitude_ = 0.0D;
   }

   private void clearGeolocationLongitude() {
      this.geolocationLongitude_ = 0.0D;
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

   private void clearPayload() {
      this.payload_ = getDefaultInstance().getPayload();
   }

   private void clearPlacementGroupId() {
      this.placementGroupId_ = getDefaultInstance().getPlacementGroupId();
   }

   private void clearPlacementId() {
      this.placementId_ = getDefaultInstance().getPlacementId();
   }

   private void clearReportingShouldSample() {
      this.reportingShouldSample_ = false;
   }

   private void clearRewiredKlass() {
      this.rewiredKlass_ = getDefaultInstance().getRewiredKlass();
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

   private void ensureErrorCausesIsMutable() {
      y33 causes = this.errorCauses_;
      if(!causes.isModifiable()) {
         this.errorCauses_ = m0.mutableCopy(causes);
      }
   }

   public static Models$NativeEvent getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   private Map<String, Models$HttpHeadersValue> getMutableHttpHeadersMap() {
      return this.internalGetMutableHttpHeaders();
   }

   private t14 internalGetHttpHeaders() {
      return this.httpHeaders_;
   }

   private t14 internalGetMutableHttpHeaders() {
      if(!this.httpHeaders_.isMutable()) {
         this.httpHeaders_ = this.httpHeaders_.mutableCopy();
      }

      return this.httpHeaders_;
   }

   public static Builder newBuilder() {
      return (Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static Builder newBuilder(Models$NativeEvent prototype) {
      return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static Models$NativeEvent parseDelimitedFrom(InputStream input) throws g53 {
      return m0.parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static Models$NativeEvent parseDelimitedFrom(InputStream input, g32 registry) throws g53 {
      return m0.parseDelimitedFrom(DEFAULT_INSTANCE, input, registry);
   }

   public static Models$NativeEvent parseFrom(f data) throws g53 {
      return m0.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Models$NativeEvent parseFrom(f data, g32 registry) throws g53 {
      return m0.parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   public static Models$NativeEvent parseFrom(l input) throws g53 {
      return m0.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static Models$NativeEvent parseFrom(l input, g32 registry) throws g53 {
      return m0.parseFrom(DEFAULT_INSTANCE, input, registry);
   }

   public static Models$NativeEvent parseFrom(InputStream input) throws g53 {
      return m0.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static Models$NativeEvent parseFrom(InputStream input, g32 registry) throws g53 {
      return m0.parseFrom(DEFAULT_INSTANCE, input, registry);
   }

   public static Models$NativeEvent parseFrom(ByteBuffer data) throws g53 {
      return m0.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Models$NativeEvent parseFrom(ByteBuffer data, g32 registry) throws g53 {
      return m0.parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   public static Models$NativeEvent parseFrom(byte[] data) throws g53 {
      return m0.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Models$NativeEvent parseFrom(byte[] data, g32 registry) throws g53 {
      return m0.parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   public static u65 parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void removeErrorCauses(int index) {
      this.ensureErrorCausesIsMutable();
      this.errorCauses_.remove(index);
   }

   private void setAdType(AdType2 value) {
      value.getClass();
      this.adType_ = value.getNumber();
   }

   private void setAdTypeValue(int value) {
      this.adType_ = value;
   }

   private void setAppIosReceipt(f value) {
      value.getClass();
      this.appIosReceipt_ = value;
   }

   private void setClientCreatedAt(long value) {
      this.clientCreatedAt_ = value;
   }

   private void setClientRequestCycleId(String value) {
      value.getClass();
      this.clientRequestCycleId_ = value;
   }

   private void setClientRequestCycleIdBytes(f bytes) {
      this.clientRequestCycleId_ = h27.i(bytes, bytes);
   }

   private void setConnectivity(int value) {
      this.connectivity_ = value;
   }

   private void setConsentIabtcf(String value) {
      value.getClass();
      this.consentIabtcf_ = value;
   }

   private void setConsentIabtcfBytes(f bytes) {
      this.consentIabtcf_ = h27.i(bytes, bytes);
   }

   private void setCreativeDuration(int value) {
      this.creativeDuration_ = value;
   }

   private void setCustomLabel(String value) {
      value.getClass();
      this.customLabel_ = value;
   }

   private void setCustomLabelBytes(f bytes) {
      this.customLabel_ = h27.i(bytes, bytes);
   }

   private void setCustomRevenue(int value) {
      this.customRevenue_ = value;
   }

   private void setCustomRevenueCurrency(String value) {
      value.getClass();
      this.customRevenueCurrency_ = value;
   }

   private void setCustomRevenueCurrencyBytes(f bytes) {
      this.customRevenueCurrency_ = h27.i(bytes, bytes);
   }

   private void setErrorCauses(int index, Models$ErrorCause cause) {
      cause.getClass();
      this.ensureErrorCausesIsMutable();
      this.errorCauses_.set(index, cause);
   }

   private void setErrorCauses(int index, Models$ErrorCause.Builder builder) {
      this.ensureErrorCausesIsMutable();
      this.errorCauses_.set(index, (Models$ErrorCause) builder.build());
   }

   private void setErrorMessage(String value) {
      value.getClass();
      this.errorMessage_ = value;
   }

   private void setErrorMessageBytes(f bytes) {
      this.errorMessage_ = h27.i(bytes, bytes);
   }

   private void setErrorReason(ErrorReason value) {
      value.getClass();
      this.errorReason_ = value.getNumber();
   }

   private void setErrorReasonValue(int value) {
      this.errorReason_ = value;
   }

   private void setGdpr(boolean value) {
      this.gdpr_ = value;
   }

   private void setGeolocationAccuracy(double value) {
      this.geolocationAccuracy_ = value;
   }

   private void setGeolocationLatitude(double value) {
      this.geolocationLatitude_ = value;
   }

   private void setGeolocationLongitude(double value) {
      this.geolocationLongitude_ = value;
   }

   private void setHttpStatusCode(int value) {
      this.httpStatusCode_ = value;
   }

   private void setKlass(String value) {
      value.getClass();
      this.klass_ = value;
   }

   private void setKlassBytes(f bytes) {
      this.klass_ = h27.i(bytes, bytes);
   }

   private void setMediaFileType(String value) {
      value.getClass();
      this.mediaFileType_ = value;
   }

   private void setMediaFileTypeBytes(f bytes) {
      this.mediaFileType_ = h27.i(bytes, bytes);
   }

   private void setOffset(int value) {
      this.offset_ = value;
   }

   private void setOriginalUrl(String value) {
      value.getClass();
      this.originalUrl_ = value;
   }

   private void setOriginalUrlBytes(f bytes) {
      this.originalUrl_ = h27.i(bytes, bytes);
   }

   private void setPayload(String value) {
      value.getClass();
      this.payload_ = value;
   }

   private void setPayloadBytes(f bytes) {
      this.payload_ = h27.i(bytes, bytes);
   }

   private void setPlacementGroupId(String value) {
      value.getClass();
      this.placementGroupId_ = value;
   }

   private void setPlacementGroupIdBytes(f bytes) {
      this.placementGroupId_ = h27.i(bytes, bytes);
   }

   private void setPlacementId(String value) {
      value.getClass();
      this.placementId_ = value;
   }

   private void setPlacementIdBytes(f bytes) {
      this.placementId_ = h27.i(bytes, bytes);
   }

   private void setReportingShouldSample(boolean value) {
      this.reportingShouldSample_ = value;
   }

   private void setRewiredKlass(String value) {
      value.getClass();
      this.rewiredKlass_ = value;
   }

   private void setRewiredKlassBytes(f bytes) {
      this.rewiredKlass_ = h27.i(bytes, bytes);
   }

   private void setSessionId(String value) {
      value.getClass();
      this.sessionId_ = value;
   }

   private void setSessionIdBytes(f bytes) {
      this.sessionId_ = h27.i(bytes, bytes);
   }

   private void setTagId(String value) {
      value.getClass();
      this.tagId_ = value;
   }

   private void setTagIdBytes(f bytes) {
      this.tagId_ = h27.i(bytes, bytes);
   }

   private void setTagRequestId(String value) {
      value.getClass();
      this.tagRequestId_ = value;
   }

   private void setTagRequestIdBytes(f bytes) {
      this.tagRequestId_ = h27.i(bytes, bytes);
   }

   private void setTrackerKlass(String value) {
      value.getClass();
      this.trackerKlass_ = value;
   }

   private void setTrackerKlassBytes(f bytes) {
      this.trackerKlass_ = h27.i(bytes, bytes);
   }

   private void setUrl(String value) {
      value.getClass();
      this.url_ = value;
   }

   private void setUrlBytes(f bytes) {
      this.url_ = h27.i(bytes, bytes);
   }

   private void setVisible(boolean value) {
      this.visible_ = value;
   }

   public boolean containsHttpHeaders(String key) {
      key.getClass();
      return this.internalGetHttpHeaders().containsKey(key);
   }

   @Override
   public final Object dynamicMethod(ul2 method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new Models$NativeEvent();
      case NEW_BUILDER:
         return new Builder(0);
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"errorMessage_", "errorReason_", "klass_", "placementId_", "sessionId_", "tagId_", "tagRequestId_", "rewiredKlass_", "adType_", "customLabel_", "customRevenue_", "customRevenueCurrency_", "geolocationAccuracy_", "geolocationLatitude_", "geolocationLongitude_", "appIosReceipt_", "connectivity_", "placementGroupId_", "mediaFileType_", "creativeDuration_", "visible_", "offset_", "clientRequestCycleId_", "clientCreatedAt_", "httpHeaders_", HttpHeadersDefaults.httpHeadersEntry, "httpStatusCode_", "originalUrl_", "payload_", "url_", "trackerKlass_", "reportingShouldSample_", "errorCauses_", Models$ErrorCause.class, "consentIabtcf_", "gdpr_"};
         return m0.newMessageInfo(DEFAULT_INSTANCE, "\u0000\"\u0000\u0000\u0001#\"\u0001\u0001\u0000\u0001\u0208\u0002\f\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\u0208\t\f\n\u0208\u000b\u000b\f\u0208\r\u0000\u000e\u0000\u000f\u0000\u0010\n\u0011\u0004\u0012\u0208\u0013\u0208\u0014\u0004\u0015\u0007\u0017\u0004\u0018\u0208\u0019\u0002\u001a2\u001b\u0004\u001c\u0208\u001d\u0208\u001e\u0208\u001f\u0208 \u0007!\u001b\"\u0208#\u0007", objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         u65 parser = PARSER;
         if(parser == null) {
            synchronized(Models$NativeEvent.class) {
               parser = PARSER;
               if(parser == null) {
                  parser = new ol2(DEFAULT_INSTANCE);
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
      if(adType == null) {
         adType = AdType2.UNRECOGNIZED;
      }

      return adType;
   }

   public int getAdTypeValue() {
      return this.adType_;
   }

   public f getAppIosReceipt() {
      return this.appIosReceipt_;
   }

   public long getClientCreatedAt() {
      return this.clientCreatedAt_;
   }

   public String getClientRequestCycleId() {
      return this.clientRequestCycleId_;
   }

   public f getClientRequestCycleIdBytes() {
      return f.copyFromUtf8(this.clientRequestCycleId_);
   }

   public int getConnectivity() {
      return this.connectivity_;
   }

   public String getConsentIabtcf() {
      return this.consentIabtcf_;
   }

   public f getConsentIabtcfBytes() {
      return f.copyFromUtf8(this.consentIabtcf_);
   }

   public int getCreativeDuration() {
      return this.creativeDuration_;
   }

   public String getCustomLabel() {
      return this.customLabel_;
   }

   public f getCustomLabelBytes() {
      return f.copyFromUtf8(this.customLabel_);
   }

   public int getCustomRevenue() {
      return this.customRevenue_;
   }

   public String getCustomRevenueCurrency() {
      return this.customRevenueCurrency_;
   }

   public f getCustomRevenueCurrencyBytes() {
      return f.copyFromUtf8(this.customRevenueCurrency_);
   }

   public Models$ErrorCause getErrorCauses(int index) {
      return (Models$ErrorCause)this.errorCauses_.get(index);
   }

   public int getErrorCausesCount() {
      return this.errorCauses_.size();
   }

   public List<Models$ErrorCause> getErrorCausesList() {
      return this.errorCauses_;
   }

   public ErrorCauseOrBuilder getErrorCausesOrBuilder(int index) {
      return (ErrorCauseOrBuilder)this.errorCauses_.get(index);
   }

   public List<? extends ErrorCauseOrBuilder> getErrorCausesOrBuilderList() {
      return this.errorCauses_;
   }

   public String getErrorMessage() {
      return this.errorMessage_;
   }

   public f getErrorMessageBytes() {
      return f.copyFromUtf8(this.errorMessage_);
   }

   public ErrorReason getErrorReason() {
      ErrorReason reason = ErrorReason.forNumber(this.errorReason_);
      if(reason == null) {
         reason = ErrorReason.UNRECOGNIZED;
      }

      return reason;
   }

   public int getErrorReasonValue() {
      return this.errorReason_;
   }

   public boolean getGdpr() {
      return this.gdpr_;
   }

   public double getGeolocationAccuracy() {
      return this.geolocationAccuracy_;
   }

   public double getGeolocationLatitude() {
      return this.geolocationLatitude_;
   }

   public double getGeolocationLongitude() {
      return this.geolocationLongitude_;
   }

   @Deprecated
   public Map<String, Models$HttpHeadersValue> getHttpHeaders() {
      return this.getHttpHeadersMap();
   }

   public int getHttpHeadersCount() {
      return this.internalGetHttpHeaders().size();
   }

   public Map<String, Models$HttpHeadersValue> getHttpHeadersMap() {
      return Collections.unmodifiableMap(this.internalGetHttpHeaders());
   }

   public Models$HttpHeadersValue getHttpHeadersOrDefault(String key, Models$HttpHeadersValue defaultValue) {
      key.getClass();
      t14 headers = this.internalGetHttpHeaders();
      Models$HttpHeadersValue result = defaultValue;
      if(headers.containsKey(key)) {
         result = (Models$HttpHeadersValue)headers.get(key);
      }

      return result;
   }

   public Models$HttpHeadersValue getHttpHeadersOrThrow(String key) {
      key.getClass();
      t14 headers = this.internalGetHttpHeaders();
      if(headers.containsKey(key)) {
         return (Models$HttpHeadersValue)headers.get(key);
      } else {
         throw new IllegalArgumentException();
      }
   }

   public int getHttpStatusCode() {
      return this.httpStatusCode_;
   }

   public String getKlass() {
      return this.klass_;
   }

   public f getKlassBytes() {
      return f.copyFromUtf8(this.klass_);
   }

   public String getMediaFileType() {
      return this.mediaFileType_;
   }

   public f getMediaFileTypeBytes() {
      return f.copyFromUtf8(this.mediaFileType_);
   }

   public int getOffset() {
      return this.offset_;
   }

   public String getOriginalUrl() {
      return this.originalUrl_;
   }

   public f getOriginalUrlBytes() {
      return f.copyFromUtf8(this.originalUrl_);
   }

   public String getPayload() {
      return this.payload_;
   }

   public f getPayloadBytes() {
      return f.copyFromUtf8(this.payload_);
   }

   public String getPlacementGroupId() {
      return this.placementGroupId_;
   }

   public f getPlacementGroupIdBytes() {
      return f.copyFromUtf8(this.placementGroupId_);
   }

   public String getPlacementId() {
      return this.placementId_;
   }

   public f getPlacementIdBytes() {
      return f.copyFromUtf8(this.placementId_);
   }

   public boolean getReportingShouldSample() {
      return this.reportingShouldSample_;
   }

   public String getRewiredKlass() {
      return this.rewiredKlass_;
   }

   public f getRewiredKlassBytes() {
      return f.copyFromUtf8(this.rewiredKlass_);
   }

   public String getSessionId() {
      return this.sessionId_;
   }

   public f getSessionIdBytes() {
      return f.copyFromUtf8(this.sessionId_);
   }

   public String getTagId() {
      return this.tagId_;
   }

   public f getTagIdBytes() {
      return f.copyFromUtf8(this.tagId_);
   }

   public String getTagRequestId() {
      return this.tagRequestId_;
   }

   public f getTagRequestIdBytes() {
      return f.copyFromUtf8(this.tagRequestId_);
   }

   public String getTrackerKlass() {
      return this.trackerKlass_;
   }

   public f getTrackerKlassBytes() {
      return f.copyFromUtf8(this.trackerKlass_);
   }

   public String getUrl() {
      return this.url_;
   }

   public f getUrlBytes() {
      return f.copyFromUtf8(this.url_);
   }

   public boolean getVisible() {
      return this.visible_;
   }

   public static final class Builder extends i0 implements kl4 {
      public Builder() {
         super(Models$NativeEvent.DEFAULT_INSTANCE);
      }

      public Builder(int unused) {
         this();
      }

      public final void addAllErrorCauses2(ArrayList causes) {
         this.copyOnWrite();
         ((Models$NativeEvent)this.instance).addAllErrorCauses(causes);
      }

      public final Builder setAdType2(AdType2 value) {
         this.copyOnWrite();
         ((Models$NativeEvent)this.instance).setAdType(value);
         return this;
      }

      public final void setClientCreatedAt2(long value) {
         this.copyOnWrite();
         ((Models$NativeEvent)this.instance).setClientCreatedAt(value);
      }

      public final Builder setClientRequestCycleId2(String value) {
         this.copyOnWrite();
         ((Models$NativeEvent)this.instance).setClientRequestCycleId(value);
         return this;
      }

      public final void setConnectivity2(int value) {
         this.copyOnWrite();
         ((Models$NativeEvent)this.instance).setConnectivity(value);
      }

      public final void setConsentIabtcf2(String value) {
         this.copyOnWrite();
         ((Models$NativeEvent)this.instance).setConsentIabtcf(value);
      }

      public final Builder setCreativeDuration2(int value) {
         this.copyOnWrite();
         ((Models$NativeEvent)this.instance).setCreativeDuration(value);
         return this;
      }

      public final void setCustomLabel2(String value) {
         this.copyOnWrite();
         ((Models$NativeEvent)this.instance).setCustomLabel(value);
      }

      public final void setCustomRevenue2(int value) {
         this.copyOnWrite();
         ((Models$NativeEvent)this.instance).setCustomRevenue(value);
      }

      public final void setCustomRevenueCurrency2(String value) {
         this.copyOnWrite();
         ((Models$NativeEvent)this.instance).setCustomRevenueCurrency(value);
      }

      public final void setErrorMessage2(String value) {
         this.copyOnWrite();
         ((Models$NativeEvent)this.instance).setErrorMessage(value);
      }

      public final void setErrorReason2(ErrorReason value) {
         this.copyOnWrite();
         ((Models$NativeEvent)this.instance).setErrorReason(value);
      }

      public final void setGdpr2(boolean value) {
         this.copyOnWrite();
         ((Models$NativeEvent)this.instance).setGdpr(value);
      }

      public final Builder setGeolocationAccuracy2(double value) {
         this.copyOnWrite();
         ((Models$NativeEvent)this.instance).setGeolocationAccuracy(value);
         return this;
      }

      public final Builder setGeolocationLatitude2(double value) {
         this.copyOnWrite();
         ((Models$NativeEvent)this.instance).setGeolocationLatitude(value);
         return this;
      }

      public final void setGeolocationLongitude2(double value) {
         this.copyOnWrite();
         ((Models$NativeEvent)this.instance).setGeolocationLongitude(value);
      }

      public final void setHttpStatusCode2(int value) {
         this.copyOnWrite();
         ((Models$NativeEvent)this.instance).setHttpStatusCode(value);
      }

      public final Builder setKlass2(String value) {
         this.copyOnWrite();
         ((Models$NativeEvent)this.instance).setKlass(value);
         return this;
      }

      public final void setMediaFileType2(String value) {
         this.copyOnWrite();
         ((Models$NativeEvent)this.instance).setMediaFileType(value);
      }

      public final void setOffset2(int value) {
         this.copyOnWrite();
         ((Models$NativeEvent)this.instance).setOffset(value);
      }

      public final void setOriginalUrl2(String value) {
         this.copyOnWrite();
         ((Models$NativeEvent)this.instance).setOriginalUrl(value);
      }

      public final void setPayload2(String value) {
         this.copyOnWrite();
         ((Models$NativeEvent)this.instance).setPayload(value);
      }

      public final void setPayloadBytes2(f bytes) {
         this.copyOnWrite();
         ((Models$NativeEvent)this.instance).setPayloadBytes(bytes);
      }

      public final Builder setPlacementGroupId2(String value) {
         this.copyOnWrite();
         ((Models$NativeEvent)this.instance).setPlacementGroupId(value);
         return this;
      }

      public final Builder setPlacementId2(String value) {
         this.copyOnWrite();
         ((Models$NativeEvent)this.instance).setPlacementId(value);
         return this;
      }

      public final void putAllHttpHeaders2(HashMap headers) {
         this.copyOnWrite();
         ((Models$NativeEvent)this.instance).getMutableHttpHeadersMap().putAll(headers);
      }

      public final void setReportingShouldSample2(boolean value) {
         this.copyOnWrite();
         ((Models$NativeEvent)this.instance).setReportingShouldSample(value);
      }

      public final void setRewiredKlass2(String value) {
         this.copyOnWrite();
         ((Models$NativeEvent)this.instance).setRewiredKlass(value);
      }

      public final void setSessionId2(String value) {
         this.copyOnWrite();
         ((Models$NativeEvent)this.instance).setSessionId(value);
      }

      public final Builder setTagId2(String value) {
         this.copyOnWrite();
         ((Models$NativeEvent)this.instance).setTagId(value);
         return this;
      }

      public final Builder setTagRequestId2(String value) {
         this.copyOnWrite();
         ((Models$NativeEvent)this.instance).setTagRequestId(value);
         return this;
      }

      public final void setTrackerKlass2(String value) {
         this.copyOnWrite();
         ((Models$NativeEvent)this.instance).setTrackerKlass(value);
      }

      public final void setUrl2(String value) {
         this.copyOnWrite();
         ((Models$NativeEvent)this.instance).setUrl(value);
      }

      public final void setVisible2(boolean value) {
         this.copyOnWrite();
         ((Models$NativeEvent)this.instance).setVisible(value);
      }

   }

   // Default entry describing the key and value types of the httpHeaders map field.
   public static final class HttpHeadersDefaults {
      public static final p14 httpHeadersEntry;

      static {
         httpHeadersEntry = p14.newDefaultInstance(mt8.STRING, "", mt8.MESSAGE, Models$HttpHeadersValue.getDefaultInstance());
      }
   }
}
