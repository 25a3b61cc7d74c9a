/*
 * Pairs a compound id with a display name. Both are set only by the constructor, and equality,
 * hashing and the text form all use these two fields.
 */
package de.galveno.portal.service.vo.app;

import java.io.Serializable;
import java.util.Objects;

@JsonInfo(descriptionKey = "portalapp.AppCompetitionBasicInfo")
public class AppCompetitionBasicInfo implements Serializable
{
	@JsonInfo(descriptionKey = "portalapp.AppCompetitionBasicInfo_compoundId")
	private String compoundId;
	
	@JsonInfo(descriptionKey = "portalapp.AppCompetitionBasicInfo_name")
	private String name;

	public AppCompetitionBasicInfo(String compoundId, String name)
	{
		super();
		this.compoundId = compoundId;
		this.name = name;
	}
	
	/**
	 * Both fields must match, and Objects.equals treats two nulls as equal. The getClass
	 * comparison means an instance of a subclass is never equal to a plain instance, even with
	 * identical fields.
	 */
	@Override
	public boolean equals(Object obj)
	{
		if (this == obj) return true;
		if (obj == null) return false;
		if (getClass() != obj.getClass()) return false;
		AppCompetitionBasicInfo other = (AppCompetitionBasicInfo) obj;
		return Objects.equals(compoundId, other.compoundId) && Objects.equals(name, other.name);
	}
	
	public String getCompoundId()
	{
		return compoundId;
	}
	
	public String getName()
	{
		return name;
	}

	/**
	 * Uses the same two fields as equals, so instances that are equal always produce the same
	 * hash.
	 */
	@Override
	public int hashCode()
	{
		return Objects.hash(compoundId, name);
	}

	/**
	 * For example, new AppCompetitionBasicInfo("X1", null) prints as "AppCompetitionBasicInfo
	 * [compoundId=X1, name=null]".
	 */
	@Override
	public String toString()
	{
		StringBuilder builder = new StringBuilder();
		builder.append("AppCompetitionBasicInfo [compoundId=");
		builder.append(compoundId);
		builder.append(", name=");
		builder.append(name);
		builder.append("]");
		return builder.toString();
	}
}
