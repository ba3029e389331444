/*
 * Shows the remark history of one house, chosen by setUid, in a swipe list where swiping a row
 * reveals a single delete action. setCurrentContext must be called before onCreateView, because
 * the adapter, the menu items and the dialogs use that activity, and setUid must be called before
 * onResume. Remarks reload on every onResume and on pull-to-refresh, with more pages on reaching
 * the end. Confirming a delete sends the remark id to control.
 */
package com.dalmevio.rentagent.ui.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.DetailHouseRemarkEntity;
import com.dalmevio.rentagent.ui.adapter.HouseRemarkHistoryAdapter;
import com.dalmevio.rentagent.ui.control.PageControl;
import com.dalmevio.rentagent.util.DimensUtils;
import com.dalmevio.rentagent.util.TipDialog;
import com.dalmevio.rentagent.widget.swipemenulistview.SwipeMenu;
import com.dalmevio.rentagent.widget.swipemenulistview.SwipeMenuCreator;
import com.dalmevio.rentagent.widget.swipemenulistview.SwipeMenuItem;

public class HouseRemarkHistoryFragment
        extends
        BaseSwipeListFragment<PageControl, DetailHouseRemarkEntity, HouseRemarkHistoryAdapter> {
    /**
     * The house uid sent with every remark request; it is null until setUid is called.
     */
    private String uid;
    /**
     * The activity given through setCurrentContext, used instead of getActivity() for the adapter,
     * menu items and dialogs.
     */
    private Activity activity;

    private void loadRemarks() {
        control.getDetailHouseRemarkInfo(uid);
    }

    /**
     * 得到无数据时的提示文字id
     */
    @Override
    int getNoDataTextRes() {
        return R.string.no_data;
    }

    /**
     * Entry point for the delete result. It reloads the first page so that the positions used by
     * later swipes match the data again.
     */
    public void delRemarkSuccessCallBack() {
        loadRemarks();
    }

    @Override
    public SwipeMenuCreator makeSwipeMenuCreator() {
        return new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                // Only one item is added, so its index in onMenuItemClick is 0.
                SwipeMenuItem deleteItem = new SwipeMenuItem(
                        activity.getApplicationContext());
                deleteItem.setBackground(new ColorDrawable(Color.rgb(
                        0xF9, 0x3F, 0x25)));
                // The item width is 90 dp converted to pixels for the activity's screen density.
                deleteItem.setWidth(DimensUtils.dp2px(90,activity));
                deleteItem.setIcon(R.drawable.icon_photo_delete);
                deleteItem.setTitle(R.string.delete);
                deleteItem.setTitle("删除");
                deleteItem.setTitleColor(R.color.white);
                deleteItem.setTitleSize(R.dimen.font_size_base);
                menu.addMenuItem(deleteItem);
            }
        };
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Built with the activity from setCurrentContext before super.onCreateView, so the base's
        // list setup finds it.
        adapter = new HouseRemarkHistoryAdapter(activity);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
    }

    @Override
    public boolean onMenuItemClick(final int position, SwipeMenu menu, int index) {
        // Index 0 is the delete item from makeSwipeMenuCreator; any other index does nothing.
        switch (index) {
            case 0:
                TipDialog.onWarningDialog(activity, activity.getString(R.string.remark_dialog_info),
                        "", getString(R.string.ok_string),
                        new TipDialog.SureListener() {
                            @Override
                            public void onClick(View v) {
                                // The entity is looked up from the captured position only when the
                                // dialog is confirmed, so the adapter must still hold the same
                                // rows at that moment.
                                DetailHouseRemarkEntity entity = adapter
                                        .getItem(position);
                                control.delDetailHouseRemarkInfo(""
                                        + entity.getId());
                            }
                        });
                break;
        }
        return false;
    }

    @Override
    public void onRefreshStarted(View view) {
        loadRemarks();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here refreshes the list each time the screen comes back to the foreground,
        // including the first show, so onCreate starts no load.
        loadRemarks();
    }

    @Override
    void onScrollLast() {
        control.getMoreDetailHouseRemarkInfo(uid);
    }

    public void setCurrentContext(Activity activity) {
        this.activity = activity;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

}
