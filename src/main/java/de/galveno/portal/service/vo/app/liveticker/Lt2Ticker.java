package de.galveno.portal.service.vo.app.liveticker;

import java.io.Serializable;
import java.util.List;

/**
 * A match's liveticker as the app loads it: its entries (newest first), the current score, how
 * many seconds until the next reload, and the match's tickers to choose from.
 */
public class Lt2Ticker implements Serializable {
	private String id;
	private String score;
	private Integer should_update;
	private List<Lt2Event> events;
	private List<Lt2TickerEntry> tickers;

	public String getId() {
		return id;
	}

	public String getScore() {
		return score;
	}

	public Integer getShould_update() {
		return should_update;
	}

	public List<Lt2Event> getEvents() {
		return events;
	}

	public List<Lt2TickerEntry> getTickers() {
		return tickers;
	}
}
