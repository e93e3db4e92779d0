/*
 * Wraps a suspending block behind a suspend invoke operator that returns its result.
 */
package app.input.util

internal class SuspendCallbackLambda(
    private val block: suspend () -> Any?,
) {

    suspend operator fun invoke(): Any? = block.invoke()
}
