/*
 * Builds RepeatedItem messages. bits records which of three fields are set: type, item and count.
 * buildPartial copies the values and the presence bits into a new message, and mergeFromInternal
 * copies the set fields of another message into this builder. Stream input is parsed into a
 * message and merged, and even a failed parse merges its partial result before the error is
 * rethrown.
 */
package unnamed;

public final class RepeatedItemBuilder extends MessageBuilder implements zp3 {
    /**
     * Presence mask: 1 for type, 2 for item, 4 for count.
     */
    public int bits;
    public ItemType items;
    public ItemValue itemBuilder;
    public int size;

    /**
     * Starts with type INV and the default item value, with no presence bits set.
     */
    public static RepeatedItemBuilder create() {
        RepeatedItemBuilder builder = new RepeatedItemBuilder();
        builder.items = ItemType.INV;
        builder.itemBuilder = ItemValue.DEFAULT_INSTANCE;
        return builder;
    }

    @Override
    public final TeamSide build() {
        RepeatedItem result = buildPartial();
        // Unlike buildPartial, fails instead of returning a message that reports itself
        // uninitialized.
        if (result.isInitialized()) return result;
        throw new IllegalCardTypeException(12);
    }

    @Override
    public final Object clone() {
        // Copies by building a message and merging it into a fresh builder, so the copy gets the
        // same values and presence bits.
        RepeatedItemBuilder result = create();
        result.mergeFromInternal(buildPartial());
        return result;
    }

    @Override
    public final MessageBuilder mergeFromInput(CodedInput codedInputStream, ExtensionLookup extensionLookup) {
        try {
            RepeatedItem parsedMessage = null;
            try {
                try {
                    // Dereferences PARSER, which throws if it is null; the actual parsing happens
                    // in the constructor.
                    RepeatedItem.PARSER.getClass();
                    parsedMessage = new RepeatedItem(codedInputStream, extensionLookup);
                } catch (InvalidMessageException e) {
                    // Keeps the partly parsed message, so the finally block still merges what was
                    // read before the error propagates.
                    parsedMessage = (RepeatedItem) e.unfinishedMessage;
                    throw e;
                }
            } finally {
                if (parsedMessage != null) {
                    mergeFromInternal(parsedMessage);
                }
            }
            return this;
        } catch (Throwable e) {
            // Rethrows the original throwable unchanged, including checked IOExceptions.
            throw sneakyThrow(e);
        }
    }

    @Override
    public final MessageBuilder mergeFromMessage(LiteMessage message) {
        mergeFromInternal((RepeatedItem) message);
        return this;
    }

    public final RepeatedItem buildPartial() {
        RepeatedItem result = new RepeatedItem(this);
        int from_bitField0_ = this.bits;
        int to_bitField0_ = 0;
        // Presence bits are copied only when set, while the three values are copied regardless, so
        // an unset field carries its default. Bit 4 only sets the bit; count is assigned below
        // either way.
        if ((from_bitField0_ & 1) == 1) to_bitField0_ |= 1;
        result.type = this.items;
        if ((from_bitField0_ & 2) == 2) to_bitField0_ |= 2;
        result.item = this.itemBuilder;
        if ((from_bitField0_ & 4) == 4) {
            to_bitField0_ |= 4;
        }
        result.count = this.size;
        result.presenceBits = to_bitField0_;
        return result;
    }

    public final void mergeFromInternal(RepeatedItem message) {
        // Merging the default instance changes nothing.
        if (message == RepeatedItem.DEFAULT_INSTANCE) return;
        if ((message.presenceBits & 1) == 1) {
            ItemType bid = message.type;
            // getClass makes a null type throw before it is stored.
            bid.getClass();
            this.bits |= 1;
            this.items = bid;
        }
        if ((message.presenceBits & 2) == 2) {
            ItemValue bidItem = message.item;
            ItemValue currentValue;
            // The item is replaced when none is set here yet or the current one is the default.
            // Otherwise the two items are merged through a builder, so repeated merges combine
            // their fields.
            if ((this.bits & 2) != 2 || (currentValue = this.itemBuilder) == ItemValue.DEFAULT_INSTANCE) {
                this.itemBuilder = bidItem;
            } else {
                ItemValueBuilder builder = ItemValue.newBuilderFrom(currentValue);
                builder.mergeValue(bidItem);
                this.itemBuilder = builder.buildValue();
            }
            this.bits |= 2;
        }
        if ((message.presenceBits & 4) == 4) {
            int sizeItem = message.count;
            this.bits |= 4;
            this.size = sizeItem;
        }
        // Unknown fields from each merged message are appended after the existing ones.
        this.unknownFields = this.unknownFields.concat(message.unknownFields);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
