/*
 * A null-safe emptiness check that works for any Collection, not only lists.
 */
package util;

import java.util.Collection;

public class ListUtils {
    /** A null list counts as empty. */
    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }
}
