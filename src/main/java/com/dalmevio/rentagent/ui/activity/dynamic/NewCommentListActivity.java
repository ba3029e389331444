/*
 * Shows the new-message list for one circle type. onCreate reads the type, sets up the title bar
 * and asks the control for the list. getNewCommentListCallbackSuccess fills the list when the
 * result arrives.
 */
package com.dalmevio.rentagent.ui.activity.dynamic;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.ScrollView;

import butterknife.ButterKnife;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.ui.activity.BaseActivity;
import com.dalmevio.rentagent.ui.control.SingleControl;

/**
 * 新消息
 *
 */
public class NewCommentListActivity extends BaseActivity<SingleControl>  {
    ChowTitleBar titleBar;
    ListView newCommentList;
    ScrollView scrollView;
    private NewCommentAdapter adapter;
    private NewCommentWrapEntity wrapEntity;
    private int circleType = 1;

    private void initTitleBar() {
        titleBar.setTitle("新消息");
        titleBar.setParentActivity(this);
    }

    public void getData() {
        control.getNewCommentList(circleType);
    }

    /**
     * Reads the result from modelMap under key 1. A missing or empty data list leaves the list
     * view without an adapter.
     */
    public void getNewCommentListCallbackSuccess() {
        wrapEntity = (NewCommentWrapEntity) modelMap
                .get(1);
        if (wrapEntity.getData() != null && wrapEntity.getData().size() != 0) {
            adapter = new NewCommentAdapter(this, wrapEntity.getData());
            newCommentList.setAdapter(adapter);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_comment_list);
        ButterKnife.inject(this);
        // Defaults to 1 when the intent has no circleType, and must be set before getData sends
        // it.
        circleType = getIntent().getIntExtra("circleType", 1);
        initTitleBar();
        getData();
    }
}
