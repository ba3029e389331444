/*
 * Shows agent report items as text rows, the first two by default, with a control label that
 * toggles the rest. initSetting stores the list and the row position, rebuilds contentLayout, and
 * hides the whole container for a null or empty list. controlIsShowMore is wired to the control
 * label by the injector; it decides between expand and collapse by comparing the child count to
 * two, then reports the new state to the listener together with rowPosition.
 */
package com.dalmevio.rentagent.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.MyReportComeAgentContentItemEntity;

import java.util.ArrayList;

/**
 * Description: 文字排列显示控件
 */
public class MultilineDisplayTextView extends RelativeLayout{

     private onClickMoreListener listener;

    public interface onClickMoreListener {
        void onClickMoreListener(int position,boolean isShowing);
    }

     private Context context;
     private View rootView;   // 根视图
     private LayoutInflater inflater;  // 用于加载view
     private ArrayList<MyReportComeAgentContentItemEntity> entities; // 房源数据
     /**
      * The position the caller passes as defaultItem; it is sent back unchanged with every toggle.
      */
     private int rowPosition;
     /**
      * Only the row most recently built by addItemViews.
      */
     private View itemView;

    private View createItemView(MyReportComeAgentContentItemEntity entity) {
        final View itemView = inflater.inflate(R.layout.widget_multiline_display_text_view_item, null);

        ViewHolder holder = new ViewHolder(itemView);
        // Row text is the title and direction run together, a comma, the rent price, then the
        // fixed monthly rent unit.
        holder.introduceText.setText(entity.getTitle() + entity.getDirection() + "," + entity.getRent_price() + "元/月");

        return itemView;
    }

    static class ViewHolder {
        TextView introduceText;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }


    LinearLayout contentLayout;  // 内容布局
    TextView controlText; // 控制展开和隐藏
    LinearLayout containerLayout;

    private void initView() {
        rootView = inflater.inflate(R.layout.widget_multiline_display_text_view, this);
        ButterKnife.inject(this, rootView);
    }

    public void controlIsShowMore(){
        // Exactly two children means collapsed: rows 2 onward are added, e.g. four entities grow
        // the list to four children.
        if (contentLayout.getChildCount()==2){  //展开
            addItemViews(entities.size(),2);
            controlText.setText(context.getString(R.string.my_report_activity_hide_more));
            if (listener != null)
                listener.onClickMoreListener(rowPosition,true);
        }else if (contentLayout.getChildCount()>2){
            contentLayout.removeViews(2,contentLayout.getChildCount() - 2);
            controlText.setText(context.getString(R.string.my_report_activity_show_more));
            if (listener != null)
                listener.onClickMoreListener(rowPosition,false);
        }
    }


    private void addItemViews(int max, int start) {
        for (int i = start; i < max; i ++) {
             itemView = createItemView(entities.get(i));
            // Every caller passes a start equal to the current child count, so inserting at index
            // i appends the rows in list order.
            contentLayout.addView(itemView,i);
        }
    }

    private void init(Context context){
        this.context = context;
        inflater = LayoutInflater.from(context);
        initView();
    }

    public MultilineDisplayTextView(Context context) {
        this(context, null);
    }

    public MultilineDisplayTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultilineDisplayTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }
    /**
     * 初始化设置
     * @param listItems 展示的列表
     * @param isShow 控制条目是否是展示更多的状态
     */
    public void initSetting(ArrayList<MyReportComeAgentContentItemEntity> listItems, boolean isShow,int defaultItem) {
        entities = listItems;
        rowPosition = defaultItem;
        if (listItems != null && !listItems.isEmpty()) {
            contentLayout.removeAllViews();
            // The container is shown again here because an earlier empty list may have hidden it.
            containerLayout.setVisibility(VISIBLE);
            // Given the non-empty guard, only lists of three or more reach this branch and get the
            // control label.
            if (listItems.size() <= 0 || listItems.size() >2) {
                if (isShow) {
                    addItemViews(listItems.size(),0);
                } else {
                    addItemViews(2,0);
                }
                // The label names what the next tap does: the hide_more string when every row is
                // shown, show_more when collapsed.
                controlText.setText(isShow?context.getString(R.string.my_report_activity_hide_more):context.getString(R.string.my_report_activity_show_more));
                controlText.setVisibility(VISIBLE);
            } else {
                addItemViews(listItems.size(), 0);
                controlText.setVisibility(GONE);
            }
        } else
            containerLayout.setVisibility(GONE);
    }


    /**
     * 设置点击展开更多监听器
     * @param listener
     */
    public void setOnClickMoreListener(onClickMoreListener listener) {
        this.listener = listener;
    }


}
