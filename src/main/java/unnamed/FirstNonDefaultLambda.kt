package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Emits the first key that is not the default one, or the default when all keys are. */
val firstNonDefaultKey: suspend FlowCollector<Key>.(Array<Key>) -> Unit = { keys ->
    val first = keys.firstOrNull { it != KeyDefaults.DEFAULT }
    emit(first ?: KeyDefaults.DEFAULT)
}
