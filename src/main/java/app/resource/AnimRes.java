/*
 * Holds six public static int values, one per name, read through the class, which being abstract
 * cannot itself be instantiated.
 */
package app.resource;

public abstract class AnimRes {
    public static int push_left_alpha_in = 2130772020;
    public static int push_right_alpha_in = 2130772021;
    public static int slide_in_alpha = 2130772022;
    public static int slide_in_from_right = 2130772023;
    public static int slide_out_alpha = 2130772024;
    public static int slide_out_to_right = 2130772025;
}
