package unnamed

/** Nodes with the lists of nodes they depend on. */
class Graph(initialCapacity: Int) : HashMap<Any?, ArrayList<Any?>?>(initialCapacity)
