/*
 * Builds a row of radio buttons, one per photo category, checks the category that contains a given
 * photo index, and forwards user selection changes to a listener. fillContent inflates and injects
 * the layout, and addRadioButtons uses getDefaultType to find the initial category. Only then does
 * it install the group's change listener, so the initial check is never reported.
 * updateRadioCheckStatus lets the host move the selection without a callback by raising
 * suppressListener around the check. Each button's id equals its position in the data list.
 */
package com.dalmevio.rentagent.views;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.PhotoEntity;

import java.util.ArrayList;

public class DetailRadioButtonView extends DetailViewInteface<ArrayList<PhotoEntity>> {

    //由ButterKnife注入的RadioGroup控件
    RadioGroup                radioGroup;
    //当前选中的按钮性质
    private String                defaultType;
    private boolean suppressListener;      // 为true时不回调监听
    //创建一个RadioButton监听事件
    private onRadioButtonListener listener;
    //当前选中第几个按钮
    private int     selectedIndex;


    public DetailRadioButtonView(Activity activity, int currentIndex, onRadioButtonListener listener) {
        super(activity);
        this.listener = listener;
        this.selectedIndex = currentIndex;
    }


    /**
     * An identity mapping kept in step with setId(i) in createRadioButton, so a button's id and
     * its list index stay equal.
     */
    private int toButtonId(int index) {
        return index;
    }

    /**
     * 创建RadioButton
     *
     * @param item    :照片实体类
     * @param i       ：按钮的id
     * @param size    ：按钮的总数
     * @param checked :按钮是否被选中
     * @return ：RadioButton按钮中
     */
    private RadioButton createRadioButton(PhotoEntity item, int i, int size, boolean checked) {
        RadioButton radioButton = (RadioButton) inflater.inflate(R.layout.detail_radio_button, null);           //获取布局层
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);  //界面Layout
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();                                          //获取显示界面
        // Up to three buttons share the screen width equally; e.g. on a 1080 px screen, two
        // buttons get 540 px each. With four or more, each gets a third (360 px), so the row is
        // wider than the screen.
        if (size > 0 && size <= 3) {                                                                     //如果按钮数大于0小于等于3则
            params.width = dm.widthPixels / size;                                                            //按屏幕宽度平分
        } else {
            params.width = dm.widthPixels / 3;                                                              //否则将宽度设置为屏幕宽度的1/3
        }
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;                                                                         //设置按钮的高度
        radioButton.setLayoutParams(params);                                                                    //设置RadioButton的参数
        radioButton.setPadding(5, 5, 5, 5);                                                                     //设置RadioButton的边距
        // Concatenating with an empty string shows a null type as the text null.
        radioButton.setText("" + item.getType());                                                               //设置按钮上的文字
        radioButton.setId(i);                                                                                   //设置id
        radioButton.setChecked(checked);                                                                        //设置按钮是否选中
        return radioButton;
    }

    /**
     * 创建单选按钮列表
     *
     * @param data ：照片实体类列表
     */
    private void addRadioButtons(ArrayList<PhotoEntity> data) {
        if (data != null && !data.isEmpty()) {                                                          //判断数据是否为空
            defaultType = getDefaultType(data, selectedIndex);                                          //获取当前选中图片的性质
            for (int i = 0; i < data.size(); i++) {
                // Every entry whose type equals the default is created checked. When defaultType
                // is empty, no entry is checked unless its own type is empty.
                if (data.get(i).getType().equals(defaultType)) {                                        //如果是按钮选中内容
                    radioGroup.addView(createRadioButton(data.get(i), i, data.size(), true));
                } else {                                                                                //如果不是按钮选中内容
                    radioGroup.addView(createRadioButton(data.get(i), i, data.size(), false));
                }
            }
        }
    }

    /**
     * 单选图片列表的内容填充
     *
     * @param data       ：照片实体列表
     * @param linearView ：线性布局
     */
    @Override
    protected void fillContent(ArrayList<PhotoEntity> data, LinearLayout linearView) {
        View itemView = inflater.inflate(R.layout.detail_photo_single_type_view, null);   //创建布局关联
        ButterKnife.inject(this, itemView);                                                 //注入控件
        addRadioButtons(data);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {    //创建一个Radio监听事件
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // suppressListener is true only during updateRadioCheckStatus, so only changes
                // made outside that method reach the host listener.
                if (listener != null && !suppressListener) {                                //如果listener不为空，且未屏蔽回调
                    listener.onCheckedChanged(group, checkedId);                            //回调监听，选中事件被改变
                }
            }
        });
        linearView.addView(itemView);                                                       //添加图片列表显示
    }

    /**
     * 获取当前列表选中的getType元素
     *
     * @param data         ：照片实体列表
     * @param currentIndex ：当前位置
     * @return ：列表中选中位置图片的图片property属性
     */
    public String getDefaultType(ArrayList<PhotoEntity> data, int currentIndex) {
        // Walks the entries keeping a running total of URLs; entries with null or empty URL lists
        // are skipped and add nothing. With URL list sizes 2 and 3, indexes 0 and 1 give the first
        // type, 2 to 4 give the second, and 5 or any negative index gives an empty string.
        if (data != null && !data.isEmpty()) {                                                      //如果照片实体数据不为空
            int listSize = 0;                                                                       //定义一个数据记录变量（整个列表数据记录变量）
            for (int i = 0; i < data.size(); i++) {                                                 //循环遍历数据
                if (data.get(i).getUrl() != null && !data.get(i).getUrl().isEmpty()) {              //如果相册图片不为空值
                    if (listSize <= currentIndex && currentIndex < (listSize + data.get(i).getUrl().size())) {  //判断当前index是否在整个列表的数据记录范围（数字大小）
                        return data.get(i).getType();                                               //返回当前选中图片的property性质
                    } else {
                        listSize = listSize + data.get(i).getUrl().size();                          //当前位置的数据量叠加
                    }
                }
            }
            return "";                                                                              //如果没有找到对应的类型，则返回 “”
        } else {                                                                                    //照片实体列表为空的情况下
            return "";                                                                              //返回一个空字符串
        }
    }

    /**
     * 更新选中状态，不触发监听回调
     */
    public void updateRadioCheckStatus(int position) {
        // RadioGroup.check notifies its listener synchronously, so the flag is back to false when
        // this method returns and later user taps are forwarded again.
        suppressListener = true;
        // The position is used directly as a button id, so it selects the button created for
        // data.get(position).
        radioGroup.check(toButtonId(position));
        suppressListener = false;
    }

    public interface onRadioButtonListener {
        /**
         * 选中事件改变逻辑
         */
        public void onCheckedChanged(RadioGroup group, int checkedId);
    }
}
