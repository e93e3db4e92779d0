/*
 * Exposes a plain supplier through a suspend invoke operator that calls it directly.
 */
package app.input.util

internal class SuspendSupplierLambda(
    private val supplier: () -> Any?,
) {

    suspend operator fun invoke(): Any? = supplier.invoke()
}
