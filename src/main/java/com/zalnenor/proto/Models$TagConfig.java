package com.zalnenor.proto;

import com.zalnenor.android.min.AdidModifier;
import com.zalnenor.android.min.AudibilityTrackingMode;
import com.zalnenor.android.min.AudioMode;
import com.zalnenor.android.min.AudioResetMode;
import com.zalnenor.android.min.BackgroundMode;
import com.zalnenor.android.min.PrimaryClickAction;
import com.zalnenor.android.min.SkippableMode;
import com.zalnenor.android.min.UnknownMacros;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import unnamed.ByteStringUtil;
import unnamed.DefaultInstanceParser;
import unnamed.ExtensionRegistryLite;
import unnamed.FieldType;
import unnamed.InvalidProtocolBufferException;
import unnamed.MapEntryDefaults;
import unnamed.MapField;
import unnamed.MessageOrBuilder;
import unnamed.MessageParser;
import unnamed.MethodToInvoke;
import unnamed.ProtobufList;
import unnamed.ProtobufUtil;

public final class Models$TagConfig extends GeneratedMessageLite implements MessageOrBuilder {

  public static final class Builder extends GeneratedMessageLite.Builder
      implements MessageOrBuilder {

    public Builder() {
      super(DEFAULT_INSTANCE);
    }

    public final Builder setAudibilityTrackingMode(AudibilityTrackingMode value) {
      copyOnWrite();
      ((Models$TagConfig) instance).setAudibilityTrackingMode(value);
      return this;
    }

    public final Builder setAudioMode(AudioMode value) {
      copyOnWrite();
      ((Models$TagConfig) instance).setAudioMode(value);
      return this;
    }

    public final Builder setAudioResetMode(AudioResetMode value) {
      copyOnWrite();
      ((Models$TagConfig) instance).setAudioResetMode(value);
      return this;
    }

    public final Builder clearAutoplay() {
      copyOnWrite();
      ((Models$TagConfig) instance).setAutoplay(false);
      return this;
    }

    public final Builder setBackgroundMode(BackgroundMode value) {
      copyOnWrite();
      ((Models$TagConfig) instance).setBackgroundMode(value);
      return this;
    }

    public final Builder setPrimaryClickAction(PrimaryClickAction value) {
      copyOnWrite();
      ((Models$TagConfig) instance).setPrimaryClickAction(value);
      return this;
    }

    public final Builder setSkippableMode(SkippableMode value) {
      copyOnWrite();
      ((Models$TagConfig) instance).setSkippableMode(value);
      return this;
    }
  }

  public static final class ClickoutFormatsDefaultEntry { public static final MapEntryDefaults defaultEntry = MapEntryDefaults.newDefaultInstance(FieldType.STRING, "", FieldType.STRING, ""); }
  public static final class CountdownFormatsDefaultEntry { public static final MapEntryDefaults defaultEntry = MapEntryDefaults.newDefaultInstance(FieldType.STRING, "", FieldType.STRING, ""); }
  public static final class HeaderOverridesDefaultEntry { public static final MapEntryDefaults defaultEntry = MapEntryDefaults.newDefaultInstance(FieldType.STRING, "", FieldType.STRING, ""); }
  public static final class VastEventRewiringmapDefaultEntry { public static final MapEntryDefaults defaultEntry = MapEntryDefaults.newDefaultInstance(FieldType.STRING, "", FieldType.STRING, ""); }
  public static final class VastRequestPlaceholdersDefaultEntry { public static final MapEntryDefaults defaultEntry = MapEntryDefaults.newDefaultInstance(FieldType.STRING, "", FieldType.STRING, ""); }
  public static final class VastTrackerPlaceholdersDefaultEntry { public static final MapEntryDefaults defaultEntry = MapEntryDefaults.newDefaultInstance(FieldType.STRING, "", FieldType.STRING, ""); }
  public static final class SkippableCountdownFormatsDefaultEntry { public static final MapEntryDefaults defaultEntry = MapEntryDefaults.newDefaultInstance(FieldType.STRING, "", FieldType.STRING, ""); }

  public static final int AUDIBILITY_TRACKING_MODE_FIELD_NUMBER = 1;
  public static final int ADID_TTL_FIELD_NUMBER = 37;
  public static final int AUDIO_MODE_FIELD_NUMBER = 2;
  public static final int AUDIO_RESET_MODE_FIELD_NUMBER = 3;
  public static final int AUTOPLAY_FIELD_NUMBER = 4;
  public static final int AUTORELOAD_FIELD_NUMBER = 5;
  public static final int BACKGROUND_MODE_FIELD_NUMBER = 6;
  public static final int CLICKOUT_FIELD_NUMBER = 7;
  public static final int CLICKOUT_FORMATS_FIELD_NUMBER = 8;
  public static final int COUNTDOWN_FIELD_NUMBER = 9;
  public static final int COUNTDOWN_FORMATS_FIELD_NUMBER = 10;
  public static final int FINALIZE_TRACKING_FIELD_NUMBER = 11;
  public static final int HEADER_OVERRIDES_FIELD_NUMBER = 12;
  public static final int MUTEABLE_FIELD_NUMBER = 13;
  public static final int VAST_EVENT_REWIRINGMAP_FIELD_NUMBER = 17;
  public static final int VAST_EVENT_BLACKLIST_FIELD_NUMBER = 16;
  public static final int VAST_REQUEST_PLACEHOLDERS_FIELD_NUMBER = 19;
  public static final int VAST_REQUEST_BLACKLIST_FIELD_NUMBER = 18;
  public static final int VAST_REQUEST_WHITELIST_FIELD_NUMBER = 20;
  public static final int VAST_TRACKER_PLACEHOLDERS_FIELD_NUMBER = 22;
  public static final int VAST_TRACKER_BLACKLIST_FIELD_NUMBER = 21;
  public static final int VAST_TRACKER_WHITELIST_FIELD_NUMBER = 23;
  public static final int VIEWABILITY_AREA_PERCENTAGE_FIELD_NUMBER = 24;
  public static final int VIEWABILITY_DURATION_FIELD_NUMBER = 25;
  public static final int SKIPPABLE_MODE_FIELD_NUMBER = 26;
  public static final int SKIPPABLE_OFFSET_FIELD_NUMBER = 27;
  public static final int COOLDOWN_FIELD_NUMBER = 28;
  public static final int COOLDOWN_DURATION_FIELD_NUMBER = 29;
  public static final int COOLDOWN_IMPRESSIONS_FIELD_NUMBER = 30;
  public static final int CLICKOUT_VISIBLE_FIELD_NUMBER = 31;
  public static final int PRIMARY_CLICK_ACTION_FIELD_NUMBER = 32;
  public static final int SKIPPABLE_COUNTDOWN_FORMATS_FIELD_NUMBER = 33;
  public static final int VIEWABILITY_TRACKING_AREA_PERCENTAGE_FIELD_NUMBER = 34;
  public static final int ADID_BACKFILL_FIELD_NUMBER = 35;
  public static final int ADID_OVERRIDE_FIELD_NUMBER = 36;
  public static final int MEDIATION_TIMEOUT_FIELD_NUMBER = 38;
  public static final int VIEWABILITY_TRACKING_CUMULATIVE_FIELD_NUMBER = 39;
  public static final int UNKNOWN_MACROS_FIELD_NUMBER = 40;
  public static final int VAST_ICON_PROGRAM_WHITELIST_FIELD_NUMBER = 41;

