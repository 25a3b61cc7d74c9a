package com.zalnenor.proto;

import com.zalnenor.android.min.DeviceFormat;
import com.zalnenor.android.min.DevicePlatform;
import com.zalnenor.android.min.CustomUserGender;
import com.zalnenor.android.min.VerificationService;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import unnamed.ExtensionRegistry;
import unnamed.InvalidProtocolBufferException;
import unnamed.StringUtils;
import unnamed.MessageUtils;
import unnamed.MessageOrBuilder;
import unnamed.DefaultParser;
import unnamed.IntArrayList;
import unnamed.ModifiableList;
import unnamed.IntList;
import unnamed.Parser;
import unnamed.MethodToInvoke;
import unnamed.ValueConverter;
import unnamed.ConvertedIntList;
import unnamed.ProtobufList;

public final class Sessions$CreateNativeSessionRequest extends GeneratedMessageLite implements MessageOrBuilder {
    public static final int APP_BUNDLE_ID_FIELD_NUMBER = 1;
    public static final int APP_NAME_FIELD_NUMBER = 2;
    public static final int APP_VERSION_CODE_FIELD_NUMBER = 28;
    public static final int APP_VERSION_FIELD_NUMBER = 27;
    public static final int CUSTOM_USER_AGE_FIELD_NUMBER = 15;
    public static final int CUSTOM_USER_GENDER_FIELD_NUMBER = 16;
    public static final int CUSTOM_USER_ID_FIELD_NUMBER = 17;
    public static final int DEVICE_ANDROID_ID_FIELD_NUMBER = 18;
    public static final int DEVICE_APPLE_IDFA_FIELD_NUMBER = 3;
    public static final int DEVICE_FORMAT_FIELD_NUMBER = 4;
    public static final int DEVICE_GOOGLE_ADID_FIELD_NUMBER = 5;
    public static final int DEVICE_IOS_ID_FIELD_NUMBER = 32;
    public static final int DEVICE_LANGUAGES_FIELD_NUMBER = 6;
    public static final int DEVICE_LIMIT_AD_TRACKING_FIELD_NUMBER = 38;
    public static final int DEVICE_MODEL_ID_FIELD_NUMBER = 23;
    public static final int DEVICE_MODEL_NAME_FIELD_NUMBER = 24;
    public static final int DEVICE_OS_VERSION_FIELD_NUMBER = 7;
    public static final int DEVICE_PLATFORM_FIELD_NUMBER = 8;
    public static final int DEVICE_SCREEN_HEIGHT_FIELD_NUMBER = 34;
    public static final int DEVICE_SCREEN_WIDTH_FIELD_NUMBER = 35;
    public static final int INSTALL_UUID_FIELD_NUMBER = 9;
    public static final int MEDIA_MIMES_FIELD_NUMBER = 37;
    private static volatile Parser PARSER;
    public static final int PREVIOUS_SESSION_ID_FIELD_NUMBER = 12;
    public static final int PUBLISHER_ID_FIELD_NUMBER = 13;
    public static final int SDK_VERSION_FIELD_NUMBER = 14;
    public static final int USER_AGENT_NATIVE_FIELD_NUMBER = 30;
    public static final int USER_AGENT_WEBVIEW_FIELD_NUMBER = 31;
    public static final int VAST_EXTENSIONS_FIELD_NUMBER = 39;
    public static final int VAST_VERSION_MAX_FIELD_NUMBER = 40;
    public static final int VAST_VERSION_MIN_FIELD_NUMBER = 41;
    public static final int VERIFICATION_SERVICES_FIELD_NUMBER = 36;
    public static final int VPAID_FIELD_NUMBER = 42;
    // Maps stored enum numbers to VerificationService values, unknown numbers to UNRECOGNIZED.
    private static final ValueConverter verificationServices_converter_ = new ValueConverter() {
        @Override
        public final Object convert(Object obj) {
            switch (((Integer) obj)) {
                case 0:
                    return VerificationService.VerificationServiceUnknown;
                case 1:
                    return VerificationService.VerificationServiceMoat;
                case 2:
                    return VerificationService.VerificationServiceOpenMeasurement;
                default:
                    return VerificationService.UNRECOGNIZED;
            }
        }
    };
    private static final Sessions$CreateNativeSessionRequest DEFAULT_INSTANCE = new Sessions$CreateNativeSessionRequest();
    private int customUserAge_;
    private int customUserGender_;
    private int deviceFormat_;
    private boolean deviceLimitAdTracking_;
    private int devicePlatform_;
    private int deviceScreenHeight_;
    private int deviceScreenWidth_;
    private int verificationServicesMemoizedSerializedSize;
    private boolean vpaid_;
    private String appBundleId_ = "";
    private String appName_ = "";
    private String appVersion_ = "";
    private String appVersionCode_ = "";
    private String customUserId_ = "";
    private String deviceAndroidId_ = "";
    private String deviceAppleIdfa_ = "";
    private String deviceGoogleAdid_ = "";
    private String deviceIosId_ = "";
    private ProtobufList deviceLanguages_ = GeneratedMessageLite.emptyProtobufList();
    private String deviceModelId_ = "";
    private String deviceModelName_ = "";
    private String deviceOsVersion_ = "";
    private String installUuid_ = "";
    private ProtobufList mediaMimes_ = GeneratedMessageLite.emptyProtobufList();
    private String previousSessionId_ = "";
    private String publisherId_ = "";
    private String sdkVersion_ = "";
    private String userAgentNative_ = "";
    private String userAgentWebview_ = "";
    private ProtobufList vastExtensions_ = GeneratedMessageLite.emptyProtobufList();
    private String vastVersionMax_ = "";
    private String vastVersionMin_ = "";
    private IntList verificationServices_ = GeneratedMessageLite.emptyIntList();

