package adpolicy

import kotlin.random.Random

/** Whether a first connect attempt takes the fake-failure path: a coin flip. */
class AdFrequency(private val random: Random) {
    fun shouldShow(): Boolean = random.nextBoolean()

    companion object {
        var policy = AdFrequency(Random.Default)
    }
}
