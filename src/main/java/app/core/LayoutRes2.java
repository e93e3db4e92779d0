package app.core;

/**
 * Layout resource ids, taken from the generated app.main.R.
 */
public final class LayoutRes2 {

    public static final int dialog = app.main.R.layout.dialog;
    public static final int dialog_input = app.main.R.layout.dialog_input;
    public static final int dialog_lookup_code_input = app.main.R.layout.dialog_lookup_code_input;
    public static final int dialog_vertical_button_cancel = app.main.R.layout.dialog_vertical_button_cancel;
    public static final int dialog_vertical_button_negative = app.main.R.layout.dialog_vertical_button_negative;
    public static final int dialog_vertical_button_ok = app.main.R.layout.dialog_vertical_button_ok;
    public static final int dialog_vertical_button_positive = app.main.R.layout.dialog_vertical_button_positive;
    public static final int dialog_vertical_buttons = app.main.R.layout.dialog_vertical_buttons;
    public static final int notification_dialog = app.main.R.layout.notification_dialog;
    public static final int option_dialog = app.main.R.layout.option_dialog;
    public static final int phone_as_login_info_dialog = app.main.R.layout.phone_as_login_info_dialog;
    public static final int popup_left_gravity_panel_item = app.main.R.layout.popup_left_gravity_panel_item;
    public static final int popup_panel_item = app.main.R.layout.popup_panel_item;
}
