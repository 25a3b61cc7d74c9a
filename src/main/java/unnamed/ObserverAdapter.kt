package unnamed

import androidx.lifecycle.Observer

/**
 * Hands each value a LiveData delivers on to a function (the filter screen's value handlers).
 */
class ObserverAdapter<T>(val kind: Int, val block: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        block(value)
    }
}
