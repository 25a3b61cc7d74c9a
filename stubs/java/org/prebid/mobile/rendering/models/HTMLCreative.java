// Stand-in for the Prebid Mobile SDK's HTML creative (not rebuilt): a creative shown in a web view.
// See README "Stand-ins (stubs/)".
package org.prebid.mobile.rendering.models;

import org.prebid.mobile.rendering.listeners.WebViewDelegate;

public class HTMLCreative extends AbstractCreative implements WebViewDelegate {
}
