package unnamed;

/**
 * A protobuf message that carries extension fields besides its own (MessageProto); the extension
 * writer (ResponseDispatcher, kind 7) writes them in field-number order.
 */
public abstract class ExtendableProtoMessage {
    public final ExtensionSet extensions;

    protected ExtendableProtoMessage() {
        this.extensions = new ExtensionSet();
    }
}
