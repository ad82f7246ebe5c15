/*
 * A TextView that clips text longer than maxCollapsedLines and draws an expand or collapse icon
 * beside or below it, toggling on click. onMeasure decides whether the text is expandable, stores
 * the full and collapsed heights, and reserves padding for the icon once. onClick flips the
 * collapsed flag and starts a HeightAnimation from the current height to the stored target, and
 * onDraw places the icon by indicatorMode and indicatorGravity. The animating flag is set in
 * onClick and cleared by ExpandAnimationListener, and while it is set onMeasure skips its own
 * logic. setText always resets the view to collapsed.
 */
package com.telvatia.platform.gamebox.ui.view;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.TextView;

import app.databinding.StyleableResources;
import com.telvatia.platform.gamebox.ui.view.floatview.util.DensityUtil2;
import com.ttsdk.qchy.qcw.R;

@SuppressLint("AppCompatCustomView")
public class ExpandTextView extends TextView implements View.OnClickListener {

    /**
     * This is the length of each HeightAnimation in milliseconds, read from attribute index 1 with
     * a default of 300.
     */
    private int animationDuration;
    /**
     * The view drops to this alpha when an animation starts, and HeightAnimation then ramps it
     * linearly back to 1. The default is 0.7.
     */
    float minAlpha;

    /**
     * Text with this many lines or fewer is not expandable. The constructor overwrites the value
     * from attribute index 7.
     */
    private int maxCollapsedLines = 8;  // collapsed 状态下的初始化 maxLines 属性

    boolean collapsed = true; // 展开 or 合拢
    boolean animating = false; // 是否正在执行动画
    private boolean expandable = true; // 是否支持展开

    private int indicatorWidth = 0;  // 展开 或 合拢 状态下 ，button 宽度
    /**
     * A value of 1 puts the icon at the top, or at the left when indicatorMode is not 0. A value
     * of 2 centers it, and any other value puts it at the bottom, or at the right.
     */
    private int indicatorGravity = 0;  // indicator 展示位置。
    /**
     * Mode 0 places the icon to the right of the text and reserves right padding. Any other value
     * places it below the text and reserves bottom padding.
     */
    private int indicatorMode =  0;  // 默认情况下 横向
    private int indicatorMargin = 0;
    /**
     * onMeasure runs repeatedly, so this flag makes the icon padding get added only once.
     */
    private boolean paddingApplied = false;

    private Drawable expandDrawable;
    private Drawable collapseDrawable;

    OnExpandStateChangeListener expandStateListener;

    /**
     * collapsedHeight is measured only while the view is collapsed. expandedHeight is the full
     * text height. onClick uses both as animation targets.
     */
    private int collapsedHeight;
    private int expandedHeight;

    public ExpandTextView(Context context) {
        this(context, null);
    }

