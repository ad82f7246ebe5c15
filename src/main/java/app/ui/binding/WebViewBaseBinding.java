/*
 * Base binding for a layout whose single looked-up view is a DdtWebView, which the subclass
 * constructor finds and passes in, exposed as webView.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.ui.view.webview.DdtWebView;

public abstract class WebViewBaseBinding extends ViewDataBinding {

    // views

    public final DdtWebView webView;

    protected WebViewBaseBinding(Object bindingComponent, View root, int localFieldId, DdtWebView webView) {
        super(bindingComponent, root, localFieldId);
        this.webView = webView;
    }

}
