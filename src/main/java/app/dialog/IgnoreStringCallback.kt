/*
 * String callback that discards its argument, with one shared instance held in its companion.
 */
package app.dialog

class IgnoreStringCallback : (String) -> Unit {
    override fun invoke(it: String) {
    }

    companion object {
        val instance = IgnoreStringCallback()
    }
}
