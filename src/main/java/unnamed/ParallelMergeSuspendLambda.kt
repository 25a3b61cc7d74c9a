/*
 * Merges several flows into one stream of snapshots holding the latest value of each. One
 * coroutine per flow sends index and value pairs into a shared channel, and the last collector to
 * finish closes it, which ends the receiving loop. The loop takes whatever is already buffered as
 * one batch, ending the batch when a source repeats. Once every source has produced a value, it
 * calls transform with a fresh copy of the values.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

// Collects all flows in parallel and passes the latest value of each one to transform
// once every flow has emitted at least one value.
internal suspend fun <R, T> CoroutineScope.combineLatestValues(
    flows: Array<out Flow<T>>,
    arrayFactory: () -> Array<T?>,
    transform: suspend FlowCollector<R>.(Array<T?>) -> Unit,
    collector: FlowCollector<R>
) {
    val size = flows.size
    // With no flows nothing is collected and transform is never called.
    if (size == 0) return

    var pendingSources = size
    val nulls = Sentinels.NO_VALUE
    val latestValues = arrayOfNulls<Any?>(size)
    latestValues.fill(nulls, 0, size)
    val channel = Channel<IndexedValue<Any?>>(size)
    val active = AtomicInteger(size)

    // Launch collectors for each source
    for (i in 0 until size) {
        launch {
            try {
                flows[i].collect { value -> channel.send(IndexedValue(i, value)) }
            } finally {
                // Runs on normal completion and on failure, so the channel closes once the last
                // collector ends.
                if (active.decrementAndGet() == 0) channel.close()
            }
        }
    }

    // Batch counter; it starts at 1 because indexedValues starts at 0, and it wraps around as a
    // Byte.
    var index: Byte = 1.toByte()
    val indexedValues = ByteArray(size)

    while (true) {
        val event = channel.receiveCatching().getOrNull()
        if (event == null) {
            break
        }

        // Set the first value
        val eventIndex = event.index
        if (latestValues[eventIndex] === nulls) {
            pendingSources--
        }
        latestValues[eventIndex] = event.value

        if (indexedValues[eventIndex] != index) {
            indexedValues[eventIndex] = index

            // Set remaining values until we come across an index that is already set
            while (true) {
                val nextEvent = channel.tryReceive().getOrNull() ?: break

                val nextEventIndex = nextEvent.index
                if (latestValues[nextEventIndex] === nulls) {
                    pendingSources--
                }
                latestValues[nextEventIndex] = nextEvent.value

                // The repeated source's newer value has already replaced the earlier one, so the
                // batch ends including it.
                if (indexedValues[nextEventIndex] == index) break
                indexedValues[nextEventIndex] = index
            }
        }

        if (pendingSources == 0) {
            val results = arrayFactory()
            @Suppress("UNCHECKED_CAST")
            latestValues.copyInto(results as Array<Any?>)
            collector.transform(results)
        }

        index = (index + 1).toByte()
    }
}
