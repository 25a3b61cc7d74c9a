/*
 * Bundles a reflected field with descriptors for its owning class and its type, and renders the
 * name, the field and the owner's description as one string.
 */
package com.lorvemex.android.sdk;

import java.lang.reflect.Field;

public final class FieldDescriptor {
    public final ClassDescriptor ownerClass;
    public final String fieldName;
    public final Field field;
    public final ClassDescriptor typeClass;

    public FieldDescriptor(ClassDescriptor clazz, String fieldName, Field field, ClassDescriptor typeClass) {
        ownerClass = clazz;
        this.fieldName = fieldName;
        this.field = field;
        this.typeClass = typeClass;
    }

    public final String describe() {
        String fieldString = field.toString();
        String ownerString = ownerClass.describe();
        // typeClass is not used here; only the owner's describe() is nested, giving name<field>
        // <label<class> <loader>>.
        return this.fieldName + "<" + fieldString + "> <" + ownerString + ">";
    }
}
