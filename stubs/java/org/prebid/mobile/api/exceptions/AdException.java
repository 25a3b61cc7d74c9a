// Stand-in for the Prebid Mobile SDK's ad error (not rebuilt): its type and message.
// See README "Stand-ins (stubs/)".
package org.prebid.mobile.api.exceptions;

public class AdException extends Exception {
    private final String type;

    public AdException(String type, String message) {
        super(type + ": " + message);
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
