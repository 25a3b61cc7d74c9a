package de.galveno.portal.service.vo.app.mediastream;

import java.io.Serializable;

/**
 * A photo or video of the media service: id, title, description, the nickname of the user who
 * uploaded it and a thumbnail.
 */
public abstract class AppMediaAbstractEntry implements Serializable {
	private String id;
	private String title;
	private String description;
	private String user;
	private String thumb1;

	public String getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public String getDescription() {
		return description;
	}

	public String getUser() {
		return user;
	}

	public String getThumb1() {
		return thumb1;
	}
}
