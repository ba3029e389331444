/*
 * Shows text clipped to a line limit, with a toggle view that expands or collapses it through a
 * height animation. setText flags a fresh measurement; the next onMeasure measures the full text
 * and, only if it exceeds maxLines, records the full and collapsed heights and reveals the toggle.
 * A click flips collapsed, stores it per list position when a SparseBooleanArray was supplied, and
 * runs ExpandCollapseAnimation, which steps the view height and the text's max height while fading
 * the text back in. Touches to children are intercepted while that animation runs.
 */
package com.dalmevio.rentagent.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalmevio.rentagent.R;

/**
 * A TextView limited to maxLines with a toggle that animates the height. When "collapsed" is true,
 * the text is limited and the toggle shows "查看更多". When it is false, all lines show and the toggle
 * shows "收起".
 */
public class ExpandableTextView extends LinearLayout implements View.OnClickListener {
      private static final String TAG = ExpandableTextView.class.getSimpleName();

      /**
       * The content.
       */
      protected TextView contentView;
      /**
       * The button.
       */
      protected TextView expandView;

      /**
       * Set by setText; makes the next onMeasure redo the line count and heights once, then it is
       * cleared.
       */
      private boolean needsMeasure;

      /**
       * The state.
       */
      private SparseBooleanArray collapsedStates;
      /**
       * The position.
       */
      private int position;

      private boolean collapsed = true;

      /**
       * collapsedHeight is the whole view's measured height with the text clipped; fullHeight is
       * the unclipped text height including compound padding; extraHeight is the part of the view
       * outside contentView and is subtracted when the animation sets the text's max height.
       */
      private int collapsedHeight;
      private int fullHeight;
      private int maxLines;
      private Drawable collapseDrawable;
      private int extraHeight = 0;

      private int animationDuration;
      private Drawable expandDrawable;
      /**
       * Text opacity when an animation starts; a value of 1 turns the fade off.
       */
      private float textAlpha;
      /**
       * True from a click until the animation ends; onInterceptTouchEvent returns it, so children
       * get no touches meanwhile.
       */
      private boolean animating;

      public ExpandableTextView(Context context) {
            super(context);
      }

      public ExpandableTextView(Context context, AttributeSet attrs) {
            super(context, attrs);
            parseAttributes(attrs);
      }

      @TargetApi(Build.VERSION_CODES.HONEYCOMB)
      public ExpandableTextView(Context context, AttributeSet attrs, int defStyle) {
            super(context, attrs, defStyle);
            parseAttributes(attrs);
      }

      private static boolean isHoneycomb() {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
      }

      private static int measureTextHeight(TextView textView) {
            // The top of line lineCount is the bottom of the last line, so this is the full text
            // height plus top and bottom compound padding. It needs a laid-out TextView, since
            // getLayout is used.
            return textView.getLayout().getLineTop(textView.getLineCount()) +
                    textView.getCompoundPaddingTop() +
                    textView.getCompoundPaddingBottom();
      }

      @TargetApi(Build.VERSION_CODES.HONEYCOMB)
      private static void setViewAlpha(View view, float alpha) {
            // Before Honeycomb there is no View.setAlpha, so a zero-length AlphaAnimation held by
            // fillAfter fixes the opacity instead.
            if (isHoneycomb()) {
                  view.setAlpha(alpha);
            } else {
                  final AlphaAnimation animation = new AlphaAnimation(alpha, alpha);
                  animation.setDuration(0);
                  animation.setFillAfter(true);
                  view.startAnimation(animation);
            }
      }

      private void findViews() {
            this.contentView = (TextView) findViewById(R.id.tv_content);
            // The text and the toggle share this click handler, so tapping either one toggles.
            this.contentView.setOnClickListener(this);
            this.expandView = (TextView) findViewById(R.id.tv_expand);
            this.expandView.setText(collapsed ? "查看更多" : "收起");
            this.expandView.setOnClickListener(this);
      }

