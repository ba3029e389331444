/*
 * Builds a compound control that inflates a layout with two text labels on either side of a
 * RangeBar, then styles the labels from XML attributes. The constructor reads the attributes
 * before inflating and applies them only once the labels have been found. Afterwards, each label
 * setter updates both the stored field and the visible label. Range, offset, tick and listener
 * calls are passed through to the inner RangeBar, and the reset methods restore the bar and then
 * put the default text back on both labels.
 */
package com.galmerel.ui.range;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galmerel.ui.R;

public class RangeTextBar extends RelativeLayout{
    /**
     * These initial values last only until the constructor calls applyAttributes, which overwrites
     * the text, colour and size of both labels.
     */
    private String leftText="不限";
    private int leftColor=getResources().getColor(R.color.chow_red);
    /**
     * With the pixel unit, applyDimension returns the value unchanged, so this is 16 px at any
     * density.
     */
    private int leftTextSize=(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,16,getResources().getDisplayMetrics());

    private String rightText="不限";
    private int rightColor=getResources().getColor(R.color.chow_red);
    private int rightTextSize=(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,16,getResources().getDisplayMetrics());

    TextView leftLabel;
    TextView rightLabel;
    RangeBar rangeBar;

    private int tickCount;

    /**
     * Passes a defStyleAttr of 0, so no theme default style is applied.
     */
    public RangeTextBar(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public RangeTextBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes must be read before applyTextStyle runs below, and that call needs the
        // labels, so this order is required.
        applyAttributes(context, attrs);
        // Inflating with this as the root attaches the layout's children to this view, so the
        // returned view is this control and the lookups search its new children.
        View view = LayoutInflater.from(context).inflate(R.layout.range_text_bar, this);
        leftLabel = (TextView) view.findViewById(R.id.tv_left);
        rightLabel = (TextView) view.findViewById(R.id.tv_right);
        rangeBar = (RangeBar) view.findViewById(R.id.rangeBar);
        applyTextStyle();
    }

    private void applyTextStyle() {
        leftLabel.setText(leftText);
        leftLabel.setTextColor(leftColor);
        // The stored sizes are in pixels, so the pixel unit is passed to avoid scaling them a
        // second time.
        leftLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTextSize);
        rightLabel.setText(rightText);
        rightLabel.setTextColor(rightColor);
        rightLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);
    }

    private void applyAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RangeTextBar);
        leftText=typedArray.getString(R.styleable.RangeTextBar_range_left_text);
        rightText=typedArray.getString(R.styleable.RangeTextBar_range_right_text);
        leftColor = typedArray.getColor(R.styleable.RangeTextBar_range_left_color,getResources().getColor(R.color.chow_red));
        rightColor = typedArray.getColor(R.styleable.RangeTextBar_range_right_color,getResources().getColor(R.color.chow_red));
        // Sizes are read in pixels; the fallback size is 16sp converted to pixels. The cast drops
        // any fraction of a declared size.
        leftTextSize = (int) typedArray.getDimension(R.styleable.RangeTextBar_range_left_text_size,TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,16,getResources().getDisplayMetrics()));
        rightTextSize = (int) typedArray.getDimension(R.styleable.RangeTextBar_range_right_text_size,TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,16,getResources().getDisplayMetrics()));
        // Recycling returns the TypedArray to the framework; it must not be read after this line.
        typedArray.recycle();
    }

    /**
     * Uses the font_black_2 colour, whereas resetWithRedText uses chow_red for the same text.
     */
    private void applyDefaultText(){
        setText("不限","不限");
        setTextColor(getResources().getColor(R.color.font_black_2));
    }

    public RangeBar getRangeBar(){
        return rangeBar;
    }

    /**
     * Reads back the offset that setRange gives the bar.
     */
    public int getSpace(){
        return rangeBar.getBaseOffset();
    }

    /**
     * Holds only the value last passed to setTickCount, so it is 0 until that method is called.
     */
    public int getTickCount(){
        return tickCount;
    }

    public void reset(){
        rangeBar.reset();
        applyDefaultText();
    }

    public void resetWithRedText(){
        rangeBar.reset();
        setText("不限","不限");
        setTextColor(getResources().getColor(R.color.chow_red));
    }

    public void setLeftColor(int leftColor) {
        this.leftColor = leftColor;
        leftLabel.setTextColor(leftColor);
    }

    public void setLeftText(String leftText) {
        this.leftText = leftText;
        leftLabel.setText(leftText);
    }

    /**
     * TextView's one-argument setTextSize reads the value as sp, unlike the pixel unit used by
     * applyTextStyle.
     */
    public void setLeftTextSize(int leftTextSize) {
        this.leftTextSize = leftTextSize;
        leftLabel.setTextSize(leftTextSize);
    }

    /**
     * The bar itself reports changes, so the listener only takes effect through the forwarding
     * call.
     */
    public void setOnRangeBarChangeListener(RangeBar.OnRangeBarChangeListener onRangeBarChangeListener) {
        this.rangeBarChangeListener = onRangeBarChangeListener;
        rangeBar.setOnRangeBarChangeListener(onRangeBarChangeListener);
    }

    private RangeBar.OnRangeBarChangeListener rangeBarChangeListener;

    public void setRange(int space) {
        rangeBar.setBaseOffset(space);
    }

    public void setRightColor(int rightColor) {
        this.rightColor = rightColor;
        rightLabel.setTextColor(rightColor);
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
        rightLabel.setText(rightText);
    }

    public void setRightTextSize(int rightTextSize) {
        this.rightTextSize = rightTextSize;
        rightLabel.setTextSize(rightTextSize);
    }

    /**
     * Sets the left label first and then the right one, each through its own setter so the stored
     * fields stay in step.
     */
    public void setText(String leftText,String rightText){
        setLeftText(leftText);
        setRightText(rightText);
    }

    public void setTextColor(int textColor){
        setLeftColor(textColor);
        setRightColor(textColor);
    }

    public void setTextSize(int textSize){
        setLeftTextSize(textSize);
        setRightTextSize(textSize);
    }

    /**
     * The bar is updated first and the cached count second, so getTickCount returns the value the
     * bar was given.
     */
    public void setTickCount(int tickCount) {
        rangeBar.setTickCount(tickCount);
        this.tickCount=tickCount;
    }
}
