/*
 * Shows the picked images as list rows, each with a preview and a remove button, plus a type
 * spinner and a comment box when image types are supplied. Rows write straight into the
 * ImageInfoEntity objects of the caller's list: the spinner sets the type, the text watcher sets
 * the comment, and the close button removes the entry. getView stores the row position in the tags
 * of those three widgets, and each listener reads that tag, so listeners attached once per
 * inflated row still act on whatever entity the recycled row shows now.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.imagepick.ImageInfoEntity;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.util.ArrayList;

/**
 * 已选图片的展示类
 * <p/>
 * 1、支持选图片类型
 * 2、支持图片添加描述
 */
public class PickedImageAdapter extends BaseAdapter implements AdapterView.OnItemSelectedListener {

    private Context context;
    /**
     * Kept as given, not copied, and getImageInfos returns this same list, so the caller sees
     * every edit the rows make.
     */
    private ArrayList<ImageInfoEntity> images;
    private ArrayList<String> imageTypes;

    private DisplayImageOptions displayOptions;
    public ImagePositionSpinnerAdapter positionAdapter;

    public PickedImageAdapter(Context context, ArrayList<ImageInfoEntity> images, ArrayList<String> imageTypes) {
        this.context = context;
        this.images = images;
        this.imageTypes = imageTypes;

        displayOptions = new DisplayImageOptions.Builder()
                .displayer(new FadeInBitmapDisplayer(200))
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .showImageOnLoading(R.drawable.default_img)
                .showImageForEmptyUri(R.drawable.default_img)
                .showImageOnFail(R.drawable.default_img)
                .build();

        // The spinner adapter gets the same placeholder string resource that onItemSelected
        // compares against to clear a type.
        positionAdapter = new ImagePositionSpinnerAdapter(context, R.layout.position_list_item, R.string.image_type_string, this.imageTypes);
        positionAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
    }

    private int getLayoutId() {
        return R.layout.picked_list_item;
    }
    /**
     * Called only when a row is first inflated, so a recycled row never gets a second watcher or
     * listener; none of these listeners capture a position.
     */
    private void bindListeners(final ViewHolder holder) {

        holder.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tag is the row position set in getView; removing at that index shifts later
                // items down, and notifyDataSetChanged rebinds the rows so their tags match again.
                int position = (Integer) view.getTag();
                images.remove(position);
                notifyDataSetChanged();
            }
        });

        holder.commentEdit.addTextChangedListener(new MyTextWatcher(holder.commentEdit));

        holder.filterSpinner.setOnItemSelectedListener(this);
    }

    private void bindItem(final ViewHolder holder, final ImageInfoEntity entity) {
        ImageLoader.getInstance().displayImage("file://" + entity.getImagePath(), holder.uploadImage, displayOptions);

        if (imageTypes.size() > 0) {
            holder.filterSpinner.setVisibility(View.VISIBLE);
            holder.commentEdit.setVisibility(View.VISIBLE);

            // This setText fires MyTextWatcher, so the stored comment is rewritten in its trimmed,
            // line-break-free form.
            holder.commentEdit.setText(entity.getComment());          //填充描述

            selectImageType(holder, entity.getImageType());
        } else {
            //没有类型的情况下，隐藏下拉列表，以及图片描述
            holder.filterSpinner.setVisibility(View.GONE);
            holder.commentEdit.setVisibility(View.GONE);
        }
    }

    /**
     * 选择图片类型
     * @param holder
     * @param type
     */
    private void selectImageType(final ViewHolder holder, final String type) {
        // A type that is not found gives -1, and the spinner then falls back to entry 0.
        int position = positionAdapter.getPosition(type);
        holder.filterSpinner.setSelection(position == -1 ? 0 : position);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    public ArrayList<ImageInfoEntity> getImageInfos() {
        return images;
    }

    @Override
    public ImageInfoEntity getItem(int i) {
        return images.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        final ImageInfoEntity entity = images.get(i);

        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(getLayoutId(), null);

            holder = new ViewHolder(view);

            holder.filterSpinner.setAdapter(positionAdapter);
            bindListeners(holder);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Updated on every bind, recycled rows included, because the listeners find their entity
        // only through these tags; setting them before bindItem lets callbacks fired during
        // binding reach the current entity.
        holder.filterSpinner.setTag(i);
        holder.commentEdit.setTag(i);
        holder.closeButton.setTag(i);
        bindItem(holder, entity);

        return view;
    }

    static class ViewHolder {
        ImageView uploadImage;            //预览图
        ImageView closeButton;                //关闭按钮
        RelativeLayout itemLayout;
        Spinner filterSpinner;    //选择图片类型的下拉框
        EditText commentEdit;       //图片描述
        LinearLayout otherLayout;     //除了图片，其他信息的layout
        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // The spinner's tag holds the row position, so the choice is written to the entity this
        // row shows now.
        ImageInfoEntity entity = getItem((Integer) adapterView.getTag());

        String imageType = positionAdapter.getItem(i);
        // Picking the placeholder entry stores an empty type instead of the placeholder text.
        if (imageType.equals(context.getString(R.string.image_type_string))) {
            entity.setImageType("");
        } else {
            entity.setImageType(imageType);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Removes by equality and does not refresh the list; the caller must call notifyDataSetChanged
     * for the rows to update.
     */
    public void remove(ImageInfoEntity info) {
        images.remove(info);
    }

    private class MyTextWatcher implements TextWatcher {

        private EditText editText;
        public MyTextWatcher(EditText editText) {
            this.editText = editText;
        }
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (editText != null) {
                int position = (Integer) editText.getTag();
                // Trims first, then deletes every CR and LF, so the text " a", line break, "b " is
                // stored as "ab".
                images.get(position).setComment(editable.toString().trim().replaceAll("(\r\n|\r|\n|\n\r)", ""));  //如果包含回车符，那么剔除
            }
        }
    }

}
