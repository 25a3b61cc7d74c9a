package unnamed

import android.os.Handler

/**
 * A handler on a looper, as the media clock hands it out (DataStoreSerializer.createHandler).
 */
class LooperHandler(@JvmField val handler: Handler)
