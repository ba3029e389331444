/*
 * Renders each CommentItemEntity of one post as a single coloured line. A plain comment shows as
 * name：message and a reply as name 回复 target：message. Everything before the first full-width colon
 * is blue and the reply word is black. Rows are recycled through a ViewHolder. Clicking a row
 * sends the entity, the dynamic id and the comment position set through the setters to the
 * CommentListener, which must be set before any row is clicked.
 */
package com.dalmevio.rentagent.ui.activity.dynamic;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.ui.adapter.BaseAsyncListAdapter;
import com.dalmevio.rentagent.ui.control.SingleControl;

public class CommentListViewAdapter extends BaseAsyncListAdapter<SingleControl, CommentItemEntity> {
    /**
     * content and separatorIndex are scratch values shared across getView calls, not kept per row.
     */
    private String content;
    private int commentPosition;
    private CommentListener commentListener;
    private int dynamicId;
    private int separatorIndex;
    private LayoutInflater inflater2;

    public CommentListViewAdapter(Context context) {
        super(context);
        inflater2 = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        if (convertView == null) {
            convertView = inflater2.inflate(R.layout.dynamic_comment_item, null);
            viewHolder = new ViewHolder();
            viewHolder.commentView = (TextView) convertView
                    .findViewById(R.id.tv_comment);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final CommentItemEntity item = getItem(position);
        SpannableStringBuilder style;


        // Example: user A with message hi gives A：hi. The first full-width colon is at index 1, so
        // the span from 0 to 1 colours A.
        if (item.getIs_reply() == 0) {
            content = item.getUser_name() + "：" + item.getMsg();
            // A full-width colon is always appended, so the loop always sets separatorIndex for
            // this row. If the user name itself contains one, the colouring stops there.
            for (int i = 0; i < content.length(); i++) {
                if (content.charAt(i) == '：') {
                    separatorIndex = i;
                    break;
                }
            }
            style = new SpannableStringBuilder(content);
            style.setSpan(new ForegroundColorSpan(Color.parseColor("#248faf")), 0, separatorIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            content = item.getUser_name() + " 回复 " + item.getTo_user_name() + "：" + item.getMsg();
            for (int i = 0; i < content.length(); i++) {
                if (content.charAt(i) == '：') {
                    separatorIndex = i;
                    break;
                }
            }
            style = new SpannableStringBuilder(content);
            style.setSpan(new ForegroundColorSpan(Color.parseColor("#248faf")), 0, separatorIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // indexOf finds the first 回复. For A 回复 B：hi it is at index 2, so indexes 2 to 4 are
            // set black over the blue name span. A user name containing 回复 would shift which pair
            // turns black.
            int regin = content.indexOf("回复");
            style.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), regin, regin + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        viewHolder.commentView.setText(style);

        // A new listener is set on every bind so that a recycled row reports its current item.
        // commentPosition is the single adapter-wide value, not this row's position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commentListener.comment(item, dynamicId, commentPosition);
            }
        });
        return convertView;
    }

    public interface CommentListener {
        public void comment(CommentItemEntity entity, int originPostId, int position);
    }

    public void setCommentListener(CommentListener commentListener) {
        this.commentListener = commentListener;
    }

    public void setCommentPosition(int commentPosition) {
        this.commentPosition = commentPosition;
    }

    public class ViewHolder {
        private TextView commentView;

    }

    public void setDynamicId(int dynamicId) {
        this.dynamicId = dynamicId;
    }

}
