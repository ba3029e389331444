/*
 * Builds an editable form of up to four labelled text fields from a CollectHouseStewardEntity and
 * reports each edit through a listener. addDataView inflates the container, binds contentLayout
 * and calls bindEntity. bindEntity reads the title and hint arrays and adds one row per field.
 * Each row's TextWatcher forwards the new text together with that row's index.
 */
package com.dalmevio.rentagent.views;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.CollectHouseStewardEntity;

/**
 * 管家随便说填写view
 */
public class DetailWriteStewardSpeakView extends DetailViewInteface<CollectHouseStewardEntity> {

    /**
     * Checked on every edit, so it can be set before or after the rows are built; while it is
     * null, edits are not reported.
     */
    private onStewardContentChangeListener contentChangeListener;
    private String[] contents;
    private String[] hints;

    public interface onStewardContentChangeListener {
        void onStewardContentChangeListener(String content, int position);
    }

    LinearLayout contentLayout;

    public DetailWriteStewardSpeakView(Activity context) {
        super(context);
    }

    /**
     * Returns an empty string for both null and empty input.
     */
    private String emptyIfNull(String string) {
        return TextUtils.isEmpty(string) ? "" : string;
    }

    private void bindEntity(CollectHouseStewardEntity entity) {
        contents = activity.getResources().getStringArray(R.array.steward_content);
        hints = activity.getResources().getStringArray(R.array.write_steward_edit_hint);
        // Rows are made only for indexes 0 to 3, filled from getTraffic, getSurrounding,
        // getRentprice and getOthers; any further entries in steward_content are skipped. hints
        // must be at least as long as contents for those indexes. A null entity gives empty
        // fields.
        for (int i = 0; i < contents.length; i++) {
            switch (i) {
                case 0:
                    addChildView(contents[i], getSpeakHint(hints[i]),
                            emptyIfNull(entity != null ? entity.getTraffic() : ""), i);
                    break;
                case 1:
                    addChildView(contents[i], getSpeakHint(hints[i]),
                            emptyIfNull(entity != null ? entity.getSurrounding() : ""), i);
                    break;
                case 2:
                    addChildView(contents[i], getSpeakHint(hints[i]),
                            emptyIfNull(entity != null ? entity.getRentprice() : ""), i);
                    break;
                case 3:
                    addChildView(contents[i], getSpeakHint(hints[i]),
                            emptyIfNull(entity != null ? entity.getOthers() : ""), i);
                    break;
            }
        }
    }

    private void addChildView(String title, String hint, String content, int position) {
        // The argument order changes here: createChildView takes content before hint.
        contentLayout.addView(createChildView(title, content, hint, position));
    }

    private View createChildView(String title, String content, String hint, final int position) {
        final View view = inflater.inflate(R.layout.detail_write_steward_speak_child_view, null);
        ViewHolder holder = new ViewHolder(view);
        holder.titleView.setText(title);
        holder.editView.setHint(hint);
        // The text is set before the watcher is attached, so filling in existing content does not
        // call the listener.
        holder.editView.setText(TextUtils.isEmpty(content) ? "" : content);
        holder.editView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (contentChangeListener != null)
                    contentChangeListener.onStewardContentChangeListener(s.toString(), position);
            }
        });
        return view;
    }

    private String getSpeakHint(String hint) {
        // The steward speak hint resource is used as a format string, with the array's hint as its
        // argument.
        return activity.getString(R.string.steward_speak_activity_edit_hint, hint);
    }


    @Override
    protected void addDataView(CollectHouseStewardEntity entity, LinearLayout parentLayout) {
        // Each call inflates a new container and adds new rows, so calling it twice shows the form
        // twice.
        View view = inflater.inflate(R.layout.detail_write_steward_speak_view, null);
        ButterKnife.inject(this, view);
        bindEntity(entity);
        parentLayout.addView(view);
    }

    public void setOnStewardContentChangeListener(onStewardContentChangeListener listener) {
        this.contentChangeListener = listener;
    }


    static class ViewHolder {
        TextView titleView;
        EditText editView;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

    }
}
