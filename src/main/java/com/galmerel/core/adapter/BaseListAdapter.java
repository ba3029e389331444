/*
 * Generic base for list adapters: it keeps the items in a list and answers getCount, getItem and
 * getItemId from it, leaving getView to subclasses. The add, remove and clear methods change only
 * the list and don't notify observers themselves.
 */
package com.galmerel.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {

    protected Context context;
    protected LayoutInflater inflater;

    public BaseListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
    }

    public BaseListAdapter(Context context, List<T> items) {
        this(context);
        // The given list is kept, not copied, so the adapter and the caller share it. It replaces
        // the empty list made by the field initializer.
        this.items = items;
    }

    private List<T> items = new ArrayList<T>();

    protected int getHeaderCount() {
        return 0;
    }

    public void add(T entity) {
        items.add(entity);
    }

    /**
     * 接受那些继承自List的集合
     */
    public void addALL(List<T> datas) {
        // A null or empty list is ignored.
        if (datas == null || datas.size() == 0)
            return;
        items.addAll(datas);
    }

    public void clearAll() {
        items.clear();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    public List<T> getData() {

        return items;
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow positions: after removing item 0, the old
        // item 1 reports id 0.
        return position;
    }

    public void removeEntity(T entity) {
        items.remove(entity);
    }
}
