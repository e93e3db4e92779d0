package app.core;

/**
 * Style resource ids, taken from the generated app.main.R.
 */
public final class ResStyle {

    public static final int CustomDialogTheme = app.main.R.style.CustomDialogTheme;
    public static final int InputDialogTheme = app.main.R.style.InputDialogTheme;
    public static final int NotificationAnimations = app.main.R.style.NotificationAnimations;
    public static final int NotificationDialog = app.main.R.style.NotificationDialog;
    public static final int OptionsAnimations = app.main.R.style.OptionsAnimations;
    public static final int OptionsDialogTheme = app.main.R.style.OptionsDialogTheme;
    public static final int default_dialog_single_alert_button = app.main.R.style.default_dialog_single_alert_button;
}
