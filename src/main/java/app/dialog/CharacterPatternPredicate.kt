package app.dialog

/**
 * Predicate determining whether or not character is included in pattern
 *
 * @param pattern regex pattern
 */
class CharacterPatternPredicate(private val pattern: String) : (Char) -> Boolean {
    /**
     * The pattern is compiled on every call and must match the whole one-character string. For
     * example, "[0-9]" accepts '5' and rejects 'a'.
     */
    override fun invoke(character: Char): Boolean {
        return character.toString().matches(pattern.toRegex())
    }

}
