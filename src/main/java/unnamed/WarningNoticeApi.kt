/*
 * Retrofit service with one GET call that returns the warning notice as HealthCheck.
 */
package unnamed

import de.galveno.FussballDE.model.HealthCheck
import retrofit2.Call
import retrofit2.http.GET

interface WarningNoticeApi {
    @GET("status/warnhinweis")
    fun getWarningNotice(): Call<HealthCheck>
}