      private void parseAttributes(AttributeSet attrs) {
            // Defaults are 8 lines, 300 ms and 0.7 opacity; the two drawables fall back to the
            // blue holo icons.
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ExpandableTextView);
            this.maxLines = a.getInt(0, 8);
            this.animationDuration = a.getInt(1, 300);
            this.textAlpha = a.getFloat(4, 0.7f);
            this.expandDrawable = a.getDrawable(5);
            this.collapseDrawable = a.getDrawable(6);
            if (this.expandDrawable == null) {
                  this.expandDrawable = getResources().getDrawable(R.drawable.ic_expand_bule_small_holo_light);
            }
            if (this.collapseDrawable == null) {
                  this.collapseDrawable = getResources().getDrawable(R.drawable.ic_collapse_blue_small_holo_light);
            }
            a.recycle();
      }

      public CharSequence getText() {
            // Returns an empty string until the child views have been found.
            return contentView == null ? "" : contentView.getText();
      }

      @Override
      public void onClick(View view) {
            // The toggle stays GONE while the text fits within maxLines, so clicks then do
            // nothing.
            if (expandView.getVisibility() != View.VISIBLE) {
                  return;
            }
            collapsed = !collapsed;
            expandView.setText(collapsed ? "查看更多" : "收起");
            if (collapsedStates != null) {
                  collapsedStates.put(position, collapsed);
            }
            animating = true;
            com.dalmevio.rentagent.widget.ExpandableTextView.ExpandCollapseAnimation animation;
            // Collapsing returns to the stored collapsedHeight; expanding grows by the clipped-off
            // text: a 300 px view whose text shows 200 of 400 px targets 500.
            if (collapsed) {
                  animation = new com.dalmevio.rentagent.widget.ExpandableTextView.ExpandCollapseAnimation(this, getHeight(), collapsedHeight);
            } else {
                  animation = new com.dalmevio.rentagent.widget.ExpandableTextView.ExpandCollapseAnimation(this, getHeight(),
                          getHeight() + fullHeight - contentView.getHeight());
            }
            animation.setFillAfter(true);
            animation.setAnimationListener(new Animation.AnimationListener() {
                  @Override
                  public void onAnimationStart(Animation animation) {
                        // Dims the text as the animation starts; applyTransformation brings it
                        // back to full opacity.
                        setViewAlpha(contentView, textAlpha);
                  }

                  @Override
                  public void onAnimationEnd(Animation animation) {
                        // fillAfter left the animation applied; clearing it ends that, while the
                        // height written into the layout params stays.
                        clearAnimation();
                        animating = false;
                  }

                  @Override
                  public void onAnimationRepeat(Animation animation) {
                  }
            });

            // Stops any animation left from an earlier click before the new one starts.
            clearAnimation();
            startAnimation(animation);
      }

      @Override
      protected void onFinishInflate() {
            // The children come from XML, so they can only be looked up once inflation has
            // finished.
            findViews();
      }

      @Override
      public boolean onInterceptTouchEvent(MotionEvent ev) {
            return animating;
      }

      @Override
      protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // With no pending setText, or while hidden, the view measures normally.
            if (!needsMeasure || getVisibility() == GONE) {
                  super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                  return;
            }
            needsMeasure = false;
            // A first pass with the toggle hidden and no line limit gives the full line count;
            // text that fits returns here with the toggle still GONE.
            expandView.setVisibility(GONE);
            contentView.setMaxLines(Integer.MAX_VALUE);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            int fullLinesCount = contentView.getLineCount();
            if (fullLinesCount <= maxLines) {
                  return;
            }
            fullHeight = measureTextHeight(contentView);
            if (collapsed) {
                  // For example, 12 lines with maxLines 8: fullHeight covers all 12, the text is
                  // clipped to 8, the toggle shows and the view is measured again.
                  contentView.setMaxLines(maxLines);
            }
            expandView.setVisibility(VISIBLE);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);

            if (this.collapsed) {
                  // extraHeight needs laid-out heights, so it is read after this pass through
                  // post.
                  contentView.post(new Runnable() {
                        @Override
                        public void run() {
                              extraHeight = getHeight() - contentView.getHeight();
                        }
                  });
                  // Taken from the second pass, so it includes the toggle.
                  this.collapsedHeight = getMeasuredHeight();
            }
      }

      public void setExpandText(String text) {
            expandView.setText(text);
      }

      public void setText(CharSequence text) {
      needsMeasure = true;
      contentView.setText(text);
      // Empty or null text hides the whole view, and onMeasure then keeps the measurement pending
      // until the view is shown.
      setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
      }


      public void setText(CharSequence text, SparseBooleanArray collapsedStatus, int position) {
            // The caller owns this array and shares it across rows, so a recycled row restores the
            // state stored for its position.
            this.collapsedStates = collapsedStatus;
            this.position = position;
            // Positions not stored yet default to collapsed.
            boolean isCollapsed = collapsedStatus.get(position, true);
            clearAnimation();
            collapsed = isCollapsed;
            expandView.setText(collapsed ? "查看更多" : "收起");

            setText(text);
            // An earlier animation left a fixed height in the layout params; WRAP_CONTENT lets the
            // new text size the view. The layout params must already exist.
            getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            requestLayout();
      }

      protected class ExpandCollapseAnimation extends Animation {
            private final View target;
            private final int startHeight;
            private final int endHeight;

            public ExpandCollapseAnimation(View target, int startHeight, int endHeight) {
                  this.target = target;
                  this.startHeight = startHeight;
                  this.endHeight = endHeight;
                  setDuration(animationDuration);
            }

            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                  // Linear between the two heights: halfway from 300 to 500 gives 400, and the
                  // text gets that height minus extraHeight as its max.
                  int newHeight = (int) (startHeight + (endHeight - startHeight) * interpolatedTime);
                  contentView.setMaxHeight(newHeight - extraHeight);
                  if (Float.compare(textAlpha, 1.f) != 0) {
                        // With textAlpha 0.7 the opacity runs from 0.7 at the start to 1 at the
                        // end, 0.85 halfway.
                        setViewAlpha(contentView, textAlpha + ((1.f - textAlpha) * interpolatedTime));
                  }
                  target.getLayoutParams().height = newHeight;
                  target.requestLayout();
            }

            @Override
            public void initialize(int width, int height, int parentWidth, int parentHeight) {
                  super.initialize(width, height, parentWidth, parentHeight);
            }

            @Override
            public boolean willChangeBounds() {
                  // Declares that the animation resizes its view.
                  return true;
            }
      }
}
