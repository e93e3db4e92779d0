package app.ui.resources;

/**
 * Layout resource ids, taken from the generated app.main.R.
 */
public final class LayoutIds {

    public static final int attachment_item = app.main.R.layout.attachment_item;
    public static final int card_no_input_filter = app.main.R.layout.card_no_input_filter;
    public static final int change_password_dialog = app.main.R.layout.change_password_dialog;
    public static final int change_password_dialog_ext = app.main.R.layout.change_password_dialog_ext;
    public static final int change_pin_dialog = app.main.R.layout.change_pin_dialog;
    public static final int child_menu_item = app.main.R.layout.child_menu_item;
    public static final int create_message_dialog = app.main.R.layout.create_message_dialog;
    public static final int dialog = app.main.R.layout.dialog;
    public static final int dialog_amount_filter = app.main.R.layout.dialog_amount_filter;
    public static final int dialog_change_login = app.main.R.layout.dialog_change_login;
    public static final int dialog_error = app.main.R.layout.dialog_error;
    public static final int dialog_input = app.main.R.layout.dialog_input;
    public static final int dialog_password_expires = app.main.R.layout.dialog_password_expires;
    public static final int dialog_refuse_password_change = app.main.R.layout.dialog_refuse_password_change;
    public static final int dialog_vertical_button_cancel = app.main.R.layout.dialog_vertical_button_cancel;
    public static final int dialog_vertical_button_ok = app.main.R.layout.dialog_vertical_button_ok;
    public static final int dialog_vertical_buttons = app.main.R.layout.dialog_vertical_buttons;
    public static final int dropdown_item = app.main.R.layout.dropdown_item;
    public static final int eca_list_item = app.main.R.layout.eca_list_item;
    public static final int fast_payment_confirmation_dialog = app.main.R.layout.fast_payment_confirmation_dialog;
    public static final int map_title_item = app.main.R.layout.map_title_item;
    public static final int masterpass_dialog = app.main.R.layout.masterpass_dialog;
    public static final int menu_item = app.main.R.layout.menu_item;
    public static final int offer_consent_dialog = app.main.R.layout.offer_consent_dialog;
    public static final int popup_contacts_panel_item = app.main.R.layout.popup_contacts_panel_item;
    public static final int popup_panel_item = app.main.R.layout.popup_panel_item;
    public static final int popup_panel_item_old = app.main.R.layout.popup_panel_item_old;
}
