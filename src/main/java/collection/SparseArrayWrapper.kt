package collection

import android.util.SparseArray

/** Reads a [SparseArray] as key-value pairs. */
class SparseArrayWrapper(private val array: SparseArray<*>) {
    /** The array's pairs as they were when [snapshot] was called. */
    class Snapshot(val keys: IntArray, val values: List<Any?>)

    /**
     * keys[i] pairs with values[i], in ascending key order; later changes to the array are not
     * seen.
     */
    fun snapshot(): Snapshot {
        val size = array.size()
        return Snapshot(IntArray(size) { array.keyAt(it) }, List(size) { array.valueAt(it) })
    }
}
