package de.galveno.portal.service.vo.app.liveticker;

import java.io.Serializable;

/**
 * One of a match's tickers (the official one, fans' ones) in the ticker choice.
 */
public class Lt2TickerEntry implements Serializable {
	private String id;
	private String name;

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}
}
