/*
 * Shows a pull-to-refresh feed of posts of one type taken from the intent, adds a header
 * announcing new comments, and lets the user pin, delete, comment on and reply to posts. UI events
 * call PageControl methods. The CallbackSuccess methods read values from modelMap and either
 * reload the feed or append a comment to the matching adapter item. One bottom input bar serves
 * both comments and replies: each request rewires the send button, and clearInput hides the bar
 * after sending or on any scroll change.
 */
package com.dalmevio.rentagent.ui.activity.dynamic;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.ui.activity.BasePullToRefreshListActivity;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.ui.control.PageControl;
import com.dalmevio.rentagent.util.KeyBoardUtil;
import com.dalmevio.rentagent.util.TipDialog;

import java.util.ArrayList;

public class DynamicActivity extends BasePullToRefreshListActivity<PageControl, DynamicItemEntity, DynamicListAdapter>
implements DynamicListAdapter.ShowToCommentListener, DynamicListAdapter.IBridgeListener{
    private int type = 1;
    private String title = "精英圈";
    private EditText messageEdit;
    private ImageView sendButton;
    private RelativeLayout inputLayout;
    private NewCommentWrapEntity newCommentWrap;
    private DynamicHeadView headView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The adapter and its two listeners are set before super.onCreate, so the adapter field is
        // already filled when the base activity's creation runs.
        adapter = new DynamicListAdapter(this);
        adapter.setShowToCommentListener(this);
        adapter.setIBridgeListener(this);
        super.onCreate(savedInstanceState);
        // A missing extra falls back to type 1, the same as the field default.
        type = this.getIntent().getIntExtra("type", 1);
        // If the intent has no title, the default is kept.
        if (this.getIntent().getStringExtra("title") != null) {
            title = this.getIntent().getStringExtra("title");
        }
        this.titleBar.setTitle(title);
        // Only the right-hand button is handled; it opens the publish screen with the same type
        // and title.
        this.titleBar.setListener(new ChowTitleBar.OnClickTitleBar() {
            @Override
            public void onClickRightOne(View v) {
                NavigateManager.gotoPublishDynamicActivity(DynamicActivity.this, type, title);
            }
        });
        // Loads the first page. Refresh, a matching result from another screen, and a successful
        // pin or delete repeat this same call.
        control.getDynamicList(type);

    }

    /**
     * The count result is stored under its own key; key 1 holds the feed list.
     * The header is added only for a nonzero count.
     */
    public void newCommentCountCallbackSuccess() {
        // Reads the entry stored under newCommentCount; a count of 0 adds no header.
        newCommentWrap = (NewCommentWrapEntity) modelMap.get("newCommentCount");
        if (newCommentWrap.getCount() != 0) {
            addNewCommentHeader();
        }
    }

    private void addNewCommentHeader() {
        // A new header is made on each call. Clicking it removes the header from the list before
        // opening the new-comment list for this type.
        headView = new DynamicHeadView(this);
        headView.setImageView(newCommentWrap.getPhoto());
        headView.setText(newCommentWrap.getCount() + "条新消息");
        headView.getWrapLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listView.removeHeaderView(headView);
                NavigateManager.gotoNewCommentListActivity(DynamicActivity.this, type);
            }
        });
        listView.addHeaderView(headView);
    }

    @Override
    public void beforeSetAdapter() {
        super.beforeSetAdapter();
        // Asks the control for the new-comment count for this type each time the base is about to
        // set the adapter.
        control.newCommentCount(type);
    }

    @Override
    protected int getNoDataTextRes() {
        return R.string.no_data;
    }

    @Override
    public void upTop(final int id, final int top) {
        // top == 1 means the post is already pinned, so the dialog asks to unpin. The control gets
        // the current top value unchanged, and only after the user confirms.
        TipDialog.onWarningDialog(this, top == 1 ? "您确定要取消置顶这条发现吗？" : "您确定要置顶这条发现吗？", "提示", new TipDialog.SureListener() {
            @Override
            public void onClick(View view) {
                control.upTop(id, top);
            }
        });
    }

    @Override
    public void comment(final CommentItemEntity item, final int dynamicId, final int position) {
        inputLayout.setVisibility(View.VISIBLE);
        messageEdit.setHint("回复" + item.getUser_name());
        messageEdit.setFocusable(true);
        messageEdit.setFocusableInTouchMode(true);
        // Replacing the listener each time means only the latest comment or reply target is sent,
        // because both flows share this button.
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommentItemEntity entity = new CommentItemEntity();
                entity.setTo_user_id(item.getUser_id());
                entity.setTo_user_name(item.getUser_name());
                entity.setTo_department_id(item.getDepartment_id());
                entity.setTo_department_name(item.getDepartment_name());
                entity.setMsg(messageEdit.getText().toString());
                entity.setIs_reply(1);
                control.commentUpReply(dynamicId, entity, position);
                clearInput();
            }
        });
        KeyBoardUtil.showKeyboard(this);
        messageEdit.requestFocus();
    }

    @Override
    public void show(final int id, final CommentItemEntity item, final int position) {
        inputLayout.setVisibility(View.VISIBLE);
        messageEdit.setHint("评论" + item.getUser_name());
        messageEdit.setFocusable(true);
        messageEdit.setFocusableInTouchMode(true);
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the reply flow, this reuses the entity handed in by the adapter and
                // overwrites its message instead of building a new one.
                item.setMsg(messageEdit.getText().toString());
                control.commentUp(id, item, position);
                clearInput();
            }
        });
        KeyBoardUtil.showKeyboard(this);
        messageEdit.requestFocus();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    protected void afterInitViews() {
        inputLayout = (RelativeLayout) findViewById(R.id.input_relativelayout);
        sendButton = (ImageView) inputLayout.findViewById(R.id.send_message_btn);
        messageEdit = (EditText) inputLayout.findViewById(R.id.message_content_edittext);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK return for request 203 reloads the feed; any other result is ignored.
        if (requestCode == 203 && resultCode == Activity.RESULT_OK) {
            control.getDynamicList(type);

        }
    }

    @Override
    public int getPullLayout() {
        return R.layout.activity_dynamic_layout;
    }

    /**
     * The input views stay null until afterInitViews runs, and the checks let this be called
     * before then.
     */
    public void clearInput() {
        KeyBoardUtil.hideKeyboard(this);
        if (messageEdit != null) {
            messageEdit.setText("");
        }
        if (inputLayout != null) {
            inputLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRefreshStarted(View view) {
        // Pull-to-refresh reloads the first page, and onScrollLast asks for the next one.
        control.getDynamicList(type);
    }

    @Override
    protected void onScrollLast() {
        control.getDynamicListMore(type);
    }

    /**
     * Any change of scroll state hides the input bar and keyboard and discards unsent text.
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        super.onScrollStateChanged(view, scrollState);
        clearInput();
    }

    /**
     * A successful pin or delete reloads the whole first page instead of editing the item in
     * place.
     */
    public void upTopCallbackSuccess() {
        control.getDynamicList(type);
    }

    public void deleteDynamicCallbackSuccess() {
        control.getDynamicList(type);
    }

    @Override
    public void delete(final int id) {
        TipDialog.onWarningDialog(this, "您确定要删除这条发现吗？", "提示", new TipDialog.SureListener() {
            @Override
            public void onClick(View view) {
                control.deleteDynamic(id);
            }
        });
    }

    /**
     * Appends without creating a missing list, so it relies on the post already having comments.
     * That holds when the reply started from an existing comment row.
     */
    public void commentUpReplyCallbackSuccess(){
        // position indexes the adapter's posts, and comment is the entity the control stored for
        // this request.
        int position = (Integer) modelMap.get("position");
        CommentItemEntity comment =(CommentItemEntity) modelMap.get("comment");
        adapter.getItem(position).getComment().getComment().add(comment);
        adapter.notifyDataSetChanged();
    }

    public void commentUpCallbackSuccess(){
        int position = (Integer) modelMap.get("position");
        CommentItemEntity comment =(CommentItemEntity) modelMap.get("comment");
        // A post with no comments yet may come without its comment block or list.
        DynamicItemEntity item = adapter.getItem(position);
        if (item.getComment() == null) {
            item.setComment(new CommentWrapEntity());
        }
        if (item.getComment().getComment() == null) {
            item.getComment().setComment(new ArrayList<CommentItemEntity>());
        }
        // The new comment goes at the end of the list, and notifyDataSetChanged rebinds the rows
        // so it shows.
        item.getComment().getComment().add(comment);
        adapter.notifyDataSetChanged();

    }


}
