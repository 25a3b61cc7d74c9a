package de.galveno.portal.service.vo.app;

import java.io.Serializable;

/**
 * User names proposed for a first and last name (getNicknameProposals).
 */
@JsonInfo(descriptionKey = "portalapp.AppNicknames")
public class AppNicknames implements Serializable
{
	private String[] proposals;

	public String[] getProposals()
	{
		return proposals;
	}
}
