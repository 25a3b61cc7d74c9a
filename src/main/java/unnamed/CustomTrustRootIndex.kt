/*
 * Looks up trusted certificates by calling a method, obtained elsewhere by reflection, on the
 * wrapped X509TrustManager. The method takes a certificate and gives back a TrustAnchor, and only
 * that anchor's trusted certificate is returned. Two indexes are equal when both the manager and
 * the method match.
 */
package unnamed

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.security.cert.TrustAnchor
import java.security.cert.X509Certificate

import javax.net.ssl.X509TrustManager

// Finds trusted certificates through a reflectively obtained method of the trust manager.
class CustomTrustRootIndex(val trustManager: X509TrustManager,
											   val findMethod: Method) : TrustRootIndex {

	override fun findByIssuerAndSignature(cert: X509Certificate): X509Certificate? {
		return try {
			// The looked-up method returns a TrustAnchor for the certificate, or null if none.
			val trustAnchor = findMethod.invoke(trustManager, cert) as TrustAnchor?
			trustAnchor?.trustedCert
		} catch (e: IllegalAccessException) {
			// An inaccessible method is treated as an impossible state, so callers must pass a
			// method that can be invoked.
			throw AssertionError("unable to get issues and signature", e)
		} catch (e: InvocationTargetException) {
			// An exception thrown inside the invoked method is swallowed and reported as no
			// trusted certificate found.
			null
		}

	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is CustomTrustRootIndex) return false

		if (trustManager != other.trustManager) return false
		if (findMethod != other.findMethod) return false

		return true
	}

	override fun hashCode(): Int {
		var result = trustManager.hashCode()
		// Mixes both fields with the usual 31 multiplier, so equal indexes always hash alike.
		result = 31 * result + findMethod.hashCode()
		return result
	}

	override fun toString(): String {
		return "CustomTrustRootIndex(trustManager=$trustManager, findByIssuerAndSignatureMethod=$findMethod)"
	}
}
