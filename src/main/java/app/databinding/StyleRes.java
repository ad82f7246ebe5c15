package app.databinding;

import com.ttsdk.qchy.qcw.R;

/**
 * Styleable tables of the custom views that import them from here (ArcView, ArcLinearLayout,
 * CustomUserCenterItemView, HeadFlowLayout, OvalImageView). They are the generated
 * {@code R.styleable} arrays; the views read the TypedArray by position, and the index constants
 * below name those positions (values/attrs.xml declares the attrs in this order).
 */
public final class StyleRes {

    private StyleRes() {
    }

    /** ArcView / ArcLinearLayout: 0 arc radius (dimension), 1 arc colour. */
    public static final int[] ArcView = R.styleable.ArcView;
    public static final int ArcView_arc_radius = R.styleable.ArcView_arc_radius;
    public static final int ArcView_arc_color = R.styleable.ArcView_arc_color;

    /** CustomUserCenterItemView: 0 icon (reference), 1 title (string). */
    public static final int[] CustomUserCenterItemView = R.styleable.CustomUserCenterItemView;
    public static final int CustomUserCenterItemView_cuc_icon = R.styleable.CustomUserCenterItemView_cuc_icon;
    public static final int CustomUserCenterItemView_cuc_title = R.styleable.CustomUserCenterItemView_cuc_title;

    /** HeadFlowLayout: 0 head size (dimension), 1 overlap spacing (dimension). */
    public static final int[] HeadFlowLayout = R.styleable.HeadFlowLayout;
    public static final int HeadFlowLayout_hfl_headSize = R.styleable.HeadFlowLayout_hfl_headSize;
    public static final int HeadFlowLayout_hfl_spacing = R.styleable.HeadFlowLayout_hfl_spacing;

    /** OvalImageView: 0 radius of all corners, 1 radius of the bottom corners, 2 radius of the top corners. */
    public static final int[] OvalImageView = R.styleable.OvalImageView;
    public static final int OvalImageView_oval_allRadius = R.styleable.OvalImageView_oval_allRadius;
    public static final int OvalImageView_oval_radius = R.styleable.OvalImageView_oval_radius;
    public static final int OvalImageView_oval_topRadius = R.styleable.OvalImageView_oval_topRadius;
}
