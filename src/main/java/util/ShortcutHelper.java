/*
 * Builds a shortcut from a name, an icon resource and an Intent, then asks the launcher to pin it.
 */
package util;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

/**
 * Asks the launcher to pin a home-screen shortcut.
 */
public class ShortcutHelper {
    public static void createShortcut(Context context, String name, int iconRes, Intent intent) {
        // The name serves as both the shortcut id and its label, so two requests with the same
        // name describe the same shortcut.
        ShortcutInfoCompat shortcut = new ShortcutInfoCompat.Builder(context, name)
                .setShortLabel(name)
                .setIcon(IconCompat.createWithResource(context, iconRes))
                .setIntent(intent)
                .build();
        // With a null callback and the return value ignored, the caller never learns whether the
        // pin happened.
        ShortcutManagerCompat.requestPinShortcut(context, shortcut, null);
    }
}
