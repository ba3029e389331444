/*
 * Only shows the default_img layout; inflating with a null parent means root layout parameters
 * from that XML are not applied.
 */
package com.dalmevio.rentagent.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalmevio.rentagent.R;

/**
 * 默认图片的fragmnet
 */
public class DefaultFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.default_img, null);

    }
}
