/*
 * Holds a single non-final static int, toolbar_menu, valued 2131623941.
 */
package app.speed.resources;

public abstract class MenuRes {
    public static int toolbar_menu = 2131623941;
}
