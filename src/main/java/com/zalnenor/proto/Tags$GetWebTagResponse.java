package com.zalnenor.proto;

import com.zalnenor.android.min.SafeFrameAccess;
import com.zalnenor.android.min.UserSyncOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import unnamed.ExtensionLookup;
import unnamed.InstanceBasedParser;
import unnamed.LiteMessageOrBuilder;
import unnamed.MessageLiteHelpers;
import unnamed.MessageMethod;
import unnamed.MessageParser;
import unnamed.ProtoList;
import unnamed.ProtoParseException;
import unnamed.StringFieldHelper;

/**
 * Lite protobuf message describing the response to a web tag request.
 */
public final class Tags$GetWebTagResponse extends GeneratedMessageLite<
    Tags$GetWebTagResponse, Tags$GetWebTagResponse.Builder> implements
    LiteMessageOrBuilder {
  private Tags$GetWebTagResponse() {
    groupPlacementIds_ = emptyProtobufList();
    placementGroupId_ = "";
    tagRequestId_ = "";
    userSyncs_ = emptyProtobufList();
    vpaidBridgeUrl_ = "";
  }

  // Static entry points that forward to the private mutators below.
  public static void accessSetGroupPlacementIds(Tags$GetWebTagResponse response, int i, String s) {
    response.setGroupPlacementIds(i, s);
  }

  public static void accessAddGroupPlacementIds(Tags$GetWebTagResponse response, String s) {
    response.addGroupPlacementIds(s);
  }

  public static void accessAddAllGroupPlacementIds(Tags$GetWebTagResponse response, Iterable iterable) {
    response.addAllGroupPlacementIds(iterable);
  }

  public static void accessClearGroupPlacementIds(Tags$GetWebTagResponse response) {
    response.clearGroupPlacementIds();
  }

  public static void accessAddGroupPlacementIdsBytes(Tags$GetWebTagResponse response, ByteString value) {
    response.addGroupPlacementIdsBytes(value);
  }

  public static void accessSetMaxBitrate(Tags$GetWebTagResponse response, int i) {
    response.setMaxBitrate(i);
  }

  public static void accessClearMaxBitrate(Tags$GetWebTagResponse response) {
    response.clearMaxBitrate();
  }

  public static void accessSetMaxWrapperDepth(Tags$GetWebTagResponse response, int i) {
    response.setMaxWrapperDepth(i);
  }

  public static void accessClearMaxWrapperDepth(Tags$GetWebTagResponse response) {
    response.clearMaxWrapperDepth();
  }

  public static void accessSetPlacementGroupId(Tags$GetWebTagResponse response, String s) {
    response.setPlacementGroupId(s);
  }

  public static void accessClearPlacementGroupId(Tags$GetWebTagResponse response) {
    response.clearPlacementGroupId();
  }

  public static void accessSetPlacementGroupIdBytes(Tags$GetWebTagResponse response, ByteString value) {
    response.setPlacementGroupIdBytes(value);
  }

  public static void accessSetReportingShouldSample(Tags$GetWebTagResponse response, boolean z) {
    response.setReportingShouldSample(z);
  }

  public static void accessClearReportingShouldSample(Tags$GetWebTagResponse response) {
    response.clearReportingShouldSample();
  }

  public static void accessSetSafeFrameAccessValue(Tags$GetWebTagResponse response, int i) {
    response.setSafeFrameAccessValue(i);
  }

  public static void accessSetSafeFrameAccess(Tags$GetWebTagResponse response, SafeFrameAccess access) {
    response.setSafeFrameAccess(access);
  }

  public static void accessClearSafeFrameAccess(Tags$GetWebTagResponse response) {
    response.clearSafeFrameAccess();
  }

  public static void accessSetTag(Tags$GetWebTagResponse response, Models$Tag tag) {
    response.setTag(tag);
  }

  public static void accessSetTag(Tags$GetWebTagResponse response, Models$Tag.Builder builder) {
    response.setTag(builder);
  }

  public static void accessMergeTag(Tags$GetWebTagResponse response, Models$Tag tag) {
    response.mergeTag(tag);
  }

  public static void accessClearTag(Tags$GetWebTagResponse response) {
    response.clearTag();
  }

  public static void accessSetTagRequestId(Tags$GetWebTagResponse response, String s) {
    response.setTagRequestId(s);
  }

  public static void accessClearTagRequestId(Tags$GetWebTagResponse response) {
    response.clearTagRequestId();
  }

  public static void accessSetTagRequestIdBytes(Tags$GetWebTagResponse response, ByteString value) {
    response.setTagRequestIdBytes(value);
  }

  public static void accessSetTrackingConfig(Tags$GetWebTagResponse response, Models$TrackingConfig config) {
    response.setTrackingConfig(config);
  }

  public static void accessSetTrackingConfig(Tags$GetWebTagResponse response,
      Models$TrackingConfig.TrackingConfigBuilder builder) {
    response.setTrackingConfig(builder);
  }

  public static void accessMergeTrackingConfig(Tags$GetWebTagResponse response, Models$TrackingConfig config) {
    response.mergeTrackingConfig(config);
  }

  public static void accessClearTrackingConfig(Tags$GetWebTagResponse response) {
    response.clearTrackingConfig();
  }

  public static void accessSetUserSyncs(Tags$GetWebTagResponse response, int i, Models$UserSync sync) {
    response.setUserSyncs(i, sync);
  }

  public static void accessSetUserSyncs(Tags$GetWebTagResponse response, int i,
      Models$UserSync.UserSyncBuilder builder) {
    response.setUserSyncs(i, builder);
  }

  public static void accessAddUserSyncs(Tags$GetWebTagResponse response, Models$UserSync sync) {
    response.addUserSyncs(sync);
  }

  public static void accessAddUserSyncs(Tags$GetWebTagResponse response, int i, Models$UserSync sync) {
    response.addUserSyncs(i, sync);
  }

  public static void accessAddUserSyncs(Tags$GetWebTagResponse response, Models$UserSync.UserSyncBuilder builder) {
    response.addUserSyncs(builder);
  }

  public static void accessAddUserSyncs(Tags$GetWebTagResponse response, int i,
      Models$UserSync.UserSyncBuilder builder) {
    response.addUserSyncs(i, builder);
  }

  public static void accessAddAllUserSyncs(Tags$GetWebTagResponse response, Iterable iterable) {
    response.addAllUserSyncs(iterable);
  }

  public static void accessClearUserSyncs(Tags$GetWebTagResponse response) {
    response.clearUserSyncs();
  }

  public static void accessRemoveUserSyncs(Tags$GetWebTagResponse response, int i) {
    response.removeUserSyncs(i);
  }

  public static void accessSetVpaidBridgeUrl(Tags$GetWebTagResponse response, String s) {
    response.setVpaidBridgeUrl(s);
  }

  public static void accessClearVpaidBridgeUrl(Tags$GetWebTagResponse response) {
    response.clearVpaidBridgeUrl();
  }

  public static void accessSetVpaidBridgeUrlBytes(Tags$GetWebTagResponse response, ByteString value) {
    response.setVpaidBridgeUrlBytes(value);
  }

  public static final int TAG_FIELD_NUMBER = 1;
  private Models$Tag tag_;
  public boolean hasTag() {
    return tag_ != null;
  }
  public Models$Tag getTag() {
    return tag_ == null ? Models$Tag.getDefaultInstance() : tag_;
  }
  private void setTag(Models$Tag value) {
    value.getClass();
  tag_ = value;
    }
  private void setTag(Models$Tag.Builder builderForValue) {
    tag_ = builderForValue.build();
  }
  @SuppressWarnings("ReferenceEquality")
  private void mergeTag(Models$Tag value) {
    value.getClass();
  if (tag_ != null &&
        tag_ != Models$Tag.getDefaultInstance()) {
      tag_ =
        Models$Tag.newBuilder(tag_).mergeFrom(value).buildPartial();
    } else {
      tag_ = value;
    }
  }
  private void clearTag() {  tag_ = null;
  }

  private ProtoList groupPlacementIds_;
  public static final int GROUP_PLACEMENT_IDS_FIELD_NUMBER = 3;
  public List<String>
      getGroupPlacementIdsList() {
    return groupPlacementIds_;
  }
  public int getGroupPlacementIdsCount() {
    return groupPlacementIds_.size();
  }
  public String getGroupPlacementIds(int index) {
    return (String) groupPlacementIds_.get(index);
  }
  public ByteString getGroupPlacementIdsBytes(int index) {
    return ByteString.copyFromUtf8((String) groupPlacementIds_.get(index));
  }
  private void ensureGroupPlacementIdsIsMutable() {
    if (!groupPlacementIds_.isModifiable()) {
      groupPlacementIds_ =
          GeneratedMessageLite.mutableCopy(groupPlacementIds_);
    }
  }
  private void setGroupPlacementIds(
      int index, String value) {
    Class<?> valueClass = value.getClass();
  ensureGroupPlacementIdsIsMutable();
    groupPlacementIds_.set(index, value);
  }
  private void addGroupPlacementIds(
      String value) {
    Class<?> valueClass = value.getClass();
  ensureGroupPlacementIdsIsMutable();
    groupPlacementIds_.add(value);
  }
  private void addAllGroupPlacementIds(
      Iterable<String> values) {
    ensureGroupPlacementIdsIsMutable();
    MessageLiteHelpers.addAll(
        values, groupPlacementIds_);
  }
  private void clearGroupPlacementIds() {
    groupPlacementIds_ = emptyProtobufList();
  }
  private void addGroupPlacementIdsBytes(
      ByteString value) {
    value.getClass();
    MessageLiteHelpers.checkByteStringIsUtf8(value);
    ensureGroupPlacementIdsIsMutable();
    groupPlacementIds_.add(value.toStringUtf8());
  }

  public static final int PLACEMENT_GROUP_ID_FIELD_NUMBER = 4;
  private String placementGroupId_;
  public String getPlacementGroupId() {
    return placementGroupId_;
  }
  public ByteString
      getPlacementGroupIdBytes() {
    return ByteString.copyFromUtf8(placementGroupId_);
  }
  private void setPlacementGroupId(
      String value) {
    Class<?> valueClass = value.getClass();
  
    placementGroupId_ = value;
  }
  private void clearPlacementGroupId() {
    
    placementGroupId_ = getDefaultInstance().getPlacementGroupId();
  }
  private void setPlacementGroupIdBytes(
      ByteString value) {
    placementGroupId_ = StringFieldHelper.toUtf8String(value, value);
  }

  public static final int TRACKING_CONFIG_FIELD_NUMBER = 5;
  private Models$TrackingConfig trackingConfig_;
  public boolean hasTrackingConfig() {
    return trackingConfig_ != null;
  }
  public Models$TrackingConfig getTrackingConfig() {
    return trackingConfig_ == null ? Models$TrackingConfig.getDefaultInstance() : trackingConfig_;
  }
  private void setTrackingConfig(Models$TrackingConfig value) {
    value.getClass();
  trackingConfig_ = value;
    }
  private void setTrackingConfig(Models$TrackingConfig.TrackingConfigBuilder builderForValue) {
    trackingConfig_ = builderForValue.build();
  }
  @SuppressWarnings("ReferenceEquality")
  private void mergeTrackingConfig(Models$TrackingConfig value) {
    value.getClass();
  if (trackingConfig_ != null &&
        trackingConfig_ != Models$TrackingConfig.getDefaultInstance()) {
      trackingConfig_ =
        Models$TrackingConfig.newBuilder(trackingConfig_).mergeFrom(value).buildPartial();
    } else {
      trackingConfig_ = value;
    }
  }
  private void clearTrackingConfig() {  trackingConfig_ = null;
  }

  public static final int REPORTING_SHOULD_SAMPLE_FIELD_NUMBER = 6;
  private boolean reportingShouldSample_;
  public boolean getReportingShouldSample() {
    return reportingShouldSample_;
  }
  private void setReportingShouldSample(boolean value) {
    
    reportingShouldSample_ = value;
  }
  private void clearReportingShouldSample() {
    
    reportingShouldSample_ = false;
  }

  public static final int TAG_REQUEST_ID_FIELD_NUMBER = 2;
  private String tagRequestId_;
  public String getTagRequestId() {
    return tagRequestId_;
  }
  public ByteString
      getTagRequestIdBytes() {
    return ByteString.copyFromUtf8(tagRequestId_);
  }
  private void setTagRequestId(
      String value) {
    Class<?> valueClass = value.getClass();
  
    tagRequestId_ = value;
  }
  private void clearTagRequestId() {
    
    tagRequestId_ = getDefaultInstance().getTagRequestId();
  }
  private void setTagRequestIdBytes(
      ByteString value) {
    tagRequestId_ = StringFieldHelper.toUtf8String(value, value);
  }

  public static final int USER_SYNCS_FIELD_NUMBER = 7;
  private ProtoList userSyncs_;
  public List<Models$UserSync> getUserSyncsList() {
    return userSyncs_;
  }
  public List<? extends UserSyncOrBuilder>
      getUserSyncsOrBuilderList() {
    return userSyncs_;
  }
  public int getUserSyncsCount() {
    return userSyncs_.size();
  }
  public Models$UserSync getUserSyncs(int index) {
    return (Models$UserSync) userSyncs_.get(index);
  }
  public UserSyncOrBuilder getUserSyncsOrBuilder(
      int index) {
    return (UserSyncOrBuilder) userSyncs_.get(index);
  }
  private void ensureUserSyncsIsMutable() {
    if (!userSyncs_.isModifiable()) {
      userSyncs_ =
          GeneratedMessageLite.mutableCopy(userSyncs_);
    }
  }
  private void setUserSyncs(
      int index, Models$UserSync value) {
    value.getClass();
  ensureUserSyncsIsMutable();
    userSyncs_.set(index, value);
  }
  private void setUserSyncs(
      int index, Models$UserSync.UserSyncBuilder builderForValue) {
    ensureUserSyncsIsMutable();
    userSyncs_.set(index, builderForValue.build());
  }
  private void addUserSyncs(Models$UserSync value) {
    value.getClass();
  ensureUserSyncsIsMutable();
    userSyncs_.add(value);
  }
  private void addUserSyncs(
      int index, Models$UserSync value) {
    value.getClass();
  ensureUserSyncsIsMutable();
    userSyncs_.add(index, value);
  }
  private void addUserSyncs(
      Models$UserSync.UserSyncBuilder builderForValue) {
    ensureUserSyncsIsMutable();
    userSyncs_.add(builderForValue.build());
  }
  private void addUserSyncs(
      int index, Models$UserSync.UserSyncBuilder builderForValue) {
    ensureUserSyncsIsMutable();
    userSyncs_.add(index, builderForValue.build());
  }
  private void addAllUserSyncs(
      Iterable<? extends Models$UserSync> values) {
    ensureUserSyncsIsMutable();
    MessageLiteHelpers.addAll(
        values, userSyncs_);
  }
  private void clearUserSyncs() {
    userSyncs_ = emptyProtobufList();
  }
  private void removeUserSyncs(int index) {
    ensureUserSyncsIsMutable();
    userSyncs_.remove(index);
  }

  public static final int SAFE_FRAME_ACCESS_FIELD_NUMBER = 8;
  private int safeFrameAccess_;
  public int getSafeFrameAccessValue() {
    return safeFrameAccess_;
  }
  public SafeFrameAccess getSafeFrameAccess() {
    SafeFrameAccess result;
    if (safeFrameAccess_ == 0) {
      result = SafeFrameAccess.Restricted;
    } else if (safeFrameAccess_ == 1) {
      result = SafeFrameAccess.Open;
    } else {
      result = null;
    }
    // Unknown wire values map to UNRECOGNIZED.
    return result == null ? SafeFrameAccess.UNRECOGNIZED : result;
  }
  private void setSafeFrameAccessValue(int value) {
      safeFrameAccess_ = value;
  }
  private void setSafeFrameAccess(SafeFrameAccess value) {
    value.getClass();
    safeFrameAccess_ = value.getNumber();
  }
  private void clearSafeFrameAccess() {
    
    safeFrameAccess_ = 0;
  }

  public static final int MAX_BITRATE_FIELD_NUMBER = 9;
  private int maxBitrate_;
  public int getMaxBitrate() {
    return maxBitrate_;
  }
  private void setMaxBitrate(int value) {
    
    maxBitrate_ = value;
  }
  private void clearMaxBitrate() {
    
    maxBitrate_ = 0;
  }

  public static final int MAX_WRAPPER_DEPTH_FIELD_NUMBER = 10;
  private int maxWrapperDepth_;
  public int getMaxWrapperDepth() {
    return maxWrapperDepth_;
  }
  private void setMaxWrapperDepth(int value) {
    
    maxWrapperDepth_ = value;
  }
  private void clearMaxWrapperDepth() {
    
    maxWrapperDepth_ = 0;
  }

  public static final int VPAID_BRIDGE_URL_FIELD_NUMBER = 11;
  private String vpaidBridgeUrl_;
  public String getVpaidBridgeUrl() {
    return vpaidBridgeUrl_;
  }
  public ByteString
      getVpaidBridgeUrlBytes() {
    return ByteString.copyFromUtf8(vpaidBridgeUrl_);
  }
  private void setVpaidBridgeUrl(
      String value) {
    Class<?> valueClass = value.getClass();
  
    vpaidBridgeUrl_ = value;
  }
  private void clearVpaidBridgeUrl() {
    
    vpaidBridgeUrl_ = getDefaultInstance().getVpaidBridgeUrl();
  }
  private void setVpaidBridgeUrlBytes(
      ByteString value) {
    vpaidBridgeUrl_ = StringFieldHelper.toUtf8String(value, value);
  }

  public static Tags$GetWebTagResponse parseFrom(
      ByteBuffer data)
      throws ProtoParseException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Tags$GetWebTagResponse parseFrom(
      ByteBuffer data,
      ExtensionLookup extensionRegistry)
      throws ProtoParseException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Tags$GetWebTagResponse parseFrom(
      ByteString data)
      throws ProtoParseException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Tags$GetWebTagResponse parseFrom(
      ByteString data,
      ExtensionLookup extensionRegistry)
      throws ProtoParseException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Tags$GetWebTagResponse parseFrom(byte[] data)
      throws ProtoParseException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Tags$GetWebTagResponse parseFrom(
      byte[] data,
      ExtensionLookup extensionRegistry)
      throws ProtoParseException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Tags$GetWebTagResponse parseFrom(InputStream input)
      throws ProtoParseException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Tags$GetWebTagResponse parseFrom(
      InputStream input,
      ExtensionLookup extensionRegistry)
      throws ProtoParseException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Tags$GetWebTagResponse parseDelimitedFrom(InputStream input)
      throws ProtoParseException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Tags$GetWebTagResponse parseDelimitedFrom(
      InputStream input,
      ExtensionLookup extensionRegistry)
      throws ProtoParseException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Tags$GetWebTagResponse parseFrom(
      CodedInputStream input)
      throws ProtoParseException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Tags$GetWebTagResponse parseFrom(
      CodedInputStream input,
      ExtensionLookup extensionRegistry)
      throws ProtoParseException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Tags$GetWebTagResponse prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Tags$GetWebTagResponse, Builder> implements
      LiteMessageOrBuilder {
    // The argument is ignored; this only delegates to the no-arg constructor.
    public Builder(int i) {
      this();
    }

    public Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MessageMethod method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Tags$GetWebTagResponse();
      }
      case NEW_BUILDER: {
        return new Builder(0);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "tag_",
            "tagRequestId_",
            "groupPlacementIds_",
            "placementGroupId_",
            "trackingConfig_",
            "reportingShouldSample_",
            "userSyncs_",
            Models$UserSync.class,
            "safeFrameAccess_",
            "maxBitrate_",
            "maxWrapperDepth_",
            "vpaidBridgeUrl_",
          };
          // Encoded field layout matching the field names above.
          String info =
              "\u0000\u000b\u0000\u0000\u0001\u000b\u000b\u0000\u0002\u0000\u0001\t\u0002\u0208" +
              "\u0003\u021a\u0004\u0208\u0005\t\u0006\u0007\u0007\u001b\b\f\t\u0004\n\u0004" +
              "\u000b\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (Tags$GetWebTagResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new InstanceBasedParser(
                      DEFAULT_INSTANCE);
              PARSER = parser;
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


  private static final Tags$GetWebTagResponse DEFAULT_INSTANCE;
  static {
    Tags$GetWebTagResponse defaultInstance = new Tags$GetWebTagResponse();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(Tags$GetWebTagResponse.class, defaultInstance);
  }

  public static Tags$GetWebTagResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile MessageParser PARSER;

  public static MessageParser parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
