package app.coroutine.context

/**
 * A named marker object, compared by identity.
 */
internal class Symbol(@JvmField val symbol: String) {
    override fun toString(): String = "<$symbol>"
}
