package util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PreferenceStoreTest {
    @Test
    public void valuesReadBackAndDefaultsWhenAbsent() {
        Context context = RuntimeEnvironment.getApplication();
        PreferenceStore store = PreferenceStore.getInstance();
        assertTrue(store.getBoolean(context, "switch_notification", true));
        assertEquals(0, store.getInt(context, "app_rate_times", 0));

        store.putBoolean(context, "switch_notification", false);
        store.putInt(context, "app_rate_times", 88);

        assertFalse(PreferenceStore.getInstance().getBoolean(context, "switch_notification", true));
        assertEquals(88, PreferenceStore.getInstance().getInt(context, "app_rate_times", 0));
    }
}
