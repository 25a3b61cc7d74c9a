/*
 * Immutable holder for a single string fixed at construction.
 */
package com.lorvemex.android.sdk;

public final class TextWrapper {
    public final String text;

    public TextWrapper(String text) {
        this.text = text;
    }
}
