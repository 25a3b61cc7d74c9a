// Stand-in for the Prebid Mobile SDK (not rebuilt): the outcome of a bid request.
package org.prebid.mobile;

public enum ResultCode {
    SUCCESS,
    NO_BIDS
}
