package de.galveno.FussballDE.service;

import de.galveno.FussballDE.service.util.ResponseHandler;
import de.galveno.portal.service.vo.app.mediastream.AppMediaStreamVideo;

/**
 * The answer to a match's video page (MediaStreamRequests.loadVideos): a handler that asked for
 * the same page meanwhile is told first; both entries are removed before the original handler
 * runs, so that handler can issue the same request afresh.
 */
class VideoPageHandler extends ResponseHandler<AppMediaStreamVideo> {
    public final String url;
    public final ResponseHandler handler;

    public VideoPageHandler(String url, ResponseHandler handler) {
        this.url = url;
        this.handler = handler;
    }

    @Override
    public final void success(AppMediaStreamVideo videos) {
        if (MediaStreamRequests.videoHandlers.containsKey(url)) {
            ((ResponseHandler) MediaStreamRequests.videoHandlers.get(url)).success(videos);
        }
        MediaStreamRequests.videoHandlers.remove(url);
        MediaStreamRequests.videoRequests.remove(url);
        handler.success(videos);
    }

    @Override
    public final void error() {
        if (MediaStreamRequests.videoHandlers.containsKey(url)) {
            ((ResponseHandler) MediaStreamRequests.videoHandlers.get(url)).error();
        }
        MediaStreamRequests.videoHandlers.remove(url);
        MediaStreamRequests.videoRequests.remove(url);
        handler.error();
    }
}
