/*
 * Kinds of menu entry; the short MenuItem constructor uses USER.
 */
package app.menu;

public enum MenuItemType {
    COMMON, USER;

    MenuItemType() {
    }
}
