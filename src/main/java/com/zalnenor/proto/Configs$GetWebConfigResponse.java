package com.zalnenor.proto;

import com.zalnenor.android.min.PlacementGroupOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.nio.ByteBuffer;
import java.util.List;

import unnamed.AbstractMessageLite;
import unnamed.DefaultInstanceBasedParser;
import unnamed.ExtensionRegistryLite;
import unnamed.InvalidProtocolBufferException;
import unnamed.MessageLiteOrBuilder;
import unnamed.MethodToInvoke;
import unnamed.Parser;
import unnamed.ProtobufList;

public final class Configs$GetWebConfigResponse extends
        GeneratedMessageLite<Configs$GetWebConfigResponse, Configs$GetWebConfigResponse.Builder> implements
        MessageLiteOrBuilder {
    private Configs$GetWebConfigResponse() {
        placementGroups_ = emptyProtobufList();
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<Configs$GetWebConfigResponse, com.zalnenor.proto.Configs$GetWebConfigResponse.Builder> implements
            MessageLiteOrBuilder {
        // Construct using com.zalnenor.proto.Configs$GetWebConfigResponse.newBuilder()
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    public static final int PLACEMENT_GROUPS_FIELD_NUMBER = 1;
    private ProtobufList<Models$PlacementGroup> placementGroups_;

    public List<Models$PlacementGroup> getPlacementGroupsList() {
        return placementGroups_;
    }

    public List<? extends PlacementGroupOrBuilder>
    getPlacementGroupsOrBuilderList() {
        return placementGroups_;
    }

    public int getPlacementGroupsCount() {
        return placementGroups_.size();
    }

    public Models$PlacementGroup getPlacementGroups(int index) {
        return placementGroups_.get(index);
    }

    public PlacementGroupOrBuilder getPlacementGroupsOrBuilder(
            int index) {
        return placementGroups_.get(index);
    }

    private void ensurePlacementGroupsIsMutable() {
        if (!placementGroups_.isModifiable()) {
            placementGroups_ =
                    GeneratedMessageLite.mutableCopy(placementGroups_);
        }
    }

    private void setPlacementGroups(
            int index, Models$PlacementGroup value) {
        value.getClass();
        ensurePlacementGroupsIsMutable();
        placementGroups_.set(index, value);
    }

    private void setPlacementGroups(
            int index,
            Models$PlacementGroup.PlacementGroupBuilder builderForValue) {
        ensurePlacementGroupsIsMutable();
        placementGroups_.set(index, (Models$PlacementGroup) builderForValue.build());
    }

    private void addPlacementGroups(Models$PlacementGroup value) {
        value.getClass();
        ensurePlacementGroupsIsMutable();
        placementGroups_.add(value);
    }

    private void addPlacementGroups(
            int index, Models$PlacementGroup value) {
        value.getClass();
        ensurePlacementGroupsIsMutable();
        placementGroups_.add(index, value);
    }

    private void addPlacementGroups(
            Models$PlacementGroup.PlacementGroupBuilder builderForValue) {
        ensurePlacementGroupsIsMutable();
        placementGroups_.add((Models$PlacementGroup) builderForValue.build());
    }

    private void addPlacementGroups(
            int index,
            Models$PlacementGroup.PlacementGroupBuilder builderForValue) {
        ensurePlacementGroupsIsMutable();
        placementGroups_.add(index, (Models$PlacementGroup) builderForValue.build());
    }

    private void addAllPlacementGroups(
            Iterable<? extends Models$PlacementGroup> values) {
        ensurePlacementGroupsIsMutable();
        AbstractMessageLite.addAll(
                values, placementGroups_);
    }

    private void clearPlacementGroups() {
        placementGroups_ = emptyProtobufList();
    }

    private void removePlacementGroups(int index) {
        ensurePlacementGroupsIsMutable();
        placementGroups_.remove(index);
    }

    public static Configs$GetWebConfigResponse parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Configs$GetWebConfigResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Configs$GetWebConfigResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Configs$GetWebConfigResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Configs$GetWebConfigResponse parseFrom(java.io.InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Configs$GetWebConfigResponse parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Configs$GetWebConfigResponse parseDelimitedFrom(java.io.InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Configs$GetWebConfigResponse parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Configs$GetWebConfigResponse parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Configs$GetWebConfigResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Configs$GetWebConfigResponse parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Configs$GetWebConfigResponse parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Configs$GetWebConfigResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Configs$GetWebConfigResponse();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "placementGroups_",
                        Models$PlacementGroup.class,
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<Configs$GetWebConfigResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (Configs$GetWebConfigResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser =
                                    new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final Configs$GetWebConfigResponse DEFAULT_INSTANCE;

    static {
        Configs$GetWebConfigResponse defaultInstance = new Configs$GetWebConfigResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                Configs$GetWebConfigResponse.class, defaultInstance);
    }

    public static Configs$GetWebConfigResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Configs$GetWebConfigResponse> PARSER;

    public static Parser<Configs$GetWebConfigResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
