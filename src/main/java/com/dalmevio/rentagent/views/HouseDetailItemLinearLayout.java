/*
 * Provides a title/content row that inflates its own layout into itself and styles both text views
 * from fields. Field initialisers set the defaults, the attribute constructor may overwrite them
 * from XML before inflation, and applyStyle then pushes the fields onto the views. The public
 * setters update a field and its view together. Other methods colour feature keywords in the
 * content, or set the title and content in one call.
 */
package com.dalmevio.rentagent.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class HouseDetailItemLinearLayout extends LinearLayout{

    /**
     * Bound by ButterKnife.inject in each constructor. Every setter dereferences these views, so
     * they are usable only after construction finishes.
     */
    TextView tvTitle;
    TextView tvContent;
    View viewLine;

    /**
     * Default texts, colours and sizes, used when no XML attribute overrides them.
     */
    private String titleText = "标题";
    private int titleColor = getResources().getColor(R.color.font_black_2);
    /**
     * With COMPLEX_UNIT_PX, applyDimension returns the value unchanged, so the default is 15, and
     * applyStyle passes it to setTextSize as sp.
     */
    private int titleTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 15, getResources().getDisplayMetrics());
    private String contentText = "内容";
    private int contentColor = getResources().getColor(R.color.font_black_2);
    private int contentTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 15, getResources().getDisplayMetrics());

    public HouseDetailItemLinearLayout(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.house_detail_item_layout, this);
        ButterKnife.inject(this, view);

        applyStyle();
    }

    public HouseDetailItemLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Attributes are read before inflation and before applyStyle, so XML values replace the
        // defaults before they reach the views.
        readAttributes(context,  attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.house_detail_item_layout, this);
        ButterKnife.inject(this, view);

        applyStyle();

    }

    private void  applyStyle(){
        tvTitle.setText(titleText);
        tvTitle.setTextColor(titleColor);
        // setTextSize with a single argument treats the number as sp.
        tvTitle.setTextSize(titleTextSize);

        tvContent.setText(contentText);
        tvContent.setTextColor(contentColor);
        tvContent.setTextSize(contentTextSize);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray attributes = context.obtainStyledAttributes(
                attrs, R.styleable.HouseDetailItemLinearLayout);
        // getIndexCount covers only the attributes actually set in XML, so unset attributes keep
        // their field defaults.
        int count = attributes.getIndexCount();
        for (int i = 0; i < count; i++) {
            int attr = attributes.getIndex(i);
            // Cases are styleable index positions: 0 and 3 set the two texts, 1 and 4 the two
            // colours, and 2 and 5 the two sizes.
            switch (attr) {
                case 0:
                    titleText =  attributes.getString(attr);
                    break;
                case 1:
                    titleColor =  attributes.getColor(attr, getResources().getColor(R.color.font_black_2));
                    break;

                case 2:
                    // Converts the pixel dimension back to sp by dividing by scaledDensity and
                    // rounding. Example: 36px at scaledDensity 2.0 becomes 18, which applyStyle
                    // then applies as 18sp.
                    titleTextSize =  Math.round(attributes.getDimension(attr, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 15, getResources().getDisplayMetrics())) / getResources().getDisplayMetrics().scaledDensity);
                    break;

                case 3:
                    contentText =  attributes.getString(attr);
                    break;

                case 4:
                    contentColor =  attributes.getColor(attr, getResources().getColor(R.color.font_black_2));
                    break;
                case 5:
                    contentTextSize =  Math.round(attributes.getDimension(attr, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 15, getResources().getDisplayMetrics())) / getResources().getDisplayMetrics().scaledDensity);
                    break;



            }
        }

        // recycle hands the TypedArray back to the system, so it must not be read after this line.
        attributes.recycle();
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
        tvTitle.setText(this.titleText);
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
        tvTitle.setTextColor(this.titleColor);
    }

    /**
     * The value is applied as sp, the same unit in which the constructor stores sizes.
     */
    public void setTitleTextSize(int titleTextSize) {
        this.titleTextSize = titleTextSize;
        tvTitle.setTextSize(this.titleTextSize);
    }

    public void setContentColor(int contentColor) {
        this.contentColor = contentColor;
        tvContent.setTextColor(this.contentColor);
    }

    public void setContentTextSize(int contentTextSize) {
        this.contentTextSize = contentTextSize;
        tvContent.setTextSize(this.contentTextSize);
    }

    public void setContentText(String contentText) {
        this.contentText = contentText;
        tvContent.setText(this.contentText);
    }

    public void hideViewLine(){
        // INVISIBLE hides the line but keeps its space in the layout, unlike GONE.
        this.viewLine.setVisibility(INVISIBLE);
    }


    /**
     * 特定格式内容，按房源特色关键字着色
     */
    public void setContentFeature(Context context,String string) {

        // The keyword and colour arrays are index-aligned: the keyword at position i is coloured
        // with the colour at position i.
        String[] featureList = new String[]{
                context.getString(R.string.house_new_feature),
                context.getString(R.string.house_distress_sale_feature),
                context.getString(R.string.house_five_year_and_only_house_feature),
                context.getString(R.string.house_common_feature),
                context.getString(R.string.house_plate_feature),
                context.getString(R.string.house_70_property_feature),
                context.getString(R.string.house_blank_feature)
        };
        int[] featureColorList = new int[]{
                R.color.house_new_feature,
                R.color.house_distress_sale_feature,
                R.color.house_five_year_and_only_house_feature,
                R.color.house_common_feature,
                R.color.house_plate_feature,
                R.color.house_70_property_feature,
                R.color.house_blank_feature
        };
        SpannableString spannable = new SpannableString(string);

        for (int i = 0; i < featureList.length; i++) {
            // indexOf finds only the first occurrence, so later repeats of a keyword keep the
            // default colour.
            int fromIndex = string.indexOf(featureList[i]);
            if (fromIndex != -1) {
                int color = context.getResources().getColor(featureColorList[i]);
                // Example: a keyword of length 2 found at index 4 colours characters 4 and 5.
                // SPAN_EXCLUSIVE_INCLUSIVE means text inserted at the span's end also takes the
                // colour.
                spannable.setSpan(new ForegroundColorSpan(color),
                        fromIndex,
                        fromIndex + featureList[i].length(),
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        }
        // Sets the view directly, so the contentText field keeps its previous value.
        tvContent.setText(spannable);
    }

    /**
     * 设置标题，并根据富文本设置内容
     */
    public void setContentSpannableString(String title, SpannableString spannableToTitle) {
        setTitleText(title);
        // Like setContentFeature, this writes the view directly and leaves contentText unchanged,
        // so the field and the view can differ.
        tvContent.setText(spannableToTitle);
    }

    /**
     * 设置标题和内容
     */
    public void setTitleAndContentText(String title, String content) {
        setTitleText(title);
        setContentText(content);
    }
}
