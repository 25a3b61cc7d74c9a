package androidx.mediarouter.media;

import android.os.Bundle;
import android.os.Messenger;

/**
 * The provider service's message sending and its per-client descriptor bundle are visible in this
 * package only; the route release step of the app's merged runnable (unnamed.CodedRunnable kind 4)
 * reaches them through this.
 */
public final class MediaRouteProviderServiceAccess {
    private MediaRouteProviderServiceAccess() {
    }

    public static void sendMessage(Messenger messenger, int what, int requestId, int arg, Object obj, Bundle data) {
        MediaRouteProviderService.sendMessage(messenger, what, requestId, arg, obj, data);
    }

    public static Bundle createDescriptorBundle(MediaRouteProviderDescriptor descriptor, int clientVersion) {
        return MediaRouteProviderService.createDescriptorBundleForClientVersion(descriptor, clientVersion);
    }
}
