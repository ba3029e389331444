/*
 * Shows one of two house lists in a pull-to-refresh list, chosen by the "type" argument, which is
 * 0 or 1 and defaults to 0 when missing. The type is read in onCreate and passed to the adapter.
 * It is also used for the first load, refreshes, load-more and the empty-list message. Tapping a
 * row opens the rent house detail screen for that row's document id, and the title bar is hidden.
 */
package com.dalmevio.rentagent.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.ComeHouseAgentEntity;
import com.dalmevio.rentagent.ui.adapter.ReserveComeHouseAdapter;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.ui.control.PageControl;

public class ReserveAndSignComeHouseFragment extends BaseAsynListPullFragment<PageControl,ComeHouseAgentEntity,ReserveComeHouseAdapter>{
    /**
     * Set once from the arguments in onCreate; a value other than 0 or 1 loads nothing and uses
     * the generic empty message.
     */
    private int type;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(titleBar!=null){
            titleBar.setVisibility(View.GONE);
        }
    }

    /**
     * 根据不同的type 获取不同的列表数据
     */
    private void loadHouseList(){
        // Both cases make the same call with the type as its argument, so only 0 and 1 send a
        // request.
        switch (type){
            case 0:
                control.getReserveOrSignHouseList(type);
                break;
            case 1:
                control.getReserveOrSignHouseList(type);
                break;
        }

    }
    /**
     * 根据不同的type 设置不同的空数据提示
     * @return
     */
    @Override
    int getNoDataTextRes() {
        // The generic message is kept for any type other than 0 or 1.
        int result = R.string.reserve_and_sign_come_house_fragment_no_data;

        switch (type){
            case 0:
                result = R.string.reserve_and_sign_come_house_fragment_reserve_no_data;
                break;
            case 1:
                result = R.string.reserve_and_sign_come_house_fragment_sign_no_data;
                break;
        }
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // getArguments must be non-null. The type and adapter are set before super.onCreate, and
        // the first load starts here, before any view exists.
        type = getArguments().getInt("type", 0);
        adapter = new ReserveComeHouseAdapter(getActivity(),type);
        super.onCreate(savedInstanceState);
        loadHouseList();

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        NavigateManager.gotoRentHouseDetailActivity(getActivity(),adapter.getItem(position).getDocument_id());
    }

    @Override
    public void onRefreshStarted(View view) {
        loadHouseList();
    }

    @Override
    void onScrollLast() {

        // As in loadHouseList, only types 0 and 1 request another page.
        switch (type){
            case 0:
                control.getMoreReserveOrSignHouseList(type);
                break;
            case 1:
                control.getMoreReserveOrSignHouseList(type);
                break;
        }
    }
}
