/*
 * Holds one TextView and the String in mText that a subclass shows in it; the constructor only
 * stores the view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBaseBinding extends ViewDataBinding {
    public final TextView textView;
    protected String mText;

  protected TextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
            this.textView = textView;
  }

}
