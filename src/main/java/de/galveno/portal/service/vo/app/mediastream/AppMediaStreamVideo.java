/*
 * As with the photo page, total is stored apart from entries, so the two need not agree in count.
 */
package de.galveno.portal.service.vo.app.mediastream;

import java.io.Serializable;

/**
 * A page of a match's videos.
 */
public class AppMediaStreamVideo implements Serializable {
	private boolean success;
	private int total;
	private AppMediaVideoEntry[] entries;

	public boolean isSuccess() {
		return success;
	}

	public int getTotal() {
		return total;
	}

	public AppMediaVideoEntry[] getEntries() {
		return entries;
	}
}
