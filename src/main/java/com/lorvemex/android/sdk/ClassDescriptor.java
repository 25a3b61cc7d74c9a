/*
 * Pairs a class with a caller-supplied label and renders both, plus the class's loader, as one
 * diagnostic string.
 */
package com.lorvemex.android.sdk;

public final class ClassDescriptor {
    public final String label;
    public final Class<?> clazz;

    public ClassDescriptor(Class<?> clazz, String label) {
        this.label = label;
        this.clazz = clazz;
    }

    public final String describe() {
        Class<?> clazz = this.clazz;
        ClassLoader loader = clazz.getClassLoader();
        String loaderString;
        // A null loader, or one whose toString returns null, falls through to the literal None,
        // giving label<class X> <None>.
        if (loader != null && (loaderString = loader.toString()) != null) {
            return label + "<" + clazz + "> <" + loaderString + ">";
        } else {
            loaderString = "None";
        }
        return label + "<" + clazz + "> <" + loaderString + ">";
    }
}
