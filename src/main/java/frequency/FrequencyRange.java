/*
 * contains includes both ends, so a range from 10 to 20 contains both 10 and 20.
 */
package frequency;

/**
 * A span of frequencies in MHz, low and high included. Two ranges with the same ends are equal,
 * so a range can key a map.
 */
public class FrequencyRange {

    public int low;
    public int high;

    public FrequencyRange(int low, int high) {
        this.low = low;
        this.high = high;
    }

    public boolean contains(int frequency) {
        return frequency >= low && frequency <= high;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FrequencyRange && ((FrequencyRange) o).low == low && ((FrequencyRange) o).high == high;
    }

    @Override
    public int hashCode() {
        // low 10 and high 20 hash to 330. low and high are public, so changing them on a range
        // that keys a map moves its hash and loses the entry.
        return 31 * low + high;
    }
}
