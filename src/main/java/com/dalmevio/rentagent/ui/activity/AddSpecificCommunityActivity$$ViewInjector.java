/*
 * Binds the four views of the community search screen to AddSpecificCommunityActivity's fields and
 * makes the close icon call close(); reset nulls those fields but leaves the listener set.
 */
package com.dalmevio.rentagent.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class AddSpecificCommunityActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final AddSpecificCommunityActivity target, Object source) {
    View view;
    // A missing id makes findRequiredView fail, naming the field and method from this description.
    view = finder.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'close'");
    target.closeIcon = (ImageView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        target.close();
      }
    });
    view = finder.findRequiredView(source, R.id.et_search, "field 'mEtSearch'");
    target.searchEdit = (EditText) view;
    view = finder.findRequiredView(source, R.id.lv_search_list, "field 'mLvSearchList'");
    target.searchList = (ListView) view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTitle'");
    target.titleLabel = (TextView) view;
  }

  public static void reset(AddSpecificCommunityActivity target) {
    target.closeIcon = null;
    target.searchEdit = null;
    target.searchList = null;
    target.titleLabel = null;
  }
}
