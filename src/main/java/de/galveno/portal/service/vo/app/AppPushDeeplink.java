/*
 * Lists the push deep-link targets, each with a numeric id and a parameter name. getMessage joins
 * the name and a given id, so MATCH.getMessage("42") gives "m=42".
 */
package de.galveno.portal.service.vo.app;

public enum AppPushDeeplink {

	MATCH( 1, "m" ),
	LIVE_TICKER( 2, "lt" ),
	NEWS( 3, "news" );

	private Integer id;
	private String parameterName;

	private AppPushDeeplink( final Integer id, final String parameterName ) {
		this.id = id;
		this.parameterName = parameterName;
	}

	public Integer getId() {
		return id;
	}

	public String getMessage( final String id ) {
		return parameterName + "=" + id;
	}

	public String getName() {
		return parameterName;
	}
}
