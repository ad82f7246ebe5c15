/*
 * Holds direct references to a tag list layout's image, title text and two TagFlowLayout views. No
 * data variable is declared, so these fields are the whole interface, and a subclass must supply
 * the views through the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class TagListBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final TextView titleText;
    public final TagFlowLayout firstTagLayout;
    public final TagFlowLayout secondTagLayout;
    protected TagListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, TextView titleText, TagFlowLayout firstTagLayout, TagFlowLayout secondTagLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleText = titleText;
        this.firstTagLayout = firstTagLayout;
        this.secondTagLayout = secondTagLayout;
    }
}
