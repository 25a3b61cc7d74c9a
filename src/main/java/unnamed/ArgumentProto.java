package unnamed;

/**
 * A serialized annotation argument: its name (an index into the name table) and its value.
 */
public final class ArgumentProto {
    public int nameId;
    public ValueProto value;
}
