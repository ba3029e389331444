/*
 * Displays a row with a house name, a price and an underlined third text, followed by a divider
 * line. The constructor inflates a fixed layout, binds the views and underlines the third text.
 * Everything else comes from setters, each of which stores the value in a field and applies it to
 * its view. Taps on the name go to a LookedHouseTitleListener, together with a title fixed when
 * setHouseTitleOnClick is called.
 */
package com.dalmevio.rentagent.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dalmevio.rentagent.R;

public class LookedHouseInfoLinearLayout extends LinearLayout {
    @InjectView(R.id.tv_house_name)
    TextView tvHouseName;
    @InjectView(R.id.tv_house_price)
    TextView tvHousePrice;
    @InjectView(R.id.tv_house_appointment_record)
    TextView tvHouseAppointmentRecorde;

    @InjectView(R.id.view_line)
    View mView_line;
    /**
     * Read at tap time, so it can be set before or after setHouseTitleOnClick, but it must be set
     * before the name is tapped.
     */
    private LookedHouseTitleListener mLookedHouseTitleListener;
    /**
     * These fields mirror what the setters last applied. The constructor's default strings are
     * stored here but are not written into the views.
     */
    private String mTvHouseName;
    private String mTvHousePrice;
    private int mTvHouseNameTextSize;
    private int mTvHousePriceTextSize;
    private int mTvHouseAppointmentRecordesTextSize;
    private int mTvHouseNameColor;
    private int mTvHousePriceColor;
    private int mTvHouseAppointmentRecordesTextColor;
    private String mTvHouseAppointmentRecordesText;

    public interface LookedHouseTitleListener {
        void gotoHouseDetailActivity(final String houseName);
    }

    /**
     * Passes null attributes, so rows created in code get no XML attributes.
     */
    public LookedHouseInfoLinearLayout(Context context) {
        this(context, null);
    }

    public LookedHouseInfoLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTvHouseName = "房间名称";
        mTvHousePrice = "房间价格";
        mTvHouseAppointmentRecordesText = "带看轨迹";

        // Inflates with this view as parent, so the layout's views become its children. Injection
        // must come next, because the underline step below touches the views.
        View view = LayoutInflater.from(context).inflate(getLayoutId(), this);
        ButterKnife.inject(this, view);

        // Adds the underline flag and keeps the paint's other flags.
        tvHouseAppointmentRecorde.getPaint().setFlags(
                tvHouseAppointmentRecorde.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    private int getLayoutId() {
        return R.layout.house_info_item;
    }

    public LookedHouseTitleListener getmLookedHouseTitleListener() {
        return mLookedHouseTitleListener;
    }

    /**
     * INVISIBLE keeps the divider's space, so the row keeps its height whether or not the line
     * shows.
     */
    public void hideViewLine() {
        mView_line.setVisibility(View.INVISIBLE);
    }

    public void setHouseAppointmentRecordsClickListener(OnClickListener listener) {
        tvHouseAppointmentRecorde.setOnClickListener(listener);
    }

    public void setHouseAppointmentRecordsText(String text) {
        mTvHouseAppointmentRecordesText = text;
        tvHouseAppointmentRecorde.setText(text);
    }

    public void setHouseAppointmentRecordsTextColor(int color) {
        mTvHouseAppointmentRecordesTextColor = color;
        tvHouseAppointmentRecorde.setTextColor(color);
    }

    /**
     * Like the other size setters, this goes to TextView.setTextSize(float), which reads the
     * number as sp.
     */
    public void setHouseAppointmentRecordsTextSize(int size) {
        mTvHouseAppointmentRecordesTextSize = size;
        tvHouseAppointmentRecorde.setTextSize(size);
    }

    /**
     * Only VISIBLE and GONE are applied; INVISIBLE or any other value leaves the current state
     * unchanged.
     */
    public void setHouseAppointmentRecordsVisibility(int visibility) {
        switch (visibility) {
            case View.VISIBLE:
                tvHouseAppointmentRecorde.setVisibility(View.VISIBLE);
                break;
            case View.GONE:
                tvHouseAppointmentRecorde.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    public void setHouseNameColor(int color) {
        mTvHouseNameColor = color;
        tvHouseName.setTextColor(color);
    }

    public void setHouseNameText(String text) {
        mTvHouseName = text;
        tvHouseName.setText(text);
    }

    public void setHouseNameTextSize(int size) {
        mTvHouseNameTextSize = size;
        tvHouseName.setTextSize(size);
    }

    public void setHousePriceColor(int color) {
        mTvHousePriceColor = color;
        tvHousePrice.setTextColor(color);
    }

    public void setHousePriceText(String text) {
        mTvHousePrice = text;
        tvHousePrice.setText(text);
    }

    public void setHousePriceTextSize(int size) {
        mTvHousePriceTextSize = size;
        tvHousePrice.setTextSize(size);
    }

    /**
     * Each call installs a new listener that reports the given title, not the name text currently
     * shown.
     */
    public void setHouseTitleOnClick(final String title) {
        tvHouseName.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                mLookedHouseTitleListener.gotoHouseDetailActivity(title);
            }
        });
    }

    /**
     * Goes through the setters so that the mirror fields stay in step with the views.
     */
    public void setTitleAndContentText(String title, String content) {
        setHouseNameText(title);
        setHousePriceText(content);
    }

    public void setmLookedHouseTitleListener(LookedHouseTitleListener mLookedHouseTitleListener) {
        this.mLookedHouseTitleListener = mLookedHouseTitleListener;
    }
}
