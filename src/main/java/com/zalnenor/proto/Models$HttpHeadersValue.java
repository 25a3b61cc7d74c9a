package com.zalnenor.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import unnamed.DefaultInstanceParser;
import unnamed.ExtensionRegistryLite;
import unnamed.Internal;
import unnamed.InvalidProtocolBufferException;
import unnamed.MessageLiteOrBuilder;
import unnamed.MethodToInvoke;
import unnamed.Parser;
import unnamed.ProtobufList;

public final class Models$HttpHeadersValue
extends GeneratedMessageLite<com.zalnenor.proto.Models$HttpHeadersValue, com.zalnenor.proto.Models$HttpHeadersValue.Builder>
implements MessageLiteOrBuilder {
    private static final Models$HttpHeadersValue DEFAULT_INSTANCE;
    private static volatile Parser<com.zalnenor.proto.Models$HttpHeadersValue> PARSER;
    public static final int VALUES_FIELD_NUMBER = 1;
    private ProtobufList<String> values_ = GeneratedMessageLite.emptyProtobufList();

    static {
        Models$HttpHeadersValue defaultInstance;
        DEFAULT_INSTANCE = defaultInstance = new Models$HttpHeadersValue();
        GeneratedMessageLite.registerDefaultInstance(Models$HttpHeadersValue.class, defaultInstance);
    }

    private Models$HttpHeadersValue() {
    }

    private void addAllValues(Iterable<String> iterable) {
        this.ensureValuesIsMutable();
        Internal.addAll(iterable, this.values_);
    }

    private void addValues(String value) {
        value.getClass();
        this.ensureValuesIsMutable();
        this.values_.add(value);
    }

    private void addValuesBytes(ByteString bytes) {
        bytes.getClass();
        Internal.checkByteStringIsUtf8(bytes);
        this.ensureValuesIsMutable();
        this.values_.add(bytes.toStringUtf8());
    }

    private void clearValues() {
        this.values_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensureValuesIsMutable() {
        ProtobufList<String> protobufList = this.values_;
        if (protobufList.isModifiable()) return;
        this.values_ = GeneratedMessageLite.mutableCopy(protobufList);
    }

    public static com.zalnenor.proto.Models$HttpHeadersValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder)DEFAULT_INSTANCE.createBuilder();
    }

    public static com.zalnenor.proto.Models$HttpHeadersValue parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static com.zalnenor.proto.Models$HttpHeadersValue parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<com.zalnenor.proto.Models$HttpHeadersValue> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setValues(int n, String value) {
        value.getClass();
        this.ensureValuesIsMutable();
        this.values_.set(n, value);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            default: {
                throw new UnsupportedOperationException();
            }
            case NEW_MUTABLE_INSTANCE:
            {
                return new com.zalnenor.proto.Models$HttpHeadersValue();
            }
            case NEW_BUILDER:
            {
                return new Builder(0);
            }
            case BUILD_MESSAGE_INFO:
            {
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u021a", new Object[]{"values_"});
            }
            case GET_DEFAULT_INSTANCE:
            {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER:
            {
                Parser<Models$HttpHeadersValue> parser = PARSER;
                if (parser != null) return parser;
                synchronized (com.zalnenor.proto.Models$HttpHeadersValue.class) {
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

    public String getValues(int n) {
        return (String)this.values_.get(n);
    }

    public ByteString getValuesBytes(int n) {
        return ByteString.copyFromUtf8((String)this.values_.get(n));
    }

    public int getValuesCount() {
        return this.values_.size();
    }

    public List<String> getValuesList() {
        return this.values_;
    }

    public static Builder newBuilder(com.zalnenor.proto.Models$HttpHeadersValue value) {
        return (Builder)DEFAULT_INSTANCE.createBuilder(value);
    }

    public static com.zalnenor.proto.Models$HttpHeadersValue parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static com.zalnenor.proto.Models$HttpHeadersValue parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static com.zalnenor.proto.Models$HttpHeadersValue parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static com.zalnenor.proto.Models$HttpHeadersValue parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static com.zalnenor.proto.Models$HttpHeadersValue parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static com.zalnenor.proto.Models$HttpHeadersValue parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.zalnenor.proto.Models$HttpHeadersValue parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static com.zalnenor.proto.Models$HttpHeadersValue parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static com.zalnenor.proto.Models$HttpHeadersValue parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static com.zalnenor.proto.Models$HttpHeadersValue parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder
    extends GeneratedMessageLite.Builder<com.zalnenor.proto.Models$HttpHeadersValue, Builder>
    implements MessageLiteOrBuilder {
        public Builder(int i) {
            this();
        }

        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public final void addAllValues(Iterable iterable) {
            this.copyOnWrite();
            ((com.zalnenor.proto.Models$HttpHeadersValue)this.instance).addAllValues(iterable);
        }
    }
}
