package app.ui.resources;

/**
 * Dimension resource ids, taken from the generated app.main.R.
 */
public final class Dimens {

    public static final int action_button_margin = app.main.R.dimen.action_button_margin;
    public static final int action_button_size = app.main.R.dimen.action_button_size;
    public static final int action_menu_radius = app.main.R.dimen.action_menu_radius;
    public static final int action_sub_button_inactive_alpha = app.main.R.dimen.action_sub_button_inactive_alpha;
    public static final int sub_action_button_image_size = app.main.R.dimen.sub_action_button_image_size;
    public static final int sub_action_button_size = app.main.R.dimen.sub_action_button_size;
}
