package unnamed

/*
 * The declarations of a class's reflection model that ValueVisitor visits, and the callable
 * references (functions, properties) a visit makes of them for their container.
 */

/** A property. */
interface PropertyNode

/** A local variable. */
interface LocalVariableNode

/** A function; constructors, type aliases' and projections' accessors and converters are ones too. */
interface FunctionNode

/** A constructor converting its arguments into a value. */
interface ConverterNode : FunctionNode

/** A type alias. */
interface TypeAliasNode : FunctionNode

/** A type projection. */
interface TypeProjectionNode : FunctionNode

/** A type parameter. */
interface TypeParameterNode

/** An annotation. */
interface AnnotationNode

/** A value parameter. */
interface ValueParameterNode

/** A property's delegate. */
interface DelegateNode

/** A property's setter. */
interface SetterNode

/**
 * A property declaration: its receivers (extension and dispatch, null when it has none), its
 * context receivers and whether it can be set.
 */
class PropertyDeclaration(
    @JvmField val extensionReceiver: Any?,
    @JvmField val dispatchReceiver: Any?,
    @JvmField val mutable: Boolean,
    private val contextReceiverParameters: Collection<Any?>
) {
    fun getContextReceiverParameters(): Collection<Any?> = contextReceiverParameters
}

/** A class or package whose declarations are turned into callable references. */
open class DeclarationContainer

/** A function of a container, as a callable reference. */
class ContainerFunctionRef(@JvmField val container: DeclarationContainer, @JvmField val function: FunctionNode)

/** A read-only property without receivers, bound to receiver (or none). */
class PropertyRef0(@JvmField val container: DeclarationContainer, @JvmField val property: PropertyDeclaration, @JvmField val receiver: Any?)

/** A read-only property with one receiver. */
class PropertyRef1(@JvmField val container: DeclarationContainer, @JvmField val property: PropertyDeclaration, @JvmField val receiver: Any?)

/** A read-only property with extension and dispatch receivers. */
class PropertyRef2(@JvmField val container: DeclarationContainer, @JvmField val property: PropertyDeclaration, @JvmField val receiver: Any?)

/** A read-only property with context receivers. */
class ContextPropertyRef(@JvmField val container: DeclarationContainer, @JvmField val property: PropertyDeclaration, @JvmField val receiver: Any?)

/** A settable property without receivers. */
class MutablePropertyRef0(@JvmField val container: DeclarationContainer, @JvmField val property: PropertyDeclaration, @JvmField val receiver: Any?)

/** A settable property with one receiver. */
class MutablePropertyRef1(@JvmField val container: DeclarationContainer, @JvmField val property: PropertyDeclaration, @JvmField val receiver: Any?)

/** A settable property with extension and dispatch receivers. */
class MutablePropertyRef2(@JvmField val container: DeclarationContainer, @JvmField val property: PropertyDeclaration, @JvmField val receiver: Any?)

/** A settable property with context receivers. */
class MutableContextPropertyRef(@JvmField val container: DeclarationContainer, @JvmField val property: PropertyDeclaration, @JvmField val receiver: Any?)

/** A declaration reflection cannot represent. */
class ReflectionError(message: String) : Error(message)
