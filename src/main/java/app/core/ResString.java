package app.core;

/**
 * String resource ids, taken from the generated app.main.R.
 */
public final class ResString {

    public static final int ok = app.main.R.string.ok;
}
