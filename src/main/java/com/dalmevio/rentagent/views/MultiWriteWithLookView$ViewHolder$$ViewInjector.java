/*
 * Looks up the eight child views of one item row by id and stores them on a
 * MultiWriteWithLookView.ViewHolder, and reset sets all eight back to null. findRequiredView
 * throws when an id is absent and puts the quoted description in its message, so the row layout
 * must contain every id listed here.
 */
package com.dalmevio.rentagent.views;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class MultiWriteWithLookView$ViewHolder$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final MultiWriteWithLookView.ViewHolder target, Object source) {

        target.title = (TextView)finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.location = (TextView)finder.findRequiredView(source, R.id.tv_location, "field 'mTvLocation'");
        target.houseType = (TextView)finder.findRequiredView(source, R.id.tv_house_type, "field 'mTvHouseType'");
        target.area = (TextView)finder.findRequiredView(source, R.id.tv_area, "field 'mTvArea'");
        target.rentType = (TextView)finder.findRequiredView(source, R.id.tv_rent_type, "field 'mTvRentType'");
        target.rentPrice = (TextView)finder.findRequiredView(source, R.id.tv_rent_price, "field 'mTvRentPrice'");
        // The only EditText bound here; the owning view attaches a text watcher to it after this
        // binding runs.
        target.editText = (EditText)finder.findRequiredView(source, R.id.edit, "field 'mEdit'");
        target.childContent = (LinearLayout)finder.findRequiredView(source, R.id.ll_child_content, "field 'mLlChildContent'");

    }

    /**
     * Dropping each reference means the holder no longer keeps that row's views reachable.
     */
    public static void reset(MultiWriteWithLookView.ViewHolder target) {
        target.title = null;
        target.location = null;
        target.houseType = null;
        target.area = null;
        target.rentType = null;
        target.rentPrice = null;
        target.editText = null;
        target.childContent = null;
    }
}
