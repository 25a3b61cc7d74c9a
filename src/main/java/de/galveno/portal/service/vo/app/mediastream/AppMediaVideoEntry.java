package de.galveno.portal.service.vo.app.mediastream;

/**
 * A video: its addresses by format.
 */
public class AppMediaVideoEntry extends AppMediaAbstractEntry {
	private AppMediaVideoUrl url;

	public AppMediaVideoUrl getUrl() {
		return url;
	}
}
