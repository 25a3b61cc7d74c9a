/*
 * Collects the source flow into a collector, or takes only its first value.
 */
package unnamed

suspend fun DataOwner.loadData() {
    source.getData().collect(ReferenceCollector(reference))
}

suspend fun DataOwner.loadFirstData() = source.getData().first()
