/*
 * Renders a customer's current viewing appointment into a parent LinearLayout and routes the user
 * to follow-up screens. addDataView inflates the appointment layout, lets the injector bind its
 * views and click handlers, then fills in the time line and one row per appointed house. The
 * invite, alter and look-more handlers read the inherited data field and pass a
 * CustomerAppointmentInfoEntity or an id to NavigateManager. Each row's end-look button reports
 * the appointment room id to an EndTakeLookHouseInterface.
 */
package com.dalmevio.rentagent.views;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.ComeHouseCustomerDetailEntity;
import com.dalmevio.rentagent.entity.CustomerAppointmentInfoEntity;
import com.dalmevio.rentagent.entity.NewComeHouseCustomerOrderHouseEntity;
import com.dalmevio.rentagent.entity.NewComeHouseItemHousesEntity;
import com.dalmevio.rentagent.entity.RecommendHouseResourceEntity;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.util.DateUtil;

import java.util.LinkedList;
import java.util.List;

public class CustomerDetailAppointAndTakeLookView extends DetailViewInteface<ComeHouseCustomerDetailEntity>  {
	
	TextView titleView;
	TextView inviteLookHouseView;
	TextView appointmentTimeView;
	TextView alterAppointmentView;
	RelativeLayout subTitleLayout;
	LinearLayout contentLayout;
	TextView lookMoreText;
	RelativeLayout lookMoreLayout;
	/**
	 * Not null-checked when an end-look button is tapped, so it must be set through
	 * setEndTakeLookHouseInterface before any row can be clicked.
	 */
	private EndTakeLookHouseInterface endTakeLookListener;
	public CustomerDetailAppointAndTakeLookView(Activity ac) {
		super(ac);
	}
	
	private int getLayoutId(){
		return R.layout.item_appointment_layout;
	}
	/**
	 * Each row shows getHouseInfo as its title and carries its own end-look button bound to that
	 * house.
	 */
	private View createHouseItemView(final NewComeHouseItemHousesEntity detailEntity){
        View view = LayoutInflater.from(activity).inflate(R.layout.item_appointment_item_layout, null);
        TextView titleView = (TextView)ButterKnife.findById(view, R.id.tv_house_title);
        titleView.setText(detailEntity.getHouseInfo());
        bindEndLookButton((TextView)ButterKnife.findById(view, R.id.tv_end_look_hosue), detailEntity);
        return view;
	}


    /**
     * Copies title and rent price and maps room_id to document_id. The LinkedList keeps the input
     * order, and an empty input gives an empty list.
     */
    private List<RecommendHouseResourceEntity> convertToRecommendHouses(List<NewComeHouseItemHousesEntity> houses){
        List<RecommendHouseResourceEntity> result=new LinkedList<>();
        for(NewComeHouseItemHousesEntity source:houses){
            RecommendHouseResourceEntity target=new RecommendHouseResourceEntity();
            target.setTitle(source.getTitle());
            target.setRent_price(source.getRent_price());
            target.setDocument_id(source.getRoom_id());
            result.add(target);
        }

        return  result;
    }
	
