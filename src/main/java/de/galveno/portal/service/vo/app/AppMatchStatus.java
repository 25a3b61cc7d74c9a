/*
 * Carries a match's state as independent flags plus a numeric type id, exposed through getters
 * only. Every field is a primitive, so a flag that was never set reads false and typeId reads 0.
 */
package de.galveno.portal.service.vo.app;

import java.io.Serializable;

/**
 * The state of a match: played, acknowledged, cancelled, historical or without a date.
 */
@JsonInfo(descriptionKey = "portalapp.AppMatchStatus")
public class AppMatchStatus implements Serializable
{
	private int typeId;
	private boolean played;
	private boolean acknowledged;
	private boolean cancelled;
	/**
	 * This flag is kept apart from cancelled, and nothing in the class ties the two together, so
	 * each must be read on its own.
	 */
	private boolean cancelledByManager;
	private boolean historical;
	private boolean notAllocated;

	public int getTypeId()
	{
		return typeId;
	}

	public boolean isPlayed()
	{
		return played;
	}

	public boolean isAcknowledged()
	{
		return acknowledged;
	}

	public boolean isCancelled()
	{
		return cancelled;
	}

	public boolean isCancelledByManager()
	{
		return cancelledByManager;
	}

	public boolean isHistorical()
	{
		return historical;
	}

	public boolean isNotAllocated()
	{
		return notAllocated;
	}
}
