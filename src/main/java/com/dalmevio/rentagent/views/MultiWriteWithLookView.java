/*
 * Renders a list of recommended houses as one block of rows, each showing title, region, room
 * count, area, rent type and price, plus a text box whose edits are reported by row index. The
 * addDataView override inflates the outer layout, binds container through ButterKnife, then
 * addChildViews fills container with one row per entity built by createChildView and bound through
 * ViewHolder. A listener registered with setOnInputContentListener receives the full text and the
 * row position after each change; with none set, edits are ignored.
 */
package com.dalmevio.rentagent.views;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.RecommendHouseResourceEntity;

import java.util.ArrayList;

public class MultiWriteWithLookView extends DetailViewInteface<ArrayList<RecommendHouseResourceEntity>> {
    /**
     * Read at each edit, not when rows are built, so a listener set after the rows exist still
     * receives text.
     */
    private OnInputContentListener inputContentListener;
    /**
     * Bound in addDataView, so it stays null until that method has run.
     */
    LinearLayout container;   // 容器

    public MultiWriteWithLookView(Activity context) {
        super(context);
    }

    /**
     * 生成items
     *
     * @param houseEntity
     */
    private View createChildView(RecommendHouseResourceEntity houseEntity, final int position) {
        // Inflated with no parent, so the row gets its parent layout params only when
        // addChildViews adds it to container.
        View view = inflater.inflate(R.layout.view_multi_write_with_look_child, null);

        MultiWriteWithLookView.ViewHolder holder = new MultiWriteWithLookView.ViewHolder(view);
        holder.title.setText(houseEntity.getTitle()); //标题栏目
        holder.location.setText(houseEntity.getRegion()); // 地域
        // Room count, area and price are passed as arguments to string resources that hold the
        // surrounding units.
        holder.houseType.setText(activity.getString(R.string.view_multi_write_with_look_child_room_unit, houseEntity.getRoom())); // 户型
        holder.area.setText(activity.getString(R.string.view_multi_write_with_look_child_room_area, houseEntity.getRent_area())); // 面积
        holder.rentType.setText(houseEntity.getRent_type()); // 出租类型
        holder.rentPrice.setText(activity.getString(R.string.view_multi_write_with_look_child_room_price_unit, houseEntity.getRent_price())); // 租金
        holder.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Sends the whole current text, not the change, with the index captured at creation,
            // so the second row always reports 1.
            @Override
            public void afterTextChanged(Editable editable) {
                if (inputContentListener != null) {
                    inputContentListener.onInputContentListener(editable.toString(), position);
                }
            }
        });

        return view;
    }

    /**
     * 添加标签
     */
    private void addChildViews(ArrayList<RecommendHouseResourceEntity> contentList) {
        // A null or empty list adds no rows and leaves container as inflated.
        if (contentList != null&&!contentList.isEmpty()) {
            // Clearing first keeps rows from doubling if this runs again on the same container.
            container.removeAllViews();
            for (int i = 0; i < contentList.size(); i++) {
                //实例一个 填充数据
                View childView = createChildView(contentList.get(i), i);
                container.addView(childView);
            }
        }
    }

    @Override
    protected void addDataView(ArrayList<RecommendHouseResourceEntity> contentList, LinearLayout dataView) {
        View view = inflater.inflate(R.layout.view_multi_write_with_look, null);
        // Must come before addChildViews, which writes into the container this binds.
        ButterKnife.inject(MultiWriteWithLookView.this, view);
        addChildViews(contentList);
        dataView.addView(view);
    }

    /**
     * Holds one row's views; the constructor binds them through the generated holder injector,
     * which throws if the row layout lacks any of the ids.
     */
    static class ViewHolder {
        TextView title;
        TextView location;
        TextView houseType;
        TextView area;
        TextView rentType;
        TextView rentPrice;
        EditText editText;
        LinearLayout childContent;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * position is the zero-based index of the row in the list passed to addDataView.
     */
    public interface OnInputContentListener {
        void onInputContentListener(String str, int position);
    }

    public void setOnInputContentListener(OnInputContentListener inputContentListener) {
        this.inputContentListener = inputContentListener;
    }
}
