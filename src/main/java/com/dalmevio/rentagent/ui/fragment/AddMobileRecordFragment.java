/*
 * Lists records loaded through the control and hands the one the user taps back to the hosting
 * activity. Every onResume requests the records. getMobileRecordSuccessCallBack reads them from
 * modelMap under "record" and switches between the data panel and the no-data panel. A tap puts
 * the entity into the result intent under "entity", sets result code 23 and finishes the activity.
 */
package com.dalmevio.rentagent.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.MobileContactEntity;
import com.dalmevio.rentagent.ui.adapter.MobileRecordAdapter;
import com.dalmevio.rentagent.ui.control.SingleControl;

import java.util.List;

public class AddMobileRecordFragment extends BaseAsynFragment<SingleControl>
        implements AdapterView.OnItemClickListener {

    ListView listView;

    LinearLayout llData;

    RelativeLayout rlNoData;

    private View contentView;
    private List<MobileContactEntity> records;
    private MobileRecordAdapter recordAdapter;
    private Intent resultIntent;

    public AddMobileRecordFragment() {
    }

    private void initRecordList(){
        recordAdapter = new MobileRecordAdapter(getActivity(),records);
        listView.setAdapter(recordAdapter);
    }

    private void setItemClickListener() {
        listView.setOnItemClickListener(this);
    }

    public static AddMobileRecordFragment getRecordFragmentInstance() {
        return new AddMobileRecordFragment();
    }

    /**
     * A null or empty list shows the no-data panel and leaves any earlier adapter in place.
     * Otherwise a new adapter is built over the fresh list.
     */
    public void getMobileRecordSuccessCallBack() {
        records = (List<MobileContactEntity>) modelMap
                .getList("record");

        if (records == null || records.isEmpty()) {
            llData.setVisibility(View.GONE);
            rlNoData.setVisibility(View.VISIBLE);
        } else {
            llData.setVisibility(View.VISIBLE);
            rlNoData.setVisibility(View.GONE);
            initRecordList();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.fragment_add_mobile_record,
                null);
        ButterKnife.inject(this, contentView);
        setItemClickListener();
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    /**
     * This list has no header, so position indexes recordAdapter directly. The entity gets type 2
     * here, while the contact picker sets type 1.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        resultIntent = new Intent();
        MobileContactEntity recordEntity = recordAdapter.getItem(position);
        recordEntity.setType(2);
        resultIntent.putExtra("entity", recordEntity);
        getActivity().setResult(23,
                resultIntent);
        getActivity().finish();

    }

    /**
     * Runs on every resume, so coming back to this screen reloads the records.
     */
    @Override
    public void onResume() {
        super.onResume();
        control.getMobileContactRecordList(getActivity());
    }

}
