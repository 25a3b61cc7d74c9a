package unnamed;

import java.util.Collections;

/**
 * Stands for an argument that could not be read; message says why. Its type is an error type
 * named by the message.
 */
public final class ErrorValue extends ConstantValue {
    public final String message;

    public ErrorValue(String message) {
        super(null);
        this.message = message;
    }

    @Override
    public TypeRef getType(ModuleInfo module) {
        return new BuiltInType(new ClassIdentifier("", "[Error type: " + message + "]"), Collections.emptyList());
    }

    @Override
    public String toString() {
        return message;
    }
}
