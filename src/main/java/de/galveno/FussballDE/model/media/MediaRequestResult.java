package de.galveno.FussballDE.model.media;

import java.io.Serializable;

/**
 * The media service's answer to a report or a delete: success, or an error with a message to
 * show.
 */
public class MediaRequestResult implements Serializable {
	private boolean success;
	private MediaRequestError error;

	public boolean isSuccess() {
		return success;
	}

	public MediaRequestError getError() {
		return error;
	}

	public static class MediaRequestError implements Serializable {
		private String message;

		public String getMessage() {
			return message;
		}
	}
}
