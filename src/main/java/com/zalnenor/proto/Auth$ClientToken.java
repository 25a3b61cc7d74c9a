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

public final class Auth$ClientToken extends GeneratedMessageLite implements MessageAccessor {
    public static final int CLIENT_SECRET_FIELD_NUMBER = 1;
    private static volatile MessageParser PARSER;
    public static final int PUBLISHER_ID_FIELD_NUMBER = 2;
    private static final Auth$ClientToken DEFAULT_INSTANCE = new Auth$ClientToken();
    private String clientSecret_ = "";
    private String publisherId_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(Auth$ClientToken.class, DEFAULT_INSTANCE);
    }

    private Auth$ClientToken() {
    }

    private void clearClientSecret() {
        this.clientSecret_ = getDefaultInstance().getClientSecret();
    }

    private void clearPublisherId() {
        this.publisherId_ = getDefaultInstance().getPublisherId();
    }

    public static Auth$ClientToken getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ClientTokenBuilder newBuilder() {
        return (ClientTokenBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Auth$ClientToken parseDelimitedFrom(InputStream inputStream) throws InvalidMessageException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Auth$ClientToken parseFrom(ByteBuffer byteBuffer) throws InvalidMessageException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static MessageParser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setClientSecret(String value) {
        value.getClass();
        this.clientSecret_ = value;
    }

    private void setClientSecretBytes(ByteString value) {
        this.clientSecret_ = Utf8Strings.checkedString(value, value);
    }

    private void setPublisherId(String value) {
        value.getClass();
        this.publisherId_ = value;
    }

    private void setPublisherIdBytes(ByteString value) {
        this.publisherId_ = Utf8Strings.checkedString(value, value);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MessageMethod method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new Auth$ClientToken();
            case NEW_BUILDER:
                return new ClientTokenBuilder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\u0208", new Object[]{"clientSecret_", "publisherId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (Auth$ClientToken.class) {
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

    public String getClientSecret() {
        return this.clientSecret_;
    }

    public ByteString getClientSecretBytes() {
        return ByteString.copyFromUtf8(this.clientSecret_);
    }

    public String getPublisherId() {
        return this.publisherId_;
    }

    public ByteString getPublisherIdBytes() {
        return ByteString.copyFromUtf8(this.publisherId_);
    }

    public static ClientTokenBuilder newBuilder(Auth$ClientToken prototype) {
        return (ClientTokenBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Auth$ClientToken parseDelimitedFrom(InputStream inputStream, ExtensionLookup extensions) throws InvalidMessageException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensions);
    }

    public static Auth$ClientToken parseFrom(ByteBuffer byteBuffer, ExtensionLookup extensions) throws InvalidMessageException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensions);
    }

    public static Auth$ClientToken parseFrom(ByteString data) throws InvalidMessageException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Auth$ClientToken parseFrom(ByteString data, ExtensionLookup extensions) throws InvalidMessageException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensions);
    }

    public static Auth$ClientToken parseFrom(byte[] data) throws InvalidMessageException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Auth$ClientToken parseFrom(byte[] data, ExtensionLookup extensions) throws InvalidMessageException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensions);
    }

    public static Auth$ClientToken parseFrom(InputStream inputStream) throws InvalidMessageException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Auth$ClientToken parseFrom(InputStream inputStream, ExtensionLookup extensions) throws InvalidMessageException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensions);
    }

    public static Auth$ClientToken parseFrom(CodedInputStream input) throws InvalidMessageException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Auth$ClientToken parseFrom(CodedInputStream input, ExtensionLookup extensions) throws InvalidMessageException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensions);
    }

    public static final class ClientTokenBuilder extends GeneratedMessageLite.Builder implements MessageAccessor {
        // Overload used by dynamicMethod; the argument is ignored.
        public ClientTokenBuilder(int ignored) {
            this();
        }

        public ClientTokenBuilder() {
            super(Auth$ClientToken.DEFAULT_INSTANCE);
        }
    }
}
