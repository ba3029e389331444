/*
 * Shows a row of filter choices in a Gallery laid over a horizontally centred round indicator,
 * which marks the middle slot where the Gallery sits its selected item. setAdapter must be called
 * before fillData, addCondition, setSelect or getSelectCondition, because each of those reads the
 * adapter field, and that field stays null until then. Choices arrive through fillData, and
 * addCondition appends a custom entry or swaps one in. The current choice is read back from the
 * Gallery's selected position.
 */
package com.galmerel.ui.filter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.Gallery;
import android.widget.ImageView;

import com.galmerel.core.adapter.BaseListAdapter;
import com.galmerel.ui.R;
import com.galmerel.ui.filter.entity.IFilterEntitySelections;
import com.galmerel.ui.filter.entity.SelectionEntity;

import java.util.List;

public class HorizontalPickerView extends FrameLayout {

    private Gallery gallery;
    private BaseListAdapter<IFilterEntitySelections> adapter;
    private ImageView indicator;

    public HorizontalPickerView(Context context) {
        this(context, null);
    }

    public HorizontalPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalPickerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    /**
     * Returns -1 when the entity is not in the adapter's list; matching follows the entity's
     * equals.
     */
    private int indexOfEntity(SelectionEntity entity) {
        return adapter.getData().indexOf(entity);
    }

    /**
     * The indicator is added first, so the Gallery, added second, draws on top of it inside the
     * FrameLayout.
     */
    private void initViews() {
        indicator = createIndicator();
        gallery = createGallery();
        addView(indicator);
        addView(gallery);
    }

    private ImageView createIndicator() {
        ImageView imageView = new ImageView(getContext());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        imageView.setLayoutParams(params);
        imageView.setBackgroundResource(R.drawable.shape_round);
        return imageView;
    }

    private Gallery createGallery() {
        Gallery galleryView = new Gallery(getContext());
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Zero spacing keeps neighbouring items touching.
        galleryView.setSpacing(0);
        galleryView.setLayoutParams(params);
        return galleryView;
    }

    /**
     * Requires at least one item, since it reads the entry at count - 1. Only one custom entry is
     * kept at the end: [A, B, custom1] plus custom2 gives [A, B, custom2] with index 2 selected,
     * and [A, B] plus custom2 gives [A, B, custom2].
     */
    public <P extends SelectionEntity> void addCondition(P selectionEntity) {
        int count = adapter.getCount();

        // replace a previously added custom entry at the end
        if (adapter.getData().get(count - 1).isCustomEntity()) {
            adapter.getData().remove(count - 1);
        }

        adapter.add(selectionEntity);
        adapter.notifyDataSetChanged();
        // Selecting the new last index scrolls the added entry under the indicator.
        gallery.setSelection(adapter.getCount() - 1);
    }

    public void fillData(List<IFilterEntitySelections> data) {
        adapter.addALL(data);
        adapter.notifyDataSetChanged();
    }

    public IFilterEntitySelections getSelectCondition() {
        int position = gallery.getSelectedItemPosition();
        return adapter.getItem(position);
    }

    public void resetStatus() {
        // The true flag animates the scroll back to the first item rather than jumping there.
        gallery.setSelection(0, true);
    }

    public void setAdapter(BaseListAdapter<IFilterEntitySelections> adapter) {
        gallery.setAdapter(adapter);
        // The same adapter is kept here so later calls can read and change its data list directly.
        this.adapter = adapter;
    }

    public void setSelect(SelectionEntity entity) {
        int position = indexOfEntity(entity);
        if (position > 0) {
            gallery.setSelection(position);
        }
    }
}
