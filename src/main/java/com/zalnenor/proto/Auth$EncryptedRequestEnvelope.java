package com.zalnenor.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.DefaultInstanceParser;
import unnamed.ExtensionLookup;
import unnamed.InvalidMessageException;
import unnamed.MessageAccessor;
import unnamed.MessageMethod;
import unnamed.MessageParser;

public final class Auth$EncryptedRequestEnvelope extends GeneratedMessageLite implements MessageAccessor {
    public static final int NONCE_FIELD_NUMBER = 1;
    private static volatile MessageParser PARSER;
    public static final int PAYLOAD_FIELD_NUMBER = 2;
    public static final int TIMESTAMP_FIELD_NUMBER = 3;
    private long timestamp_;
    private static final Auth$EncryptedRequestEnvelope DEFAULT_INSTANCE = new Auth$EncryptedRequestEnvelope();
    private ByteString nonce_ = ByteString.EMPTY;
    private ByteString payload_ = ByteString.EMPTY;

    static {
        GeneratedMessageLite.registerDefaultInstance(Auth$EncryptedRequestEnvelope.class, DEFAULT_INSTANCE);
    }

    private Auth$EncryptedRequestEnvelope() {
    }

    private void clearNonce() {
        this.nonce_ = getDefaultInstance().getNonce();
    }

    private void clearPayload() {
        this.payload_ = getDefaultInstance().getPayload();
    }

    private void clearTimestamp() {
        this.timestamp_ = 0L;
    }

    public static Auth$EncryptedRequestEnvelope getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EncryptedRequestEnvelopeBuilder newBuilder() {
        return (EncryptedRequestEnvelopeBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Auth$EncryptedRequestEnvelope parseDelimitedFrom(InputStream inputStream) throws InvalidMessageException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Auth$EncryptedRequestEnvelope parseFrom(ByteBuffer byteBuffer) throws InvalidMessageException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static MessageParser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setNonce(ByteString value) {
        value.getClass();
        this.nonce_ = value;
    }

    private void setPayload(ByteString value) {
        value.getClass();
        this.payload_ = value;
    }

    private void setTimestamp(long value) {
        this.timestamp_ = value;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MessageMethod method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new Auth$EncryptedRequestEnvelope();
            case NEW_BUILDER:
                return new EncryptedRequestEnvelopeBuilder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\n\u0002\n\u0003\u0002", new Object[]{"nonce_", "payload_", "timestamp_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (Auth$EncryptedRequestEnvelope.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public ByteString getNonce() {
        return this.nonce_;
    }

    public ByteString getPayload() {
        return this.payload_;
    }

    public long getTimestamp() {
        return this.timestamp_;
    }

    public static EncryptedRequestEnvelopeBuilder newBuilder(Auth$EncryptedRequestEnvelope prototype) {
        return (EncryptedRequestEnvelopeBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Auth$EncryptedRequestEnvelope parseDelimitedFrom(InputStream inputStream, ExtensionLookup extensions) throws InvalidMessageException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensions);
    }

    public static Auth$EncryptedRequestEnvelope parseFrom(ByteBuffer byteBuffer, ExtensionLookup extensions) throws InvalidMessageException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensions);
    }

    public static Auth$EncryptedRequestEnvelope parseFrom(ByteString data) throws InvalidMessageException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Auth$EncryptedRequestEnvelope parseFrom(ByteString data, ExtensionLookup extensions) throws InvalidMessageException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensions);
    }

    public static Auth$EncryptedRequestEnvelope parseFrom(byte[] data) throws InvalidMessageException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Auth$EncryptedRequestEnvelope parseFrom(byte[] data, ExtensionLookup extensions) throws InvalidMessageException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensions);
    }

    public static Auth$EncryptedRequestEnvelope parseFrom(InputStream inputStream) throws InvalidMessageException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Auth$EncryptedRequestEnvelope parseFrom(InputStream inputStream, ExtensionLookup extensions) throws InvalidMessageException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensions);
    }

    public static Auth$EncryptedRequestEnvelope parseFrom(CodedInputStream input) throws InvalidMessageException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Auth$EncryptedRequestEnvelope parseFrom(CodedInputStream input, ExtensionLookup extensions) throws InvalidMessageException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensions);
    }

    public static final class EncryptedRequestEnvelopeBuilder extends GeneratedMessageLite.Builder implements MessageAccessor {
        // Overload used by dynamicMethod; the argument is ignored.
        public EncryptedRequestEnvelopeBuilder(int ignored) {
            this();
        }

        public EncryptedRequestEnvelopeBuilder() {
            super(Auth$EncryptedRequestEnvelope.DEFAULT_INSTANCE);
        }

        public final EncryptedRequestEnvelopeBuilder setNonce(ByteString value) {
            copyOnWrite();
            ((Auth$EncryptedRequestEnvelope) this.instance).setNonce(value);
            return this;
        }

        public final EncryptedRequestEnvelopeBuilder setPayload(ByteString value) {
            copyOnWrite();
            ((Auth$EncryptedRequestEnvelope) this.instance).setPayload(value);
            return this;
        }

        public final EncryptedRequestEnvelopeBuilder setTimestamp(long value) {
            copyOnWrite();
            ((Auth$EncryptedRequestEnvelope) this.instance).setTimestamp(value);
            return this;
        }
    }
}
