/*
 * A row that shows a title and a content text with a divider line beneath, inflated into itself
 * from detail_item_layout. Defaults live in fields; the attribute constructor overrides them from
 * XML before inflating, and updateViews then pushes all six values into the two TextViews. Each
 * setter updates both its field and the matching TextView, so the fields stay in step with what is
 * shown.
 */
package com.dalmevio.rentagent.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class DetailItemLinearLayout extends LinearLayout {
      TextView tvTitle;
      TextView tvContent;
      View viewLine;


      private String title = "标题";
      private int titleColor = getResources().getColor(R.color.font_black_2);
      /**
       * Applying COMPLEX_UNIT_PX returns the number unchanged, so the default is 15, which
       * setTextSize later reads as 15 sp.
       */
      private int titleTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 15, getResources().getDisplayMetrics());
      private String content = "内容";
      private int contentColor = getResources().getColor(R.color.font_black_2);
      private int contentTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 15, getResources().getDisplayMetrics());

      public DetailItemLinearLayout(Context context) {
            super(context);
            View view = LayoutInflater.from(context).inflate(R.layout.detail_item_layout, this);
            ButterKnife.inject(this, view);
            updateViews();
      }

      public DetailItemLinearLayout(Context context, AttributeSet attrs) {
            super(context, attrs);
            // Attributes are read before inflating so that updateViews applies the XML values
            // rather than the defaults.
            parseAttributes(context, attrs);
            View view = LayoutInflater.from(context).inflate(R.layout.detail_item_layout, this);
            ButterKnife.inject(this, view);
            updateViews();
      }

      /**
       * setTextSize(float) treats the int sizes as scaled pixels.
       */
      private void updateViews() {
            tvTitle.setText(title);
            tvTitle.setTextColor(titleColor);
            tvTitle.setTextSize(titleTextSize);
            tvContent.setText(content);
            tvContent.setTextColor(contentColor);
            tvContent.setTextSize(contentTextSize);
      }

      private void parseAttributes(Context context, AttributeSet attrs) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.HouseDetailItemLinearLayout);
            int count = ta.getIndexCount();
            int attr = 0;
            // Only attributes present in the XML are visited, so absent ones keep their field
            // defaults.
            for (int i = 0; i < count; i++) {
                  attr = ta.getIndex(i);
                  // indices in R.styleable.HouseDetailItemLinearLayout: title text, color, size, then content text, color, size
                  switch (attr) {
                        case 0:
                              title = ta.getString(attr);
                              break;
                        case 1:
                              titleColor = ta.getColor(attr, R.color.font_black_2);
                              break;
                        case 2:
                              // Converts the pixel dimension back to sp so that setTextSize, which
                              // takes sp, reproduces it: 30 px at scaledDensity 2.0 becomes 15.
                              titleTextSize = Math.round(ta.getDimension(attr, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 15, getResources().getDisplayMetrics())) / getResources().getDisplayMetrics().scaledDensity);
                              break;
                        case 3:
                              content = ta.getString(attr);
                              break;
                        case 4:
                              contentColor = ta.getColor(attr, R.color.font_black_2);
                              break;
                        case 5:
                              contentTextSize = Math.round(ta.getDimension(attr, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 15, getResources().getDisplayMetrics())) / getResources().getDisplayMetrics().scaledDensity);
                              break;
                  }
            }
            // Returns the TypedArray to its pool; it must not be read after this.
            ta.recycle();
      }

      public void hideViewLine() {
            // INVISIBLE keeps the line's space in the layout, so the row height does not change.
            viewLine.setVisibility(INVISIBLE);
      }

      public void setContentColor(int contentColor) {
            this.contentColor = contentColor;
            tvContent.setTextColor(contentColor);
      }

      public void setContentText(String content) {
            this.content = content;
            tvContent.setText(content);
      }

      /**
       * The size is in sp, as in updateViews.
       */
      public void setContentTextSize(int contentTextSize) {
            this.contentTextSize = contentTextSize;
            tvContent.setTextSize(contentTextSize);

      }

      public void setTitleAndContentText(String title, String content) {
            setTitleText(title);
            setContentText(content);
      }

      public void setTitleColor(int titleColor) {
            this.titleColor = titleColor;
            tvTitle.setTextColor(titleColor);
      }

      public void setTitleText(String title) {
            this.title = title;
            tvTitle.setText(title);
      }

      public void setTitleTextSize(int titleTextSize) {
            this.titleTextSize = titleTextSize;
            tvTitle.setTextSize(titleTextSize);
      }


}
