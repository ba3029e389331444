/*
 * Expandable list adapter that shows title and content pairs from a LinkedHashMap in its iteration
 * order, with each key as a group and its list as that group's children. Groups and children use
 * one row layout: children get side margins and a grey hint, and groups also get a top margin. A
 * group with an empty title serves as a toggle row labelled with the view-more or pack-up string.
 * The public expanded flag sets both that label and whether groups list all their children or only
 * the first three.
 */
package com.dalmevio.rentagent.ui.calculator.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.util.DisplayUtil;
import com.dalmevio.rentagent.views.ContentWithTitle;

import java.util.LinkedHashMap;
import java.util.List;

public class ExpandableListAdapter extends BaseExpandableListAdapter {
	static class ViewHolder {
		@InjectView(R.id.tv_left_title)
		TextView leftTitle;
		@InjectView(R.id.tv_right_hint)
		TextView rightHint;

		@InjectView(R.id.rl_group_item)
		RelativeLayout groupItem;

		ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}
	}

	private Context context;
	private LayoutInflater inflater;
	private ContentWithTitle[] groups;
	/**
	 * Callers flip this and must have the list redraw before the new counts and label appear.
	 */
	public boolean expanded = false;
	private LinkedHashMap<ContentWithTitle, List<ContentWithTitle>> childrenMap;

	public ExpandableListAdapter(Context context,
			LinkedHashMap<ContentWithTitle, List<ContentWithTitle>> childrenMap) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		// Keys are copied once in the map's iteration order, so a group position indexes this
		// array; keys added to the map later get no group.
		groups = new ContentWithTitle[childrenMap.keySet().size()];
		childrenMap.keySet().toArray(groups);
		this.childrenMap = childrenMap;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return childrenMap.get(groups[groupPosition]).get(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Child ids are positions within a group, so children of different groups share ids.
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		ViewHolder holder;

		if (null == convertView) {
			// Child-only styling is applied once at inflate, since every child row gets the same
			// margins and hint color.
			convertView = inflater.inflate(R.layout.calculator_group_item, null);
			holder = new ViewHolder(convertView);

			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			layoutParams.setMargins(DisplayUtil.dip2px(context, 15), 0,
					DisplayUtil.dip2px(context, 15), 0);
			holder.groupItem.setLayoutParams(layoutParams);
			holder.rightHint.setTextColor(context.getResources().getColor(
					R.color.font_black_2));

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		ContentWithTitle groupContent = (ContentWithTitle) getChild(
				groupPosition, childPosition);

		holder.leftTitle.setText(groupContent.getTitle());
		holder.rightHint.setText(groupContent.getContent());

		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		int totalCount = childrenMap.get(groups[groupPosition]).size();

		// A group of 7 children shows 3 while collapsed and 7 once expanded; a group of 2 always
		// shows 2.
		if (totalCount > 3 && !expanded) {
			totalCount = 3;
		}

		return totalCount;
	}

	@Override
	public Object getGroup(int groupPosition) {
		return groups[groupPosition];
	}

	@Override
	public int getGroupCount() {
		return groups.length;
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		ViewHolder holder;

		if (null == convertView) {
			convertView = inflater.inflate(R.layout.calculator_group_item, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Margins are reset on every bind because the toggle branch below sets the top margin to 0
		// and this row may be recycled.
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		layoutParams.setMargins(DisplayUtil.dip2px(context, 15),
				DisplayUtil.dip2px(context, 15),
				DisplayUtil.dip2px(context, 15), 0);
		holder.groupItem.setLayoutParams(layoutParams);

		ContentWithTitle groupContent = (ContentWithTitle) getGroup(groupPosition);

		// An empty title marks the toggle row: the left title is hidden, the label is centered and
		// chosen from expanded, and the row itself is made not clickable.
		if (TextUtils.isEmpty(groupContent.getTitle())) {
			convertView.setClickable(false);
			layoutParams.setMargins(DisplayUtil.dip2px(context, 15), 0,
					DisplayUtil.dip2px(context, 15), 0);
			holder.groupItem.setLayoutParams(layoutParams);

			if (!expanded) {
				holder.rightHint.setText(context
						.getString(R.string.calculator_view_more));
			} else {
				holder.rightHint.setText(context
						.getString(R.string.calculator_pack_up));
			}

			holder.leftTitle.setVisibility(View.GONE);
			holder.rightHint.setGravity(Gravity.CENTER);
		} else {
			// Undoes what a recycled toggle row may have changed.
			convertView.setClickable(true);

			holder.leftTitle.setText(groupContent.getTitle());
			holder.rightHint.setText(groupContent.getContent());
			holder.leftTitle.setVisibility(View.VISIBLE);
			holder.rightHint.setGravity(Gravity.RIGHT);
		}

		return convertView;
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return false;
	}
}
