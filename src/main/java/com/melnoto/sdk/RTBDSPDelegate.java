/*
 * Receives a DSP ad's bid outcome: an info map on success, else an error message.
 */
package com.melnoto.sdk;

import com.melnoto.sdk.protocols.RTBDSPAdProtocol;

import java.util.HashMap;

public interface RTBDSPDelegate {

    void onBidReceived(RTBDSPAdProtocol dspAd, HashMap bidInfo);
    void onBidFailed(RTBDSPAdProtocol dspAd, String errorMessage);
}
