package com.zalnenor.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import unnamed.ExtensionRegistry;
import unnamed.ProtocolException;
import unnamed.Internal;
import unnamed.Utf8Utils;
import unnamed.Parser;
import unnamed.ParserImpl;
import unnamed.ProtobufList;
import unnamed.MethodToInvoke;
import unnamed.ReadableMessage;

public final class Tags$GetNativeTagResponse extends GeneratedMessageLite implements ReadableMessage {
    public static final int GROUP_PLACEMENT_IDS_FIELD_NUMBER = 3;
    public static final int MAX_BITRATE_FIELD_NUMBER = 7;
    public static final int MAX_WRAPPER_DEPTH_FIELD_NUMBER = 8;
    private static volatile Parser PARSER;
    public static final int PLACEMENT_GROUP_ID_FIELD_NUMBER = 4;
    public static final int REPORTING_SHOULD_SAMPLE_FIELD_NUMBER = 6;
    public static final int TAG_FIELD_NUMBER = 1;
    public static final int TAG_REQUEST_ID_FIELD_NUMBER = 2;
    public static final int TRACKING_CONFIG_FIELD_NUMBER = 5;
    public static final int VPAID_BRIDGE_URL_FIELD_NUMBER = 9;
    private static final Tags$GetNativeTagResponse DEFAULT_INSTANCE = new Tags$GetNativeTagResponse();
    private int maxBitrate_;
    private int maxWrapperDepth_;
    private boolean reportingShouldSample_;
    private Models$Tag tag_;
    private Models$TrackingConfig trackingConfig_;
    private ProtobufList groupPlacementIds_ = emptyProtobufList();
    private String placementGroupId_ = "";
    private String tagRequestId_ = "";
    private String vpaidBridgeUrl_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder implements ReadableMessage {
        public Builder(int i) {
            this();
        }

        public Builder() {
            super(Tags$GetNativeTagResponse.DEFAULT_INSTANCE);
        }

        public final Builder setTag(Models$Tag.Builder builder_) {
            copyOnWrite();
            ((Tags$GetNativeTagResponse) this.instance).setTag(builder_);
            return this;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(Tags$GetNativeTagResponse.class, DEFAULT_INSTANCE);
    }

    private Tags$GetNativeTagResponse() {
    }

    private void addAllGroupPlacementIds(Iterable<String> iterable) {
        ensureGroupPlacementIdsIsMutable();
        Internal.addAll(iterable, this.groupPlacementIds_);
    }

    private void addGroupPlacementIds(String str) {
        str.getClass();
        ensureGroupPlacementIdsIsMutable();
        this.groupPlacementIds_.add(str);
    }

    private void addGroupPlacementIdsBytes(ByteString byteString) {
        byteString.getClass();
        Internal.checkByteStringIsUtf8(byteString);
        ensureGroupPlacementIdsIsMutable();
        this.groupPlacementIds_.add(byteString.toStringUtf8());
    }

    private void clearGroupPlacementIds() {
        this.groupPlacementIds_ = emptyProtobufList();
    }

    private void clearMaxBitrate() {
        this.maxBitrate_ = 0;
    }

    private void clearMaxWrapperDepth() {
        this.maxWrapperDepth_ = 0;
    }

    private void clearPlacementGroupId() {
        this.placementGroupId_ = getDefaultInstance().getPlacementGroupId();
    }

    private void clearReportingShouldSample() {
        this.reportingShouldSample_ = false;
    }

    private void clearTag() {
        this.tag_ = null;
    }

    private void clearTagRequestId() {
        this.tagRequestId_ = getDefaultInstance().getTagRequestId();
    }

    private void clearTrackingConfig() {
        this.trackingConfig_ = null;
    }

    private void clearVpaidBridgeUrl() {
        this.vpaidBridgeUrl_ = getDefaultInstance().getVpaidBridgeUrl();
    }

    private void ensureGroupPlacementIdsIsMutable() {
        if (!this.groupPlacementIds_.isModifiable()) {
            this.groupPlacementIds_ = GeneratedMessageLite.mutableCopy(this.groupPlacementIds_);
        }
    }

    public static Tags$GetNativeTagResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeTag(Models$Tag models$Tag) {
        models$Tag.getClass();
        if (this.tag_ == null || this.tag_ == Models$Tag.getDefaultInstance()) {
            this.tag_ = models$Tag;
        } else {
            this.tag_ = (Models$Tag) ((Models$Tag.Builder) Models$Tag.newBuilder(this.tag_).mergeFrom(models$Tag)).buildPartial();
        }
    }

    private void mergeTrackingConfig(Models$TrackingConfig models$TrackingConfig) {
        models$TrackingConfig.getClass();
        if (this.trackingConfig_ == null || this.trackingConfig_ == Models$TrackingConfig.getDefaultInstance()) {
            this.trackingConfig_ = models$TrackingConfig;
        } else {
            this.trackingConfig_ = (Models$TrackingConfig) ((Models$TrackingConfig.TrackingConfigBuilder) Models$TrackingConfig.newBuilder(this.trackingConfig_).mergeFrom(models$TrackingConfig)).buildPartial();
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Tags$GetNativeTagResponse parseDelimitedFrom(InputStream inputStream) throws ProtocolException {
        return (Tags$GetNativeTagResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Tags$GetNativeTagResponse parseFrom(ByteBuffer byteBuffer) throws ProtocolException {
        return (Tags$GetNativeTagResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setGroupPlacementIds(int i, String str) {
        str.getClass();
        ensureGroupPlacementIdsIsMutable();
        this.groupPlacementIds_.set(i, str);
    }

    private void setMaxBitrate(int i) {
        this.maxBitrate_ = i;
    }

    private void setMaxWrapperDepth(int i) {
        this.maxWrapperDepth_ = i;
    }

    private void setPlacementGroupId(String str) {
        str.getClass();
        this.placementGroupId_ = str;
    }

    private void setPlacementGroupIdBytes(ByteString byteString) {
        this.placementGroupId_ = Utf8Utils.toCheckedString(byteString, byteString);
    }

    private void setReportingShouldSample(boolean z) {
        this.reportingShouldSample_ = z;
    }

    private void setTag(Models$Tag models$Tag) {
        models$Tag.getClass();
        this.tag_ = models$Tag;
    }

    private void setTagRequestId(String str) {
        str.getClass();
        this.tagRequestId_ = str;
    }

    private void setTagRequestIdBytes(ByteString byteString) {
        this.tagRequestId_ = Utf8Utils.toCheckedString(byteString, byteString);
    }

    private void setTrackingConfig(Models$TrackingConfig models$TrackingConfig) {
        models$TrackingConfig.getClass();
        this.trackingConfig_ = models$TrackingConfig;
    }

    private void setVpaidBridgeUrl(String str) {
        str.getClass();
        this.vpaidBridgeUrl_ = str;
    }

    private void setVpaidBridgeUrlBytes(ByteString byteString) {
        this.vpaidBridgeUrl_ = Utf8Utils.toCheckedString(byteString, byteString);
    }

    // Runtime hook: performs the operation the protobuf runtime asks for.
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Tags$GetNativeTagResponse();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\t\0\0\u0001\t\t\0\u0001\0\u0001\t\u0002\u0208\u0003\u021a\u0004\u0208\u0005\t\u0006\u0007\u0007\u0004\b\u0004\t\u0208", new Object[]{"tag_", "tagRequestId_", "groupPlacementIds_", "placementGroupId_", "trackingConfig_", "reportingShouldSample_", "maxBitrate_", "maxWrapperDepth_", "vpaidBridgeUrl_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Tags$GetNativeTagResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ParserImpl(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public String getGroupPlacementIds(int i) {
        return (String) this.groupPlacementIds_.get(i);
    }

    public ByteString getGroupPlacementIdsBytes(int i) {
        return ByteString.copyFromUtf8((String) this.groupPlacementIds_.get(i));
    }

    public int getGroupPlacementIdsCount() {
        return this.groupPlacementIds_.size();
    }

    public List<String> getGroupPlacementIdsList() {
        return this.groupPlacementIds_;
    }

    public int getMaxBitrate() {
        return this.maxBitrate_;
    }

    public int getMaxWrapperDepth() {
        return this.maxWrapperDepth_;
    }

    public String getPlacementGroupId() {
        return this.placementGroupId_;
    }

    public ByteString getPlacementGroupIdBytes() {
        return ByteString.copyFromUtf8(this.placementGroupId_);
    }

    public boolean getReportingShouldSample() {
        return this.reportingShouldSample_;
    }

    public Models$Tag getTag() {
        return this.tag_ == null ? Models$Tag.getDefaultInstance() : this.tag_;
    }

    public String getTagRequestId() {
        return this.tagRequestId_;
    }

    public ByteString getTagRequestIdBytes() {
        return ByteString.copyFromUtf8(this.tagRequestId_);
    }

    public Models$TrackingConfig getTrackingConfig() {
        return this.trackingConfig_ == null ? Models$TrackingConfig.getDefaultInstance() : this.trackingConfig_;
    }

    public String getVpaidBridgeUrl() {
        return this.vpaidBridgeUrl_;
    }

    public ByteString getVpaidBridgeUrlBytes() {
        return ByteString.copyFromUtf8(this.vpaidBridgeUrl_);
    }

    public boolean hasTag() {
        return this.tag_ != null;
    }

    public boolean hasTrackingConfig() {
        return this.trackingConfig_ != null;
    }

    public static Builder newBuilder(Tags$GetNativeTagResponse tags$GetNativeTagResponse) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(tags$GetNativeTagResponse);
    }

    public static Tags$GetNativeTagResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistry extensionRegistry) throws ProtocolException {
        return (Tags$GetNativeTagResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Tags$GetNativeTagResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistry extensionRegistry) throws ProtocolException {
        return (Tags$GetNativeTagResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static Tags$GetNativeTagResponse parseFrom(ByteString byteString) throws ProtocolException {
        return (Tags$GetNativeTagResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    private void setTag(Models$Tag.Builder builder_) {
        this.tag_ = (Models$Tag) builder_.build();
    }

    private void setTrackingConfig(Models$TrackingConfig.TrackingConfigBuilder builder_) {
        this.trackingConfig_ = (Models$TrackingConfig) builder_.build();
    }

    public static Tags$GetNativeTagResponse parseFrom(ByteString byteString, ExtensionRegistry extensionRegistry) throws ProtocolException {
        return (Tags$GetNativeTagResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static Tags$GetNativeTagResponse parseFrom(byte[] bArr) throws ProtocolException {
        return (Tags$GetNativeTagResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static Tags$GetNativeTagResponse parseFrom(byte[] bArr, ExtensionRegistry extensionRegistry) throws ProtocolException {
        return (Tags$GetNativeTagResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static Tags$GetNativeTagResponse parseFrom(InputStream inputStream) throws ProtocolException {
        return (Tags$GetNativeTagResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Tags$GetNativeTagResponse parseFrom(InputStream inputStream, ExtensionRegistry extensionRegistry) throws ProtocolException {
        return (Tags$GetNativeTagResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Tags$GetNativeTagResponse parseFrom(CodedInputStream codedInputStream) throws ProtocolException {
        return (Tags$GetNativeTagResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Tags$GetNativeTagResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistry extensionRegistry) throws ProtocolException {
        return (Tags$GetNativeTagResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }
}
