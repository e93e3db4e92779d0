/*
 * Int constants for eight ids in ascending name order, running consecutively from 2132082688 to
 * 2132082695.
 */
package app.ui.resources;

public final class MiscResourceIds {

    /**
     * Inlined into callers at compile time, so a changed value needs every user rebuilt.
     */
    public static final int config = 2132082688;

    public static final int preference = 2132082689;

    public static final int provider_paths = 2132082690;

    public static final int standalone_badge = 2132082691;

    public static final int standalone_badge_gravity_bottom_end = 2132082692;

    public static final int standalone_badge_gravity_bottom_start = 2132082693;

    public static final int standalone_badge_gravity_top_start = 2132082694;

    public static final int standalone_badge_offset = 2132082695;

}
