/*
 * Checks where formatSpeed steps its units, and how it groups digits and shows decimals.
 */
package util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NetworkUtilsTest {

    @Test
    public void speedUnitsChangeAtPowersOf1024() {
        assertEquals("1,023 b/s", NetworkUtils.formatSpeed(1023));
        assertEquals("1 Kb/s", NetworkUtils.formatSpeed(1024));
        // 1048575 is just under 1024², so it stays in Kb/s, and 1023.999 rounds to 1,024.
        assertEquals("1,024 Kb/s", NetworkUtils.formatSpeed(1024 * 1024 - 1));
        assertEquals("1 Mb/s", NetworkUtils.formatSpeed(1024 * 1024));
        assertEquals("1.5 Kb/s", NetworkUtils.formatSpeed(1536));
    }
}
