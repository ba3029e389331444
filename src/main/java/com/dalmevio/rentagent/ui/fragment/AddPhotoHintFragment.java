package com.dalmevio.rentagent.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalmevio.rentagent.R;

/**
 * 图片轮播的最后一页：提示添加照片，点击交给监听处理
 */
public class AddPhotoHintFragment extends BaseFragment {

    private OnClickHintListener hintListener;

    public interface OnClickHintListener {
        void onClickHintListener();
    }

    /**
     * A new fragment on each call; the pager creates one per hint page.
     */
    public static AddPhotoHintFragment getFragmentInstance() {
        return new AddPhotoHintFragment();
    }

    public void setOnClickHintListener(OnClickHintListener listener) {
        this.hintListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_photo_hint, container, false);
        view.findViewById(R.id.tv_add_photo_hint).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is not kept across a re-creation of the fragment, so a restored
                // page ignores the tap.
                if (hintListener != null) {
                    hintListener.onClickHintListener();
                }
            }
        });
        return view;
    }
}
