package app.databinding;

import com.ttsdk.qchy.qcw.R;

/**
 * Styleable table of ExpandTextView, which imports it from here. It is the generated
 * {@code R.styleable.ExpandTextView} array; the view reads the TypedArray by position, and the
 * index constants below name those positions (values/attrs.xml declares the attrs in this order).
 */
public final class StyleableResources {

    private StyleableResources() {
    }

    /**
     * 0 minAlpha (float), 1 animDuration (integer), 2 indicatorGravity (integer), 3 indicatorMargin
     * (dimension), 4 indicatorMode (integer), 5 collapseDrawable, 6 expandDrawable, 7
     * maxCollapsedLines (integer).
     */
    public static final int[] ExpandTextView = R.styleable.ExpandTextView;
    public static final int ExpandTextView_etv_minAlpha = R.styleable.ExpandTextView_etv_minAlpha;
    public static final int ExpandTextView_etv_animDuration = R.styleable.ExpandTextView_etv_animDuration;
    public static final int ExpandTextView_etv_indicatorGravity = R.styleable.ExpandTextView_etv_indicatorGravity;
    public static final int ExpandTextView_etv_indicatorMargin = R.styleable.ExpandTextView_etv_indicatorMargin;
    public static final int ExpandTextView_etv_indicatorMode = R.styleable.ExpandTextView_etv_indicatorMode;
    public static final int ExpandTextView_etv_collapseDrawable = R.styleable.ExpandTextView_etv_collapseDrawable;
    public static final int ExpandTextView_etv_expandDrawable = R.styleable.ExpandTextView_etv_expandDrawable;
    public static final int ExpandTextView_etv_maxCollapsedLines = R.styleable.ExpandTextView_etv_maxCollapsedLines;
}
