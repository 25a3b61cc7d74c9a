package de.galveno.portal.service.vo.app.mediastream;

import java.io.Serializable;

/**
 * The addresses of a video by format.
 */
public class AppMediaVideoUrl implements Serializable {
	private String mp4;

	public String getMp4() {
		return mp4;
	}
}
