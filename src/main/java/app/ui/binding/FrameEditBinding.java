/*
 * Exposes the five views of an input-box layout as public final fields that a subclass sets once
 * through the protected constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * @desc 输入框
 */
public abstract class FrameEditBinding extends ViewDataBinding {

public final FrameLayout frameLayout;
public final EditText inputEdit;
public final LinearLayout layout;
public final TextView textView;
public final ImageView imageView;

    /**
     * Arguments run imageView, frameLayout, inputEdit, layout, textView, which is not the order
     * the fields are declared in, so a subclass must follow this signature rather than the field
     * list.
     */
    protected FrameEditBinding(Object _bindingComponent, View _root, int _localFieldCount,ImageView imageView, FrameLayout frameLayout, EditText inputEdit, LinearLayout layout, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.frameLayout = frameLayout;
        this.inputEdit = inputEdit;
        this.layout = layout;
        this.textView = textView;
    }

}
