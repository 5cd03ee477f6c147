/*
 * Holds a single named int value, read as MenuIds.toolbar_analyzer_menu.
 */
package app.res;

public abstract class MenuIds {
    public static int toolbar_analyzer_menu = 2131623940;
}
