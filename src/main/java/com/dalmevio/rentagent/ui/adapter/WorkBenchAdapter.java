/*
 * Shows work-bench entries as rows. Each row has a title with an icon above it, chosen by matching
 * the title against string resources, plus a red badge with the pending approval count. getView
 * inflates or reuses a row, bindItem sets the title and its tag, applyIcon reads the tag back to
 * pick the drawable, and updateApprovalBadge shows the count on the approval row only. Title taps
 * go to the listener from setWorkBenchImageOnClickListener.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.galmerel.core.adapter.BaseListAdapter;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.erp.ApprovalCountEntity;
import com.dalmevio.rentagent.entity.erp.WorkBenchEntity;

import java.util.ArrayList;
import java.util.List;

public class WorkBenchAdapter extends BaseListAdapter<WorkBenchEntity> {
	/**
	 * Backing list for getCount and getItem; the two-argument constructor keeps the caller's list
	 * itself rather than a copy.
	 */
	private List<WorkBenchEntity> items;
	private Context hostContext;
	/**
	 * Read only while rows are bound, so a new count shows on the approval row at its next bind.
	 */
	private ApprovalCountEntity approvalCountEntity;
	private Resources resources;
	private WorkBenchImageOnClickListener itemClickListener;

	/**
	 * 图标点击事件
	 */
	public interface WorkBenchImageOnClickListener {
		/**
		 * Receives the entity of the row whose title was tapped.
		 */
		public void OnClickImageListener(WorkBenchEntity workBenchEntity);
	}

	/**
	 * This constructor starts with an empty item list and leaves resources unset. applyIcon fills
	 * resources in on first use.
	 */
	public WorkBenchAdapter(Context context) {
		super(context);
		this.hostContext = context;
		this.items = new ArrayList<WorkBenchEntity>();
	}

	public WorkBenchAdapter(Context context, List<WorkBenchEntity> items) {
		super(context);
		this.hostContext = context;
		this.items = items;
		this.resources = hostContext.getResources();
	}

	static class ViewHolder {
		@InjectView(R.id.tv_title) TextView titleView;
		@InjectView(R.id.tv_approval_number) TextView approvalNumberView;
		@InjectView(R.id.rl_approval_red_back) RelativeLayout approvalRedBack;

		ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}
	}

	/**
	 * Empties the held list, then appends every element of the argument; with the two-argument
	 * constructor this changes the caller's own list.
	 */
	public void addAll(List<WorkBenchEntity> items) {
		if (this.items != null && this.items.size()>0) {
			this.items.clear();
		}
		this.items.addAll(items);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public WorkBenchEntity getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final WorkBenchEntity entity = getItem(position);

		ViewHolder holder;
		View view = convertView;
		// Without a view to recycle, inflate one and keep its holder in the tag so reuse skips the
		// lookups.
		if (view == null) {
			view = LayoutInflater.from(hostContext).inflate(R.layout.item_work_bench_layout, null);
			holder = new ViewHolder(view);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		bindItem(entity, holder);
		return view;
	}

	/**
	 * Compares the title with each localized string in turn and returns the selector drawable for
	 * the first match; three different strings all map to the attendance-record icon. A title
	 * matching none returns 0, which applyIcon treats as no icon.
	 */
	private int resolveIconResource(String title) {
		int iconResource = R.drawable.selector_attendance_record;

		///> Switch for title and images resource
		if (title.equals(resources.getString(R.string.string_attendance_management))) {

			///> 考勤管理
			iconResource = R.drawable.selector_attendance_management;

		} else if (title.equals(resources.getString(R.string.string_my_team))) {

			///> 我的小组
			iconResource = R.drawable.selector_my_team_layout;

		} else if (title.equals(resources.getString(R.string.string_top_performance))) {

			///> 头顶业绩
			iconResource = R.drawable.selector_top_performance;

		} else if (title.equals(resources.getString(R.string.string_business_school))) {

			///> 商学院
			iconResource = R.drawable.selector_business_school;

		} else if (title.equals(resources.getString(R.string.string_punch))) {

			///> 打 卡
			iconResource = R.drawable.selector_punch_layout;

		} else if (title.equals(resources.getString(R.string.string_report_remarks))) {

			///> 报备记录
			iconResource = R.drawable.selector_report_remarks;

		} else if (title.equals(resources.getString(R.string.string_report_rest))) {

			///> 报告休息
			iconResource = R.drawable.selector_report_rest;

		} else if (title.equals(resources.getString(R.string.string_approval))) {

			///> 审批
			iconResource = R.drawable.selector_approval;

		} else if (title.equals(resources.getString(R.string.string_attendanc_record))
											|| title.equals(resources.getString(R.string.string_attendance_record))
											|| title.equals(resources.getString(R.string.string_look_attendance))) {

			///> 考勤记录
			iconResource = R.drawable.selector_attendance_record;

		} else if (title.equals(resources.getString(R.string.string_anytime_location))) {

			///> 随时位置
			iconResource = R.drawable.selector_anytime_location;
		} else if (title.equals(resources.getString(R.string.string_look_AppointmentRecords))) {

			///> 带看记录
			iconResource = R.drawable.selector_look_appointment_records;
		} else {
			iconResource = 0;
		}
		return iconResource;
	}

	private void bindItem(final WorkBenchEntity entity, final ViewHolder holder) {
		// The tag copy of the title is what applyIcon reads, so it must be set before applyIcon
		// runs.
		holder.titleView.setText(entity.getTitle());
		holder.titleView.setTag(entity.getTitle());

		// Runs before updateApprovalBadge because it fills resources when the one-argument
		// constructor left it null, and the badge check reads resources.
		applyIcon(holder);///> Bind Drawable Resource

		holder.titleView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
					itemClickListener.OnClickImageListener(entity);
			}
		});

		updateApprovalBadge(entity, holder);
	}

	private void applyIcon(ViewHolder holder) {
		if (null == resources) {
			this.resources = hostContext.getResources();
		}

		String workBenchTitle = holder.titleView.getTag().toString();
		int iconResource = resolveIconResource(workBenchTitle);
		if (iconResource == 0) {
			// Clears any icon left on a recycled row when this title has none.
			holder.titleView.setCompoundDrawables(null, null, null, null);
			return;
		}

		Drawable drawable = resources.getDrawable(iconResource);
		// setCompoundDrawables draws with the drawable's own bounds, so they are set here to its
		// minimum size; without bounds the icon would not show.
		drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
		holder.titleView.setCompoundDrawables(null, drawable, null, null);
	}

	private void updateApprovalBadge(WorkBenchEntity entity, final ViewHolder holder) {
		///> 显示`审批`的红点节点
		if (entity.getTitle().equals(resources.getString(R.string.string_approval))) {
			if (null != approvalCountEntity) {
				if (approvalCountEntity.getCount() > 0) {
					// Example: a count of 3 makes the badge visible with text "3"; the change is
					// posted to the view's message queue and runs after this bind returns.
					holder.approvalRedBack.post(new Runnable() {
						@Override
						public void run() {
							holder.approvalRedBack.setVisibility(View.VISIBLE);
							holder.approvalNumberView.setText("" + approvalCountEntity.getCount());
						}
					});
				} else {
					holder.approvalRedBack.setVisibility(View.GONE);
				}
			}
		} else {
			// Every non-approval row hides the badge, so a recycled approval row does not carry it
			// over.
			holder.approvalRedBack.setVisibility(View.GONE);
		}
	}

	public void setWorkBenchImageOnClickListener(WorkBenchImageOnClickListener mWorkBenchImageOnClickListener) {
		this.itemClickListener = mWorkBenchImageOnClickListener;
	}

	public WorkBenchImageOnClickListener getWorkBenchImageOnClickListener() {
		return itemClickListener;
	}

	public void setApprovalCountEntity(ApprovalCountEntity approvalCountEntity) {
		this.approvalCountEntity = approvalCountEntity;
	}

}
