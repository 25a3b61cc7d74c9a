/*
 * total is its own int, not derived from the entries array's length, and entries stays null until
 * something sets it.
 */
package de.galveno.portal.service.vo.app.mediastream;

import java.io.Serializable;

/**
 * A page of a match's photos.
 */
public class AppMediaStreamImage implements Serializable {
	private boolean success;
	private int total;
	private AppMediaImageEntry[] entries;

	public boolean isSuccess() {
		return success;
	}

	public int getTotal() {
		return total;
	}

	public AppMediaImageEntry[] getEntries() {
		return entries;
	}
}
