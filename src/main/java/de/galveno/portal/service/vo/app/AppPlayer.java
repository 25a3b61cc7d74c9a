/*
 * Describes one player within a team for the app: shirt number, team id, names, and captain,
 * keeper and substitute flags, with id and display name passed to AppPlayerAbstract. Every field
 * here is final. Equality and hashing use only the inherited id.
 */
package de.galveno.portal.service.vo.app;

import java.io.Serializable;
import java.util.Objects;

/**
 * <p>
 * Contains information about a single player
 * </p>
 */
@JsonInfo(descriptionKey = "portalapp.AppPlayer")
public class AppPlayer extends AppPlayerAbstract implements Serializable {

	@JsonInfo(descriptionKey = "portalapp.AppPlayerBase_firstName")
	private final String firstName;

	@JsonInfo(descriptionKey = "portalapp.AppPlayerBase_lastName")
	private final String lastName;

	@JsonInfo(descriptionKey = "portalapp.AppPlayer_number")
	private final int number;

	@JsonInfo(descriptionKey = "portalapp.AppPlayer_teamId")
	private final String teamId;

	@JsonInfo(descriptionKey = "portalapp.AppPlayer_captain")
	private final boolean captain;

	@JsonInfo(descriptionKey = "portalapp.AppPlayer_keeper")
	private final boolean keeper;

	@JsonInfo(descriptionKey = "portalapp.AppPlayer_substitute")
	private final boolean substitute;

	public AppPlayer(
			final int number, 
			final String id, 
			final String teamId, 
			final String displayName, 
			final String firstName, 
			final String lastName, 
			final boolean captain, 
			final boolean keeper, 
			final boolean substitute,
			final boolean active ) {
		// Passes the negation of active to the superclass: a player built with active true hands
		// false on, and one built with active false hands true.
		super( id, displayName, !active );
		this.firstName = firstName;
		this.lastName = lastName;
		this.number = number;
		this.teamId = teamId;
		this.captain = captain;
		this.keeper = keeper;
		this.substitute = substitute;
	}

	/**
	 * Equal only when both objects are exactly AppPlayer and their ids match. The same id with a
	 * different number or team still compares equal, and two null ids are equal too.
	 */
	@Override
	public boolean equals( final Object o ) {
		boolean result;

		if ( o == null ) {
			result = false;
		}
		else if ( getClass() != o.getClass() ) {
			result = false;
		}
		else {
			AppPlayer player = ( AppPlayer ) o;
			result = Objects.equals( getId(), player.getId() );
		}

		return result;
	}

	public String getFirstName() {
		return firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public int getNumber() {
		return number;
	}

	public String getTeamId() {
		return teamId;
	}

	@Override
	public int hashCode() {
		// Zero for a null id, otherwise the id's hash, which keeps it consistent with equals.
		int hash = 0;

		if ( getId() != null ) {
			hash = getId().hashCode();
		}

		return hash;
	}

	public boolean isCaptain() {
		return captain;
	}

	public boolean isKeeper() {
		return keeper;
	}

	public boolean isSubstitute() {
		return substitute;
	}
}