    /**
     * Flips the state and animates the height from the current height to the stored target.
     * ExpandAnimationListener reports the change when the animation ends.
     */
    public void onClick(View v) {
        // 不可以展开时直接返回
        if (!expandable) {
            return;
        }

        // 状态取反
        collapsed = !collapsed;


        // collapseDrawable is rendered into a bitmap at its intrinsic size. Bitmap.createBitmap
        // needs that width and height to be above zero.
        Bitmap bitmap = Bitmap.createBitmap(collapseDrawable.getIntrinsicWidth(),
                collapseDrawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        collapseDrawable.setBounds(0, 0,
                collapseDrawable.getIntrinsicWidth(),
                collapseDrawable.getIntrinsicHeight());
        collapseDrawable.draw(canvas);


        ImageSpan expandSpan = new ImageSpan(expandDrawable);
        ImageSpan collapseSpan = new ImageSpan(getContext(), bitmap);

        SpannableString spannableString = new SpannableString("icon");
        ImageSpan span = collapsed ? expandSpan : collapseSpan;
        spannableString.setSpan(span, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        //设置显示动画已经开始
        animating = true;
        // animating is already true at this point. Any layout passes caused by the height changes
        // therefore take onMeasure's early return and leave the stored heights and maxLines alone.
        HeightAnimation animation;
        if (collapsed) {
            animation = new HeightAnimation(this, getHeight(), collapsedHeight);
        } else {
            // Expanding adds the collapse icon's height to the full text height. For example, text
            // of 400 px plus a 48 px icon gives an end height of 448.
            animation = new HeightAnimation(this, getHeight(), expandedHeight + collapseDrawable.getIntrinsicHeight());
        }

        // Keeps the last applied frame after the animation ends.
        animation.setFillAfter(true);
        animation.setAnimationListener(new ExpandAnimationListener(this));

        //清空动画
        clearAnimation();
        //启动动画
        startAnimation(animation);
    }

    /**
     * Interpolates the layout height and max height from startHeight to endHeight on each frame.
     */
    private class HeightAnimation extends Animation {

        private final int startHeight;
        private final int endHeight;
        private final View target;

        public HeightAnimation(View target, int startHeight, int endHeight) {
            this.target = target;
            this.startHeight = startHeight;
            this.endHeight = endHeight;
            setDuration(animationDuration);
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            // This is a linear blend. With a start of 200, an end of 600 and an interpolatedTime
            // of 0.25, the result is 200 + 400 * 0.25 = 300.
            int newHeight = (int) (startHeight + (endHeight - startHeight) * interpolatedTime);
            target.getLayoutParams().height = newHeight;
            // The outer view's max height is capped at the same value, so the text cannot grow
            // past the animated height.
            setMaxHeight(newHeight);
            // This step is skipped when minAlpha is exactly 1, since the alpha would stay at 1
            // anyway.
            if (Float.compare(minAlpha, 1) != 0) {
                applyAlpha(ExpandTextView.this, minAlpha + interpolatedTime * (1 - minAlpha));
            }
        }

        @Override
        public void initialize(int width, int height, int parentWidth, int parentHeight) {
            super.initialize(width, height, parentWidth, parentHeight);
        }

        @Override
        public boolean willChangeBounds() {
            // Each frame resizes the layout height, so the animation reports that it changes the
            // view's bounds.
            return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // No icon is drawn when the text fits within maxCollapsedLines.
        if (expandable) {

            int tx;
            int ty;
            // In mode 0 the icon sits in the right padding reserved by onMeasure, indicatorMargin
            // past the text's right edge. Its vertical place follows indicatorGravity.
            if (indicatorMode == 0) {
                tx = getWidth() - getTotalPaddingRight() + indicatorMargin;
                switch (indicatorGravity) {
                    case 1:
                        ty = getTotalPaddingTop();
                        break;
                    case 2:
                        if (collapsed) {
                            ty = (getHeight() - expandDrawable.getIntrinsicHeight()) / 2;
                        } else {
                            // When the view is expanded and centered, the icon is centered within
                            // one average line height. For example, a height of 500 over 10 lines
                            // with a 30 px icon gives (50 - 30) / 2 = 10.
                            ty = (getHeight() / getLineCount() - expandDrawable.getIntrinsicHeight()) / 2;
                        }
                        break;
                    default:
                        ty = getHeight() - getTotalPaddingBottom() - expandDrawable.getIntrinsicHeight();
                        break;
                }
            } else {
                // In the other modes the icon sits in the bottom padding, indicatorMargin below
                // the text. Its horizontal place follows indicatorGravity.
                ty = getHeight() - getTotalPaddingBottom() + indicatorMargin;
                switch (indicatorGravity) {
                    case 1:
                        tx = getTotalPaddingLeft();
                        break;
                    case 2:
                        tx = (getWidth() - expandDrawable.getIntrinsicWidth()) / 2;
                        break;
                    default:
                        tx = getWidth() - getTotalPaddingRight() - expandDrawable.getIntrinsicWidth();
                        break;
                }
            }
            // Moving the origin lets the drawable be bounded at 0,0 with its intrinsic size.
            canvas.translate(tx, ty);
            // A collapsed view shows the expand icon, and an expanded view shows the collapse
            // icon.
            if (collapsed) {
                expandDrawable.setBounds(0, 0, expandDrawable.getIntrinsicWidth(),
                        expandDrawable.getIntrinsicHeight());
                expandDrawable.draw(canvas);
            } else {
                collapseDrawable.setBounds(0, 0,
                        collapseDrawable.getIntrinsicWidth(),
                        collapseDrawable.getIntrinsicHeight());

                collapseDrawable.draw(canvas);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // While animating, HeightAnimation drives the height, so only a plain measure runs here.
        if (getVisibility() == GONE || animating) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        //清空 android:layout_height or android:maxHeight 属性值的影响
        getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // With unlimited lines, the first measure lays out the whole text and getLineCount returns
        // the full count.
        setMaxLines(Integer.MAX_VALUE);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // For example, with maxCollapsedLines at 8, a 6-line text is not expandable and keeps its
        // full height, while a 12-line text continues below.
        if (getLineCount() <= maxCollapsedLines) {
            expandable = false; // 不需要支持展开合拢功能
            return;
        }
        expandable = true;
        // measureTextHeight reads getLayout, which the preceding super.onMeasure has built. It
        // adds the bottom of the last line to the compound top and bottom padding, so 380 + 10 +
        // 10 gives 400.
        expandedHeight = measureTextHeight(this); // 保存完整的 textView 高度
        if (collapsed) {
            setMaxLines(maxCollapsedLines); // 合拢状态设置初始的 maxLines 属性
        }
        indicatorWidth = expandDrawable.getIntrinsicWidth();
        if (!paddingApplied) {
            if (indicatorMode == 0) {
                // Mode 0 widens the right padding by the icon width plus the margin, so 16 + 48 +
                // 6 gives 70 px. The other modes grow the bottom padding by the icon height plus
                // the margin.
                setPadding(getPaddingLeft(), getPaddingTop(),
                        getPaddingRight() + indicatorWidth + indicatorMargin, getPaddingBottom());
            } else {
                setPadding(getPaddingLeft(), getPaddingTop(),
                        getPaddingRight(), getPaddingBottom() + expandDrawable.getIntrinsicHeight() + indicatorMargin);
            }
            paddingApplied = true;
        }
        // 保存合拢状态的 textView 高度
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // When the view is expanded, collapsedHeight keeps the value from the last collapsed
        // measure.
        if (collapsed) {
            collapsedHeight = getMeasuredHeight();
        }
    }

    /**
     * This only sets the flag. It requests no layout or redraw itself.
     */
    public void setCollapsed(boolean collapsed) {
        this.collapsed = collapsed;
    }

    public void setOnExpandStateChangeListener(final OnExpandStateChangeListener listener) {
        this.expandStateListener = listener;
    }

    @Override public void setText(final CharSequence text, final BufferType type) {
        setCollapsed(true); // 每次 setText 都设置为合拢状态
        super.setText(text, type); //执行 setText
    }


    /**
     * 展开或收起状态改变监听器
     */
    public interface OnExpandStateChangeListener {

        /**
         * ExpandAnimationListener calls this form when the animation starts and the two-argument
         * form when it ends. In both calls the boolean is true when the view is expanding.
         */
        void onExpandStateChanged(boolean isExpand);

        void onExpandStateChanged(TextView textView, boolean isExpanded);

    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private boolean isLollipopOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * Reads styleable attributes by index with defaults: 8 lines, 300 ms, alpha 0.7 and a 2 dp
     * margin. It then falls back to bundled icons when none are set and registers the view as its
     * own click listener.
     */
    public ExpandTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs, StyleableResources.ExpandTextView, defStyleAttr, 0);
        maxCollapsedLines = a.getInt(7, 8);
        animationDuration = a.getInt(1, 300);
        minAlpha = a.getFloat(0, 0.7f);
        expandDrawable = a.getDrawable(6);
        collapseDrawable = a.getDrawable(5);
        indicatorGravity = a.getInteger(2, 0);
        indicatorMode = a.getInteger(4, 0);
        // getDimension returns pixels as a float, and the cast truncates the value to an int.
        indicatorMargin = (int) a.getDimension(3, DensityUtil2.dpToPx(context, 2));
        a.recycle();

        // Drawing and measuring both use the two icons directly, so each must be non-null after
        // construction.
        if (expandDrawable == null) {
            expandDrawable =  loadIcon(getContext(),R.mipmap.ic_expand);
        }
        if (collapseDrawable == null) {
            collapseDrawable = loadIcon(getContext(), R.mipmap.ic_collapse);
        }

        setClickable(true); // 设置 clickable 属性为有效状态
        setOnClickListener(this); // 设置 click 监听为当前类
    }

    /**
     *
     * 调用兼容性方法 获取绘制的drawable
     */
    private Drawable loadIcon(Context context, int resId) {

        // On Lollipop and later the themed getDrawable overload is used, and before Lollipop the
        // overload without a theme is used.
        Resources res = context.getResources();
        if (isLollipopOrLater()){
            return res.getDrawable(resId, context.getTheme());
        }else {
            return res.getDrawable(resId);
        }
    }

    /**
     * On older platforms, a zero-length AlphaAnimation from alpha to alpha, held by fill-after,
     * keeps the view at that alpha.
     */
    @TargetApi(11)
    void applyAlpha(View view, float alpha) {
        // 当且仅当 Honeycomb 之后的版本才使用 View 的 setAlpha 方法
        if (isHoneycombOrLater()) {
            view.setAlpha(alpha);
        } else {
            AlphaAnimation alphaAnimation = new AlphaAnimation(alpha, alpha);
            // make it instant
            alphaAnimation.setDuration(0);
            alphaAnimation.setFillAfter(true);
            view.startAnimation(alphaAnimation);
        }
    }

    private boolean isHoneycombOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }

    /**
     * Get the minimum necessary height for displaying all of the text in this TextView.
     *
     * @param textView ExpandTextView
     */
    private int measureTextHeight(TextView textView) {
        // The full height includes the line bottom of the last line and padding.
        return textView.getLayout().getLineTop(textView.getLineCount()) + (textView.getCompoundPaddingTop() + textView.getCompoundPaddingBottom());
    }
}
