/*
 * Holds the account's personal data as plain strings, read through getters only, with no
 * validation or conversion in the class.
 */
package de.galveno.portal.service.vo.app;

import java.io.Serializable;

/**
 * The account's personal data as getPersonalData1 returns it (date of birth as yyyy-MM-dd).
 */
@JsonInfo(descriptionKey = "portalapp.AppPersonalData1")
public class AppPersonalData1 implements Serializable
{
	private String firstname;
	private String lastname;
	private String street;
	private String plz;
	private String city;
	private String mobile;
	/**
	 * This is kept as a String, not a date type, so the yyyy-MM-dd text is handed on exactly as it
	 * was stored.
	 */
	private String dateOfBirth;

	public String getFirstname()
	{
		return firstname;
	}

	public String getLastname()
	{
		return lastname;
	}

	public String getStreet()
	{
		return street;
	}

	public String getPlz()
	{
		return plz;
	}

	public String getCity()
	{
		return city;
	}

	public String getMobile()
	{
		return mobile;
	}

	public String getDateOfBirth()
	{
		return dateOfBirth;
	}
}
