/*
 * Holds menu resource ids as plain static ints; each value must equal the id that the packaged
 * resources assign.
 */
package app.resource;

/**
 * Menu ids of the main module, non-final like the other holders. toolbar_menu has the same value
 * as app.speed.resources.MenuRes.toolbar_menu.
 */
public abstract class MenuIds {
    public static int toolbar_menu = 2131623941;
    public static int toolbar_setting_menu = 2131623942;
}
