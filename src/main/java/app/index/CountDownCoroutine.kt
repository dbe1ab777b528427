/*
 * Waits delayMillis, then calls onFinish; cancellation during the wait skips onFinish.
 */
package app.index

import kotlinx.coroutines.delay

class CountDownCoroutine(
    private val delayMillis: Long,
    private val onFinish: () -> Unit
) {

    suspend fun run() {
        delay(delayMillis)
        onFinish()
    }
}
