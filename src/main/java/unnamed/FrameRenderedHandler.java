/*
 * Receives the codec's frame-rendered callbacks as handler messages and passes each presentation
 * time to its VideoCodecRenderer. The constructor registers a FrameRenderedForwarder on the codec
 * using this object's handler; handleMessage rebuilds the 64-bit time, then renders or marks end
 * of stream.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Handler;
import android.os.Message;

public final class FrameRenderedHandler implements Handler.Callback {

    public final VideoCodecRenderer renderer;

    public final Handler handler;

    public FrameRenderedHandler(VideoCodecRenderer renderer, LocationContext locationContext) {

        this.renderer = renderer;

        this.handler = AndroidVersion.createHandler(this);

        ((MediaCodec) locationContext.codec).setOnFrameRenderedListener(new FrameRenderedForwarder(locationContext, this), this.handler);
    }

    @Override
    public final boolean handleMessage(Message msg) {

        if (msg.what != 0) {
            return false;
        }

        int arg1 = msg.arg1;
        // arg2 is masked below so its sign does not spread into the high half: arg1 1 and arg2 -1
        // give 8589934591, not -1.
        int arg2 = msg.arg2;
        // Rebuilds the 64-bit timestamp from the two 32-bit message arguments
        long longValue = (((long) arg1) << 32) | (((long) arg2) & 4294967295L);

        VideoCodecRenderer renderer = this.renderer;

        // Messages for a handler that is no longer the renderer's frameHandler are dropped yet
        // still reported as handled.
        if (this == renderer.frameHandler) {

            if (longValue == 9223372036854775807L) {

                renderer.endOfStream = true;
            } else {

                try {
                    renderer.renderFrame(longValue);
                    renderer.updateState();
                    renderer.scheduleNext();
                    renderer.notifyFrame(longValue);
                } catch (RenderException e) {
                    // A render failure is stored in pendingError instead of escaping the handler
                    // callback.
                    renderer.pendingError = e;
                }
            }
        }
        return true;
    }
}
