/*
 * Wraps one AppAssociation for the first browse step. The constructor stores the given reference
 * unchanged, null included, and the getter returns that same object.
 */
package de.galveno.portal.service.vo.app;

import java.io.Serializable;

/**
 * An association as the first browse step lists it.
 */
@JsonInfo(descriptionKey = "portalapp.AppAssociationExtended")
public class AppAssociationExtended implements Serializable
{
	@JsonInfo(descriptionKey = "portalapp.AppAssociationExtended_association")
	private AppAssociation association;

	public AppAssociationExtended(AppAssociation association)
	{
		super();
		this.association = association;
	}

	public AppAssociation getAssociation()
	{
		return association;
	}
}
