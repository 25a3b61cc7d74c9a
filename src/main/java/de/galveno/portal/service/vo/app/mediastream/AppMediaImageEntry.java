package de.galveno.portal.service.vo.app.mediastream;

/**
 * A photo: its full-size address.
 */
public class AppMediaImageEntry extends AppMediaAbstractEntry {
	private String url;

	public String getUrl() {
		return url;
	}
}
