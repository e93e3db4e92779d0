/*
 * No-argument callback that does nothing, with one shared instance held in its companion.
 */
package app.dialog

class NoOpCallback2 : () -> Unit {
    override fun invoke() {}

    companion object {
        val instance: NoOpCallback2 = NoOpCallback2()
    }
}
