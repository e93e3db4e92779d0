package app.ui.resources;

/**
 * Color resource ids, taken from the generated app.main.R.
 */
public final class ColorIds {

    public static final int masterpass_link_color = app.main.R.color.masterpass_link_color;
    public static final int popup_button_disabled = app.main.R.color.popup_button_disabled;
    public static final int popup_button_panel_bg = app.main.R.color.popup_button_panel_bg;
    public static final int popup_button_selected = app.main.R.color.popup_button_selected;
}
