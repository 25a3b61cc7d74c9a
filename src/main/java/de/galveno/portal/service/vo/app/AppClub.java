/*
 * Represents a club whose id, name, association and logoPrivate flag are fixed at construction,
 * while the logo link, color, web link, email, address, number and contact can be changed later
 * through setters. Equality and hashing depend only on the id, so two instances with the same id
 * count as the same club even when every other field differs. This lets the mutable fields change
 * while an instance sits in a hash set or map without breaking lookups.
 */
package de.galveno.portal.service.vo.app;

import java.io.Serializable;
import java.util.Objects;

@JsonInfo(descriptionKey = "portalapp.AppClub")
public final class AppClub implements Serializable
{
	@JsonInfo(descriptionKey = "portalapp.AppClub_clubLogoUrl")
	@JsonNullable
	private String clubLogoUrl;
	
	@JsonInfo(descriptionKey = "portalapp.AppClub_id")
	private final String id;
	
	@JsonInfo(descriptionKey = "portalapp.AppClub_name")
	private final String name;
	
	@JsonInfo(descriptionKey = "portalapp.AppClub_color")
	@JsonNullable
	private String color;

	@JsonInfo(descriptionKey = "portalapp.AppClub_url")
	@JsonNullable
	private String url;
		
	@JsonInfo(descriptionKey = "portalapp.AppClub_email")
	@JsonNullable
	private String email;
	
	@JsonInfo(descriptionKey = "portalapp.AppClub_address")
	private String address;
	
	@JsonInfo(descriptionKey = "portalapp.AppClub_number")
	private String number;
	
	@JsonInfo(descriptionKey = "portalapp.AppClub_contact")
	@JsonNullable
	private String contact;
	
	@JsonInfo(descriptionKey = "portalapp.AppClub_association")
	private final AppAssociation association;

	@JsonInfo(descriptionKey = "portalapp.AppClub_logoPrivate")
	private final boolean logoPrivate;

	/**
	 * Takes eleven arguments in field order, most of them Strings, so the argument order must be
	 * kept exactly; clubLogoUrl comes first and id second.
	 */
	public AppClub(String clubLogoUrl,String id,String name,String color,String url,String email,String address,String number,String contact,AppAssociation association,boolean logoPrivate)
	{
		super();
		this.clubLogoUrl = clubLogoUrl;
		this.id = id;
		this.name = name;
		this.color = color;
		this.url = url;
		this.email = email;
		this.address = address;
		this.number = number;
		this.contact = contact;
		this.association = association;
		this.logoPrivate = logoPrivate;
	}

	/**
	 * Accepts only objects whose runtime class is exactly AppClub and then compares ids with
	 * Objects.equals, which is null-safe. As a result, two clubs that both have a null id are
	 * equal, and a null argument or a different type gives false.
	 */
	@Override
	public boolean equals(Object obj) 
	{
		if(obj != null && AppClub.class == obj.getClass())
		{
			return Objects.equals(this.getId(), ((AppClub)obj).getId());
		}
		return false;
	}
	
	public String getAddress() 
	{
		return address;
	}

	public AppAssociation getAssociation() 
	{
		return association;
	}

	public String getClubLogoUrl() 
	{
		return clubLogoUrl;
	}

	public String getColor() 
	{
		return color;
	}

	public String getContact() 
	{
		return contact;
	}

	public String getEmail() 
	{
		return email;
	}

	public String getId() 
	{
		return id;
	}

	public String getName() 
	{
		return name;
	}

	public String getNumber() 
	{
		return number;
	}

	public String getUrl() 
	{
		return url;
	}

	/**
	 * Matches equals by hashing only the id and returning 0 when the id is null. Because id is
	 * final, the hash of an instance never changes after construction.
	 */
	@Override
	public int hashCode() 
	{
		return null != this.getId() ? this.getId().hashCode() : 0;
	}

	public boolean isLogoPrivate()
	{
		return logoPrivate;
	}

	public void setAddress(String address) 
	{
		this.address = address;
	}

	public void setClubLogoUrl(String clubLogoUrl) 
	{
		this.clubLogoUrl = clubLogoUrl;
	}

	public void setColor(String color) 
	{
		this.color = color;
	}

	public void setContact(String contact) 
	{
		this.contact = contact;
	}

	public void setEmail(String email) 
	{
		this.email = email;
	}

	public void setNumber(String number) 
	{
		this.number = number;
	}

	public void setUrl(String url) 
	{
		this.url = url;
	}
}
