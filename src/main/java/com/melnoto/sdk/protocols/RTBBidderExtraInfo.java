/*
 * Immutable key-value pair for one extra bidder attribute; neither part is null-checked.
 */
package com.melnoto.sdk.protocols;

public final class RTBBidderExtraInfo {
    public final String key;
    public final String value;

    public RTBBidderExtraInfo(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