    static {
        GeneratedMessageLite.registerDefaultInstance(Sessions$CreateNativeSessionRequest.class, DEFAULT_INSTANCE);
    }

    private Sessions$CreateNativeSessionRequest() {
    }

    private void addAllDeviceLanguages(Iterable<String> iterable) {
        ensureDeviceLanguagesIsMutable();
        MessageUtils.addAll(iterable, this.deviceLanguages_);
    }

    private void addAllMediaMimes(Iterable<String> iterable) {
        ensureMediaMimesIsMutable();
        MessageUtils.addAll(iterable, this.mediaMimes_);
    }

    private void addAllVastExtensions(Iterable<String> iterable) {
        ensureVastExtensionsIsMutable();
        MessageUtils.addAll(iterable, this.vastExtensions_);
    }

    private void addAllVerificationServices(Iterable<? extends VerificationService> iterable) {
        ensureVerificationServicesIsMutable();
        for (VerificationService number : iterable) {
            ((IntArrayList) this.verificationServices_).addInt(number.getNumber());
        }
    }

    private void addAllVerificationServicesValue(Iterable<Integer> iterable) {
        ensureVerificationServicesIsMutable();
        for (Integer intValue : iterable) {
            ((IntArrayList) this.verificationServices_).addInt(intValue.intValue());
        }
    }

    private void addDeviceLanguages(String str) {
        str.getClass();
        ensureDeviceLanguagesIsMutable();
        this.deviceLanguages_.add(str);
    }

    private void addDeviceLanguagesBytes(ByteString byteString) {
        byteString.getClass();
        MessageUtils.checkByteStringIsUtf8(byteString);
        ensureDeviceLanguagesIsMutable();
        this.deviceLanguages_.add(byteString.toStringUtf8());
    }

    private void addMediaMimes(String str) {
        str.getClass();
        ensureMediaMimesIsMutable();
        this.mediaMimes_.add(str);
    }

    private void addMediaMimesBytes(ByteString byteString) {
        byteString.getClass();
        MessageUtils.checkByteStringIsUtf8(byteString);
        ensureMediaMimesIsMutable();
        this.mediaMimes_.add(byteString.toStringUtf8());
    }

    private void addVastExtensions(String str) {
        str.getClass();
        ensureVastExtensionsIsMutable();
        this.vastExtensions_.add(str);
    }

    private void addVastExtensionsBytes(ByteString byteString) {
        byteString.getClass();
        MessageUtils.checkByteStringIsUtf8(byteString);
        ensureVastExtensionsIsMutable();
        this.vastExtensions_.add(byteString.toStringUtf8());
    }

    private void addVerificationServices(VerificationService verificationService) {
        verificationService.getClass();
        ensureVerificationServicesIsMutable();
        ((IntArrayList) this.verificationServices_).addInt(verificationService.getNumber());
    }

    private void addVerificationServicesValue(int i) {
        ensureVerificationServicesIsMutable();
        ((IntArrayList) this.verificationServices_).addInt(i);
    }

