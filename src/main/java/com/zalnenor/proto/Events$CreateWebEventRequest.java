package com.zalnenor.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.DefaultInstanceBasedParser;
import unnamed.ExtensionRegistryLite;
import unnamed.InvalidProtocolBufferException;
import unnamed.MessageLiteOrBuilder;
import unnamed.MethodToInvoke;
import unnamed.Parser;

public final class Events$CreateWebEventRequest extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
    public static final int EVENT_FIELD_NUMBER = 1;
    private static final Events$CreateWebEventRequest DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private Models$WebEvent event_;

    static {
        DEFAULT_INSTANCE = new Events$CreateWebEventRequest();
        GeneratedMessageLite.registerDefaultInstance(Events$CreateWebEventRequest.class, DEFAULT_INSTANCE);
    }

    private Events$CreateWebEventRequest() {
    }

    private void clearEvent() {
        this.event_ = null;
    }

    public static Events$CreateWebEventRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeEvent(Models$WebEvent event) {
        // throws NullPointerException when event is null
        event.getClass();
        Models$WebEvent current = this.event_;
        if (current != null && current != Models$WebEvent.getDefaultInstance()) {
            this.event_ = (Models$WebEvent)((Models$WebEvent.WebEventBuilder)Models$WebEvent.newBuilder(this.event_).mergeFrom(event)).buildPartial();
            return;
        }
        this.event_ = event;
    }

    public static CreateWebEventRequestBuilder newBuilder() {
        return (CreateWebEventRequestBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    public static CreateWebEventRequestBuilder newBuilder(Events$CreateWebEventRequest request) {
        return (CreateWebEventRequestBuilder)DEFAULT_INSTANCE.createBuilder(request);
    }

    public static Events$CreateWebEventRequest parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Events$CreateWebEventRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Events$CreateWebEventRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Events$CreateWebEventRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static Events$CreateWebEventRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Events$CreateWebEventRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static Events$CreateWebEventRequest parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static Events$CreateWebEventRequest parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static Events$CreateWebEventRequest parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Events$CreateWebEventRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Events$CreateWebEventRequest parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Events$CreateWebEventRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setEvent(Models$WebEvent event) {
        // throws NullPointerException when event is null
        event.getClass();
        this.event_ = event;
    }

    private void setEvent(Models$WebEvent.WebEventBuilder webEventBuilder) {
        this.event_ = (Models$WebEvent)webEventBuilder.build();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Events$CreateWebEventRequest();
            case NEW_BUILDER:
                return new CreateWebEventRequestBuilder(0);
            case BUILD_MESSAGE_INFO: {
                // schema of the single message field event_
                Object[] objects = new Object[]{"event_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\t", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // lazily created once, double-checked locking
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Events$CreateWebEventRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte)1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public Models$WebEvent getEvent() {
        Models$WebEvent event = this.event_;
        if (event == null) {
            event = Models$WebEvent.getDefaultInstance();
        }
        return event;
    }

    public boolean hasEvent() {
        if (this.event_ != null) {
            return true;
        }
        return false;
    }

    public static final class CreateWebEventRequestBuilder
    extends GeneratedMessageLite.Builder
    implements MessageLiteOrBuilder {
        public CreateWebEventRequestBuilder() {
            super(DEFAULT_INSTANCE);
        }

        public CreateWebEventRequestBuilder(int unused) {
            this();
        }
    }
}
