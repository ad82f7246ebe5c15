/*
 * Exposes an image, a title label and two TagFlowLayout tag containers as public final fields that
 * a subclass sets once through the protected constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class TagFlowBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final TextView titleText;
    public final TagFlowLayout tagLayout;
    public final TagFlowLayout tagLayout2;

    /**
     * tagLayout and tagLayout2 share a type, so swapping those arguments compiles but wires the
     * wrong container.
     */
    protected TagFlowBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, TextView titleText, TagFlowLayout tagLayout, TagFlowLayout tagLayout2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleText = titleText;
        this.tagLayout = tagLayout;
        this.tagLayout2 = tagLayout2;
    }

}
