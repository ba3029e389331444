/*
 * Pairs a navigation tab's fragment class with the resource ids of its label string and icon, so
 * one object describes a whole tab. The fragment is held as a class rather than an instance, and
 * each field can be replaced through its setter.
 */
package com.dalmevio.rentagent.entity.helper;

import android.support.v4.app.Fragment;

/**
 * 导航栏选项对应的fragment
 *
 */
public class TabItem {
    private Class<? extends Fragment> fragment;
    /**
     * 选项字符串的资源id
     */
    private int textRId;
    /**
     * 选项图片的资源id
     */
    private int imageRId;

    public TabItem(Class<? extends Fragment> fragment, int textRId, int imageRId) {
        this.fragment = fragment;
        this.textRId = textRId;
        this.imageRId = imageRId;
    }

    public Class<? extends Fragment> getFragment() {
        return fragment;
    }

    public int getImageRId() {
        return imageRId;
    }

    public int getTextRId() {
        return textRId;
    }

    public void setFragment(Class<? extends Fragment> fragment) {
        this.fragment = fragment;
    }

    public void setImageRId(int imageRId) {
        this.imageRId = imageRId;
    }

    public void setTextRId(int textRId) {
        this.textRId = textRId;
    }
}
