/*
 * Carries out a confirmed media viewer action on the entry currently shown. When the viewer's
 * mediaType is 102, the entry is the pager's current item; when it is 101, the entry is its
 * streamEntry. The request is sent with a result handler bound to the same activity. cancel and
 * retry both only hide the main activity's connection error view.
 */
package de.galveno.FussballDE;

import android.view.View;

import de.galveno.FussballDE.service.MediaStreamRequests;
import de.galveno.portal.service.vo.app.mediastream.AppMediaAbstractEntry;

import unnamed.ErrorActions;
import unnamed.NetworkRequester;
import unnamed.ReportInput;
import unnamed.StringIds;
import unnamed.ToastUtils;

/**
 * A kind of 0 reports the current media; any other kind deletes it. handleResult needs a
 * MediaViewerActivity target, and cancel and retry need a MainActivity target,
 * otherwise the cast throws ClassCastException.
 */
public final class MediaActionCallback implements ErrorActions {

	public final int kind;
	public final Object target;

	public MediaActionCallback(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	/**
	 * A null result, or a mediaType other than 101 or 102, sends no report and gives no feedback.
	 * A report for a pager entry is tagged "4" and one for a stream entry "3", carrying the
	 * result's text and code.
	 */
	public void handleResult(ReportInput result) {
		switch (kind) {
			case 0: {
				if (result != null) {
					final MediaViewerActivity mediaViewerActivity = (MediaViewerActivity) target;
					final int errorCode = result.code;
					final String errorReportText = result.text;
					
					MediaViewerActivity.ReportResultHandler c = new MediaViewerActivity.ReportResultHandler(mediaViewerActivity);
					final int mediaType = mediaViewerActivity.mediaType;
					if (mediaType == 102) {
						AppMediaAbstractEntry pagerEntry = mediaViewerActivity.adapter.getEntry(mediaViewerActivity.pager.getCurrentItem());
						if (pagerEntry != null) {
							MediaStreamRequests.sendReport(mediaViewerActivity, c, "4", pagerEntry.getId(), errorReportText, errorCode);
						}
					}
					else if (mediaType == 101) {
						AppMediaAbstractEntry streamEntry = mediaViewerActivity.streamEntry;
						if (streamEntry != null) {
							MediaStreamRequests.sendReport(mediaViewerActivity, c, "3", streamEntry.getId(), errorReportText, errorCode);
						}
					}
				}
				break;
			}
			default: {
				// Unlike the report branch, deletion does not use result at all.
				final MediaViewerActivity mediaViewerActivity = (MediaViewerActivity) target;
				
				MediaViewerActivity.DeleteResultHandler callback = new MediaViewerActivity.DeleteResultHandler(mediaViewerActivity);
				
				// Stays null when mediaType is neither 101 nor 102 or the entry is missing, and in
				// that case the failure toast below is shown.
				String entryId = null;
				final int mediaType = mediaViewerActivity.mediaType;
				if (mediaType == 102) {
					AppMediaAbstractEntry entryToDelete = mediaViewerActivity.adapter.getEntry(mediaViewerActivity.pager.getCurrentItem());
					entryId = (entryToDelete != null) ? entryToDelete.getId() : null;
					
				}
				else if (mediaType == 101) {
					AppMediaAbstractEntry streamEntry = mediaViewerActivity.streamEntry;
					entryId = (streamEntry != null) ? streamEntry.getId() : null;
				}
				if (entryId != null) {
					// The entry id replaces the [**XID**] placeholder in the environment's delete
					// URL template; for example, id 42 turns .../[**XID**] into .../42.
					String deleteUrl = NetworkRequester.getInstance(mediaViewerActivity).environment.deleteUrl.replace("[**XID**]", entryId);
					NetworkRequester.getInstance(mediaViewerActivity).sendRequestOnce(mediaViewerActivity, deleteUrl, callback, true, false, 2, 1);
				}
				else {
					ToastUtils.show(StringIds.media_viewer_delete_failure, mediaViewerActivity);
				}
			}
		}
	}

	@Override
	public void cancel() {
		((MainActivity)target).connectionErrorView.setVisibility(View.GONE);
	}

	@Override
	public void retry() {
		((MainActivity)target).connectionErrorView.setVisibility(View.GONE);
	}

}
