/*
 * Adapts a no-argument action to a String-taking function by discarding the string.
 */
package app.fingerprint

internal class IgnoreArgAction(
    private val action: () -> Unit
): (String) -> Unit {
    override operator fun invoke(it: String) = action()
}
