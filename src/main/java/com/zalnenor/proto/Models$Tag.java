package com.zalnenor.proto;

import com.zalnenor.android.min.AdType2;
import com.zalnenor.android.min.CorsModeAsset;
import com.zalnenor.android.min.CorsModeRequest;
import com.zalnenor.android.min.CorsModeTracker;
import com.zalnenor.android.min.MaintainAspectRatio;
import com.zalnenor.android.min.Scalable;
import com.zalnenor.android.min.VerificationService;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.i0;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import unnamed.Utf8Strings;
import unnamed.g32;
import unnamed.g53;
import unnamed.k2;
import unnamed.kl4;
import unnamed.ol2;
import unnamed.q23;
import unnamed.u2;
import unnamed.u33;
import unnamed.u65;
import unnamed.ul2;
import unnamed.v33;
import unnamed.w33;
import unnamed.y33;

public final class Models$Tag extends GeneratedMessageLite implements kl4 {
    public static final int AD_TYPE_FIELD_NUMBER = 4;
    public static final int CONFIG_FIELD_NUMBER = 2;
    public static final int CORS_MODE_ASSET_FIELD_NUMBER = 12;
    public static final int CORS_MODE_REQUEST_FIELD_NUMBER = 13;
    public static final int CORS_MODE_TRACKER_FIELD_NUMBER = 14;
    public static final int FRIENDLY_IFRAME_FIELD_NUMBER = 19;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int MAINTAIN_ASPECT_RATIO_FIELD_NUMBER = 16;
    public static final int MULTIPAGE_FIELD_NUMBER = 6;
    public static final int MULTISLOT_FIELD_NUMBER = 10;
    private static volatile u65 PARSER;
    public static final int RESUME_TIMEOUT_FIELD_NUMBER = 11;
    public static final int SCALABLE_FIELD_NUMBER = 15;
    public static final int THIRD_PARTY_ADAPTER_FIELD_NUMBER = 20;
    public static final int VAST_URL_FIELD_NUMBER = 3;
    public static final int VERIFICATION_FILTER_EVENTS_FIELD_NUMBER = 7;
    public static final int VERIFICATION_OM_URL_FIELD_NUMBER = 18;
    public static final int VERIFICATION_REQUIRED_FIELD_NUMBER = 17;
    public static final int VERIFICATION_SERVICES_FIELD_NUMBER = 8;
    public static final int VERIFICATION_VENDOR_WHITELIST_FIELD_NUMBER = 9;
    public static final int VPAID_ALLOWED_FIELD_NUMBER = 22;
    public static final int VPAID_TIMEOUT_FIELD_NUMBER = 21;

    // Maps stored wire numbers to VerificationService values.
    private static final v33 verificationServices_converter_ =
            new v33() {
                @Override
                public final Object convert(Object from) {
                    int number = (Integer) from;
                    VerificationService result;
                    switch (number) {
                        case 0:
                            result = VerificationService.VerificationServiceUnknown;
                            break;
                        case 1:
                            result = VerificationService.VerificationServiceMoat;
                            break;
                        case 2:
                            result = VerificationService.VerificationServiceOpenMeasurement;
                            break;
                        default:
                            result = null;
                            break;
                    }
                    return result == null ? VerificationService.UNRECOGNIZED : result;
                }
            };

    private static final Models$Tag DEFAULT_INSTANCE;

