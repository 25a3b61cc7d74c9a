/*
 * Describes a team for the app by team id, team competition id and name. Equality and hashing
 * depend only on teamCompetitionId. Two objects with the same teamId but different
 * teamCompetitionIds are unequal, while objects with different names and the same
 * teamCompetitionId compare equal.
 */
package de.galveno.portal.service.vo.app;

import java.io.Serializable;

@JsonInfo(descriptionKey = "portalapp.AppTeam")
public class AppTeam implements Serializable {

	@JsonInfo(descriptionKey = "portalapp.AppTeam_teamId")
	private String teamId;

	@JsonInfo(descriptionKey = "portalapp.AppTeam_teamCompetitionId")
	private String teamCompetitionId;

	@JsonInfo(descriptionKey = "portalapp.AppTeam_name")
	private String name;

	/** The team's kind (e.g. "Herren"), as the team page's header shows it. */
	private String typeName;

	/**
	 * Leaves every field null. Two teams built this way are equal, because both have a null
	 * teamCompetitionId.
	 */
	public AppTeam() {}

	@Override
	public boolean equals( final Object obj ) {
		boolean result;
		if ( this == obj ) {
			result = true;
		}
		else if ( obj == null ) {
			result = false;
		}
		else if ( getClass() != obj.getClass() ) {
			result = false;
		}
		else {
			AppTeam other = ( AppTeam ) obj;
			if ( teamCompetitionId == null ) {
				if ( other.teamCompetitionId != null ) {
					result = false;
				}
				else {
					result = true;
				}
			}
			else if ( !teamCompetitionId.equals( other.teamCompetitionId ) ) {
				result = false;
			}
			else {
				result = true;
			}
		}
		return result;
	}

	public String getName() {
		return name;
	}

	public String getTypeName() {
		return typeName;
	}

	public String getTeamCompetitionId() {
		return teamCompetitionId;
	}

	public String getTeamId() {
		return teamId;
	}

	@Override
	public int hashCode() {
		// 0 for a null teamCompetitionId, otherwise its hash, which matches equals.
		int result = 0;
		if ( teamCompetitionId != null ) {
			result = teamCompetitionId.hashCode();
		}
		return result;
	}

	public AppTeam( final String teamId, final String teamCompetitionId, final String name ) {
		this.teamId = teamId;
		this.teamCompetitionId = teamCompetitionId;
		this.name = name;
	}

}
