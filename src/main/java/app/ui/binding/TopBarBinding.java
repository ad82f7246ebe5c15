/*
 * Exposes final references to five views of a top bar layout, one of them a TopBarView, for
 * subclasses that resolve and supply them. The constructor forwards the binding component, root
 * and observed-field count to ViewDataBinding, then stores each view once. There are no variables
 * or setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.ui.view.topbar.TopBarView;

/**
 * Holds the back icon, content area, title row, TopBarView and more icon of the top bar layout.
 */
public abstract class TopBarBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backImage;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final TopBarView topBar;
    @NonNull
    public final ImageView moreIv;

    /**
     * Views are matched by position; backImage and moreIv are both ImageViews, so swapping them
     * would still compile.
     */
    protected TopBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backImage
        , LinearLayout contentLayout
        , RelativeLayout titleLayout
        , TopBarView topBar
        , ImageView moreIv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.contentLayout = contentLayout;
        this.titleLayout = titleLayout;
        this.topBar = topBar;
        this.moreIv = moreIv;
    }
}
