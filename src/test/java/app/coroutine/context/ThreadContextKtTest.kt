/*
 * Checks updateThreadContext and restoreThreadContext for contexts with no, one and two
 * ThreadContextElements, using Local elements that log each set and restore.
 */
package app.coroutine.context

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.ThreadContextElement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class ThreadContextKtTest {
    class Local(val value: String, val log: MutableList<String>) : ThreadContextElement<String> {
        /**
         * A new key object per instance keeps a and b as separate entries in a + b.
         */
        override val key = object : CoroutineContext.Key<Local> {}
        var current = "old-$value"

        /**
         * Returns the previous value as the state to restore, then installs its own.
         */
        override fun updateThreadContext(context: CoroutineContext): String =
            current.also { current = value; log += "set $value" }

        override fun restoreThreadContext(context: CoroutineContext, oldState: String) {
            current = oldState
            log += "restore $value"
        }
    }

    @Test
    fun updateAndRestoreForNoneOneAndMany() {
        val log = mutableListOf<String>()
        val a = Local("a", log)
        val b = Local("b", log)
        // A context with no thread elements yields the shared NO_THREAD_ELEMENTS marker, which
        // restore accepts.
        assertSame(NO_THREAD_ELEMENTS, updateThreadContext(EmptyCoroutineContext + CoroutineName("x"), null))
        restoreThreadContext(EmptyCoroutineContext, NO_THREAD_ELEMENTS)
        for ((context, expected) in listOf(
            CoroutineName("x") + a to listOf("set a", "restore a"),
            a + b to listOf("set a", "set b", "restore b", "restore a"),
        )) {
            log.clear()
            val old = updateThreadContext(context, null)
            assertEquals("a", a.current)
            restoreThreadContext(context, old)
            assertEquals("old-a" to "old-b", a.current to b.current)
            assertEquals(expected, log)
        }
    }
}
