/*
 * Fetches consent settings through the facade and keeps a copy of the last successful result,
 * reporting any failure as a NotReadyException result instead of throwing.
 */
package unnamed

import com.usercentrics.sdk.core.settings.SettingsInitializationParameters

import java.util.concurrent.CancellationException

class ConsentSettingsLoader(
    val settingsFacade: SettingsFacade,
    generatorIds: IdGenerator
) {

    /**
     * A failed fetch leaves the previous value in place.
     */
    var settings = DefaultSettings()

    val isEnabled: Boolean
        get() = settings.consentFlag?.enabled ?: false


    suspend fun loadSettings(parameters: SettingsInitializationParameters): Result<Unit> {
        return try {
            settingsFacade.fetchSettings(parameters).fold(
                onSuccess = {
                    settings = it.copy()
                    Result.success(Unit)
                },
                onFailure = {
                    Result.failure(NotReadyException(it.message.toString(), it))
                }
            )
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation is not turned into a failure result.
            throw e
        } catch (e: Exception) {
            Result.failure(NotReadyException(e.message.toString(), e))
        }
    }
}
