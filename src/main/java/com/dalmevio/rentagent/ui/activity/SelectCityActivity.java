/*
 * Lets the user pick one city from the configured city list and hands it back to the calling
 * screen. onCreate binds views, installs the back and item listeners, then asks the control for
 * the cities; getListSuccessCallBack shows either the list or the failure layout and fills an
 * adapter only when cities exist. A tap puts the chosen city into a result intent and finishes the
 * screen.
 */
package com.dalmevio.rentagent.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.AccountCityEntity;
import com.dalmevio.rentagent.ui.adapter.LoginConfigCityAdapter;
import com.dalmevio.rentagent.ui.control.SingleControl;

import java.util.List;

/**
 *
 * 选择城市
 */
public class SelectCityActivity extends BaseActivity<SingleControl>
        implements AdapterView.OnItemClickListener {

    ChowTitleBar    mTitleBar;
    ListView        mListView;
    LinearLayout    mLlFailContent;

    private List<AccountCityEntity>  cities;
    private Intent      resultIntent;
    private LoginConfigCityAdapter cityAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_city);
        ButterKnife.inject(this);
        setListeners();
        loadCities();
    }

    /**
     * 判断城市列表是否有数据
     * @param lentHouseCities 城市列表
     * @return 是否有数据
     */
    private boolean hasCities(List<AccountCityEntity> lentHouseCities) {
        // A null list and an empty one are treated alike, so both lead to the failure layout.
        return lentHouseCities != null && !lentHouseCities.isEmpty();
    }

    /**
     * 设置城市列表是否可见
     */
    private void setListVisible(boolean isSuccess) {
        mListView.setVisibility(isSuccess ? View.VISIBLE :View.GONE);
        mLlFailContent.setVisibility(isSuccess ? View.GONE :View.VISIBLE);
    }

    /**
     * 获取服务端配置的城市列表
     */
    private void loadCities() {
        control.getLoginConfigCities();
    }

    /**
     * 设置事件监听
     */
    private void setListeners() {
        // The title bar's back button closes the screen without setting a result.
        mTitleBar.setListener(new ChowTitleBar.OnClickTitleBar() {
            @Override
            public void onClickBack(View v) {
                SelectCityActivity.this.finish();
            }
        });
        mListView.setOnItemClickListener(this);
    }


    /**
     * 设置城市列表数据
     */
    private void setupAdapter() {
        cityAdapter = new LoginConfigCityAdapter(this);
        cityAdapter.addALL(cities);
        mListView.setAdapter(cityAdapter);
    }

    public void getListSuccessCallBack() {
        cities = modelMap.getList("list");
        setListVisible(hasCities(cities));
        // cityAdapter is created only here, in the same case that makes the list visible, so item
        // clicks reach onItemClick only once this adapter holds cities.
        if (hasCities(cities)) {
            setupAdapter();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        AccountCityEntity cityEntity = cityAdapter.getItem(position);
        resultIntent = new Intent();
        resultIntent.putExtra("city", cityEntity);
        // The chosen AccountCityEntity is carried under the "city" extra, and 23 is passed
        // unchanged as the result code.
        setResult(23, resultIntent);
        finish();
    }
}
