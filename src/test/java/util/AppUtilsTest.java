/*
 * Checks that AppUtils reports Play services from the package manager's installed packages, once
 * AppUtils.initialize has been given the application context.
 */
package util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // AppUtils gets its context here before each test, as its checks take none.
        AppUtils.initialize(context);
    }

    @Test
    public void playServicesCountOnlyWhenTheirPackageIsInstalled() {
        // Robolectric's package manager starts with no Play services package.
        assertFalse(AppUtils.isPlayServicesAvailable());

        PackageInfo info = new PackageInfo();
        info.packageName = "com.google.android.gms";
        shadowOf(context.getPackageManager()).installPackage(info);
        assertTrue(AppUtils.isPlayServicesAvailable());
    }
}
