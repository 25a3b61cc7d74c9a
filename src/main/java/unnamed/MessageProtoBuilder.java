/*
 * Builder for MessageProto messages. The field values and the presence word bitField0 live in the
 * builder. mergeFrom folds another message in, and the stream overload parses a message and then
 * merges it. buildPartial copies everything into a new MessageProto, which build then checks for
 * its required parts. clone rebuilds the current state and merges it into a fresh builder.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

/**
 * Builds a MessageProto. Merging takes each field the other message has set (its presence bit);
 * a message field set on both sides is merged, repeated fields are appended, extensions and
 * unknown bytes are added.
 */
public final class MessageProtoBuilder extends GeneratedMessageLite.ExtendableBuilder<MessageProto, MessageProtoBuilder> {
    /**
     * Presence bits, one per singular field in declaration order: 1 is flagBool, 2 is priority, 4
     * is detail, and so on up to 4096 for code.
     */
    private int bitField0;
    /**
     * Starts as the shared empty list and is swapped for a fresh copy before anything is added, so
     * neither the shared list nor lists already handed to built messages ever change.
     */
    private List subItems = Collections.EMPTY_LIST;
    private boolean flagBool;
    private int priority;
    private MessageProto detail = MessageProto.DEFAULT_INSTANCE;
    private int order;
    private int level;
    private int rank;
    private int weight;
    private int tag;
    private MessageProto extra = MessageProto.DEFAULT_INSTANCE;
    private int index;
    private MessageProto meta = MessageProto.DEFAULT_INSTANCE;
    private int total;
    private int code;
    private List itemList = Collections.EMPTY_LIST;

    public static MessageProtoBuilder create() {
        return new MessageProtoBuilder();
    }

    @Override
    public MessageProtoBuilder mergeFrom(MessageProto other) {
        // The default instance has no fields set, so merging it changes nothing.
        if (other == MessageProto.DEFAULT_INSTANCE) {
            return this;
        }
        if (!other.subItems.isEmpty()) {
            subItems = new ArrayList(subItems);
            subItems.addAll(other.subItems);
        }
        int bits = other.bitField0;
        if ((bits & 1) == 1) {
            flagBool = other.flagBool;
        }
        if ((bits & 2) == 2) {
            priority = other.priority;
        }
        if ((bits & 4) == 4) {
            detail = merged(4, detail, other.detail);
        }
        if ((bits & 8) == 8) {
            order = other.order;
        }
        if ((bits & 16) == 16) {
            level = other.level;
        }
        if ((bits & 32) == 32) {
            rank = other.rank;
        }
        if ((bits & 64) == 64) {
            weight = other.weight;
        }
        if ((bits & 128) == 128) {
            tag = other.tag;
        }
        if ((bits & 256) == 256) {
            extra = merged(256, extra, other.extra);
        }
        if ((bits & 512) == 512) {
            index = other.index;
        }
        if ((bits & 1024) == 1024) {
            meta = merged(1024, meta, other.meta);
        }
        if ((bits & 2048) == 2048) {
            total = other.total;
        }
        if ((bits & 4096) == 4096) {
            code = other.code;
        }
        // The bits are ORed in only after the message fields are merged, so merged sees whether
        // this builder had each field before this call.
        bitField0 |= bits;
        if (!other.itemList.isEmpty()) {
            itemList = new ArrayList(itemList);
            itemList.addAll(other.itemList);
        }
        mergeExtensionFields(other);
        setUnknownFields(getUnknownFields().concat(other.unknownFields));
        return this;
    }

    private MessageProto merged(int bit, MessageProto current, MessageProto other) {
        // A sub-message is merged into only when this builder already has it and it is not the
        // default; otherwise the other side replaces it. For example, if detail is unset here and
        // set on other, the result is other.detail; if it is set on both, current's fields are
        // overlaid with other's.
        if ((bitField0 & bit) == bit && current != MessageProto.DEFAULT_INSTANCE) {
            return MessageProto.toBuilder(current).mergeFrom(other).buildPartial();
        }
        return other;
    }

    @Override
    public MessageProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensions) throws IOException {
        MessageProto parsed = null;
        try {
            parsed = (MessageProto) MessageProto.parser.parsePartialFrom(input, extensions);
        } catch (InvalidProtocolBufferException e) {
            // On a parse error, the part read so far is still merged in the finally block before
            // the exception propagates.
            parsed = (MessageProto) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }

    @Override
    public MessageProto getDefaultInstanceForType() {
        return MessageProto.DEFAULT_INSTANCE;
    }

    @Override
    public boolean isInitialized() {
        // Checks by building a partial message, so each call copies all the fields.
        return buildPartial().isInitialized();
    }

    @Override
    public MessageProto build() {
        MessageProto result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    /** The message of the fields set so far, whether or not its required parts are there. */
    public MessageProto buildPartial() {
        MessageProto result = new MessageProto(this);
        result.bitField0 = bitField0;
        // Read-only views over the builder's lists; later merges copy before appending, so this
        // message's lists stay as they are.
        result.subItems = Collections.unmodifiableList(subItems);
        result.flagBool = flagBool;
        result.priority = priority;
        result.detail = detail;
        result.order = order;
        result.level = level;
        result.rank = rank;
        result.weight = weight;
        result.tag = tag;
        result.extra = extra;
        result.index = index;
        result.meta = meta;
        result.total = total;
        result.code = code;
        result.itemList = Collections.unmodifiableList(itemList);
        return result;
    }

    @Override
    public MessageProtoBuilder clone() {
        // Copies by merging a partial build into a new builder, whose non-empty lists become fresh
        // copies.
        return create().mergeFrom(buildPartial());
    }
}
