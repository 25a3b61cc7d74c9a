/*
 * Kotlin property reference for ClassIdentifier.outerClassId. The shared OUTER_CLASS_ID instance
 * returns getOuterClassId() of its receiver, and a receiver that is not a ClassIdentifier fails
 * the cast.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class OuterClassIdProperty extends PropertyReference1Impl {
    public static final OuterClassIdProperty OUTER_CLASS_ID = new OuterClassIdProperty(ClassIdentifier.class, "outerClassId", "getOuterClassId()Lorg/jetbrains/kotlin/name/ClassId;", 0);

    @Override
    public final Object get(Object receiver) {
        return ((ClassIdentifier) receiver).getOuterClassId();
    }

    public OuterClassIdProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
