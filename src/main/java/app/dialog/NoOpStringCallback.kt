package app.dialog

/**
 * Single-ton callback doing nothing
 */
object NoOpStringCallback : ((String) -> Unit){
    /**
     * Runs callback
     *
     * @param value dummy, no effect
     */
    override operator fun invoke(value: String) {
        // Ignores the value. Used where a (String) -> Unit is required but no action is wanted.
        return
    }
}