    static {
        Models$Tag defaultInstance = new Models$Tag();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Models$Tag.class, defaultInstance);
    }

    private int adType_;
    private Models$TagConfig config_;
    private int corsModeAsset_;
    private int corsModeRequest_;
    private int corsModeTracker_;
    private boolean friendlyIframe_;
    private int maintainAspectRatio_;
    private boolean multipage_;
    private boolean multislot_;
    private int resumeTimeout_;
    private int scalable_;
    private boolean verificationFilterEvents_;
    private boolean verificationRequired_;
    private int verificationServicesMemoizedSerializedSize;
    private boolean vpaidAllowed_;
    private int vpaidTimeout_;
    private String id_;
    private String thirdPartyAdapter_;
    private String vastUrl_;
    private String verificationOmUrl_;
    private u33 verificationServices_;
    private y33 verificationVendorWhitelist_;

    private Models$Tag() {
        id_ = "";
        thirdPartyAdapter_ = "";
        vastUrl_ = "";
        verificationOmUrl_ = "";
        verificationServices_ = GeneratedMessageLite.emptyIntList();
        verificationVendorWhitelist_ = GeneratedMessageLite.emptyProtobufList();
    }

    public static void access$13400(Models$Tag tag, String value) {
        tag.setId(value);
    }

    public static void access$13500(Models$Tag tag) {
        tag.clearId();
    }

    public static void access$13600(Models$Tag tag, ByteString value) {
        tag.setIdBytes(value);
    }

    public static void access$13700(Models$Tag tag, int value) {
        tag.setAdTypeValue(value);
    }

    public static void access$13800(Models$Tag tag, AdType2 value) {
        tag.setAdType(value);
    }

    public static void access$13900(Models$Tag tag) {
        tag.clearAdType();
    }

    public static void access$14000(Models$Tag tag, Models$TagConfig value) {
        tag.setConfig(value);
    }

    public static void access$14200(Models$Tag tag, Models$TagConfig value) {
        tag.mergeConfig(value);
    }

    public static void access$14300(Models$Tag tag) {
        tag.clearConfig();
    }

    public static void access$14400(Models$Tag tag, int value) {
        tag.setCorsModeAssetValue(value);
    }

    public static void access$14500(Models$Tag tag, CorsModeAsset value) {
        tag.setCorsModeAsset(value);
    }

    public static void access$14600(Models$Tag tag) {
        tag.clearCorsModeAsset();
    }

    public static void access$14700(Models$Tag tag, int value) {
        tag.setCorsModeRequestValue(value);
    }

    public static void access$14800(Models$Tag tag, CorsModeRequest value) {
        tag.setCorsModeRequest(value);
    }

    public static void access$14900(Models$Tag tag) {
        tag.clearCorsModeRequest();
    }

    public static void access$15000(Models$Tag tag, int value) {
        tag.setCorsModeTrackerValue(value);
    }

    public static void access$15100(Models$Tag tag, CorsModeTracker value) {
        tag.setCorsModeTracker(value);
    }

    public static void access$15200(Models$Tag tag) {
        tag.clearCorsModeTracker();
    }

    public static void access$15300(Models$Tag tag, boolean value) {
        tag.setFriendlyIframe(value);
    }

    public static void access$15400(Models$Tag tag) {
        tag.clearFriendlyIframe();
    }

    public static void access$15500(Models$Tag tag, int value) {
        tag.setMaintainAspectRatioValue(value);
    }

    public static void access$15600(Models$Tag tag, MaintainAspectRatio value) {
        tag.setMaintainAspectRatio(value);
    }

    public static void access$15700(Models$Tag tag) {
        tag.clearMaintainAspectRatio();
    }

    public static void access$15800(Models$Tag tag, boolean value) {
        tag.setMultipage(value);
    }

    public static void access$15900(Models$Tag tag) {
        tag.clearMultipage();
    }

    public static void access$16000(Models$Tag tag, boolean value) {
        tag.setMultislot(value);
    }

    public static void access$16100(Models$Tag tag) {
        tag.clearMultislot();
    }

    public static void access$16200(Models$Tag tag, int value) {
        tag.setResumeTimeout(value);
    }

    public static void access$16300(Models$Tag tag) {
        tag.clearResumeTimeout();
    }

    public static void access$16400(Models$Tag tag, int value) {
        tag.setScalableValue(value);
    }

    public static void access$16500(Models$Tag tag, Scalable value) {
        tag.setScalable(value);
    }

    public static void access$16600(Models$Tag tag) {
        tag.clearScalable();
    }

    public static void access$16700(Models$Tag tag, String value) {
        tag.setThirdPartyAdapter(value);
    }

    public static void access$16800(Models$Tag tag) {
        tag.clearThirdPartyAdapter();
    }

    public static void access$16900(Models$Tag tag, ByteString value) {
        tag.setThirdPartyAdapterBytes(value);
    }

    public static void access$17000(Models$Tag tag, String value) {
        tag.setVastUrl(value);
    }

    public static void access$17100(Models$Tag tag) {
        tag.clearVastUrl();
    }

    public static void access$17200(Models$Tag tag, ByteString value) {
        tag.setVastUrlBytes(value);
    }

    public static void access$17300(Models$Tag tag, boolean value) {
        tag.setVerificationFilterEvents(value);
    }

    public static void access$17400(Models$Tag tag) {
        tag.clearVerificationFilterEvents();
    }

    public static void access$17500(Models$Tag tag, String value) {
        tag.setVerificationOmUrl(value);
    }

    public static void access$17600(Models$Tag tag) {
        tag.clearVerificationOmUrl();
    }

    public static void access$17700(Models$Tag tag, ByteString value) {
        tag.setVerificationOmUrlBytes(value);
    }

    public static void access$17800(Models$Tag tag, boolean value) {
        tag.setVerificationRequired(value);
    }

    public static void access$17900(Models$Tag tag) {
        tag.clearVerificationRequired();
    }

    public static void access$18000(Models$Tag tag, int index, VerificationService value) {
        tag.setVerificationServices(index, value);
    }

    public static void access$18100(Models$Tag tag, VerificationService value) {
        tag.addVerificationServices(value);
    }

    public static void access$18200(Models$Tag tag, Iterable values) {
        tag.addAllVerificationServices(values);
    }

    public static void access$18300(Models$Tag tag) {
        tag.clearVerificationServices();
    }

    public static void access$18400(Models$Tag tag, int index, int value) {
        tag.setVerificationServicesValue(index, value);
    }

    public static void access$18500(Models$Tag tag, int value) {
        tag.addVerificationServicesValue(value);
    }

    public static void access$18600(Models$Tag tag, Iterable values) {
        tag.addAllVerificationServicesValue(values);
    }

    public static void access$18700(Models$Tag tag, int index, String value) {
        tag.setVerificationVendorWhitelist(index, value);
    }

    public static void access$18800(Models$Tag tag, String value) {
        tag.addVerificationVendorWhitelist(value);
    }

    public static void access$18900(Models$Tag tag, Iterable values) {
        tag.addAllVerificationVendorWhitelist(values);
    }

    public static void access$19000(Models$Tag tag) {
        tag.clearVerificationVendorWhitelist();
    }

    public static void access$19100(Models$Tag tag, ByteString value) {
        tag.addVerificationVendorWhitelistBytes(value);
    }

    public static void access$19200(Models$Tag tag, boolean value) {
        tag.setVpaidAllowed(value);
    }

    public static void access$19300(Models$Tag tag) {
        tag.clearVpaidAllowed();
    }

    public static void access$19400(Models$Tag tag, int value) {
        tag.setVpaidTimeout(value);
    }

    public static void access$19500(Models$Tag tag) {
        tag.clearVpaidTimeout();
    }

    private void addAllVerificationServices(
            Iterable<? extends VerificationService> values) {
        ensureVerificationServicesIsMutable();
        for (VerificationService value : values) {
            ((q23) verificationServices_).addInt(value.getNumber());
        }
    }

    private void addAllVerificationServicesValue(
            Iterable<Integer> values) {
        ensureVerificationServicesIsMutable();
        for (Integer value : values) {
            ((q23) verificationServices_).addInt(value);
        }
    }

    private void
    addAllVerificationVendorWhitelist(
            Iterable<String> values) {
        ensureVerificationVendorWhitelistIsMutable();
        k2.addAll(
                values, verificationVendorWhitelist_);
    }

    private void
    addVerificationServices(
            VerificationService value) {
        value.getClass();
        ensureVerificationServicesIsMutable();
        ((q23) verificationServices_).addInt(value.getNumber());
    }

    private void addVerificationServicesValue(
            int value) {
        ensureVerificationServicesIsMutable();
        ((q23) verificationServices_).addInt(value);
    }

    private void
    addVerificationVendorWhitelist(
            String value) {
        value.getClass();
        ensureVerificationVendorWhitelistIsMutable();
        verificationVendorWhitelist_.add(value);
    }

    private void addVerificationVendorWhitelistBytes(
            ByteString value) {
        value.getClass();
        k2.checkByteStringIsUtf8(value);
        ensureVerificationVendorWhitelistIsMutable();
        verificationVendorWhitelist_.add(value.toStringUtf8());
    }

    private void clearAdType() {

        adType_ = 0;
    }

    private void clearConfig() {
        config_ = null;
    }

    private void clearCorsModeAsset() {

        corsModeAsset_ = 0;
    }

    private void clearCorsModeRequest() {

        corsModeRequest_ = 0;
    }

    private void clearCorsModeTracker() {

        corsModeTracker_ = 0;
    }

    private void clearFriendlyIframe() {

        friendlyIframe_ = false;
    }

    private void clearId() {

        id_ = getDefaultInstance().getId();
    }

    private void clearMaintainAspectRatio() {

        maintainAspectRatio_ = 0;
    }

    private void clearMultipage() {

        multipage_ = false;
    }

    private void clearMultislot() {

        multislot_ = false;
    }

    private void clearResumeTimeout() {

        resumeTimeout_ = 0;
    }

    private void clearScalable() {

        scalable_ = 0;
    }

    private void clearThirdPartyAdapter() {

        thirdPartyAdapter_ = getDefaultInstance().getThirdPartyAdapter();
    }

    private void clearVastUrl() {

        vastUrl_ = getDefaultInstance().getVastUrl();
    }

    private void clearVerificationFilterEvents() {

        verificationFilterEvents_ = false;
    }

    private void clearVerificationOmUrl() {

        verificationOmUrl_ = getDefaultInstance().getVerificationOmUrl();
    }

    private void clearVerificationRequired() {

        verificationRequired_ = false;
    }

    private void clearVerificationServices() {
        verificationServices_ = GeneratedMessageLite.emptyIntList();
    }

    private void clearVerificationVendorWhitelist() {
        verificationVendorWhitelist_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearVpaidAllowed() {

        vpaidAllowed_ = false;
    }

    private void clearVpaidTimeout() {

        vpaidTimeout_ = 0;
    }

    private void ensureVerificationServicesIsMutable() {

        if (!((u2) verificationServices_).isModifiable()) {
            verificationServices_ =
                    GeneratedMessageLite.mutableCopy(verificationServices_);
        }
    }

    private void ensureVerificationVendorWhitelistIsMutable() {

        if (!verificationVendorWhitelist_.isModifiable()) {
            verificationVendorWhitelist_ =
                    GeneratedMessageLite.mutableCopy(verificationVendorWhitelist_);
        }
    }

    public static Models$Tag getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeConfig(Models$TagConfig value) {
        value.getClass();
        if (config_ != null &&
                config_ != Models$TagConfig.getDefaultInstance()) {
            config_ =
                    (Models$TagConfig) ((Models$TagConfig.Builder) Models$TagConfig.newBuilder(config_)
                            .mergeFrom(value)).buildPartial();
        } else {
            config_ = value;
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Models$Tag parseDelimitedFrom(InputStream input) throws g53 {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Models$Tag parseFrom(ByteBuffer data) throws g53 {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static u65 parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAdType(AdType2 value) {
        value.getClass();
        adType_ = value.getNumber();
    }

    private void setAdTypeValue(int value) {
        adType_ = value;
    }

    private void setConfig(
            Models$TagConfig value) {
        value.getClass();
        config_ = value;
    }

    private void setCorsModeAsset(CorsModeAsset value) {
        value.getClass();
        corsModeAsset_ = value.getNumber();
    }

    private void setCorsModeAssetValue(int value) {
        corsModeAsset_ = value;
    }

    private void setCorsModeRequest(CorsModeRequest value) {
        value.getClass();
        corsModeRequest_ = value.getNumber();
    }

    private void setCorsModeRequestValue(int value) {
        corsModeRequest_ = value;
    }

    private void setCorsModeTracker(CorsModeTracker value) {
        value.getClass();
        corsModeTracker_ = value.getNumber();
    }

    private void setCorsModeTrackerValue(int value) {
        corsModeTracker_ = value;
    }

    private void setFriendlyIframe(boolean value) {

        friendlyIframe_ = value;
    }

    private void setId(
            String value) {
        value.getClass();

        id_ = value;
    }

    private void setIdBytes(
            ByteString value) {
        id_ = Utf8Strings.fromByteString(value, value);
    }

    private void setMaintainAspectRatio(MaintainAspectRatio value) {
        value.getClass();
        maintainAspectRatio_ = value.getNumber();
    }

    private void setMaintainAspectRatioValue(int value) {
        maintainAspectRatio_ = value;
    }

    private void setMultipage(boolean value) {

        multipage_ = value;
    }

    private void setMultislot(boolean value) {

        multislot_ = value;
    }

    private void setResumeTimeout(int value) {

        resumeTimeout_ = value;
    }

    private void setScalable(Scalable value) {
        value.getClass();
        scalable_ = value.getNumber();
    }

    private void setScalableValue(int value) {
        scalable_ = value;
    }

    private void setThirdPartyAdapter(
            String value) {
        value.getClass();

        thirdPartyAdapter_ = value;
    }

    private void setThirdPartyAdapterBytes(
            ByteString value) {
        thirdPartyAdapter_ = Utf8Strings.fromByteString(value, value);
    }

    private void setVastUrl(
            String value) {
        value.getClass();

        vastUrl_ = value;
    }

    private void setVastUrlBytes(
            ByteString value) {
        vastUrl_ = Utf8Strings.fromByteString(value, value);
    }

    private void setVerificationFilterEvents(boolean value) {

        verificationFilterEvents_ = value;
    }

    private void setVerificationOmUrl(
            String value) {
        value.getClass();

        verificationOmUrl_ = value;
    }

    private void setVerificationOmUrlBytes(
            ByteString value) {
        verificationOmUrl_ = Utf8Strings.fromByteString(value, value);
    }

    private void setVerificationRequired(boolean value) {

        verificationRequired_ = value;
    }

    private void setVerificationServices(
            int index, VerificationService value) {
        value.getClass();
        ensureVerificationServicesIsMutable();
        ((q23) verificationServices_).setInt(index, value.getNumber());
    }

    private void setVerificationServicesValue(
            int index, int value) {
        ensureVerificationServicesIsMutable();
        ((q23) verificationServices_).setInt(index, value);
    }

    private void setVerificationVendorWhitelist(
            int index, String value) {
        value.getClass();
        ensureVerificationVendorWhitelistIsMutable();
        verificationVendorWhitelist_.set(index, value);
    }

    private void setVpaidAllowed(boolean value) {

        vpaidAllowed_ = value;
    }

    private void setVpaidTimeout(int value) {

        vpaidTimeout_ = value;
    }

    @Override
    public final Object dynamicMethod(
            ul2 method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Models$Tag();
            }
            case NEW_BUILDER: {
                return new Builder(0);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "id_",
                        "config_",
                        "vastUrl_",
                        "adType_",
                        "multipage_",
                        "verificationFilterEvents_",
                        "verificationServices_",
                        "verificationVendorWhitelist_",
                        "multislot_",
                        "resumeTimeout_",
                        "corsModeAsset_",
                        "corsModeRequest_",
                        "corsModeTracker_",
                        "scalable_",
                        "maintainAspectRatio_",
                        "verificationRequired_",
                        "verificationOmUrl_",
                        "friendlyIframe_",
                        "thirdPartyAdapter_",
                        "vpaidTimeout_",
                        "vpaidAllowed_",
                };
                String info =
                        "\0\u0015\0\0\u0001\u0016\u0015\0\u0002\0\u0001\u0208\u0002\t\u0003\u0208\u0004\f\u0006\u0007\u0007\u0007\b,\t\u021a\n\u0007\u000b\u0004\f\f\r\f\u000e\f\u000f\f\u0010\f\u0011\u0007\u0012\u0208\u0013\u0007\u0014\u0208\u0015\u0004\u0016\u0007";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked lazy creation of the shared parser.
                u65 parser = PARSER;
                if (parser == null) {
                    synchronized (Models$Tag.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser =
                                    new ol2(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    public AdType2 getAdType() {
        AdType2 result = AdType2.forNumber(adType_);
        return result == null ? AdType2.UNRECOGNIZED : result;
    }

    public int getAdTypeValue() {
        return adType_;
    }

    public Models$TagConfig getConfig() {
        return config_ == null ? Models$TagConfig.getDefaultInstance() : config_;
    }

    public CorsModeAsset getCorsModeAsset() {
        CorsModeAsset result;
        switch (corsModeAsset_) {
            case 0:
                result = CorsModeAsset.CorsModeAssetDefault;
                break;
            case 1:
                result = CorsModeAsset.CorsModeAssetStrict;
                break;
            default:
                result = null;
                break;
        }
        return result == null ? CorsModeAsset.UNRECOGNIZED : result;
    }

    public int getCorsModeAssetValue() {
        return corsModeAsset_;
    }

    public CorsModeRequest getCorsModeRequest() {
        CorsModeRequest result;
        switch (corsModeRequest_) {
            case 0:
                result = CorsModeRequest.CorsModeRequestDefault;
                break;
            case 1:
                result = CorsModeRequest.CorsModeRequestStrict;
                break;
            default:
                result = null;
                break;
        }
        return result == null ? CorsModeRequest.UNRECOGNIZED : result;
    }

    public int getCorsModeRequestValue() {
        return corsModeRequest_;
    }

    public CorsModeTracker getCorsModeTracker() {
        CorsModeTracker result;
        switch (corsModeTracker_) {
            case 0:
                result = CorsModeTracker.CorsModeTrackerDefault;
                break;
            case 1:
                result = CorsModeTracker.CorsModeTrackerStrict;
                break;
            case 2:
                result = CorsModeTracker.CorsModeTrackerOpaque;
                break;
            default:
                result = null;
                break;
        }
        return result == null ? CorsModeTracker.UNRECOGNIZED : result;
    }

    public int getCorsModeTrackerValue() {
        return corsModeTracker_;
    }

    public boolean getFriendlyIframe() {
        return friendlyIframe_;
    }

    public String getId() {
        return id_;
    }

    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(id_);
    }

    public MaintainAspectRatio getMaintainAspectRatio() {
        MaintainAspectRatio result;
        switch (maintainAspectRatio_) {
            case 0:
                result = MaintainAspectRatio.MaintainAspectRatioDefault;
                break;
            case 1:
                result = MaintainAspectRatio.MaintainAspectRatioOff;
                break;
            case 2:
                result = MaintainAspectRatio.MaintainAspectRatioOn;
                break;
            default:
                result = null;
                break;
        }
        return result == null ? MaintainAspectRatio.UNRECOGNIZED : result;
    }

    public int getMaintainAspectRatioValue() {
        return maintainAspectRatio_;
    }

    public boolean getMultipage() {
        return multipage_;
    }

    public boolean getMultislot() {
        return multislot_;
    }

    public int getResumeTimeout() {
        return resumeTimeout_;
    }

    public Scalable getScalable() {
        Scalable result;
        switch (scalable_) {
            case 0:
                result = Scalable.ScalableDefault;
                break;
            case 1:
                result = Scalable.ScalableOff;
                break;
            case 2:
                result = Scalable.ScalableOn;
                break;
            case 3:
                result = Scalable.ScalableResponsive;
                break;
            default:
                result = null;
                break;
        }
        return result == null ? Scalable.UNRECOGNIZED : result;
    }

    public int getScalableValue() {
        return scalable_;
    }

    public String getThirdPartyAdapter() {
        return thirdPartyAdapter_;
    }

    public ByteString getThirdPartyAdapterBytes() {
        return ByteString.copyFromUtf8(thirdPartyAdapter_);
    }

    public String getVastUrl() {
        return vastUrl_;
    }

    public ByteString getVastUrlBytes() {
        return ByteString.copyFromUtf8(vastUrl_);
    }

    public boolean getVerificationFilterEvents() {
        return verificationFilterEvents_;
    }

    public String getVerificationOmUrl() {
        return verificationOmUrl_;
    }

    public ByteString getVerificationOmUrlBytes() {
        return ByteString.copyFromUtf8(verificationOmUrl_);
    }

    public boolean getVerificationRequired() {
        return verificationRequired_;
    }

    public VerificationService getVerificationServices(int index) {
        return (VerificationService) verificationServices_converter_.convert(
                ((q23) verificationServices_).getInt(index));
    }

    public int getVerificationServicesCount() {
        return verificationServices_.size();
    }

    public List<VerificationService> getVerificationServicesList() {
        return new w33(verificationServices_, verificationServices_converter_);
    }

    public int getVerificationServicesValue(int index) {
        return ((q23) verificationServices_).getInt(index);
    }

    public List<Integer> getVerificationServicesValueList() {
        return verificationServices_;
    }

    public String getVerificationVendorWhitelist(int index) {
        return (String) verificationVendorWhitelist_.get(index);
    }

    public ByteString
    getVerificationVendorWhitelistBytes(int index) {
        return ByteString.copyFromUtf8((String) verificationVendorWhitelist_.get(index));
    }

    public int getVerificationVendorWhitelistCount() {
        return verificationVendorWhitelist_.size();
    }

    public List<String>
    getVerificationVendorWhitelistList() {
        return verificationVendorWhitelist_;
    }

    public boolean getVpaidAllowed() {
        return vpaidAllowed_;
    }

    public int getVpaidTimeout() {
        return vpaidTimeout_;
    }

    public boolean hasConfig() {
        return config_ != null;
    }

    public static Builder newBuilder(Models$Tag prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Models$Tag parseDelimitedFrom(InputStream input, g32 extensionRegistry) throws g53 {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Models$Tag parseFrom(ByteBuffer data, g32 extensionRegistry) throws g53 {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Models$Tag parseFrom(ByteString data) throws g53 {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    private void setConfig(
            Models$TagConfig.Builder builderForValue) {
        config_ = (Models$TagConfig) builderForValue.build();
    }

    public static Models$Tag parseFrom(ByteString data, g32 extensionRegistry) throws g53 {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Models$Tag parseFrom(byte[] data) throws g53 {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Models$Tag parseFrom(byte[] data, g32 extensionRegistry) throws g53 {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Models$Tag parseFrom(InputStream input) throws g53 {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Models$Tag parseFrom(InputStream input, g32 extensionRegistry) throws g53 {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Models$Tag parseFrom(CodedInputStream input) throws g53 {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Models$Tag parseFrom(CodedInputStream input, g32 extensionRegistry) throws g53 {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder extends
            i0 implements
            kl4 {
        public Builder(int unused) {
            this();
        }

        public final Builder setConfig(Models$TagConfig.Builder builderForValue) {
            copyOnWrite();
            ((Models$Tag) instance).setConfig(builderForValue);
            return this;
        }

        public Builder() {
            super(Models$Tag.DEFAULT_INSTANCE);
        }
    }
}
