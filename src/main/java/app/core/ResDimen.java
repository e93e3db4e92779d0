package app.core;

/**
 * Dimension resource ids, taken from the generated app.main.R.
 */
public final class ResDimen {

    public static final int dialogButtonMargin = app.main.R.dimen.dialogButtonMargin;
}
