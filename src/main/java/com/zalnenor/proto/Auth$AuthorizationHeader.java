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
import unnamed.Utf8Strings;

public final class Auth$AuthorizationHeader extends GeneratedMessageLite implements MessageAccessor {
    public static final int NONCE_FIELD_NUMBER = 1;
    private static volatile MessageParser PARSER;
    public static final int PUBLISHER_ID_FIELD_NUMBER = 3;
    public static final int SIGNATURE_FIELD_NUMBER = 2;
    public static final int TIMESTAMP_FIELD_NUMBER = 4;
    private long timestamp_;
    private static final Auth$AuthorizationHeader DEFAULT_INSTANCE = new Auth$AuthorizationHeader();
    private ByteString nonce_ = ByteString.EMPTY;
    private ByteString signature_ = ByteString.EMPTY;
    private String publisherId_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(Auth$AuthorizationHeader.class, DEFAULT_INSTANCE);
    }

    private Auth$AuthorizationHeader() {
    }

    private void clearNonce() {
        this.nonce_ = getDefaultInstance().getNonce();
    }

    private void clearPublisherId() {
        this.publisherId_ = getDefaultInstance().getPublisherId();
    }

    private void clearSignature() {
        this.signature_ = getDefaultInstance().getSignature();
    }

    private void clearTimestamp() {
        this.timestamp_ = 0L;
    }

    public static Auth$AuthorizationHeader getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AuthorizationHeaderBuilder newBuilder() {
        return (AuthorizationHeaderBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Auth$AuthorizationHeader parseDelimitedFrom(InputStream inputStream) throws InvalidMessageException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Auth$AuthorizationHeader parseFrom(ByteBuffer byteBuffer) throws InvalidMessageException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static MessageParser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setNonce(ByteString value) {
        value.getClass();
        this.nonce_ = value;
    }

    private void setPublisherId(String value) {
        value.getClass();
        this.publisherId_ = value;
    }

    private void setPublisherIdBytes(ByteString value) {
        this.publisherId_ = Utf8Strings.checkedString(value, value);
    }

    private void setSignature(ByteString value) {
        value.getClass();
        this.signature_ = value;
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
                return new Auth$AuthorizationHeader();
            case NEW_BUILDER:
                return new AuthorizationHeaderBuilder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\n\u0002\n\u0003\u0208\u0004\u0002", new Object[]{"nonce_", "signature_", "publisherId_", "timestamp_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (Auth$AuthorizationHeader.class) {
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

    public String getPublisherId() {
        return this.publisherId_;
    }

    public ByteString getPublisherIdBytes() {
        return ByteString.copyFromUtf8(this.publisherId_);
    }

    public ByteString getSignature() {
        return this.signature_;
    }

    public long getTimestamp() {
        return this.timestamp_;
    }

    public static AuthorizationHeaderBuilder newBuilder(Auth$AuthorizationHeader prototype) {
        return (AuthorizationHeaderBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Auth$AuthorizationHeader parseDelimitedFrom(InputStream inputStream, ExtensionLookup extensions) throws InvalidMessageException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensions);
    }

    public static Auth$AuthorizationHeader parseFrom(ByteBuffer byteBuffer, ExtensionLookup extensions) throws InvalidMessageException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensions);
    }

    public static Auth$AuthorizationHeader parseFrom(ByteString data) throws InvalidMessageException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Auth$AuthorizationHeader parseFrom(ByteString data, ExtensionLookup extensions) throws InvalidMessageException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensions);
    }

    public static Auth$AuthorizationHeader parseFrom(byte[] data) throws InvalidMessageException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Auth$AuthorizationHeader parseFrom(byte[] data, ExtensionLookup extensions) throws InvalidMessageException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensions);
    }

    public static Auth$AuthorizationHeader parseFrom(InputStream inputStream) throws InvalidMessageException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Auth$AuthorizationHeader parseFrom(InputStream inputStream, ExtensionLookup extensions) throws InvalidMessageException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensions);
    }

    public static Auth$AuthorizationHeader parseFrom(CodedInputStream input) throws InvalidMessageException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Auth$AuthorizationHeader parseFrom(CodedInputStream input, ExtensionLookup extensions) throws InvalidMessageException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensions);
    }

    public static final class AuthorizationHeaderBuilder extends GeneratedMessageLite.Builder implements MessageAccessor {
        // Overload used by dynamicMethod; the argument is ignored.
        public AuthorizationHeaderBuilder(int ignored) {
            this();
        }

        public AuthorizationHeaderBuilder() {
            super(Auth$AuthorizationHeader.DEFAULT_INSTANCE);
        }

        public final AuthorizationHeaderBuilder setNonce(ByteString value) {
            copyOnWrite();
            ((Auth$AuthorizationHeader) this.instance).setNonce(value);
            return this;
        }

        public final AuthorizationHeaderBuilder setPublisherId(String value) {
            copyOnWrite();
            ((Auth$AuthorizationHeader) this.instance).setPublisherId(value);
            return this;
        }

        public final AuthorizationHeaderBuilder setSignature(ByteString value) {
            copyOnWrite();
            ((Auth$AuthorizationHeader) this.instance).setSignature(value);
            return this;
        }

        public final AuthorizationHeaderBuilder setTimestamp(long value) {
            copyOnWrite();
            ((Auth$AuthorizationHeader) this.instance).setTimestamp(value);
            return this;
        }
    }
}
