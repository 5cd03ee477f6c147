/*
 * Lists the compiled holder classes under target/classes. For every static int field, it reads the
 * id's type byte (bits 16 to 23), maps it to a resource type through TYPES, and compares the field
 * with the R field of the same name and type. builtId returns null when no such R field exists,
 * and that field is skipped. The final count keeps the test from passing when nothing was compared
 * at all.
 */
package com.zennora.analyzer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import org.junit.Test;

/**
 * Every field of the resource-id holders (app.res, app.resource, app.speed.resources) whose resource
 * exists in the built app holds the id aapt2 gave that resource, so a wrong or forgotten pin fails.
 */
public class PinnedIdsTest {
    private static final String[] HOLDER_PACKAGES = {"app.res", "app.resource", "app.speed.resources"};
    /**
     * Indexed by an id's type byte. Only the slots set below are checked; the rest stay null.
     */
    private static final String[] TYPES = new String[0x13];

    static {
        TYPES[0x01] = "anim";
        TYPES[0x06] = "color";
        TYPES[0x07] = "dimen";
        TYPES[0x08] = "drawable";
        TYPES[0x09] = "id";
        TYPES[0x0c] = "layout";
        TYPES[0x0e] = "menu";
        TYPES[0x12] = "string";
    }

    @Test
    public void holderFieldsMatchR() throws Exception {
        int compared = 0;
        for (String pkg : HOLDER_PACKAGES) {
            File dir = new File("target/classes/" + pkg.replace('.', '/'));
            // The directory is listed directly, so the holders must already be compiled into
            // target/classes. Nested classes, whose names contain "$", are skipped.
            for (String file : dir.list()) {
                if (!file.endsWith(".class") || file.contains("$")) {
                    continue;
                }
                Class<?> holder = Class.forName(pkg + "." + file.replace(".class", ""));
                for (Field field : holder.getDeclaredFields()) {
                    if (field.getType() != int.class || !Modifier.isStatic(field.getModifiers())) {
                        continue;
                    }
                    int value = field.getInt(null);
                    // Example: an id of 0x7f090012 has type byte 0x09, which TYPES maps to "id",
                    // so the field is compared with R$id.
                    Integer built = builtId(TYPES[(value >> 16) & 0xff], field.getName());
                    if (built != null) {
                        assertEquals(holder.getName() + "." + field.getName(), (int) built, value);
                        compared++;
                    }
                }
            }
        }
        assertTrue("no holder field has a resource", compared > 0);
    }

    private static Integer builtId(String type, String name) throws Exception {
        try {
            // A null type forms the name R$null, which is not found, so fields in unmapped types
            // are skipped too.
            return Class.forName("com.zennora.analyzer.R$" + type).getField(name).getInt(null);
        } catch (ClassNotFoundException | NoSuchFieldException e) {
            return null;
        }
    }
}
