/*
 * Provides null-tolerant positional access for lists and plain iterables, collection operations
 * guarded by a lock, and map flattening. Iterable lookups use list indexing when the receiver is a
 * List, and otherwise walk an iterator through iteratorReturnByValue.
 */
package extensions

inline fun <reified T> Any?.toListOfRequireTypeSafety(): List<T> {
    // Returns an empty list when the receiver is not a List, and drops elements of other types.
    return (this as? List<*>)?.filterIsInstance<T>() ?: emptyList()
}

fun <T> List<T>.secondOrNull(): T? {
    return positionOrNull(1)
}

fun <T> List<T>.second(): T {
    // Throws for any list with fewer than two elements.
    if (isEmpty() || size < 2) {
        throw NoSuchElementException("List is empty.")
    }
    return this[1]
}

fun <T> Iterable<T>.secondOrNull(): T? {
    return when (this) {
        is List<T> -> {
            secondOrNull()
        }

        else -> {
            iterator().let { iteratorT ->
                iteratorReturnByValue(iteratorT, 1)
            }
        }
    }
}

fun <T> List<T>.positionOrNull(position: Int): T? {
    // Any out-of-range position, including a negative one, makes get throw, and that becomes null.
    return runCatching {
        get(position)
    }.getOrNull()
}

fun <T> Iterable<T>.positionOrNull(position: Int): T? {
    return when (this) {
        is List<T> -> {
            positionOrNull(position)
        }

        else -> {
            iterator().let { iteratorT ->
                iteratorReturnByValue(iteratorT, position)
            }
        }
    }
}

fun <K, V> Map<K, V>.toVarargArray() =
    map {
        it.key to it.value
    }.toTypedArray()

/**
 * Skips value items, then returns the next one; for value 0 it returns the first element, for 1
 * the second, or null if the iterator runs out or value is negative.
 */
private fun <T> iteratorReturnByValue(iteratorT: Iterator<T>, value: Int): T? {
    for (i in 0 until value) {
        if (!iteratorT.hasNext()) return null
        iteratorT.next()
    }
    return if (value >= 0 && iteratorT.hasNext()) iteratorT.next() else null
}

fun <T> Collection<T>.forEachSynchronized(lock: Any, callback: (T) -> Unit) {
    synchronized(lock) {
        // Iterates a toList copy while holding the lock, so the callback sees a snapshot.
        toList().forEach(action = { e: T -> callback.invoke(e) })
    }
}

fun <T> MutableCollection<T>.addSynchronized(lock: Any, item: T) {
    synchronized(lock) {
        add(item)
    }
}

fun <T> MutableCollection<T>.removeSynchronized(lock: Any, item: T) {
    synchronized(lock) {
        remove(item)
    }
}

/**
 * Each non-null key is followed by its list's non-null items, e.g. {a=[1,null,2], null=[3]} gives
 * [a,1,2,3].
 */
fun Map<*, List<*>>.toGroupedList(): List<Any> {
    val groupedList = mutableListOf<Any>()
    forEach { (key, list) ->
        key?.let {
            groupedList.add(key)
        }
        list.filterNotNull().forEach(groupedList::add)
    }
    return groupedList
}
