package unnamed

/** Collects the annotations of a class's members, by member signature. */
class MemberAnnotationCollector(@JvmField val loader: Any?) {
    @JvmField
    val memberAnnotations = HashMap<MemberSignature, MutableList<Any?>>()
}
