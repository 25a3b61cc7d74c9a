package com.zalnenor.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.ByteStringUtil;
import unnamed.DefaultInstanceParser;
import unnamed.ExtensionRegistryLite;
import unnamed.InvalidProtocolBufferException;
import unnamed.MessageLiteOrBuilder;
import unnamed.MethodToInvoke;
import unnamed.Parser;

public final class Models$NativeSession
extends GeneratedMessageLite<com.zalnenor.proto.Models$NativeSession, com.zalnenor.proto.Models$NativeSession.Builder>
implements MessageLiteOrBuilder {
    public static final int APP_ID_FIELD_NUMBER = 2;
    private static final Models$NativeSession DEFAULT_INSTANCE;
    public static final int ID_FIELD_NUMBER = 1;
    private static volatile Parser<com.zalnenor.proto.Models$NativeSession> PARSER;
    public static final int TTL_FIELD_NUMBER = 3;
    private String appId_;
    private String id_;
    private int ttl_;

    static {
        Models$NativeSession defaultInstance;
        DEFAULT_INSTANCE = defaultInstance = new Models$NativeSession();
        GeneratedMessageLite.registerDefaultInstance(Models$NativeSession.class, defaultInstance);
    }

    private Models$NativeSession() {
        this.id_ = "";
        this.appId_ = "";
    }

    private void clearAppId() {
        this.appId_ = Models$NativeSession.getDefaultInstance().getAppId();
    }

    private void clearId() {
        this.id_ = Models$NativeSession.getDefaultInstance().getId();
    }

    private void clearTtl() {
        this.ttl_ = 0;
    }

    public static com.zalnenor.proto.Models$NativeSession getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder)DEFAULT_INSTANCE.createBuilder();
    }

    public static com.zalnenor.proto.Models$NativeSession parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static com.zalnenor.proto.Models$NativeSession parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<com.zalnenor.proto.Models$NativeSession> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAppId(String value) {
        value.getClass();
        this.appId_ = value;
    }

    private void setAppIdBytes(ByteString bytes) {
        this.appId_ = ByteStringUtil.checkedToStringUtf8(bytes, bytes);
    }

    private void setId(String value) {
        value.getClass();
        this.id_ = value;
    }

    private void setIdBytes(ByteString bytes) {
        this.id_ = ByteStringUtil.checkedToStringUtf8(bytes, bytes);
    }

    private void setTtl(int n) {
        this.ttl_ = n;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            default: {
                throw new UnsupportedOperationException();
            }
            case NEW_MUTABLE_INSTANCE:
            {
                return new com.zalnenor.proto.Models$NativeSession();
            }
            case NEW_BUILDER:
            {
                return new Builder(0);
            }
            case BUILD_MESSAGE_INFO:
            {
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0004", new Object[]{"id_", "appId_", "ttl_"});
            }
            case GET_DEFAULT_INSTANCE:
            {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER:
            {
                Parser<Models$NativeSession> parser = PARSER;
                if (parser != null) return parser;
                synchronized (com.zalnenor.proto.Models$NativeSession.class) {
                    parser = PARSER;
                    if (parser != null) return parser;
                    PARSER = parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                    return parser;
                }
            }
            case GET_MEMOIZED_IS_INITIALIZED:
            {
                return (byte)1;
            }
            case SET_MEMOIZED_IS_INITIALIZED:
        }
        return null;
    }

    public String getAppId() {
        return this.appId_;
    }

    public ByteString getAppIdBytes() {
        return ByteString.copyFromUtf8(this.appId_);
    }

    public String getId() {
        return this.id_;
    }

    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(this.id_);
    }

    public int getTtl() {
        return this.ttl_;
    }

    public static Builder newBuilder(com.zalnenor.proto.Models$NativeSession session) {
        return (Builder)DEFAULT_INSTANCE.createBuilder(session);
    }

    public static com.zalnenor.proto.Models$NativeSession parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static com.zalnenor.proto.Models$NativeSession parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static com.zalnenor.proto.Models$NativeSession parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static com.zalnenor.proto.Models$NativeSession parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static com.zalnenor.proto.Models$NativeSession parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static com.zalnenor.proto.Models$NativeSession parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.zalnenor.proto.Models$NativeSession parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static com.zalnenor.proto.Models$NativeSession parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static com.zalnenor.proto.Models$NativeSession parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static com.zalnenor.proto.Models$NativeSession parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder
    extends GeneratedMessageLite.Builder<com.zalnenor.proto.Models$NativeSession, Builder>
    implements MessageLiteOrBuilder {
        public Builder(int i) {
            this();
        }

        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
