package com.zalnenor.proto;

import com.zalnenor.android.min.PlacementGroupOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import unnamed.AbstractMessageLite;
import unnamed.ByteStrings;
import unnamed.DefaultInstanceParser;
import unnamed.ExtensionRegistryLite;
import unnamed.InvalidProtocolBufferException;
import unnamed.MethodToInvoke;
import unnamed.Parser;
import unnamed.ProtobufList;

public final class Models$PlacementGroup extends
        GeneratedMessageLite<Models$PlacementGroup, Models$PlacementGroup.PlacementGroupBuilder> implements PlacementGroupOrBuilder {
    private static final Models$PlacementGroup DEFAULT_INSTANCE;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int NAME_FIELD_NUMBER = 2;
    private static volatile Parser<Models$PlacementGroup> PARSER = null;
    public static final int PLACEMENT_IDS_FIELD_NUMBER = 3;
    private String id_ = "";
    private String name_ = "";
    private ProtobufList<String> placementIds_ = GeneratedMessageLite.emptyProtobufList();

    private Models$PlacementGroup() {
    }

    private void addAllPlacementIds(Iterable<String> iterable) {
        ensurePlacementIdsIsMutable();
        AbstractMessageLite.addAll(iterable, this.placementIds_);
    }

    private void addPlacementIds(String str) {
        str.getClass();
        ensurePlacementIdsIsMutable();
        this.placementIds_.add(str);
    }

    private void addPlacementIdsBytes(ByteString bytes) {
        bytes.getClass();
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        ensurePlacementIdsIsMutable();
        this.placementIds_.add(bytes.toStringUtf8());
    }

    private void clearId() {
        this.id_ = getDefaultInstance().getId();
    }

    private void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    private void clearPlacementIds() {
        this.placementIds_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensurePlacementIdsIsMutable() {
        if (!this.placementIds_.isModifiable()) {
            this.placementIds_ = GeneratedMessageLite.mutableCopy(this.placementIds_);
        }
    }

    public static Models$PlacementGroup getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PlacementGroupBuilder newBuilder() {
        return (PlacementGroupBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Models$PlacementGroup parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (Models$PlacementGroup) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Models$PlacementGroup parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (Models$PlacementGroup) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<Models$PlacementGroup> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setId(String str) {
        str.getClass();
        this.id_ = str;
    }

    private void setIdBytes(ByteString bytes) {
        this.id_ = ByteStrings.toUtf8String(bytes, bytes);
    }

    private void setName(String str) {
        str.getClass();
        this.name_ = str;
    }

    private void setNameBytes(ByteString bytes) {
        this.name_ = ByteStrings.toUtf8String(bytes, bytes);
    }

    private void setPlacementIds(int i, String str) {
        str.getClass();
        ensurePlacementIdsIsMutable();
        this.placementIds_.set(i, str);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object firstArg, Object secondArg) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Models$PlacementGroup();
            case NEW_BUILDER:
                return new PlacementGroupBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] fieldNames = new Object[]{"id_", "name_", "placementIds_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\0\u0001\u0003\u0003\0\u0001\0\u0001\u0208\u0002\u0208\u0003\u021a", fieldNames);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Models$PlacementGroup.class) {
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

    public String getId() {
        return this.id_;
    }

    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(this.id_);
    }

    public String getName() {
        return this.name_;
    }

    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    public String getPlacementIds(int i) {
        return (String) this.placementIds_.get(i);
    }

    public ByteString getPlacementIdsBytes(int i) {
        return ByteString.copyFromUtf8((String) this.placementIds_.get(i));
    }

    public int getPlacementIdsCount() {
        return this.placementIds_.size();
    }

    public List<String> getPlacementIdsList() {
        return this.placementIds_;
    }

    public static PlacementGroupBuilder newBuilder(Models$PlacementGroup prototype) {
        return (PlacementGroupBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Models$PlacementGroup parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Models$PlacementGroup) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Models$PlacementGroup parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Models$PlacementGroup) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static Models$PlacementGroup parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return (Models$PlacementGroup) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static Models$PlacementGroup parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Models$PlacementGroup) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static Models$PlacementGroup parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Models$PlacementGroup) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Models$PlacementGroup parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Models$PlacementGroup) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static Models$PlacementGroup parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (Models$PlacementGroup) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Models$PlacementGroup parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Models$PlacementGroup) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Models$PlacementGroup parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (Models$PlacementGroup) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Models$PlacementGroup parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Models$PlacementGroup) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistryLite);
    }

    static {
        Models$PlacementGroup instance = new Models$PlacementGroup();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(Models$PlacementGroup.class, instance);
    }

    public static final class PlacementGroupBuilder extends
            GeneratedMessageLite.Builder<Models$PlacementGroup, PlacementGroupBuilder> implements PlacementGroupOrBuilder {
        public PlacementGroupBuilder() {
            super(Models$PlacementGroup.DEFAULT_INSTANCE);
        }
    }
}
