package com.zalnenor.proto;

import com.zalnenor.android.min.PlacementContext;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.ByteStrings;
import unnamed.DefaultInstanceParser;
import unnamed.ExtensionRegistryLite;
import unnamed.InvalidProtocolBufferException;
import unnamed.MethodToInvoke;
import unnamed.Parser;
import unnamed.TrackingConfigOrBuilder;

public final class Models$TrackingConfig extends
        GeneratedMessageLite<Models$TrackingConfig, Models$TrackingConfig.TrackingConfigBuilder> implements TrackingConfigOrBuilder {
    public static final int AUTOPLAY_FIELD_NUMBER = 1;
    public static final int CONTENT_URL_FIELD_NUMBER = 2;
    private static final Models$TrackingConfig DEFAULT_INSTANCE;
    private static volatile Parser<Models$TrackingConfig> PARSER;
    public static final int PAGE_URL_FIELD_NUMBER = 3;
    public static final int PLACEMENT_CONTEXT_FIELD_NUMBER = 4;
    private boolean autoplay_;
    private String contentUrl_ = "";
    private String pageUrl_ = "";
    private int placementContext_;

    private Models$TrackingConfig() {
    }

    private void clearAutoplay() {
        this.autoplay_ = false;
    }

    private void clearContentUrl() {
        this.contentUrl_ = getDefaultInstance().getContentUrl();
    }

    private void clearPageUrl() {
        this.pageUrl_ = getDefaultInstance().getPageUrl();
    }

    private void clearPlacementContext() {
        this.placementContext_ = 0;
    }

    public static Models$TrackingConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TrackingConfigBuilder newBuilder() {
        return (TrackingConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Models$TrackingConfig parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (Models$TrackingConfig) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Models$TrackingConfig parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (Models$TrackingConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<Models$TrackingConfig> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAutoplay(boolean autoplay) {
        this.autoplay_ = autoplay;
    }

    private void setContentUrl(String str) {
        str.getClass();
        this.contentUrl_ = str;
    }

    private void setContentUrlBytes(ByteString bytes) {
        this.contentUrl_ = ByteStrings.toUtf8String(bytes, bytes);
    }

    private void setPageUrl(String str) {
        str.getClass();
        this.pageUrl_ = str;
    }

    private void setPageUrlBytes(ByteString bytes) {
        this.pageUrl_ = ByteStrings.toUtf8String(bytes, bytes);
    }

    private void setPlacementContext(PlacementContext placementContext) {
        placementContext.getClass();
        this.placementContext_ = placementContext.getNumber();
    }

    private void setPlacementContextValue(int placementContextValue) {
        this.placementContext_ = placementContextValue;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object firstArg, Object secondArg) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Models$TrackingConfig();
            case NEW_BUILDER:
                return new TrackingConfigBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] fieldNames = new Object[]{"autoplay_", "contentUrl_", "pageUrl_", "placementContext_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\u0007\u0002\u0208\u0003\u0208\u0004\f", fieldNames);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Models$TrackingConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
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

    public boolean getAutoplay() {
        return this.autoplay_;
    }

    public String getContentUrl() {
        return this.contentUrl_;
    }

    public ByteString getContentUrlBytes() {
        return ByteString.copyFromUtf8(this.contentUrl_);
    }

    public String getPageUrl() {
        return this.pageUrl_;
    }

    public ByteString getPageUrlBytes() {
        return ByteString.copyFromUtf8(this.pageUrl_);
    }

    public PlacementContext getPlacementContext() {
        PlacementContext placementContext = PlacementContext.forNumber(this.placementContext_);
        return placementContext == null ? PlacementContext.UNRECOGNIZED : placementContext;
    }

    public int getPlacementContextValue() {
        return this.placementContext_;
    }

    public static TrackingConfigBuilder newBuilder(Models$TrackingConfig prototype) {
        return (TrackingConfigBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Models$TrackingConfig parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Models$TrackingConfig) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Models$TrackingConfig parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Models$TrackingConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static Models$TrackingConfig parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return (Models$TrackingConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static Models$TrackingConfig parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Models$TrackingConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static Models$TrackingConfig parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Models$TrackingConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Models$TrackingConfig parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Models$TrackingConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static Models$TrackingConfig parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (Models$TrackingConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Models$TrackingConfig parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Models$TrackingConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Models$TrackingConfig parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (Models$TrackingConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Models$TrackingConfig parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Models$TrackingConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistryLite);
    }

    static {
        Models$TrackingConfig instance = new Models$TrackingConfig();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(Models$TrackingConfig.class, instance);
    }

    public static final class TrackingConfigBuilder extends
            GeneratedMessageLite.Builder<Models$TrackingConfig, TrackingConfigBuilder> implements TrackingConfigOrBuilder {
        public TrackingConfigBuilder() {
            super(Models$TrackingConfig.DEFAULT_INSTANCE);
        }
    }
}
