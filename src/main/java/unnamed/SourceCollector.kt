/*
 * Wraps each emitted value with the fixed `count` into a `SourceValue`, hands it to `source`, then
 * yields.
 */
package unnamed

class SourceCollector(private val source: SourceProvider, private val count: Int) :
    ValueCollector {
    override suspend fun emit(value: Any?) {
        source.collect(SourceValue(count, value));
        DatabaseHelper.yieldNow()
    }
}
