package app.coroutine.context

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * A unique [Symbol] used to indicate that there are no [ThreadContextElement] to update.
 */
@JvmField
internal val NO_THREAD_ELEMENTS = Symbol("NO_THREAD_ELEMENTS")

/**
 * Updates context of the current thread, if needed, to the context captured in the provided [oldState] and
 * returns the context that needs to be restored in the `finally` block.
 */
internal fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    // First pass counts ThreadContextElement instances and is skipped when oldState is given. No
    // elements gives 0, and exactly one gives that element itself. More gives the count as an Int:
    // the second element sees a non-Int, treats it as 1 and yields 2, and a third yields 3.
    val state = oldState ?: context.fold<Any?>(0) { count, it ->
        if (it is ThreadContextElement<*>) {
            val oldValue = (count as? Int) ?: 1
            if (oldValue == 0) it else oldValue + 1
        } else {
            count
        }
    }!!
    return when {
        state == 0 -> NO_THREAD_ELEMENTS // very fast path when there are no context elements
        // Each element's previous value goes into the same index as the element, so restore can
        // pair them.
        state is Int -> context.fold(ThreadContextState(context, state)) { modifiedState, it ->
            if (it is ThreadContextElement<*>) {
                val element = it as ThreadContextElement<Any?>
                val old = element.updateThreadContext(modifiedState.context)
                val index = modifiedState.index
                modifiedState.values[index] = old
                modifiedState.index = index + 1
                modifiedState.elements[index] = element
            }
            modifiedState
        }
        else -> (state as ThreadContextElement<Any?>).updateThreadContext(context)
    }
}

/**
 * Restores old state of the context that was previously updated with [updateThreadContext].
 */
internal fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    when {
        oldState === NO_THREAD_ELEMENTS -> return // very fast path when there are no context elements
        oldState is ThreadContextState -> {
            // Restore in the reverse order of the update
            for (i in oldState.elements.size - 1 downTo 0) {
                oldState.elements[i]!!.restoreThreadContext(context, oldState.values[i])
            }
        }
        else -> {
            // Use the first element found in the context
            val element = context.fold(null as ThreadContextElement<Any?>?) { found, it ->
                found ?: it as? ThreadContextElement<Any?>
            } as ThreadContextElement<Any?>
            element.restoreThreadContext(context, oldState)
        }
    }
}
