package de.galveno.portal.service.vo.app.liveticker;

import java.io.Serializable;

/**
 * One ticker entry: minute, text, the score after it and how often it was cheered.
 */
public class Lt2Event implements Serializable {
	private String id;
	private String minute;
	private String text;
	private String score;
	private int likes;

	public String getId() {
		return id;
	}

	public String getMinute() {
		return minute;
	}

	public String getText() {
		return text;
	}

	public String getScore() {
		return score;
	}

	public int getLikes() {
		return likes;
	}
}
