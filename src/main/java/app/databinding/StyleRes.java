package app.databinding;

import com.ttsdk.qchy.qcw.R;

/**
 * Styleable tables of the custom views that import them from here (ArcView, ArcLinearLayout,
 * CustomUserCenterItemView, HeadFlowLayout, OvalImageView). They are the generated
 * {@code R.styleable} arrays; the views read the TypedArray by position, at the indexes given
 * below (values/attrs.xml declares the attrs in this order).
 */
public final class StyleRes {

    private StyleRes() {
    }

    /** ArcView / ArcLinearLayout: 0 arc radius (dimension), 1 arc colour. */
    public static final int[] ArcView = R.styleable.ArcView;

    /** CustomUserCenterItemView: 0 icon (reference), 1 title (string). */
    public static final int[] CustomUserCenterItemView = R.styleable.CustomUserCenterItemView;

    /** HeadFlowLayout: 0 head size (dimension), 1 overlap spacing (dimension). */
    public static final int[] HeadFlowLayout = R.styleable.HeadFlowLayout;

    /** OvalImageView: 0 radius of all corners, 1 radius of the bottom corners, 2 radius of the top corners. */
    public static final int[] OvalImageView = R.styleable.OvalImageView;
}