	private void bindEndLookButton(TextView view,final NewComeHouseItemHousesEntity detailEntity){
        view.setVisibility(View.VISIBLE);
		view.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Concatenating with an empty string turns the room id into the String the
				// interface expects.
				endTakeLookListener.closeTakeLookHouse(detailEntity.getAppointment_room_id()+"");
			}
		});
	}
	
	/**
	 * A null entity leaves the inflated layout as it was inflated.
	 */
	private void bindAppointment(ComeHouseCustomerDetailEntity detailEntity){
		if(detailEntity!=null){
			bindAppointmentDetail(detailEntity.getAppointment());
		}
	}

    /**
     * Once an appointment exists, its house list must be non-null. With one or more houses, the
     * visit time is formatted and followed by a fixed label, the rows are added and look-more is
     * decided; otherwise the subtitle row is hidden.
     */
    private void bindAppointmentDetail(NewComeHouseCustomerOrderHouseEntity orderHouseEntity){
        if(null!=orderHouseEntity&&orderHouseEntity.getHouses().size()>0) {
            appointmentTimeView.setText(DateUtil.getYearMonthDayHourMin(orderHouseEntity.getVisit_time()+"")+"  约看");
            addHouseItems(orderHouseEntity);
            updateLookMoreVisibility(orderHouseEntity);
        }else{
            subTitleLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the inherited data field, not the addDataView parameter, and needs its appointment to
     * be present. Integer.parseInt throws NumberFormatException if the document id is not numeric.
     */
    private void gotoAlterAppointment(){
       CustomerAppointmentInfoEntity info= new CustomerAppointmentInfoEntity();
              info.setCustomer_gender(data.getGender());
              info.setCustomer_name(data.getCustomer_name());
              info.setVisit_time(data.getAppointment().getVisit_time()+"");
              info.setClient_id(Integer.parseInt(data.getDocument_id()));
              info.setDocument_id(data.getAppointment().getDocument_id());
              info.setNewHouseInfos(convertToRecommendHouses(data.getAppointment().getHouses()));
              NavigateManager.gotoCustomSetAppointmentInfoActivity(activity,
                      1,
                      info);
    }

    /**
     * Look-more appears only when there is more than one house: two houses show it, one hides it.
     */
    private void updateLookMoreVisibility(NewComeHouseCustomerOrderHouseEntity orderHouseEntity){
        if(orderHouseEntity.getHouses().size()>1){
            lookMoreLayout.setVisibility(View.VISIBLE);
        }else{
            lookMoreLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Unlike the alter path, no visit time or houses are sent, only the customer's gender, name
     * and numeric id.
     */
    private void gotoInviteLookHouse(){
        CustomerAppointmentInfoEntity info = new CustomerAppointmentInfoEntity();
               info.setCustomer_gender(data.getGender());
               info.setCustomer_name(data.getCustomer_name());
               info.setClient_id(Integer.parseInt(data.getDocument_id()));
              NavigateManager.goToRecommendHouseResourceActivity(activity,
                      0, 0,
                     data.getDocument_id(),
                     info);
    }

    /**
     * Each row fills the width and wraps its height, and rows are added in list order.
     */
    private void addHouseItems(NewComeHouseCustomerOrderHouseEntity appointment){
        for(int i=0;i<appointment.getHouses().size();i++){
            View view=createHouseItemView(appointment.getHouses().get(i));
            LinearLayout.LayoutParams lp=new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            contentLayout.addView(view,lp);
        }
    }

	/**
	 * The new layout is appended rather than replacing a child, so each call adds another copy to
	 * the parent.
	 */
	@Override
	protected void addDataView(ComeHouseCustomerDetailEntity data,
			LinearLayout parent) {
		View view=inflater.inflate(getLayoutId(), null);
		ButterKnife.inject(this, view);
		bindAppointment(data);
		parent.addView(view);
		
	}

	/**
	 * Click targets called by the injector through the view instance, so these methods must not be
	 * private.
	 */
	public void alterAppointmentInfo(){
		gotoAlterAppointment();
	}

    /**
     * Returns whatever listener was last set, or null if none was.
     */
    public EndTakeLookHouseInterface getEndTakeLookHouseInterface(){
        return endTakeLookListener;
    }

    public void inviteLookHouse() {
        gotoInviteLookHouse();
    }

    /**
     * Passes the customer's document id from the inherited data field, so data must be set before
     * the tap.
     */
    public void lookMoreHouse(){
        NavigateManager.gotoCustomAppointmentListActivity(activity,data.getDocument_id());
    }


    public void setEndTakeLookHouseInterface(EndTakeLookHouseInterface endTakeLookListener) {
        this.endTakeLookListener = endTakeLookListener;
    }

    public interface EndTakeLookHouseInterface{
        public void closeTakeLookHouse(String roomId);
    }
}
