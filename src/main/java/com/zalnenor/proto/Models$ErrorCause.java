package com.zalnenor.proto;

import com.zalnenor.android.min.ErrorCauseOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.ByteStringUtil;
import unnamed.DefaultInstanceParser;
import unnamed.ExtensionRegistryLite;
import unnamed.InvalidProtocolBufferException;
import unnamed.MethodToInvoke;
import unnamed.Parser;

public final class Models$ErrorCause
extends GeneratedMessageLite<com.zalnenor.proto.Models$ErrorCause, com.zalnenor.proto.Models$ErrorCause.Builder>
implements ErrorCauseOrBuilder {
    public static final int MESSAGE_FIELD_NUMBER = 1;
    private static final Models$ErrorCause DEFAULT_INSTANCE;
    public static final int RAW_FIELD_NUMBER = 2;
    private static volatile Parser<com.zalnenor.proto.Models$ErrorCause> PARSER;
    private String message_;
    private String raw_;

    static {
        Models$ErrorCause defaultInstance;
        DEFAULT_INSTANCE = defaultInstance = new Models$ErrorCause();
        GeneratedMessageLite.registerDefaultInstance(Models$ErrorCause.class, defaultInstance);
    }

    private Models$ErrorCause() {
        this.message_ = "";
        this.raw_ = "";
    }

    private void clearMessage() {
        this.message_ = Models$ErrorCause.getDefaultInstance().getMessage();
    }

    private void clearRaw() {
        this.raw_ = Models$ErrorCause.getDefaultInstance().getRaw();
    }

    public static com.zalnenor.proto.Models$ErrorCause getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder)DEFAULT_INSTANCE.createBuilder();
    }

    public static com.zalnenor.proto.Models$ErrorCause parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static com.zalnenor.proto.Models$ErrorCause parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<com.zalnenor.proto.Models$ErrorCause> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setMessage(String value) {
        value.getClass();
        this.message_ = value;
    }

    private void setMessageBytes(ByteString bytes) {
        this.message_ = ByteStringUtil.checkedToStringUtf8(bytes, bytes);
    }

    private void setRaw(String value) {
        value.getClass();
        this.raw_ = value;
    }

    private void setRawBytes(ByteString bytes) {
        this.raw_ = ByteStringUtil.checkedToStringUtf8(bytes, bytes);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            default: {
                throw new UnsupportedOperationException();
            }
            case NEW_MUTABLE_INSTANCE:
            {
                return new com.zalnenor.proto.Models$ErrorCause();
            }
            case NEW_BUILDER:
            {
                return new Builder(0);
            }
            case BUILD_MESSAGE_INFO:
            {
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208", new Object[]{"message_", "raw_"});
            }
            case GET_DEFAULT_INSTANCE:
            {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER:
            {
                Parser<Models$ErrorCause> parser = PARSER;
                if (parser != null) return parser;
                synchronized (com.zalnenor.proto.Models$ErrorCause.class) {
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

    public String getMessage() {
        return this.message_;
    }

    public ByteString getMessageBytes() {
        return ByteString.copyFromUtf8(this.message_);
    }

    public String getRaw() {
        return this.raw_;
    }

    public ByteString getRawBytes() {
        return ByteString.copyFromUtf8(this.raw_);
    }

    public static Builder newBuilder(com.zalnenor.proto.Models$ErrorCause cause) {
        return (Builder)DEFAULT_INSTANCE.createBuilder(cause);
    }

    public static com.zalnenor.proto.Models$ErrorCause parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static com.zalnenor.proto.Models$ErrorCause parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static com.zalnenor.proto.Models$ErrorCause parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static com.zalnenor.proto.Models$ErrorCause parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static com.zalnenor.proto.Models$ErrorCause parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static com.zalnenor.proto.Models$ErrorCause parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.zalnenor.proto.Models$ErrorCause parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static com.zalnenor.proto.Models$ErrorCause parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static com.zalnenor.proto.Models$ErrorCause parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static com.zalnenor.proto.Models$ErrorCause parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder
    extends GeneratedMessageLite.Builder<com.zalnenor.proto.Models$ErrorCause, Builder>
    implements ErrorCauseOrBuilder {
        public Builder(int i) {
            this();
        }

        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public final Builder setMessage(String value) {
            this.copyOnWrite();
            ((com.zalnenor.proto.Models$ErrorCause)this.instance).setMessage(value);
            return this;
        }

        public final Builder setRaw(String value) {
            this.copyOnWrite();
            ((com.zalnenor.proto.Models$ErrorCause)this.instance).setRaw(value);
            return this;
        }
    }
}
