/*
 * Shows a vertical list of house-order rows, each inflated from its own layout, with a label that
 * reveals the rows beyond the first two. A caller builds the view, may set an onClickMoreListener,
 * then calls initSetting with the list; initSetting clears contentLayout and adds rows through
 * addItemViews and createItemView. Each row sends taps on its description or state label to the
 * listener with that row's entity, and the more label notifies the listener and appends the
 * remaining rows. The listener field is read when a tap happens, so it may be set before or after
 * initSetting.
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
import com.dalmevio.rentagent.entity.ComeHouseCustomerOrderHouseContentEntity;

import java.util.ArrayList;

/**
 * Description: 文字排列显示控件
 */
public class MultilineDisplayOrderTextView extends RelativeLayout{

     /**
      * Every click site checks this for null, so without a listener row taps do nothing while the
      * more label still expands the list.
      */
     private onClickMoreListener listener;
     private Context context;
     private View rootView;   // 根视图
     private LayoutInflater inflater;  // 用于加载view

    /**
     * Holds the list reference from the latest initSetting call, including null.
     */
    private ArrayList<ComeHouseCustomerOrderHouseContentEntity> houseList; // 房源数据

    /**
     * Inflates one row with no parent and fills it from entity; the description is the title, a
     * space, then the rent price and rent unit run together.
     */
    private View createItemView(final ComeHouseCustomerOrderHouseContentEntity entity){
        final View itemView = inflater.inflate(R.layout.detail_customer_detail_order_look_child_item_view, null);
        ViewHolder holder = new ViewHolder(itemView);
        holder.introduceText.setText(entity.getTitle()+" "+entity.getRent_price()+entity.getRent_unit());
        // Process 0, 1 and 2 all show the start_with_look string, 3 shows write_with_look, all in
        // the same green; any other value hides the state label so it takes no space.
        switch (entity.getProcess()) {
            case 0:
                holder.stateText.setVisibility(VISIBLE);
                holder.stateText.setText(context.getString(R.string.customer_detail_order_look_view_start_with_look));
                holder.stateText.setTextColor(context.getResources().getColor(R.color.detail_customer_detail_with_order_look_item_view_green));
                break;
            case 1:
                holder.stateText.setVisibility(VISIBLE);
                holder.stateText.setText(context.getString(R.string.customer_detail_order_look_view_start_with_look));
                holder.stateText.setTextColor(context.getResources().getColor(R.color.detail_customer_detail_with_order_look_item_view_green));
                break;
            case 2:
                holder.stateText.setVisibility(VISIBLE);
                holder.stateText.setText(context.getString(R.string.customer_detail_order_look_view_start_with_look));
                holder.stateText.setTextColor(context.getResources().getColor(R.color.detail_customer_detail_with_order_look_item_view_green));
                break;
            case 3:
                holder.stateText.setVisibility(VISIBLE);
                holder.stateText.setText(context.getString(R.string.customer_detail_order_look_view_write_with_look));
                holder.stateText.setTextColor(context.getResources().getColor(R.color.detail_customer_detail_with_order_look_item_view_green));
                break;
            default:
                holder.stateText.setVisibility(GONE);
                break;
        }
        // Each row's listeners capture that row's entity, so a tap reports the entity the row was
        // built from; state taps go to onClickItemListener, description taps to
        // onClickHouseInfoItemListener.
        holder.stateText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onClickItemListener(entity);
            }
        });
        holder.introduceText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onClickHouseInfoItemListener(entity);
            }
        });
        return itemView;
    }

    /**
     * Holds one row's two labels; the constructor fills them from the row view through the
     * generated ViewHolder injector.
     */
    static class ViewHolder {
        TextView introduceText;
        TextView stateText;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }


    /**
     * Package-visible fields assigned by the injector during initView; the rest of the class
     * relies on them being set once construction finishes.
     */
    LinearLayout contentLayout;  // 内容布局
    TextView moreText; // 控制展开和隐藏

    private void initView() {
        // Passing this as parent attaches the inflated layout to this view, so rootView is this
        // view and inject searches its children.
        rootView = inflater.inflate(R.layout.widget_multiline_display_order_text_view, this);
        ButterKnife.inject(this, rootView);
    }

    // 添加子view
    private void addItemViews(int max, int start, ArrayList<ComeHouseCustomerOrderHouseContentEntity> list) {
        // Adds rows for indexes start through max - 1 in list order, each after the existing
        // children; max must not exceed the list size.
        for (int i = start; i < max; i ++) {
            View itemView = createItemView(list.get(i));
            contentLayout.addView(itemView);
        }
    }

    private void init(Context context){
        this.context = context;
        inflater = LayoutInflater.from(context);
        initView();
    }

    public MultilineDisplayOrderTextView(Context context) {
        this(context, null);
    }

    public MultilineDisplayOrderTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so init runs once per instance whichever constructor
     * is used.
     */
    public MultilineDisplayOrderTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }
    /**
     * 初始化设置
     * @param listItems 展示的列表
     * @param isShow 控制条目是否是展示更多的状态
     */
    public void initSetting(final ArrayList<ComeHouseCustomerOrderHouseContentEntity> listItems, boolean isShow, final int defaultItem) {
        houseList = listItems;
        // A null or empty list only hides the more label; rows from an earlier call stay in place
        // in that case.
        if (listItems != null && !listItems.isEmpty()) {
            // Clears rows from any earlier call so that repeated calls do not stack rows.
            contentLayout.removeAllViews();
            // Inside the non-empty guard this holds only for lists of three or more items.
            if (listItems.size() <= 0 || listItems.size() >2) {
                if (isShow) {
                    moreText.setVisibility(GONE);
                    addItemViews(listItems.size(),0, listItems);
                } else {
                    // Collapsed state: rows 0 and 1 plus a more label formatted with the hidden
                    // count, e.g. five items show two rows and pass 3 to the string.
                    addItemViews(2,0, listItems);
                    moreText.setVisibility(VISIBLE);
                    moreText.setText(context.getString(R.string.customer_detail_order_look_view_look_more_house,(listItems.size()-2)));
                }
                // Set in both branches, but when isShow has hidden the label it cannot be tapped.
                moreText.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null)
                            listener.onClickMoreListener(defaultItem,true);
                        // Appends rows 2 through size - 1 after the two shown ones, then hides the
                        // label so they are added only once; the listener first gets defaultItem
                        // and true.
                        addItemViews(listItems.size(), 2,listItems);
                        moreText.setVisibility(View.GONE);
                    }
                });
            } else {
                // One or two items: every row is shown and there is no more label.
                addItemViews(listItems.size(), 0, listItems);
                moreText.setVisibility(GONE);
            }
        } else
            moreText.setVisibility(GONE);
    }

    /**
     * 设置点击展开更多监听器
     * @param listener
     */
    public void setOnClickMoreListener(onClickMoreListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks for the more label, which passes defaultItem and true, and for the two labels of
     * each row, which pass that row's entity.
     */
    public interface onClickMoreListener {
        void onClickMoreListener(int position, boolean isShowing);
        void onClickItemListener(ComeHouseCustomerOrderHouseContentEntity item);
        void onClickHouseInfoItemListener(ComeHouseCustomerOrderHouseContentEntity item);
    }
}
