package unnamed

/**
 * The two dependencies one factory (a role of ResponseDispatcher) supplies together.
 */
class DependencyBundle(@JvmField val first: PrimaryDependency, @JvmField val second: SecondaryDependency)

/** The first dependency of a DependencyBundle. */
interface PrimaryDependency

/** The second dependency of a DependencyBundle. */
interface SecondaryDependency
