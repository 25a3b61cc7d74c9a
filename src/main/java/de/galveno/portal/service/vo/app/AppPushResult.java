package de.galveno.portal.service.vo.app;

import java.io.Serializable;

/**
 * The answer to a change of push settings: isError is set when the server did not take it.
 */
public class AppPushResult implements Serializable
{
	private Boolean isError;
	private String message;

	public Boolean getIsError()
	{
		return isError;
	}

	public String getMessage()
	{
		return message;
	}
}
