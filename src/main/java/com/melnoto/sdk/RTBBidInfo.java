/*
 * Holds one real-time bid as an immutable, serializable value: CPM price, bidder, creative and
 * campaign ids, all set once in the constructor.
 */
package com.melnoto.sdk;

import java.io.Serializable;

import unnamed.Strings;

public final class RTBBidInfo implements Serializable {
    public final float price;
    public final String bidder;
    public final String creativeId;
    public final String campaignId;

    /**
     * priceCPM lands in the price field; no argument is checked, so nulls pass through.
     */
    public RTBBidInfo(float priceCPM, String bidder, String creativeId, String campaignId) {
        this.price = priceCPM;
        this.bidder = bidder;
        this.creativeId = creativeId;
        this.campaignId = campaignId;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RTBBidInfo(priceCPM=");
        sb.append(this.price);
        sb.append(", bidder='");
        sb.append(this.bidder);
        sb.append("', creativeId=");
        sb.append(this.creativeId);
        sb.append(", campaignId=");
        // Only the bidder appears inside single quotes in the rendered text.
        return Strings.appendAndBuild(sb, this.campaignId, ')');
    }
}
