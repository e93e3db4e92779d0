package app.session.dialog

/**
 * Characters the password fields accept: COMMON drops spaces, BASIC keeps only Latin letters,
 * digits and the special characters listed by SpecialCharsClickListener.
 */
object InputCharsets {
    val COMMON: (Char) -> Boolean = { it != ' ' }

    val BASIC: (Char) -> Boolean =
        { it in "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789!\"#$%&'()*+,-./:;<=>?@[\\]^_`{|}~" }
}
