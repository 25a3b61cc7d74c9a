// Stand-in for the Prebid Mobile SDK's web view delegate (not rebuilt): what an ad's web view
// reports to. See README "Stand-ins (stubs/)".
package org.prebid.mobile.rendering.listeners;

public interface WebViewDelegate {
}
