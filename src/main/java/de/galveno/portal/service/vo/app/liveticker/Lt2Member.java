package de.galveno.portal.service.vo.app.liveticker;

import java.io.Serializable;

/**
 * A player named in a ticker entry; a tap opens the profile unless it is not public.
 */
public class Lt2Member implements Serializable {
	private String player_id;
	private String player_user_id;
	private String name;
	private boolean is_not_public;

	public String getPlayer_id() {
		return player_id;
	}

	public String getPlayer_user_id() {
		return player_user_id;
	}

	public String getName() {
		return name;
	}

	public boolean isIs_not_public() {
		return is_not_public;
	}
}
