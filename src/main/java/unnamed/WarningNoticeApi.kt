package unnamed

import de.galveno.FussballDE.model.HealthCheck

interface WarningNoticeApi {
    /**
     * GET on a relative path. The response body is read as a HealthCheck.
     */
    @GetRequest("status/warnhinweis")
    fun getWarningNotice(): CallHandle<HealthCheck>
}
