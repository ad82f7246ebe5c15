/*
 * Base binding that exposes one DdtWebView as webView. It has no data variable, so a subclass only
 * maps the view.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.ui.view.webview.DdtWebView;

public abstract class WebViewBinding extends ViewDataBinding {
  public final DdtWebView webView;

  protected WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DdtWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }
}
