package app.core;

/**
 * Color resource ids, taken from the generated app.main.R.
 */
public final class ColorRes {

    public static final int popup_button_disabled = app.main.R.color.popup_button_disabled;
    public static final int popup_button_selected = app.main.R.color.popup_button_selected;
}
