// Stand-in for the Prebid Mobile SDK (not rebuilt).
package org.prebid.mobile;

public interface OnCompleteListener {
    void onComplete(ResultCode resultCode);
}
