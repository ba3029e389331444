/*
 * Adapter that shows each Condition's getTitle() in the tv_item TextView of the filter_item_level
 * row layout, reusing rows through a ViewHolder kept in the view's tag. setData stores the
 * caller's list reference as the backing data, and both setData and setItemTextColor call
 * notifyDataSetChanged so the list redraws.
 */
package com.sydalia.view.twoline;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 相互级联对象的适配器
 * 用户需自定义条件对象，这些对象必须实现Condition接口
 *
 * @param <T>
 */
public class CascadeAdapter<T extends Condition> extends BaseAdapter {
    Context context;
    List<T> items;
    LayoutInflater inflater;

    public CascadeAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        items = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it does not follow an item when the data is replaced.
        return position;
    }

    /**
     * Returns the backing list itself, so outside changes show up only after a notify.
     */
    public List<T> getListData() {
        return items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.filter_item_level, null);
            holder = new ViewHolder(convertView);
            // 0 means no override, so the layout's own color stays; the color is applied only when
            // a row is first inflated, not when a row is recycled.
            if (textColor != 0) {
                holder.textView.setTextColor(textColor);
            }
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.textView.setText(getItem(position).getTitle());
        return convertView;
    }

    static class ViewHolder {
        TextView textView;

        ViewHolder(View view) {
            textView = ((TextView) view.findViewById(R.id.tv_item));
        }
    }

    /**
     * 设置数据
     *
     * @param list
     */
    public void setData(List<T> list) {
        // The list is kept by reference, not copied.
        this.items = list;
        notifyDataSetChanged();
    }

    /**
     * Default 0 is the "no color set" marker checked in getView.
     */
    private int textColor = 0;

    /**
     * 设置字体颜色
     *
     * @param color
     */
    public void setItemTextColor(int color) {
        this.textColor = color;
        notifyDataSetChanged();
    }
}
