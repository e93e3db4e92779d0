/*
 * A four-argument action in the (text, start, before, count) shape of a text-change callback that
 * ignores every call; the companion holds shared kind 0 and 1 instances, and any other kind throws
 * NullPointerException when invoked.
 */
package unnamed

class NoOpTextChangeAction(
        @JvmField val kind: Int,
): (CharSequence, Int, Int, Int) -> Unit {

    companion object {
        @JvmField val mutableFirstInstance: NoOpTextChangeAction = NoOpTextChangeAction(0)
        @JvmField val mutableSecondInstance: NoOpTextChangeAction = NoOpTextChangeAction(1)
    }

    // Both kinds ignore the text change
    override fun invoke(text: CharSequence, start: Int, before: Int, count: Int) {
        when (kind) {
            0 -> Unit
            1 -> Unit
            else -> throw NullPointerException()
        }
    }
}
