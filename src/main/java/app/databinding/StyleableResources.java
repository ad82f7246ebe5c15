package app.databinding;

import com.ttsdk.qchy.qcw.R;

/**
 * Styleable table of ExpandTextView, which imports it from here. It is the generated
 * {@code R.styleable.ExpandTextView} array; the view reads the TypedArray by position, at the
 * indexes given below (values/attrs.xml declares the attrs in this order).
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
}
