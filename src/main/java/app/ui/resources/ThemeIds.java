package app.ui.resources;

/**
 * Theme (style) resource ids, taken from the generated app.main.R.
 */
public final class ThemeIds {

    public static final int fullScreenDialog = app.main.R.style.fullScreenDialog;
}
