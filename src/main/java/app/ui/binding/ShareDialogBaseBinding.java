/*
 * Holds two LinearLayouts and three icon-and-label pairs for a share dialog as public final
 * fields, set once by the constructor from views a subclass hands in. There is no data variable.
 * Which view each field receives is decided by the subclass's slot order, not by the field names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ShareDialogBaseBinding extends ViewDataBinding {
    public final LinearLayout contentLayout;
    public final ImageView qqIcon;
    public final TextView qqText;
    public final LinearLayout wxLayout;
    public final ImageView wxIcon;
    public final TextView wxText;
    public final ImageView momentsIcon;
    public final TextView momentsText;

  protected ShareDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout contentLayout, ImageView qqIcon, TextView qqText, LinearLayout wxLayout
        , ImageView wxIcon, TextView wxText, ImageView momentsIcon, TextView momentsText
        ) {
    super(_bindingComponent, _root, _localFieldCount);
            this.contentLayout = contentLayout;
            this.qqIcon = qqIcon;
            this.qqText = qqText;
            this.wxLayout = wxLayout;
            this.wxIcon = wxIcon;
            this.wxText = wxText;
            this.momentsIcon = momentsIcon;
            this.momentsText = momentsText;
  }

}
