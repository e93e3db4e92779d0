/*
 * Wraps a fixed Int as a function that returns it on every call.
 */
package app.input.util

internal class IntValueSupplier(private val value: Int): () -> Int {
    override fun invoke() = value
}
