/*
 * Wraps a service result for the app: the data with its expiry date, an error message, and a
 * logout flag. Each constructor fills a different subset of fields. Fields it skips stay null, and
 * logout stays false unless the four-argument constructor sets it.
 */
package de.galveno.portal.service.vo.app;

import java.util.Date;

/**
 * This class serves as wrapper from any service request.
 */
public class AppServiceResponse<T> {

	private T data;
	private Date expiry;
	private String errorMessage;
	private boolean logout = false;

	public AppServiceResponse( final T data, final Date expiry ) {
		super();
		this.data = data;
		this.expiry = expiry;
	}

	public T getData() {
		return data;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public Date getExpiry() {
		return expiry;
	}

	public boolean isLogout() {
		return logout;
	}

	/**
	 * Error-only form: data and expiry are left null.
	 */
	public AppServiceResponse( final String errorMessage ) {
		super();
		this.errorMessage = errorMessage;
	}

	public AppServiceResponse( final String errorMessage, final T data, final Date expiry ) {
		super();
		this.errorMessage = errorMessage;
		this.data = data;
		this.expiry = expiry;
	}

	public AppServiceResponse( 
			final String errorMessage, 
			final T data, 
			final Date expiry, 
			final boolean logout ) {
		super();
		this.errorMessage = errorMessage;
		this.data = data;
		this.expiry = expiry;
		this.logout = logout;
	}



}