  private static volatile MessageParser PARSER;

  private static final Models$TagConfig DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Models$TagConfig();
    GeneratedMessageLite.registerDefaultInstance(Models$TagConfig.class, DEFAULT_INSTANCE);
  }

  private int adidTtl_;

  private int audibilityTrackingMode_;

  private int audioMode_;

  private int audioResetMode_;

  private boolean autoplay_;

  private boolean autoreload_;

  private int backgroundMode_;

  private boolean clickout_;

  private MapField clickoutFormats_ =
      MapField.emptyMapField();

  private boolean countdown_;

  private MapField countdownFormats_ =
      MapField.emptyMapField();

  private boolean finalizeTracking_;

  private MapField headerOverrides_ =
      MapField.emptyMapField();

  private boolean muteable_;

  private MapField vastEventRewiringmap_ =
      MapField.emptyMapField();

  private ProtobufList vastEventBlacklist_ =
      GeneratedMessageLite.emptyProtobufList();

  private MapField vastRequestPlaceholders_ =
      MapField.emptyMapField();

  private ProtobufList vastRequestBlacklist_ =
      GeneratedMessageLite.emptyProtobufList();

  private ProtobufList vastRequestWhitelist_ =
      GeneratedMessageLite.emptyProtobufList();

  private MapField vastTrackerPlaceholders_ =
      MapField.emptyMapField();

  private ProtobufList vastTrackerBlacklist_ =
      GeneratedMessageLite.emptyProtobufList();

  private ProtobufList vastTrackerWhitelist_ =
      GeneratedMessageLite.emptyProtobufList();

  private int viewabilityAreaPercentage_;

  private int viewabilityDuration_;

  private int skippableMode_;

  private String skippableOffset_ = "";

  private boolean cooldown_;

  private int cooldownDuration_;

  private int cooldownImpressions_;

  private boolean clickoutVisible_;

  private int primaryClickAction_;

  private MapField skippableCountdownFormats_ =
      MapField.emptyMapField();

  private int viewabilityTrackingAreaPercentage_;

  private int adidBackfill_;

  private int adidOverride_;

  private int mediationTimeout_;

  private boolean viewabilityTrackingCumulative_;

  private int unknownMacros_;

  private ProtobufList vastIconProgramWhitelist_ =
      GeneratedMessageLite.emptyProtobufList();

  private Models$TagConfig() {
  }

  private void addAllVastEventBlacklist(
      Iterable<String> values) {
    ensureVastEventBlacklistIsMutable();
    ProtobufUtil.addAll(
        values, vastEventBlacklist_);
  }

  private void addAllVastIconProgramWhitelist(
      Iterable<String> values) {
    ensureVastIconProgramWhitelistIsMutable();
    ProtobufUtil.addAll(
        values, vastIconProgramWhitelist_);
  }

  private void addAllVastRequestBlacklist(
      Iterable<String> values) {
    ensureVastRequestBlacklistIsMutable();
    ProtobufUtil.addAll(
        values, vastRequestBlacklist_);
  }

  private void addAllVastRequestWhitelist(
      Iterable<String> values) {
    ensureVastRequestWhitelistIsMutable();
    ProtobufUtil.addAll(
        values, vastRequestWhitelist_);
  }

  private void addAllVastTrackerBlacklist(
      Iterable<String> values) {
    ensureVastTrackerBlacklistIsMutable();
    ProtobufUtil.addAll(
        values, vastTrackerBlacklist_);
  }

  private void addAllVastTrackerWhitelist(
      Iterable<String> values) {
    ensureVastTrackerWhitelistIsMutable();
    ProtobufUtil.addAll(
        values, vastTrackerWhitelist_);
  }

  private void addVastEventBlacklist(
      String value) {
    value.getClass();
    ensureVastEventBlacklistIsMutable();
    vastEventBlacklist_.add(value);
  }

  private void addVastEventBlacklistBytes(
      com.google.protobuf.ByteString value) {
    value.getClass();
    ProtobufUtil.checkByteStringIsUtf8(value);
    ensureVastEventBlacklistIsMutable();
    vastEventBlacklist_.add(value.toStringUtf8());
  }

  private void addVastIconProgramWhitelist(
      String value) {
    value.getClass();
    ensureVastIconProgramWhitelistIsMutable();
    vastIconProgramWhitelist_.add(value);
  }

  private void addVastIconProgramWhitelistBytes(
      com.google.protobuf.ByteString value) {
    value.getClass();
    ProtobufUtil.checkByteStringIsUtf8(value);
    ensureVastIconProgramWhitelistIsMutable();
    vastIconProgramWhitelist_.add(value.toStringUtf8());
  }

  private void addVastRequestBlacklist(
      String value) {
    value.getClass();
    ensureVastRequestBlacklistIsMutable();
    vastRequestBlacklist_.add(value);
  }

  private void addVastRequestBlacklistBytes(
      com.google.protobuf.ByteString value) {
    value.getClass();
    ProtobufUtil.checkByteStringIsUtf8(value);
    ensureVastRequestBlacklistIsMutable();
    vastRequestBlacklist_.add(value.toStringUtf8());
  }

  private void addVastRequestWhitelist(
      String value) {
    value.getClass();
    ensureVastRequestWhitelistIsMutable();
    vastRequestWhitelist_.add(value);
  }

  private void addVastRequestWhitelistBytes(
      com.google.protobuf.ByteString value) {
    value.getClass();
    ProtobufUtil.checkByteStringIsUtf8(value);
    ensureVastRequestWhitelistIsMutable();
    vastRequestWhitelist_.add(value.toStringUtf8());
  }

  private void addVastTrackerBlacklist(
      String value) {
    value.getClass();
    ensureVastTrackerBlacklistIsMutable();
    vastTrackerBlacklist_.add(value);
  }

  private void addVastTrackerBlacklistBytes(
      com.google.protobuf.ByteString value) {
    value.getClass();
    ProtobufUtil.checkByteStringIsUtf8(value);
    ensureVastTrackerBlacklistIsMutable();
    vastTrackerBlacklist_.add(value.toStringUtf8());
  }

  private void addVastTrackerWhitelist(
      String value) {
    value.getClass();
    ensureVastTrackerWhitelistIsMutable();
    vastTrackerWhitelist_.add(value);
  }

  private void addVastTrackerWhitelistBytes(
      com.google.protobuf.ByteString value) {
    value.getClass();
    ProtobufUtil.checkByteStringIsUtf8(value);
    ensureVastTrackerWhitelistIsMutable();
    vastTrackerWhitelist_.add(value.toStringUtf8());
  }

  private void clearAdidBackfill() {

    adidBackfill_ = 0;
  }

  private void clearAdidOverride() {

    adidOverride_ = 0;
  }

  private void clearAdidTtl() {

    adidTtl_ = 0;
  }

  private void clearAudibilityTrackingMode() {

    audibilityTrackingMode_ = 0;
  }

  private void clearAudioMode() {

    audioMode_ = 0;
  }

  private void clearAudioResetMode() {

    audioResetMode_ = 0;
  }

  private void clearAutoplay() {

    autoplay_ = false;
  }

  private void clearAutoreload() {

    autoreload_ = false;
  }

  private void clearBackgroundMode() {

    backgroundMode_ = 0;
  }

  private void clearClickout() {

    clickout_ = false;
  }

  private void clearClickoutVisible() {

    clickoutVisible_ = false;
  }

  private void clearCooldown() {

    cooldown_ = false;
  }

  private void clearCooldownDuration() {

    cooldownDuration_ = 0;
  }

  private void clearCooldownImpressions() {

    cooldownImpressions_ = 0;
  }

  private void clearCountdown() {

    countdown_ = false;
  }

  private void clearFinalizeTracking() {

    finalizeTracking_ = false;
  }

  private void clearMediationTimeout() {

    mediationTimeout_ = 0;
  }

  private void clearMuteable() {

    muteable_ = false;
  }

  private void clearPrimaryClickAction() {

    primaryClickAction_ = 0;
  }

  private void clearSkippableMode() {

    skippableMode_ = 0;
  }

  private void clearSkippableOffset() {

    skippableOffset_ = getDefaultInstance().getSkippableOffset();
  }

  private void clearUnknownMacros() {

    unknownMacros_ = 0;
  }

  private void clearVastEventBlacklist() {
    vastEventBlacklist_ = emptyProtobufList();
  }

  private void clearVastIconProgramWhitelist() {
    vastIconProgramWhitelist_ = emptyProtobufList();
  }

  private void clearVastRequestBlacklist() {
    vastRequestBlacklist_ = emptyProtobufList();
  }

  private void clearVastRequestWhitelist() {
    vastRequestWhitelist_ = emptyProtobufList();
  }

  private void clearVastTrackerBlacklist() {
    vastTrackerBlacklist_ = emptyProtobufList();
  }

  private void clearVastTrackerWhitelist() {
    vastTrackerWhitelist_ = emptyProtobufList();
  }

  private void clearViewabilityAreaPercentage() {

    viewabilityAreaPercentage_ = 0;
  }

  private void clearViewabilityDuration() {

    viewabilityDuration_ = 0;
  }

  private void clearViewabilityTrackingAreaPercentage() {

    viewabilityTrackingAreaPercentage_ = 0;
  }

  private void clearViewabilityTrackingCumulative() {

    viewabilityTrackingCumulative_ = false;
  }

  private void ensureVastEventBlacklistIsMutable() {
    ProtobufList tmp = vastEventBlacklist_;
    if (!tmp.isModifiable()) {
      vastEventBlacklist_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  private void ensureVastIconProgramWhitelistIsMutable() {
    ProtobufList tmp = vastIconProgramWhitelist_;
    if (!tmp.isModifiable()) {
      vastIconProgramWhitelist_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  private void ensureVastRequestBlacklistIsMutable() {
    ProtobufList tmp = vastRequestBlacklist_;
    if (!tmp.isModifiable()) {
      vastRequestBlacklist_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  private void ensureVastRequestWhitelistIsMutable() {
    ProtobufList tmp = vastRequestWhitelist_;
    if (!tmp.isModifiable()) {
      vastRequestWhitelist_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  private void ensureVastTrackerBlacklistIsMutable() {
    ProtobufList tmp = vastTrackerBlacklist_;
    if (!tmp.isModifiable()) {
      vastTrackerBlacklist_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  private void ensureVastTrackerWhitelistIsMutable() {
    ProtobufList tmp = vastTrackerWhitelist_;
    if (!tmp.isModifiable()) {
      vastTrackerWhitelist_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  public static Models$TagConfig getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private Map<String, String> getMutableClickoutFormatsMap() {
    return internalGetMutableClickoutFormats();
  }

  private Map<String, String> getMutableCountdownFormatsMap() {
    return internalGetMutableCountdownFormats();
  }

  private Map<String, String> getMutableHeaderOverridesMap() {
    return internalGetMutableHeaderOverrides();
  }

  private Map<String, String> getMutableSkippableCountdownFormatsMap() {
    return internalGetMutableSkippableCountdownFormats();
  }

  private Map<String, String> getMutableVastEventRewiringmapMap() {
    return internalGetMutableVastEventRewiringmap();
  }

  private Map<String, String> getMutableVastRequestPlaceholdersMap() {
    return internalGetMutableVastRequestPlaceholders();
  }

  private Map<String, String> getMutableVastTrackerPlaceholdersMap() {
    return internalGetMutableVastTrackerPlaceholders();
  }

  private MapField
  internalGetClickoutFormats() {
    return clickoutFormats_;
  }

  private MapField
  internalGetCountdownFormats() {
    return countdownFormats_;
  }

  private MapField
  internalGetHeaderOverrides() {
    return headerOverrides_;
  }

  private MapField
  internalGetMutableClickoutFormats() {
    if (!clickoutFormats_.isMutable()) {
      clickoutFormats_ = clickoutFormats_.mutableCopy();
    }
    return clickoutFormats_;
  }

  private MapField
  internalGetMutableCountdownFormats() {
    if (!countdownFormats_.isMutable()) {
      countdownFormats_ = countdownFormats_.mutableCopy();
    }
    return countdownFormats_;
  }

  private MapField
  internalGetMutableHeaderOverrides() {
    if (!headerOverrides_.isMutable()) {
      headerOverrides_ = headerOverrides_.mutableCopy();
    }
    return headerOverrides_;
  }

  private MapField
  internalGetMutableSkippableCountdownFormats() {
    if (!skippableCountdownFormats_.isMutable()) {
      skippableCountdownFormats_ = skippableCountdownFormats_.mutableCopy();
    }
    return skippableCountdownFormats_;
  }

  private MapField
  internalGetMutableVastEventRewiringmap() {
    if (!vastEventRewiringmap_.isMutable()) {
      vastEventRewiringmap_ = vastEventRewiringmap_.mutableCopy();
    }
    return vastEventRewiringmap_;
  }

  private MapField
  internalGetMutableVastRequestPlaceholders() {
    if (!vastRequestPlaceholders_.isMutable()) {
      vastRequestPlaceholders_ = vastRequestPlaceholders_.mutableCopy();
    }
    return vastRequestPlaceholders_;
  }

  private MapField
  internalGetMutableVastTrackerPlaceholders() {
    if (!vastTrackerPlaceholders_.isMutable()) {
      vastTrackerPlaceholders_ = vastTrackerPlaceholders_.mutableCopy();
    }
    return vastTrackerPlaceholders_;
  }

  private MapField
  internalGetSkippableCountdownFormats() {
    return skippableCountdownFormats_;
  }

  private MapField
  internalGetVastEventRewiringmap() {
    return vastEventRewiringmap_;
  }

  private MapField
  internalGetVastRequestPlaceholders() {
    return vastRequestPlaceholders_;
  }

  private MapField
  internalGetVastTrackerPlaceholders() {
    return vastTrackerPlaceholders_;
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static Models$TagConfig parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static Models$TagConfig parseFrom(ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static MessageParser parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  private void setAdidBackfill(AdidModifier value) {
    value.getClass();
    adidBackfill_ = value.getNumber();
  }

  private void setAdidBackfillValue(
      int value) {
    adidBackfill_ = value;
  }

  private void setAdidOverride(AdidModifier value) {
    value.getClass();
    adidOverride_ = value.getNumber();
  }

  private void setAdidOverrideValue(
      int value) {
    adidOverride_ = value;
  }

  private void setAdidTtl(int value) {

    adidTtl_ = value;
  }

  private void setAudibilityTrackingMode(AudibilityTrackingMode value) {
    value.getClass();
    audibilityTrackingMode_ = value.getNumber();
  }

  private void setAudibilityTrackingModeValue(
      int value) {
    audibilityTrackingMode_ = value;
  }

  private void setAudioMode(AudioMode value) {
    value.getClass();
    audioMode_ = value.getNumber();
  }

  private void setAudioModeValue(
      int value) {
    audioMode_ = value;
  }

  private void setAudioResetMode(AudioResetMode value) {
    value.getClass();
    audioResetMode_ = value.getNumber();
  }

  private void setAudioResetModeValue(
      int value) {
    audioResetMode_ = value;
  }

  private void setAutoplay(boolean value) {

    autoplay_ = value;
  }

  private void setAutoreload(boolean value) {

    autoreload_ = value;
  }

  private void setBackgroundMode(BackgroundMode value) {
    value.getClass();
    backgroundMode_ = value.getNumber();
  }

  private void setBackgroundModeValue(
      int value) {
    backgroundMode_ = value;
  }

  private void setClickout(boolean value) {

    clickout_ = value;
  }

  private void setClickoutVisible(boolean value) {

    clickoutVisible_ = value;
  }

  private void setCooldown(boolean value) {

    cooldown_ = value;
  }

  private void setCooldownDuration(int value) {

    cooldownDuration_ = value;
  }

  private void setCooldownImpressions(int value) {

    cooldownImpressions_ = value;
  }

  private void setCountdown(boolean value) {

    countdown_ = value;
  }

  private void setFinalizeTracking(boolean value) {

    finalizeTracking_ = value;
  }

  private void setMediationTimeout(int value) {

    mediationTimeout_ = value;
  }

  private void setMuteable(boolean value) {

    muteable_ = value;
  }

  private void setPrimaryClickAction(PrimaryClickAction value) {
    value.getClass();
    primaryClickAction_ = value.getNumber();
  }

  private void setPrimaryClickActionValue(
      int value) {
    primaryClickAction_ = value;
  }

  private void setSkippableMode(SkippableMode value) {
    value.getClass();
    skippableMode_ = value.getNumber();
  }

  private void setSkippableModeValue(
      int value) {
    skippableMode_ = value;
  }

  private void setSkippableOffset(
      String value) {
    value.getClass();
  
    skippableOffset_ = value;
  }

  private void setSkippableOffsetBytes(
      com.google.protobuf.ByteString value) {

    skippableOffset_ = ByteStringUtil.toStringUtf8(value, value);
  }

  private void setUnknownMacros(UnknownMacros value) {
    value.getClass();
    unknownMacros_ = value.getNumber();
  }

  private void setUnknownMacrosValue(
      int value) {
    unknownMacros_ = value;
  }

  private void setVastEventBlacklist(
      int index, String value) {
    value.getClass();
  ensureVastEventBlacklistIsMutable();
    vastEventBlacklist_.set(index, value);
  }

  private void setVastIconProgramWhitelist(
      int index, String value) {
    value.getClass();
  ensureVastIconProgramWhitelistIsMutable();
    vastIconProgramWhitelist_.set(index, value);
  }

  private void setVastRequestBlacklist(
      int index, String value) {
    value.getClass();
  ensureVastRequestBlacklistIsMutable();
    vastRequestBlacklist_.set(index, value);
  }

  private void setVastRequestWhitelist(
      int index, String value) {
    value.getClass();
  ensureVastRequestWhitelistIsMutable();
    vastRequestWhitelist_.set(index, value);
  }

  private void setVastTrackerBlacklist(
      int index, String value) {
    value.getClass();
  ensureVastTrackerBlacklistIsMutable();
    vastTrackerBlacklist_.set(index, value);
  }

  private void setVastTrackerWhitelist(
      int index, String value) {
    value.getClass();
  ensureVastTrackerWhitelistIsMutable();
    vastTrackerWhitelist_.set(index, value);
  }

  private void setViewabilityAreaPercentage(int value) {

    viewabilityAreaPercentage_ = value;
  }

  private void setViewabilityDuration(int value) {

    viewabilityDuration_ = value;
  }

  private void setViewabilityTrackingAreaPercentage(int value) {

    viewabilityTrackingAreaPercentage_ = value;
  }

  private void setViewabilityTrackingCumulative(boolean value) {

    viewabilityTrackingCumulative_ = value;
  }

  public boolean containsClickoutFormats(
      String key) {
    key.getClass();
    return internalGetClickoutFormats().containsKey(key);
  }

  public boolean containsCountdownFormats(
      String key) {
    key.getClass();
    return internalGetCountdownFormats().containsKey(key);
  }

  public boolean containsHeaderOverrides(
      String key) {
    key.getClass();
    return internalGetHeaderOverrides().containsKey(key);
  }

  public boolean containsSkippableCountdownFormats(
      String key) {
    key.getClass();
    return internalGetSkippableCountdownFormats().containsKey(key);
  }

  public boolean containsVastEventRewiringmap(
      String key) {
    key.getClass();
    return internalGetVastEventRewiringmap().containsKey(key);
  }

  public boolean containsVastRequestPlaceholders(
      String key) {
    key.getClass();
    return internalGetVastRequestPlaceholders().containsKey(key);
  }

  public boolean containsVastTrackerPlaceholders(
      String key) {
    key.getClass();
    return internalGetVastTrackerPlaceholders().containsKey(key);
  }

  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Models$TagConfig();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "audibilityTrackingMode_",
            "audioMode_",
            "audioResetMode_",
            "autoplay_",
            "autoreload_",
            "backgroundMode_",
            "clickout_",
            "clickoutFormats_",
            ClickoutFormatsDefaultEntry.defaultEntry,
            "countdown_",
            "countdownFormats_",
            CountdownFormatsDefaultEntry.defaultEntry,
            "finalizeTracking_",
            "headerOverrides_",
            HeaderOverridesDefaultEntry.defaultEntry,
            "muteable_",
            "vastEventBlacklist_",
            "vastEventRewiringmap_",
            VastEventRewiringmapDefaultEntry.defaultEntry,
            "vastRequestBlacklist_",
            "vastRequestPlaceholders_",
            VastRequestPlaceholdersDefaultEntry.defaultEntry,
            "vastRequestWhitelist_",
            "vastTrackerBlacklist_",
            "vastTrackerPlaceholders_",
            VastTrackerPlaceholdersDefaultEntry.defaultEntry,
            "vastTrackerWhitelist_",
            "viewabilityAreaPercentage_",
            "viewabilityDuration_",
            "skippableMode_",
            "skippableOffset_",
            "cooldown_",
            "cooldownDuration_",
            "cooldownImpressions_",
            "clickoutVisible_",
            "primaryClickAction_",
            "skippableCountdownFormats_",
            SkippableCountdownFormatsDefaultEntry.defaultEntry,
            "viewabilityTrackingAreaPercentage_",
            "adidBackfill_",
            "adidOverride_",
            "adidTtl_",
            "mediationTimeout_",
            "viewabilityTrackingCumulative_",
            "unknownMacros_",
            "vastIconProgramWhitelist_",
          };
          String info =
              "\u0000\'\u0000\u0000\u0001)\'\u0007\u0006\u0000\u0001\f\u0002" +
              "\f\u0003\f\u0004\u0007\u0005\u0007\u0006\f\u0007\u0007\u00082\t\u0007\n2\u000b" +
              "\u0007\f2\r\u0007\u0010\u021a\u00112\u0012\u021a\u00132\u0014\u021a\u0015" +
              "\u021a\u00162\u0017\u021a\u0018\u0004\u0019\u0004\u001a\f\u001b\u0208\u001c" +
              "\u0007\u001d\u0004\u001e\u0004\u001f\u0007 \f!2\"\u0004#\f$\f%\u0004&\u0004" +
              "\'\u0007(\f)\u021a";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (Models$TagConfig.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceParser(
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

  public AdidModifier getAdidBackfill() {
    AdidModifier result;
    switch (adidBackfill_) {
      case 0: result = AdidModifier.AdidModifierOff; break;
      case 1: result = AdidModifier.AdidModifierUseInstallUuid; break;
      case 2: result = AdidModifier.AdidModifierUseDailyRandomUuid; break;
      case 3: result = AdidModifier.AdidModifierUseRandomUuid; break;
      default: result = null;
    }
    return result == null ? AdidModifier.UNRECOGNIZED : result;
  }

  public int getAdidBackfillValue() {
    return adidBackfill_;
  }

  public AdidModifier getAdidOverride() {
    AdidModifier result;
    switch (adidOverride_) {
      case 0: result = AdidModifier.AdidModifierOff; break;
      case 1: result = AdidModifier.AdidModifierUseInstallUuid; break;
      case 2: result = AdidModifier.AdidModifierUseDailyRandomUuid; break;
      case 3: result = AdidModifier.AdidModifierUseRandomUuid; break;
      default: result = null;
    }
    return result == null ? AdidModifier.UNRECOGNIZED : result;
  }

  public int getAdidOverrideValue() {
    return adidOverride_;
  }

  public int getAdidTtl() {
    return adidTtl_;
  }

  public AudibilityTrackingMode getAudibilityTrackingMode() {
    AudibilityTrackingMode result;
    switch (audibilityTrackingMode_) {
      case 0: result = AudibilityTrackingMode.AudibilityTrackingModeOff; break;
      case 1: result = AudibilityTrackingMode.AudibilityTrackingModeOn; break;
      case 2: result = AudibilityTrackingMode.AudibilityTrackingModeOnAudible; break;
      case 3: result = AudibilityTrackingMode.AudibilityTrackingModeOnMuted; break;
      default: result = null;
    }
    return result == null ? AudibilityTrackingMode.UNRECOGNIZED : result;
  }

  public int getAudibilityTrackingModeValue() {
    return audibilityTrackingMode_;
  }

  public AudioMode getAudioMode() {
    AudioMode result;
    switch (audioMode_) {
      case 0: result = AudioMode.AudioModeMuted; break;
      case 1: result = AudioMode.AudioModeAudible; break;
      case 2: result = AudioMode.AudioModeRetainAudible; break;
      case 3: result = AudioMode.AudioModeRetainMuted; break;
      default: result = null;
    }
    return result == null ? AudioMode.UNRECOGNIZED : result;
  }

  public int getAudioModeValue() {
    return audioMode_;
  }

  public AudioResetMode getAudioResetMode() {
    AudioResetMode result;
    switch (audioResetMode_) {
      case 0: result = AudioResetMode.AudioResetModeRetain; break;
      case 1: result = AudioResetMode.AudioResetModeAudible; break;
      case 2: result = AudioResetMode.AudioResetModeMuted; break;
      default: result = null;
    }
    return result == null ? AudioResetMode.UNRECOGNIZED : result;
  }

  public int getAudioResetModeValue() {
    return audioResetMode_;
  }

  public boolean getAutoplay() {
    return autoplay_;
  }

  public boolean getAutoreload() {
    return autoreload_;
  }

  public BackgroundMode getBackgroundMode() {
    BackgroundMode result;
    switch (backgroundMode_) {
      case 0: result = BackgroundMode.BackgroundModePause; break;
      case 1: result = BackgroundMode.BackgroundModeContinue; break;
      case 2: result = BackgroundMode.BackgroundModeContinueIfAudible; break;
      case 3: result = BackgroundMode.BackgroundModeFlush; break;
      case 4: result = BackgroundMode.BackgroundModeContinueFlush; break;
      case 5: result = BackgroundMode.BackgroundModeContinueIfViewable; break;
      default: result = null;
    }
    return result == null ? BackgroundMode.UNRECOGNIZED : result;
  }

  public int getBackgroundModeValue() {
    return backgroundMode_;
  }

  public boolean getClickout() {
    return clickout_;
  }

  
  @Deprecated
  public Map<String, String> getClickoutFormats() {
    return getClickoutFormatsMap();
  }
  public int getClickoutFormatsCount() {
    return internalGetClickoutFormats().size();
  }
  public Map<String, String>
      getClickoutFormatsMap() {
    return Collections.unmodifiableMap(
        internalGetClickoutFormats());
  }
  public String getClickoutFormatsOrDefault(
      String key,
      String defaultValue) {
    key.getClass();
    MapField map =
        internalGetClickoutFormats();
    return map.containsKey(key) ? (String) map.get(key) : defaultValue;
  }

  public String getClickoutFormatsOrThrow(
      String key) {
    key.getClass();
    MapField map =
        internalGetClickoutFormats();
    if (!map.containsKey(key)) {
      throw new IllegalArgumentException();
    }
    return (String) map.get(key);
  }

  public boolean getClickoutVisible() {
    return clickoutVisible_;
  }

  public boolean getCooldown() {
    return cooldown_;
  }

  public int getCooldownDuration() {
    return cooldownDuration_;
  }

  public int getCooldownImpressions() {
    return cooldownImpressions_;
  }

  public boolean getCountdown() {
    return countdown_;
  }

  
  @Deprecated
  public Map<String, String> getCountdownFormats() {
    return getCountdownFormatsMap();
  }
  public int getCountdownFormatsCount() {
    return internalGetCountdownFormats().size();
  }
  public Map<String, String>
      getCountdownFormatsMap() {
    return Collections.unmodifiableMap(
        internalGetCountdownFormats());
  }
  public String getCountdownFormatsOrDefault(
      String key,
      String defaultValue) {
    key.getClass();
    MapField map =
        internalGetCountdownFormats();
    return map.containsKey(key) ? (String) map.get(key) : defaultValue;
  }

  public String getCountdownFormatsOrThrow(
      String key) {
    key.getClass();
    MapField map =
        internalGetCountdownFormats();
    if (!map.containsKey(key)) {
      throw new IllegalArgumentException();
    }
    return (String) map.get(key);
  }

  public boolean getFinalizeTracking() {
    return finalizeTracking_;
  }

  
  @Deprecated
  public Map<String, String> getHeaderOverrides() {
    return getHeaderOverridesMap();
  }
  public int getHeaderOverridesCount() {
    return internalGetHeaderOverrides().size();
  }
  public Map<String, String>
      getHeaderOverridesMap() {
    return Collections.unmodifiableMap(
        internalGetHeaderOverrides());
  }
  public String getHeaderOverridesOrDefault(
      String key,
      String defaultValue) {
    key.getClass();
    MapField map =
        internalGetHeaderOverrides();
    return map.containsKey(key) ? (String) map.get(key) : defaultValue;
  }

  public String getHeaderOverridesOrThrow(
      String key) {
    key.getClass();
    MapField map =
        internalGetHeaderOverrides();
    if (!map.containsKey(key)) {
      throw new IllegalArgumentException();
    }
    return (String) map.get(key);
  }

  public int getMediationTimeout() {
    return mediationTimeout_;
  }

  public boolean getMuteable() {
    return muteable_;
  }

  public PrimaryClickAction getPrimaryClickAction() {
    PrimaryClickAction result;
    switch (primaryClickAction_) {
      case 0: result = PrimaryClickAction.PrimaryClickActionClickThrough; break;
      case 1: result = PrimaryClickAction.PrimaryClickActionToggleAudibility; break;
      case 2: result = PrimaryClickAction.PrimaryClickActionNone; break;
      default: result = null;
    }
    return result == null ? PrimaryClickAction.UNRECOGNIZED : result;
  }

  public int getPrimaryClickActionValue() {
    return primaryClickAction_;
  }

  
  @Deprecated
  public Map<String, String> getSkippableCountdownFormats() {
    return getSkippableCountdownFormatsMap();
  }
  public int getSkippableCountdownFormatsCount() {
    return internalGetSkippableCountdownFormats().size();
  }
  public Map<String, String>
      getSkippableCountdownFormatsMap() {
    return Collections.unmodifiableMap(
        internalGetSkippableCountdownFormats());
  }
  public String getSkippableCountdownFormatsOrDefault(
      String key,
      String defaultValue) {
    key.getClass();
    MapField map =
        internalGetSkippableCountdownFormats();
    return map.containsKey(key) ? (String) map.get(key) : defaultValue;
  }

  public String getSkippableCountdownFormatsOrThrow(
      String key) {
    key.getClass();
    MapField map =
        internalGetSkippableCountdownFormats();
    if (!map.containsKey(key)) {
      throw new IllegalArgumentException();
    }
    return (String) map.get(key);
  }

  public SkippableMode getSkippableMode() {
    SkippableMode result;
    switch (skippableMode_) {
      case 0: result = SkippableMode.SkippableModeAutomatic; break;
      case 1: result = SkippableMode.SkippableModeOn; break;
      case 2: result = SkippableMode.SkippableModeOff; break;
      default: result = null;
    }
    return result == null ? SkippableMode.UNRECOGNIZED : result;
  }

  public int getSkippableModeValue() {
    return skippableMode_;
  }

  public String getSkippableOffset() {
    return skippableOffset_;
  }

  public com.google.protobuf.ByteString
      getSkippableOffsetBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(skippableOffset_);
  }

  public UnknownMacros getUnknownMacros() {
    UnknownMacros result;
    switch (unknownMacros_) {
      case 0: result = UnknownMacros.UnknownMacrosEncode; break;
      case 1: result = UnknownMacros.UnknownMacrosRemove; break;
      case 2: result = UnknownMacros.UnknownMacrosSendUnknown; break;
      case 3: result = UnknownMacros.UnknownMacrosSendNotSupported; break;
      default: result = null;
    }
    return result == null ? UnknownMacros.UNRECOGNIZED : result;
  }

  public int getUnknownMacrosValue() {
    return unknownMacros_;
  }

  public String getVastEventBlacklist(int index) {
    return (String) vastEventBlacklist_.get(index);
  }

  public com.google.protobuf.ByteString
      getVastEventBlacklistBytes(int index) {
    return com.google.protobuf.ByteString.copyFromUtf8((String)vastEventBlacklist_.get(index));
  }

  public int getVastEventBlacklistCount() {
    return vastEventBlacklist_.size();
  }

  public List<String>
      getVastEventBlacklistList() {
    return vastEventBlacklist_;
  }

  
  @Deprecated
  public Map<String, String> getVastEventRewiringmap() {
    return getVastEventRewiringmapMap();
  }
  public int getVastEventRewiringmapCount() {
    return internalGetVastEventRewiringmap().size();
  }
  public Map<String, String>
      getVastEventRewiringmapMap() {
    return Collections.unmodifiableMap(
        internalGetVastEventRewiringmap());
  }
  public String getVastEventRewiringmapOrDefault(
      String key,
      String defaultValue) {
    key.getClass();
    MapField map =
        internalGetVastEventRewiringmap();
    return map.containsKey(key) ? (String) map.get(key) : defaultValue;
  }

  public String getVastEventRewiringmapOrThrow(
      String key) {
    key.getClass();
    MapField map =
        internalGetVastEventRewiringmap();
    if (!map.containsKey(key)) {
      throw new IllegalArgumentException();
    }
    return (String) map.get(key);
  }

  public String getVastIconProgramWhitelist(int index) {
    return (String) vastIconProgramWhitelist_.get(index);
  }

  public com.google.protobuf.ByteString
      getVastIconProgramWhitelistBytes(int index) {
    return com.google.protobuf.ByteString.copyFromUtf8((String)vastIconProgramWhitelist_.get(index));
  }

  public int getVastIconProgramWhitelistCount() {
    return vastIconProgramWhitelist_.size();
  }

  public List<String>
      getVastIconProgramWhitelistList() {
    return vastIconProgramWhitelist_;
  }

  public String getVastRequestBlacklist(int index) {
    return (String) vastRequestBlacklist_.get(index);
  }

  public com.google.protobuf.ByteString
      getVastRequestBlacklistBytes(int index) {
    return com.google.protobuf.ByteString.copyFromUtf8((String)vastRequestBlacklist_.get(index));
  }

  public int getVastRequestBlacklistCount() {
    return vastRequestBlacklist_.size();
  }

  public List<String>
      getVastRequestBlacklistList() {
    return vastRequestBlacklist_;
  }

  
  @Deprecated
  public Map<String, String> getVastRequestPlaceholders() {
    return getVastRequestPlaceholdersMap();
  }
  public int getVastRequestPlaceholdersCount() {
    return internalGetVastRequestPlaceholders().size();
  }
  public Map<String, String>
      getVastRequestPlaceholdersMap() {
    return Collections.unmodifiableMap(
        internalGetVastRequestPlaceholders());
  }
  public String getVastRequestPlaceholdersOrDefault(
      String key,
      String defaultValue) {
    key.getClass();
    MapField map =
        internalGetVastRequestPlaceholders();
    return map.containsKey(key) ? (String) map.get(key) : defaultValue;
  }

  public String getVastRequestPlaceholdersOrThrow(
      String key) {
    key.getClass();
    MapField map =
        internalGetVastRequestPlaceholders();
    if (!map.containsKey(key)) {
      throw new IllegalArgumentException();
    }
    return (String) map.get(key);
  }

  public String getVastRequestWhitelist(int index) {
    return (String) vastRequestWhitelist_.get(index);
  }

  public com.google.protobuf.ByteString
      getVastRequestWhitelistBytes(int index) {
    return com.google.protobuf.ByteString.copyFromUtf8((String)vastRequestWhitelist_.get(index));
  }

  public int getVastRequestWhitelistCount() {
    return vastRequestWhitelist_.size();
  }

  public List<String>
      getVastRequestWhitelistList() {
    return vastRequestWhitelist_;
  }

  public String getVastTrackerBlacklist(int index) {
    return (String) vastTrackerBlacklist_.get(index);
  }

  public com.google.protobuf.ByteString
      getVastTrackerBlacklistBytes(int index) {
    return com.google.protobuf.ByteString.copyFromUtf8((String)vastTrackerBlacklist_.get(index));
  }

  public int getVastTrackerBlacklistCount() {
    return vastTrackerBlacklist_.size();
  }

  public List<String>
      getVastTrackerBlacklistList() {
    return vastTrackerBlacklist_;
  }

  
  @Deprecated
  public Map<String, String> getVastTrackerPlaceholders() {
    return getVastTrackerPlaceholdersMap();
  }
  public int getVastTrackerPlaceholdersCount() {
    return internalGetVastTrackerPlaceholders().size();
  }
  public Map<String, String>
      getVastTrackerPlaceholdersMap() {
    return Collections.unmodifiableMap(
        internalGetVastTrackerPlaceholders());
  }
  public String getVastTrackerPlaceholdersOrDefault(
      String key,
      String defaultValue) {
    key.getClass();
    MapField map =
        internalGetVastTrackerPlaceholders();
    return map.containsKey(key) ? (String) map.get(key) : defaultValue;
  }

  public String getVastTrackerPlaceholdersOrThrow(
      String key) {
    key.getClass();
    MapField map =
        internalGetVastTrackerPlaceholders();
    if (!map.containsKey(key)) {
      throw new IllegalArgumentException();
    }
    return (String) map.get(key);
  }

  public String getVastTrackerWhitelist(int index) {
    return (String) vastTrackerWhitelist_.get(index);
  }

  public com.google.protobuf.ByteString
      getVastTrackerWhitelistBytes(int index) {
    return com.google.protobuf.ByteString.copyFromUtf8((String)vastTrackerWhitelist_.get(index));
  }

  public int getVastTrackerWhitelistCount() {
    return vastTrackerWhitelist_.size();
  }

  public List<String>
      getVastTrackerWhitelistList() {
    return vastTrackerWhitelist_;
  }

  public int getViewabilityAreaPercentage() {
    return viewabilityAreaPercentage_;
  }

  public int getViewabilityDuration() {
    return viewabilityDuration_;
  }

  public int getViewabilityTrackingAreaPercentage() {
    return viewabilityTrackingAreaPercentage_;
  }

  public boolean getViewabilityTrackingCumulative() {
    return viewabilityTrackingCumulative_;
  }

  public static Builder newBuilder(Models$TagConfig prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static Models$TagConfig parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Models$TagConfig parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Models$TagConfig parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }

  public static Models$TagConfig parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Models$TagConfig parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Models$TagConfig parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Models$TagConfig parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Models$TagConfig parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Models$TagConfig parseFrom(CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Models$TagConfig parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
}
