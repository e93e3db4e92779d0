package app.ui.resources;

/**
 * Drawable resource ids, taken from the generated app.main.R.
 */
public final class DrawableIds {

    public static final int button_action_back_opened = app.main.R.drawable.button_action_back_opened;
    public static final int button_action_resize_selector = app.main.R.drawable.button_action_resize_selector;
    public static final int button_action_selector = app.main.R.drawable.button_action_selector;
    public static final int cards_maestro = app.main.R.drawable.cards_maestro;
    public static final int cards_mastercard = app.main.R.drawable.cards_mastercard;
    public static final int cards_visa = app.main.R.drawable.cards_visa;
    public static final int contacts_call = app.main.R.drawable.contacts_call;
    public static final int contacts_call_disabled = app.main.R.drawable.contacts_call_disabled;
    public static final int contacts_facebook = app.main.R.drawable.contacts_facebook;
    public static final int contacts_telegram = app.main.R.drawable.contacts_telegram;
    public static final int contacts_viber = app.main.R.drawable.contacts_viber;
    public static final int contacts_web = app.main.R.drawable.contacts_web;
    public static final int contacts_whatsapp = app.main.R.drawable.contacts_whatsapp;
    public static final int correct = app.main.R.drawable.correct;
    public static final int fab_clone = app.main.R.drawable.fab_clone;
    public static final int fab_doc = app.main.R.drawable.fab_doc;
    public static final int fab_edit = app.main.R.drawable.fab_edit;
    public static final int fab_extraction = app.main.R.drawable.fab_extraction;
    public static final int fab_history = app.main.R.drawable.fab_history;
    public static final int fab_limits = app.main.R.drawable.fab_limits;
    public static final int fab_lock = app.main.R.drawable.fab_lock;
    public static final int fab_requisites = app.main.R.drawable.fab_requisites;
    public static final int fab_schedule = app.main.R.drawable.fab_schedule;
    public static final int fab_share = app.main.R.drawable.fab_share;
    public static final int fab_sign = app.main.R.drawable.fab_sign;
    public static final int fab_unlock = app.main.R.drawable.fab_unlock;
    public static final int fab_view_doc = app.main.R.drawable.fab_view_doc;
    public static final int fast_payment_icon = app.main.R.drawable.fast_payment_icon;
    public static final int fast_refill_account = app.main.R.drawable.fast_refill_account;
    public static final int fast_refill_card = app.main.R.drawable.fast_refill_card;
    public static final int fast_refill_credit = app.main.R.drawable.fast_refill_credit;
    public static final int fast_refill_deposit = app.main.R.drawable.fast_refill_deposit;
    public static final int hide_input = app.main.R.drawable.hide_input;
    public static final int ic_action_download_large = app.main.R.drawable.ic_action_download_large;
    public static final int ic_action_download_small = app.main.R.drawable.ic_action_download_small;
    public static final int icon_map = app.main.R.drawable.icon_map;
    public static final int incorrect = app.main.R.drawable.incorrect;
    public static final int menu_item_first = app.main.R.drawable.menu_item_first;
    public static final int menu_item_second = app.main.R.drawable.menu_item_second;
    public static final int menu_mail = app.main.R.drawable.menu_mail;
    public static final int menu_mail_disabled = app.main.R.drawable.menu_mail_disabled;
    public static final int menu_skype = app.main.R.drawable.menu_skype;
    public static final int menu_skype_disabled = app.main.R.drawable.menu_skype_disabled;
    public static final int new_message = app.main.R.drawable.new_message;
    public static final int open_floating_menu = app.main.R.drawable.open_floating_menu;
    public static final int read_all_messages = app.main.R.drawable.read_all_messages;
    public static final int show_input = app.main.R.drawable.show_input;
    public static final int upbs_icon = app.main.R.drawable.upbs_icon;
}
