/*
 * Wraps the name table's string at an index as a name.
 */
package unnamed

object NameResolvers {
    @JvmStatic
    fun getName(table: NameTable, index: Int): IdentifierName = IdentifierName(table.strings[index])
}
