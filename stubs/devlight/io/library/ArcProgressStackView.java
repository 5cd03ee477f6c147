package devlight.io.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stands in for devlight's ArcProgressStackView (not served by any registry here): a View the
 * signal layout holds. Its members come with the screen that draws it.
 */
public class ArcProgressStackView extends View {
    public ArcProgressStackView(Context context) {
        super(context);
    }

    public ArcProgressStackView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
