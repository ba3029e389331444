/*
 * Base for a screen with a title bar, a status grid, a reason text box and a save button;
 * subclasses fill the grid and handle selection and saving. onCreate sets the layout, binds the
 * views, then asks the subclass for the title before showing it and choosing label and hint texts
 * that match it, so title must be assigned in initTitle. Touching the parent layout hides the
 * keyboard, and the back button finishes the activity.
 */
package com.dalmevio.rentagent.ui.activity;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.ui.adapter.HouseStatusAdapter;
import com.dalmevio.rentagent.ui.control.SingleControl;
import com.dalmevio.rentagent.util.KeyBoardUtil;
import com.dalmevio.rentagent.widget.UnScrollGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * T is not passed on: BaseActivity is always given SingleControl.
 */
public abstract class BaseGathingHouseActivity<T extends SingleControl>
    extends BaseActivity<SingleControl> implements HouseStatusAdapter.OnSelectedItemListener {

  /**
   * Not assigned in this class.
   */
  protected HouseStatusAdapter statusAdapter;
  /**
   * Package-private so the ViewInjector in this package can assign these in inject.
   */
  EditText etReason;
  Button btnSave;
  UnScrollGridView gridView;
  ChowTitleBar chowTitleBar;
  TextView tvStatusTitle;
  TextView tvReasonTitle;
  TextView tvTime;
  RelativeLayout llTimeContent;
  LinearLayout llContainer;
  LinearLayout llParent;

  /**
   * initLabels replaces this with a new empty list after initTitle has run, so items added in
   * initTitle are lost.
   */
  protected List<String> statusTexts;

  /**
   * title
   */
  protected String title = "";

  /**
   * These abstract methods are package-private, so subclasses must live in this package.
   */
  abstract void onStatusSelected(int position);

  abstract void onSave(View view);

  abstract void initTitle();

  private void showTitle() {
    // title must be set by the time this runs. Subclasses can assign it in initTitle, which
    // onCreate calls first.
    chowTitleBar.setTitle(title);
  }

  //初始化数据
  private void initLabels() {
    statusTexts = new ArrayList<String>();
    // title is compared with two string resources; when it matches neither, as with the default
    // empty title, the labels and hint keep what the layout sets.
    if (getString(R.string.house_status_chow_title).equals(title)) {
      tvStatusTitle.setText(R.string.house_status_title);
      tvReasonTitle.setText(R.string.house_reason_title);
      etReason.setHint(R.string.house_reason_hint);
    } else if (getString(R.string.house_gen_jin_chow_title).equals(title)) {
      tvStatusTitle.setText(R.string.house_gen_jin_way);
      tvReasonTitle.setText(R.string.house_gen_jin_des);
      etReason.setHint(R.string.house_gen_jin_des_hint);
    }
  }

  private void bindListeners() {
    chowTitleBar.setListener(new ChowTitleBar.OnClickTitleBar() {
      @Override public void onClickBack(View view) {
        finish();
      }
    });
    llParent.setOnTouchListener(new View.OnTouchListener() {
      @Override public boolean onTouch(View view, MotionEvent motionEvent) {
        KeyBoardUtil.hideKeyboard(BaseGathingHouseActivity.this);
        // Returning false leaves the touch unconsumed, so the parent's own handling still runs
        // after the keyboard is hidden.
        return false;
      }
    });
  }

  @Override public void OnSelectedItem(int position) {
    //记录点击的是哪一个 item
    onStatusSelected(position);
  }

  public void onClickSave(View view) {
    onSave(view);
  }

  abstract void initGridColumns();

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_house_status_modify_layout);
    // Must follow setContentView, because the views are looked up in the content just set.
    ButterKnife.inject(this);
    initTitle();
    showTitle();
    initLabels();
    bindListeners();
    // Runs last, after the labels and listeners are in place.
    initGridColumns();
  }
}
