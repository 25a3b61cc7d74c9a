package unnamed

/** A class known by id, with the value parameters of its constructor. */
open class ClassDescriptorNode(@JvmField val classId: ClassIdentifier?, @JvmField val parameters: List<ParameterNodeImpl>)
