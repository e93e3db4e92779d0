/*
 * Int constants for ten ids, assigned in ascending name order and one apart, from 2131034112 to
 * 2131034121.
 */
package app.ui.resources;

public final class AttrResourceIds {

    /**
     * Being static final ints, these are inlined into callers at compile time, so changing a value
     * needs every user rebuilt.
     */
    public static final int ACTION_BAR_VISIBLE = 2131034112;

    public static final int DIRECT_CONNECT = 2131034113;

    public static final int NATIVE_MENU = 2131034114;

    public static final int OPTIONS_MENU = 2131034115;

    /**
     * Lowercase names sort after the uppercase ones above, which keeps the ascending order
     * unbroken.
     */
    public static final int abc_action_bar_embed_tabs = 2131034116;

    public static final int abc_allow_stacked_button_bar = 2131034117;

    public static final int abc_config_actionMenuItemAllCaps = 2131034118;

    /**
     * Like every constant here, changing this value needs every caller rebuilt.
     */
    public static final int config_materialPreferenceIconSpaceReserved = 2131034119;

    public static final int dialogTextAllCaps = 2131034120;

    public static final int mtrl_btn_textappearance_all_caps = 2131034121;

}
