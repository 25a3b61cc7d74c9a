/*
 * Keeps the last vendor list and declarations, each fetched by its own suspend call; both stay
 * null until loaded, and a failed fetch throws before assignment, keeping the earlier value.
 */
package unnamed

import com.usercentrics.tcf.core.model.gvl.Declarations
import com.usercentrics.tcf.core.model.gvl.VendorList

class GvlRepository(val gvlService: CachedConsentDataSource, val declarationsService: DeclarationsApi) {
    var gvl: VendorList? = null
    var declarations: Declarations? = null

    @Throws(ConsentDataException::class)
    suspend fun loadDeclarations(controllerId: String) {
        declarations = declarationsService.fetchDeclarations(controllerId)
    }

    @Throws(ConsentDataException::class)
    suspend fun loadVendorList() {
        gvl = gvlService.fetchVendorList()
    }
}
