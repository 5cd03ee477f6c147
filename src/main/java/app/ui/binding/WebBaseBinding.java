/*
 * Holds typed references to a web page screen's notice card, failure page, loading page, scroll
 * view, notice text and WebView. A subclass supplies them once through the constructor, and the
 * final fields never change afterward.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder; RouterWebBinding fills it and implements the rebind methods.
 */
public abstract class WebBaseBinding extends ViewDataBinding {

    public final CardView cardRouterNotice;
    public final LinearLayout webFailPage;
    public final RelativeLayout loadingPage;
    public final ScrollView webFailScrollView;
    public final TextView routerNoticeText;
    public final WebView routerWebView;

    /**
     * Matched by position, so a reorder here needs the same reorder in the subclass's super call.
     */
    public WebBaseBinding(Object bindingComponent, View root, int localFieldCount,
                             CardView cardRouterNotice,
                             LinearLayout webFailPage,
                             RelativeLayout loadingPage,
                             ScrollView webFailScrollView,
                             TextView routerNoticeText,
                             WebView routerWebView) {
        // RouterWebBinding passes 0, since nothing is observed.
        super(bindingComponent, root, localFieldCount);

        this.cardRouterNotice = cardRouterNotice;
        this.webFailPage = webFailPage;
        this.loadingPage = loadingPage;
        this.webFailScrollView = webFailScrollView;
        this.routerNoticeText = routerNoticeText;
        this.routerWebView = routerWebView;
    }
}