    private void clearAppBundleId() {
        this.appBundleId_ = getDefaultInstance().getAppBundleId();
    }

    private void clearAppName() {
        this.appName_ = getDefaultInstance().getAppName();
    }

    private void clearAppVersion() {
        this.appVersion_ = getDefaultInstance().getAppVersion();
    }

    private void clearAppVersionCode() {
        this.appVersionCode_ = getDefaultInstance().getAppVersionCode();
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

    private void clearDeviceAndroidId() {
        this.deviceAndroidId_ = getDefaultInstance().getDeviceAndroidId();
    }

    private void clearDeviceAppleIdfa() {
        this.deviceAppleIdfa_ = getDefaultInstance().getDeviceAppleIdfa();
    }

    private void clearDeviceFormat() {
        this.deviceFormat_ = 0;
    }

    private void clearDeviceGoogleAdid() {
        this.deviceGoogleAdid_ = getDefaultInstance().getDeviceGoogleAdid();
    }

    private void clearDeviceIosId() {
        this.deviceIosId_ = getDefaultInstance().getDeviceIosId();
    }

    private void clearDeviceLanguages() {
        this.deviceLanguages_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearDeviceLimitAdTracking() {
        this.deviceLimitAdTracking_ = false;
    }

    private void clearDeviceModelId() {
        this.deviceModelId_ = getDefaultInstance().getDeviceModelId();
    }

    private void clearDeviceModelName() {
        this.deviceModelName_ = getDefaultInstance().getDeviceModelName();
    }

    private void clearDeviceOsVersion() {
        this.deviceOsVersion_ = getDefaultInstance().getDeviceOsVersion();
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

    private void clearInstallUuid() {
        this.installUuid_ = getDefaultInstance().getInstallUuid();
    }

    private void clearMediaMimes() {
        this.mediaMimes_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearPreviousSessionId() {
        this.previousSessionId_ = getDefaultInstance().getPreviousSessionId();
    }

    private void clearPublisherId() {
        this.publisherId_ = getDefaultInstance().getPublisherId();
    }

    private void clearSdkVersion() {
        this.sdkVersion_ = getDefaultInstance().getSdkVersion();
    }

    private void clearUserAgentNative() {
        this.userAgentNative_ = getDefaultInstance().getUserAgentNative();
    }

    private void clearUserAgentWebview() {
        this.userAgentWebview_ = getDefaultInstance().getUserAgentWebview();
    }

    private void clearVastExtensions() {
        this.vastExtensions_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearVastVersionMax() {
        this.vastVersionMax_ = getDefaultInstance().getVastVersionMax();
    }

    private void clearVastVersionMin() {
        this.vastVersionMin_ = getDefaultInstance().getVastVersionMin();
    }

    private void clearVerificationServices() {
        this.verificationServices_ = GeneratedMessageLite.emptyIntList();
    }

    private void clearVpaid() {
        this.vpaid_ = false;
    }

    private void ensureDeviceLanguagesIsMutable() {
        ProtobufList protobufList = this.deviceLanguages_;
        if (!protobufList.isModifiable()) {
            this.deviceLanguages_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    private void ensureMediaMimesIsMutable() {
        ProtobufList protobufList = this.mediaMimes_;
        if (!protobufList.isModifiable()) {
            this.mediaMimes_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    private void ensureVastExtensionsIsMutable() {
        ProtobufList protobufList = this.vastExtensions_;
        if (!protobufList.isModifiable()) {
            this.vastExtensions_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    private void ensureVerificationServicesIsMutable() {
        IntList intList = this.verificationServices_;
        if (!((ModifiableList) intList).isModifiable()) {
            this.verificationServices_ = GeneratedMessageLite.mutableCopy(intList);
        }
    }

    public static Sessions$CreateNativeSessionRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Sessions$CreateNativeSessionRequest request) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(request);
    }

    public static Sessions$CreateNativeSessionRequest parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Sessions$CreateNativeSessionRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Sessions$CreateNativeSessionRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Sessions$CreateNativeSessionRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static Sessions$CreateNativeSessionRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Sessions$CreateNativeSessionRequest parseFrom(ByteString byteString, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static Sessions$CreateNativeSessionRequest parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static Sessions$CreateNativeSessionRequest parseFrom(byte[] bytes, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static Sessions$CreateNativeSessionRequest parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Sessions$CreateNativeSessionRequest parseFrom(InputStream inputStream, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Sessions$CreateNativeSessionRequest parseFrom(CodedInputStream codedInput) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput);
    }

    public static Sessions$CreateNativeSessionRequest parseFrom(CodedInputStream codedInput, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput, extensionRegistry);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAppBundleId(String str) {
        str.getClass();
        this.appBundleId_ = str;
    }

    private void setAppBundleIdBytes(ByteString byteString) {
        this.appBundleId_ = StringUtils.checkAndDecodeUtf8(byteString, byteString);
    }

    private void setAppName(String str) {
        str.getClass();
        this.appName_ = str;
    }

    private void setAppNameBytes(ByteString byteString) {
        this.appName_ = StringUtils.checkAndDecodeUtf8(byteString, byteString);
    }

    private void setAppVersion(String str) {
        str.getClass();
        this.appVersion_ = str;
    }

    private void setAppVersionBytes(ByteString byteString) {
        this.appVersion_ = StringUtils.checkAndDecodeUtf8(byteString, byteString);
    }

    private void setAppVersionCode(String str) {
        str.getClass();
        this.appVersionCode_ = str;
    }

    private void setAppVersionCodeBytes(ByteString byteString) {
        this.appVersionCode_ = StringUtils.checkAndDecodeUtf8(byteString, byteString);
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
        this.customUserId_ = StringUtils.checkAndDecodeUtf8(byteString, byteString);
    }

    private void setDeviceAndroidId(String str) {
        str.getClass();
        this.deviceAndroidId_ = str;
    }

    private void setDeviceAndroidIdBytes(ByteString byteString) {
        this.deviceAndroidId_ = StringUtils.checkAndDecodeUtf8(byteString, byteString);
    }

    private void setDeviceAppleIdfa(String str) {
        str.getClass();
        this.deviceAppleIdfa_ = str;
    }

    private void setDeviceAppleIdfaBytes(ByteString byteString) {
        this.deviceAppleIdfa_ = StringUtils.checkAndDecodeUtf8(byteString, byteString);
    }

    private void setDeviceFormat(DeviceFormat deviceFormat) {
        deviceFormat.getClass();
        this.deviceFormat_ = deviceFormat.getNumber();
    }

    private void setDeviceFormatValue(int i) {
        this.deviceFormat_ = i;
    }

    private void setDeviceGoogleAdid(String str) {
        str.getClass();
        this.deviceGoogleAdid_ = str;
    }

    private void setDeviceGoogleAdidBytes(ByteString byteString) {
        this.deviceGoogleAdid_ = StringUtils.checkAndDecodeUtf8(byteString, byteString);
    }

    private void setDeviceIosId(String str) {
        str.getClass();
        this.deviceIosId_ = str;
    }

    private void setDeviceIosIdBytes(ByteString byteString) {
        this.deviceIosId_ = StringUtils.checkAndDecodeUtf8(byteString, byteString);
    }

    private void setDeviceLanguages(int i, String str) {
        str.getClass();
        ensureDeviceLanguagesIsMutable();
        this.deviceLanguages_.set(i, str);
    }

    private void setDeviceLimitAdTracking(boolean z) {
        this.deviceLimitAdTracking_ = z;
    }

    private void setDeviceModelId(String str) {
        str.getClass();
        this.deviceModelId_ = str;
    }

    private void setDeviceModelIdBytes(ByteString byteString) {
        this.deviceModelId_ = StringUtils.checkAndDecodeUtf8(byteString, byteString);
    }

    private void setDeviceModelName(String str) {
        str.getClass();
        this.deviceModelName_ = str;
    }

    private void setDeviceModelNameBytes(ByteString byteString) {
        this.deviceModelName_ = StringUtils.checkAndDecodeUtf8(byteString, byteString);
    }

    private void setDeviceOsVersion(String str) {
        str.getClass();
        this.deviceOsVersion_ = str;
    }

    private void setDeviceOsVersionBytes(ByteString byteString) {
        this.deviceOsVersion_ = StringUtils.checkAndDecodeUtf8(byteString, byteString);
    }

    private void setDevicePlatform(DevicePlatform devicePlatform) {
        devicePlatform.getClass();
        this.devicePlatform_ = devicePlatform.getNumber();
    }

    private void setDevicePlatformValue(int i) {
        this.devicePlatform_ = i;
    }

    private void setDeviceScreenHeight(int i) {
        this.deviceScreenHeight_ = i;
    }

    private void setDeviceScreenWidth(int i) {
        this.deviceScreenWidth_ = i;
    }

    private void setInstallUuid(String str) {
        str.getClass();
        this.installUuid_ = str;
    }

    private void setInstallUuidBytes(ByteString byteString) {
        this.installUuid_ = StringUtils.checkAndDecodeUtf8(byteString, byteString);
    }

    private void setMediaMimes(int i, String str) {
        str.getClass();
        ensureMediaMimesIsMutable();
        this.mediaMimes_.set(i, str);
    }

    private void setPreviousSessionId(String str) {
        str.getClass();
        this.previousSessionId_ = str;
    }

    private void setPreviousSessionIdBytes(ByteString byteString) {
        this.previousSessionId_ = StringUtils.checkAndDecodeUtf8(byteString, byteString);
    }

    private void setPublisherId(String str) {
        str.getClass();
        this.publisherId_ = str;
    }

    private void setPublisherIdBytes(ByteString byteString) {
        this.publisherId_ = StringUtils.checkAndDecodeUtf8(byteString, byteString);
    }

    private void setSdkVersion(String str) {
        str.getClass();
        this.sdkVersion_ = str;
    }

    private void setSdkVersionBytes(ByteString byteString) {
        this.sdkVersion_ = StringUtils.checkAndDecodeUtf8(byteString, byteString);
    }

    private void setUserAgentNative(String str) {
        str.getClass();
        this.userAgentNative_ = str;
    }

    private void setUserAgentNativeBytes(ByteString byteString) {
        this.userAgentNative_ = StringUtils.checkAndDecodeUtf8(byteString, byteString);
    }

    private void setUserAgentWebview(String str) {
        str.getClass();
        this.userAgentWebview_ = str;
    }

    private void setUserAgentWebviewBytes(ByteString byteString) {
        this.userAgentWebview_ = StringUtils.checkAndDecodeUtf8(byteString, byteString);
    }

    private void setVastExtensions(int i, String str) {
        str.getClass();
        ensureVastExtensionsIsMutable();
        this.vastExtensions_.set(i, str);
    }

    private void setVastVersionMax(String str) {
        str.getClass();
        this.vastVersionMax_ = str;
    }

    private void setVastVersionMaxBytes(ByteString byteString) {
        this.vastVersionMax_ = StringUtils.checkAndDecodeUtf8(byteString, byteString);
    }

    private void setVastVersionMin(String str) {
        str.getClass();
        this.vastVersionMin_ = str;
    }

    private void setVastVersionMinBytes(ByteString byteString) {
        this.vastVersionMin_ = StringUtils.checkAndDecodeUtf8(byteString, byteString);
    }

    private void setVerificationServices(int i, VerificationService verificationService) {
        verificationService.getClass();
        ensureVerificationServicesIsMutable();
        ((IntArrayList) this.verificationServices_).setInt(i, verificationService.getNumber());
    }

    private void setVerificationServicesValue(int i, int i2) {
        ensureVerificationServicesIsMutable();
        ((IntArrayList) this.verificationServices_).setInt(i, i2);
    }

    private void setVpaid(boolean z) {
        this.vpaid_ = z;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Sessions$CreateNativeSessionRequest();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0 \0\0\u0001* \0\u0004\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\f\u0005\u0208\u0006\u021a\u0007\u0208\b\f\t\u0208\f\u0208\r\u0208\u000e\u0208\u000f\u0004\u0010\f\u0011\u0208\u0012\u0208\u0017\u0208\u0018\u0208\u001b\u0208\u001c\u0208\u001e\u0208\u001f\u0208 \u0208\"\u0004#\u0004$,%\u021a&\u0007'\u021a(\u0208)\u0208*\u0007", new Object[]{"appBundleId_", "appName_", "deviceAppleIdfa_", "deviceFormat_", "deviceGoogleAdid_", "deviceLanguages_", "deviceOsVersion_", "devicePlatform_", "installUuid_", "previousSessionId_", "publisherId_", "sdkVersion_", "customUserAge_", "customUserGender_", "customUserId_", "deviceAndroidId_", "deviceModelId_", "deviceModelName_", "appVersion_", "appVersionCode_", "userAgentNative_", "userAgentWebview_", "deviceIosId_", "deviceScreenHeight_", "deviceScreenWidth_", "verificationServices_", "mediaMimes_", "deviceLimitAdTracking_", "vastExtensions_", "vastVersionMax_", "vastVersionMin_", "vpaid_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Sessions$CreateNativeSessionRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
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

    public String getAppBundleId() {
        return this.appBundleId_;
    }

    public ByteString getAppBundleIdBytes() {
        return ByteString.copyFromUtf8(this.appBundleId_);
    }

    public String getAppName() {
        return this.appName_;
    }

    public ByteString getAppNameBytes() {
        return ByteString.copyFromUtf8(this.appName_);
    }

    public String getAppVersion() {
        return this.appVersion_;
    }

    public ByteString getAppVersionBytes() {
        return ByteString.copyFromUtf8(this.appVersion_);
    }

    public String getAppVersionCode() {
        return this.appVersionCode_;
    }

    public ByteString getAppVersionCodeBytes() {
        return ByteString.copyFromUtf8(this.appVersionCode_);
    }

    public int getCustomUserAge() {
        return this.customUserAge_;
    }

    public CustomUserGender getCustomUserGender() {
        int i = this.customUserGender_;
        CustomUserGender customUserGender = null;
        switch (i) {
            case 0:
                customUserGender = CustomUserGender.UserGenderUnknown;
                break;
            case 1:
                customUserGender = CustomUserGender.UserGenderFemale;
                break;
            case 2:
                customUserGender = CustomUserGender.UserGenderMale;
                break;
            case 3:
                customUserGender = CustomUserGender.UserGenderOther;
                break;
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

    public String getDeviceAndroidId() {
        return this.deviceAndroidId_;
    }

    public ByteString getDeviceAndroidIdBytes() {
        return ByteString.copyFromUtf8(this.deviceAndroidId_);
    }

    public String getDeviceAppleIdfa() {
        return this.deviceAppleIdfa_;
    }

    public ByteString getDeviceAppleIdfaBytes() {
        return ByteString.copyFromUtf8(this.deviceAppleIdfa_);
    }

    public DeviceFormat getDeviceFormat() {
        int i = this.deviceFormat_;
        DeviceFormat deviceFormat = null;
        switch (i) {
            case 0:
                deviceFormat = DeviceFormat.DeviceFormatUnknown;
                break;
            case 1:
                deviceFormat = DeviceFormat.DeviceFormatPhone;
                break;
            case 2:
                deviceFormat = DeviceFormat.DeviceFormatTablet;
                break;
        }
        return deviceFormat == null ? DeviceFormat.UNRECOGNIZED : deviceFormat;
    }

    public int getDeviceFormatValue() {
        return this.deviceFormat_;
    }

    public String getDeviceGoogleAdid() {
        return this.deviceGoogleAdid_;
    }

    public ByteString getDeviceGoogleAdidBytes() {
        return ByteString.copyFromUtf8(this.deviceGoogleAdid_);
    }

    public String getDeviceIosId() {
        return this.deviceIosId_;
    }

    public ByteString getDeviceIosIdBytes() {
        return ByteString.copyFromUtf8(this.deviceIosId_);
    }

    public String getDeviceLanguages(int i) {
        return (String) this.deviceLanguages_.get(i);
    }

    public ByteString getDeviceLanguagesBytes(int i) {
        return ByteString.copyFromUtf8((String) this.deviceLanguages_.get(i));
    }

    public int getDeviceLanguagesCount() {
        return this.deviceLanguages_.size();
    }

    public List<String> getDeviceLanguagesList() {
        return this.deviceLanguages_;
    }

    public boolean getDeviceLimitAdTracking() {
        return this.deviceLimitAdTracking_;
    }

    public String getDeviceModelId() {
        return this.deviceModelId_;
    }

    public ByteString getDeviceModelIdBytes() {
        return ByteString.copyFromUtf8(this.deviceModelId_);
    }

    public String getDeviceModelName() {
        return this.deviceModelName_;
    }

    public ByteString getDeviceModelNameBytes() {
        return ByteString.copyFromUtf8(this.deviceModelName_);
    }

    public String getDeviceOsVersion() {
        return this.deviceOsVersion_;
    }

    public ByteString getDeviceOsVersionBytes() {
        return ByteString.copyFromUtf8(this.deviceOsVersion_);
    }

    public DevicePlatform getDevicePlatform() {
        DevicePlatform devicePlatform = DevicePlatform.forNumber(this.devicePlatform_);
        return devicePlatform == null ? DevicePlatform.UNRECOGNIZED : devicePlatform;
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

    public String getInstallUuid() {
        return this.installUuid_;
    }

    public ByteString getInstallUuidBytes() {
        return ByteString.copyFromUtf8(this.installUuid_);
    }

    public String getMediaMimes(int i) {
        return (String) this.mediaMimes_.get(i);
    }

    public ByteString getMediaMimesBytes(int i) {
        return ByteString.copyFromUtf8((String) this.mediaMimes_.get(i));
    }

    public int getMediaMimesCount() {
        return this.mediaMimes_.size();
    }

    public List<String> getMediaMimesList() {
        return this.mediaMimes_;
    }

    public String getPreviousSessionId() {
        return this.previousSessionId_;
    }

    public ByteString getPreviousSessionIdBytes() {
        return ByteString.copyFromUtf8(this.previousSessionId_);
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

    public String getUserAgentNative() {
        return this.userAgentNative_;
    }

    public ByteString getUserAgentNativeBytes() {
        return ByteString.copyFromUtf8(this.userAgentNative_);
    }

    public String getUserAgentWebview() {
        return this.userAgentWebview_;
    }

    public ByteString getUserAgentWebviewBytes() {
        return ByteString.copyFromUtf8(this.userAgentWebview_);
    }

    public String getVastExtensions(int i) {
        return (String) this.vastExtensions_.get(i);
    }

    public ByteString getVastExtensionsBytes(int i) {
        return ByteString.copyFromUtf8((String) this.vastExtensions_.get(i));
    }

    public int getVastExtensionsCount() {
        return this.vastExtensions_.size();
    }

    public List<String> getVastExtensionsList() {
        return this.vastExtensions_;
    }

    public String getVastVersionMax() {
        return this.vastVersionMax_;
    }

    public ByteString getVastVersionMaxBytes() {
        return ByteString.copyFromUtf8(this.vastVersionMax_);
    }

    public String getVastVersionMin() {
        return this.vastVersionMin_;
    }

    public ByteString getVastVersionMinBytes() {
        return ByteString.copyFromUtf8(this.vastVersionMin_);
    }

    public VerificationService getVerificationServices(int i) {
        return (VerificationService) verificationServices_converter_.convert(((IntArrayList) this.verificationServices_).getInt(i));
    }

    public int getVerificationServicesCount() {
        return this.verificationServices_.size();
    }

    public List<VerificationService> getVerificationServicesList() {
        return new ConvertedIntList(this.verificationServices_, verificationServices_converter_);
    }

    public int getVerificationServicesValue(int i) {
        return ((IntArrayList) this.verificationServices_).getInt(i);
    }

    public List<Integer> getVerificationServicesValueList() {
        return this.verificationServices_;
    }

    public boolean getVpaid() {
        return this.vpaid_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder implements MessageOrBuilder {
        public Builder() {
            super(Sessions$CreateNativeSessionRequest.DEFAULT_INSTANCE);
        }

        public Builder(int i) {
            this();
        }

        public final Builder setAppBundleId(String str) {
            copyOnWrite();
            ((Sessions$CreateNativeSessionRequest) this.instance).setAppBundleId(str);
            return this;
        }

        public final Builder setAppName(String str) {
            copyOnWrite();
            ((Sessions$CreateNativeSessionRequest) this.instance).setAppName(str);
            return this;
        }

        public final Builder setAppVersion(String str) {
            copyOnWrite();
            ((Sessions$CreateNativeSessionRequest) this.instance).setAppVersion(str);
            return this;
        }

        public final Builder setCustomUserId(String str) {
            copyOnWrite();
            ((Sessions$CreateNativeSessionRequest) this.instance).setCustomUserId(str);
            return this;
        }

        public final Builder setDeviceAndroidId(String str) {
            copyOnWrite();
            ((Sessions$CreateNativeSessionRequest) this.instance).setDeviceAndroidId(str);
            return this;
        }

        public final Builder setDeviceFormat(DeviceFormat deviceFormat) {
            copyOnWrite();
            ((Sessions$CreateNativeSessionRequest) this.instance).setDeviceFormat(deviceFormat);
            return this;
        }

        public final Builder setDeviceGoogleAdid(String str) {
            copyOnWrite();
            ((Sessions$CreateNativeSessionRequest) this.instance).setDeviceGoogleAdid(str);
            return this;
        }

        public final Builder setDeviceModelId(String str) {
            copyOnWrite();
            ((Sessions$CreateNativeSessionRequest) this.instance).setDeviceModelId(str);
            return this;
        }

        public final Builder setDeviceModelName(String str) {
            copyOnWrite();
            ((Sessions$CreateNativeSessionRequest) this.instance).setDeviceModelName(str);
            return this;
        }

        public final Builder setDeviceOsVersion(String str) {
            copyOnWrite();
            ((Sessions$CreateNativeSessionRequest) this.instance).setDeviceOsVersion(str);
            return this;
        }

        public final Builder setInstallUuid(String str) {
            copyOnWrite();
            ((Sessions$CreateNativeSessionRequest) this.instance).setInstallUuid(str);
            return this;
        }

        public final Builder setPreviousSessionId(String str) {
            copyOnWrite();
            ((Sessions$CreateNativeSessionRequest) this.instance).setPreviousSessionId(str);
            return this;
        }

        public final Builder setPublisherId(String str) {
            copyOnWrite();
            ((Sessions$CreateNativeSessionRequest) this.instance).setPublisherId(str);
            return this;
        }

        public final Builder setSdkVersion(String str) {
            copyOnWrite();
            ((Sessions$CreateNativeSessionRequest) this.instance).setSdkVersion(str);
            return this;
        }

        public final Builder setUserAgentNative(String str) {
            copyOnWrite();
            ((Sessions$CreateNativeSessionRequest) this.instance).setUserAgentNative(str);
            return this;
        }

        public final Builder setUserAgentWebview(String str) {
            copyOnWrite();
            ((Sessions$CreateNativeSessionRequest) this.instance).setUserAgentWebview(str);
            return this;
        }

        public final Builder addDeviceLanguage(String str) {
            copyOnWrite();
            ((Sessions$CreateNativeSessionRequest) this.instance).addDeviceLanguages(str);
            return this;
        }

        public final void setDeviceScreenHeight2(int i) {
            copyOnWrite();
            ((Sessions$CreateNativeSessionRequest) this.instance).setDeviceScreenHeight(i);
        }

        public final void setDeviceScreenWidth2(int i) {
            copyOnWrite();
            ((Sessions$CreateNativeSessionRequest) this.instance).setDeviceScreenWidth(i);
        }

        public final void setCustomUserAge2(int i) {
            copyOnWrite();
            ((Sessions$CreateNativeSessionRequest) this.instance).setCustomUserAge(i);
        }

        public final void setCustomUserGender(CustomUserGender customUserGender) {
            copyOnWrite();
            ((Sessions$CreateNativeSessionRequest) this.instance).setCustomUserGender(customUserGender);
        }

        public final void setDeviceLimitAdTracking2(boolean z) {
            copyOnWrite();
            ((Sessions$CreateNativeSessionRequest) this.instance).setDeviceLimitAdTracking(z);
        }

        public final void setAppVersionCode2(String str) {
            copyOnWrite();
            ((Sessions$CreateNativeSessionRequest) this.instance).setAppVersionCode(str);
        }

        public final void addAllMediaMimes2(List list) {
            copyOnWrite();
            ((Sessions$CreateNativeSessionRequest) this.instance).addAllMediaMimes(list);
        }

        public final void addOpenMeasurementVerificationService() {
            copyOnWrite();
            ((Sessions$CreateNativeSessionRequest) this.instance).addVerificationServices(VerificationService.VerificationServiceOpenMeasurement);
        }

        public final void addAdVerificationsVastExtension() {
            copyOnWrite();
            ((Sessions$CreateNativeSessionRequest) this.instance).addVastExtensions("AdVerifications");
        }

        public final void setVastVersionMaxDefault() {
            copyOnWrite();
            ((Sessions$CreateNativeSessionRequest) this.instance).setVastVersionMax("4.2");
        }

        public final void setVastVersionMinDefault() {
            copyOnWrite();
            ((Sessions$CreateNativeSessionRequest) this.instance).setVastVersionMin("2.0");
        }

        public final void enableVpaid() {
            copyOnWrite();
            ((Sessions$CreateNativeSessionRequest) this.instance).setVpaid(true);
        }

        public final void setDevicePlatformAndroid() {
            copyOnWrite();
            ((Sessions$CreateNativeSessionRequest) this.instance).setDevicePlatform(DevicePlatform.DevicePlatformAndroid);
        }
    }
}
