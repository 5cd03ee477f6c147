package helper;

/**
 * Type of BaseActivity.activityHelper, which no screen sets.
 */
public class ActivityHelper {
}
