/*
 * Lists today's house entries through a PageControl in one of several pages, chosen by a
 * "position" argument. Position 0 refreshes with the in-region request and position 1 with the
 * other-region request. The first load and every load-more use the in-region request. After each
 * load, getDataComplete looks in modelMap for a TodayRoomsInfoEntity and sends its new, update and
 * rent counts as strings to the host activity. The host activity must implement
 * OnFragmentInteractionListener; it is bound in onAttach and cleared in onDetach.
 */
package com.dalmevio.rentagent.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.galmerel.core.adapter.BaseListAdapter;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.IHouseListEntity;
import com.dalmevio.rentagent.entity.TodayRoomsInfoEntity;
import com.dalmevio.rentagent.ui.adapter.IHouseListEntityAdapter;
import com.dalmevio.rentagent.ui.control.BaseControl;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.ui.control.PageControl;

public class ToadyRoomInfoFragment<T extends BaseControl, E extends IHouseListEntity, T2 extends BaseListAdapter> extends BaseAsynListPullFragment<PageControl, IHouseListEntity, IHouseListEntityAdapter> {
    /**
     * Holds the host activity between onAttach and onDetach. It is null outside that window, which
     * is why each use checks for null.
     */
    private OnFragmentInteractionListener mListener;
    /**
     * Stays 0 when there are no arguments, so the fragment then behaves as the in-region page.
     */
    private int position;

    private void showRoomsInfo(TodayRoomsInfoEntity todayRoomsInfoEntity) {
        if (mListener != null) {
            // The host receives the three counts in a fixed order: new, update, rent.
            mListener.onFragmentInteraction(new String[]{todayRoomsInfoEntity.getNew_count(), todayRoomsInfoEntity.getUpdate_count(), todayRoomsInfoEntity.getRent_count()});
        }
    }

    /**
     * The position is stored in the arguments Bundle rather than a field, so Android restores it
     * when the fragment is recreated.
     */
    public static ToadyRoomInfoFragment newInstance(int position) {
        ToadyRoomInfoFragment fragment = new ToadyRoomInfoFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }



    @Override
    int getNoDataTextRes() {
        return R.string.empty_data;
    }

    @Override
    public void getDataComplete() {
        super.getDataComplete();


        // Reads the summary from the shared modelMap; when no entry exists under this key, no
        // counts are sent.
        TodayRoomsInfoEntity todayRoomsInfoEntity = (TodayRoomsInfoEntity) modelMap
                .get("todayRoomsInfoEntity");
        if (todayRoomsInfoEntity != null) {
            showRoomsInfo(todayRoomsInfoEntity);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Hides the base class's title bar if there is one, so this page shows only the list.
        if (titleBar != null) {
            titleBar.setVisibility(View.GONE);
        }

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host that does not implement the interface fails here at attach time, with a
            // message naming the activity.
            mListener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    public void onButtonPressed(String[] strings) {
        if (mListener != null) {
            mListener.onFragmentInteraction(strings);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            position = getArguments().getInt("position");
        }
        // The first load starts in onCreate, before the adapter is created, and always uses the
        // in-region request.
        control.getTodayRoomsInfoInMyRegion();
        adapter = new IHouseListEntityAdapter(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        NavigateManager.gotoRentHouseDetailActivity(getActivity(), adapter.getItem(position).getIUid());
    }

    @Override
    public void onRefreshStarted(View view) {
        // A position other than 0 or 1 makes refresh do nothing.
        switch (position) {
            case 0:
                control.getTodayRoomsInfoInMyRegion();
                break;
            case 1:
                control.getTodayRoomsInfoOtherRegion();
                break;
        }
    }

    @Override
    void onScrollLast() {
        // Loading more always asks for the next in-region page, whatever the position.
        control.getTodayRoomsInfoInMyRegionMore();
    }

    /**
     * Implemented by the host activity to receive the three count strings.
     */
    public interface OnFragmentInteractionListener {
        public void onFragmentInteraction(String[] strings);
    }
}
