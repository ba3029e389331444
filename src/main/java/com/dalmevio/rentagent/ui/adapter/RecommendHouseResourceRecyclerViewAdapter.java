/*
 * Shows a list of type names in a RecyclerView, with at most one highlighted as chosen. The
 * constructor turns the given strings into entities whose choice flag marks the starting index.
 * Tapping an item moves the flag to that item, recolours every item, and then reports the position
 * to the registered listener.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.RecommendHouseResourceRecyclerViewEntity;

import java.util.ArrayList;

public class RecommendHouseResourceRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private RecommendHouseResourceRecyclerViewEntity typeEntity;
    private OnRecommendHouseTypeRecyclerListener listener;
    private LayoutInflater inflater;
    private ArrayList<RecommendHouseResourceRecyclerViewEntity> types;

    private int selectedPosition;

    private View itemView;

    public RecommendHouseResourceRecyclerViewAdapter(Context context,String []typeStr,int selectedPosition) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        // A null or empty array leaves types null, and getItemCount then reports zero; a
        // selectedPosition outside the array marks none as chosen.
        buildTypes(typeStr,selectedPosition);
        this.selectedPosition = selectedPosition;
    }

    private  void selectItem(int position) {
        if (types == null || types.isEmpty())  return;
        // Positions past the end are ignored and the current choice stays; otherwise exactly one
        // entity ends up chosen.
        if (position >= types.size()) return;
        for (int i = 0; i < types.size(); i++) {
            types.get(i).setIsChoose(i == position);
        }
        // Every item is rebound, not just the old and new choice, because the loop may have
        // changed any item's flag.
        notifyItemRangeChanged(0, getItemCount());
    }

    /**
     * buildTypes  初始化数据
     * @param typeStr 类型
     * @param selectedPosition  默认选择
     */
    private void buildTypes(String []typeStr,int selectedPosition) {
        if (typeStr == null || typeStr.length <= 0) return;
        int size = typeStr.length;
        types = new ArrayList<RecommendHouseResourceRecyclerViewEntity>();
        for (int i = 0; i < size; i++) {
            typeEntity = new RecommendHouseResourceRecyclerViewEntity();
            typeEntity.setTypeName(typeStr[i]);
            typeEntity.setIsChoose(i == selectedPosition);
            types.add(i,typeEntity);
        }
    }

    @Override
    public int getItemCount() {
        return types != null? types.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        ViewHolder viewHolder = (ViewHolder)holder;
        RecommendHouseResourceRecyclerViewEntity  entity = types.get(position);
        viewHolder.typeText.setText(entity.getTypeName());
        // Each bind must set the colour, chosen or normal, so that a recycled holder does not keep
        // the colour of its earlier item.
        viewHolder.typeText.setTextColor(entity.isChoose()? context.getResources().getColor(R.color.auxiliary_color) : context.getResources().getColor(R.color.recommend_house_normal_text_color));
        viewHolder.containerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The selection is applied before the listener runs, so the listener already sees
                // the new choice.
                selectItem(position);
                if (listener != null) {
                    listener.onClickRecommendHouseTypeRecyclerListener(position);
                }
            }
        });
    }
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView typeText;
        RelativeLayout containerLayout;
        ViewHolder(View view) {
            super(view);
            ButterKnife.inject(this, view);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated with no parent, so the layout params on the item's root are not applied against
        // the RecyclerView.
        itemView = inflater.inflate(R.layout.item_recommend_house_resource_recycler_view_adpater,null);
        return new ViewHolder(itemView);
    }

    public void setRecommendHouseRecyclerListener(OnRecommendHouseTypeRecyclerListener listener) {
        this.listener = listener;
    }

    public interface OnRecommendHouseTypeRecyclerListener {
        public void onClickRecommendHouseTypeRecyclerListener(int position);

    }
}
