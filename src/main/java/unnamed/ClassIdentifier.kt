package unnamed

/** A class named by its package and its (possibly nested) relative name. */
data class ClassIdentifier(val packageName: String, val relativeName: String) {
    fun getOuterClassId(): ClassIdentifier? {
        val dot = relativeName.lastIndexOf('.')
        return if (dot < 0) null else ClassIdentifier(packageName, relativeName.substring(0, dot))
    }
}
