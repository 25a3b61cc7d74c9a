package unnamed

import java.io.Serializable

/**
 * One row of a browse list: the id, the title shown, and the object the row stands for.
 */
class ListItem<T : Serializable>(
    @JvmField val id: String?,
    @JvmField val title: String?,
    @JvmField val data: T,
)
