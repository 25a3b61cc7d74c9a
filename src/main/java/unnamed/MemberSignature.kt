package unnamed

/** The JVM signature of a member, the key of its annotations. */
data class MemberSignature(val signature: String)
