package app.dialog

/**
 * Single-ton callback doing nothing
 */
object NoOpUnitCallback : () -> Unit {
    /**
     * Shared instance for places that need a () -> Unit but should do nothing.
     */
    override fun invoke() {

    }
}
