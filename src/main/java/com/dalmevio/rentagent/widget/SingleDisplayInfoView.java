/*
 * Label pair showing a title and a value, inflated from its own layout into this LinearLayout.
 * Construction inflates and binds the labels, reads the title from the XML styleable and shows it;
 * callers then set or recolour either label through the public setters, which show empty text for
 * null or empty input.
 */
package com.dalmevio.rentagent.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

/**
 * 带标题的单文本显示
 */
public class SingleDisplayInfoView extends LinearLayout {

    TextView titleText;
    TextView nameText;

    private String title;


    private Context context;
    private LayoutInflater inflater;
    private View rootView;

    private void initView() {
        rootView = inflater.inflate(R.layout.widget_single_display_info_view, this);
        ButterKnife.inject(this, rootView);
    }

    /**
     * Order matters: views must be bound before bindTitle writes titleText, and readAttributes
     * must fill title first.
     */
    private void init(Context context,AttributeSet attrs){
        this.context = context;
        inflater = LayoutInflater.from(context);
        initView();
        readAttributes(context,attrs);
        bindTitle();
    }

    private void bindTitle() {
        titleText.setText(!TextUtils.isEmpty(title)?title:"");
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SingleDisplayInfoView);
        // Index 0 of the styleable; it is null when the attribute is absent, and bindTitle turns
        // that into empty text.
        title = typedArray.getString(0);
        typedArray.recycle();
    }

    public SingleDisplayInfoView(Context context) {
        // The one- and two-argument constructors chain to the three-argument one, so each
        // constructor runs init exactly once.
        this(context, null);
    }

    public SingleDisplayInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public SingleDisplayInfoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context,attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SingleDisplayInfoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context,attrs);
    }

    /**
     * 显示标题
     * @param value
     */
    public void initTitleValue(String value){
        // Replaces the XML title at run time.
        titleText.setText(TextUtils.isEmpty(value) ?"":value);
    }

    /**
     * 显示内容
     * @param value
     */
    public void initValue(String value){
        nameText.setText(TextUtils.isEmpty(value) ?"":value);
    }

    /**
     * 设置内容颜色
     * @param color
     */
    public void setNameValueColor(int color){
        nameText.setTextColor(color);
    }

    /**
     * 设置标题颜色
     * @param color
     */
    public void setTitleValueColor(int color){
        titleText.setTextColor(color);
    }
}
