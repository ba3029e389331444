package com.dalmevio.rentagent.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * List and spinner adapter over a list of objects, each row showing toString() of its item in
 * the given text view. Unlike the framework ArrayAdapter, a row without that view is allowed: the
 * text then goes to its android.R.id.text1, and a row without either is returned as inflated.
 *
 * @param <T>
 */
public class ArrayAdapter<T> extends BaseAdapter {

    private final LayoutInflater inflater;
    /**
     * The list given to a constructor is kept, not copied, so insert changes the caller's list.
     */
    private final List<T> objects;
    private final int resource;
    private int dropDownResource;
    /**
     * 0 means the whole row is the TextView.
     */
    private final int fieldId;

    public ArrayAdapter(Context context, int resource) {
        this(context, resource, 0, new ArrayList<T>());
    }

    public ArrayAdapter(Context context, int resource, int textViewResourceId) {
        this(context, resource, textViewResourceId, new ArrayList<T>());
    }

    public ArrayAdapter(Context context, int resource, T[] objects) {
        this(context, resource, 0, new ArrayList<T>(Arrays.asList(objects)));
    }

    public ArrayAdapter(Context context, int resource, int textViewResourceId, T[] objects) {
        this(context, resource, textViewResourceId, new ArrayList<T>(Arrays.asList(objects)));
    }

    public ArrayAdapter(Context context, int resource, List<T> objects) {
        this(context, resource, 0, objects);
    }

    public ArrayAdapter(Context context, int resource, int textViewResourceId, List<T> objects) {
        this.inflater = LayoutInflater.from(context);
        this.resource = resource;
        this.dropDownResource = resource;
        this.fieldId = textViewResourceId;
        this.objects = objects;
    }

    public void insert(T object, int index) {
        objects.add(index, object);
        notifyDataSetChanged();
    }

    /**
     * -1 when the item is not in the list.
     */
    public int getPosition(T item) {
        return objects.indexOf(item);
    }

    public void setDropDownViewResource(int resource) {
        this.dropDownResource = resource;
    }

    @Override
    public int getCount() {
        return objects.size();
    }

    @Override
    public T getItem(int position) {
        return objects.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return createViewFromResource(position, convertView, parent, resource);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return createViewFromResource(position, convertView, parent, dropDownResource);
    }

    private View createViewFromResource(int position, View convertView, ViewGroup parent, int layout) {
        View view = convertView != null ? convertView : inflater.inflate(layout, parent, false);
        View text = fieldId == 0 ? view : view.findViewById(fieldId);
        if (!(text instanceof TextView)) {
            // Spinner rows carry their text in android.R.id.text1.
            text = view.findViewById(android.R.id.text1);
        }
        if (text instanceof TextView) {
            T item = getItem(position);
            ((TextView) text).setText(item instanceof CharSequence ? (CharSequence) item : String.valueOf(item));
        }
        return view;
    }
}
