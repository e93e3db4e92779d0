/*
 * A no-argument action that does nothing; the companion holds shared instances of kinds 0 and 1,
 * and any other kind throws NullPointerException on invoke.
 */
package unnamed

class NoOpAction(
        @JvmField val type: Int,
): () -> Unit {

    companion object {
        @JvmField val mutableFirstInstance: NoOpAction = NoOpAction(0)
        @JvmField val mutableSecondInstance: NoOpAction = NoOpAction(1)
    }

    // Both kinds do nothing
    override fun invoke() {
        when (type) {
            0 -> Unit
            1 -> Unit
            else -> throw NullPointerException()
        }
    }
}
