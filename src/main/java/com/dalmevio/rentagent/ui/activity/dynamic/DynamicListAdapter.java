/*
 * Binds each post of a feed to a row showing the author, text, picture grid, time, likes and
 * nested comments, and turns taps into outward calls. A like tap goes to the inherited control,
 * and taps on comment, delete and pin go to the ShowToCommentListener. A comment event from a
 * row's nested list arrives through comment and is passed on to the IBridgeListener. When the
 * control reports a new like, thumbUpCallbackSuccess adds it and redraws. Both listeners must be
 * set before the first tap that uses them.
 */
package com.dalmevio.rentagent.ui.activity.dynamic;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.ui.adapter.BaseAsyncListAdapter;
import com.dalmevio.rentagent.ui.control.SingleControl;
import com.dalmevio.rentagent.util.FormatUtil;
import com.dalmevio.rentagent.util.IsNullOrEmpty;
import com.dalmevio.rentagent.util.TipTool;
import com.dalmevio.rentagent.widget.CircleImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.util.ArrayList;
import java.util.List;

public class DynamicListAdapter extends BaseAsyncListAdapter<SingleControl, DynamicItemEntity> implements
		CommentListViewAdapter.CommentListener {
	/**
	 * Shared by every row's avatar: the default head image shows while loading, for an empty URI
	 * and on failure, and the fade lasts zero milliseconds.
	 */
	private DisplayImageOptions imageOptions;
	private ShowToCommentListener showToCommentListener;
	private IBridgeListener bridgeListener;

	public DynamicListAdapter(Context context) {
		super(context);
		this.imageOptions = new DisplayImageOptions.Builder()
				.displayer(new FadeInBitmapDisplayer(0)).cacheInMemory(true)
				.cacheOnDisc(true).showImageOnLoading(R.drawable.default_head)
				.showImageForEmptyUri(R.drawable.default_head)
				.showImageOnFail(R.drawable.default_head).build();
	}

	/**
	 * Every row's CommentListViewAdapter has this adapter as its listener, so a comment event from
	 * any nested list comes here with the post id and row position and goes straight to the bridge
	 * listener.
	 */
	@Override
	public void comment(CommentItemEntity entity, int did, int position) {
		bridgeListener.comment(entity, did, position);
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// Rows are recycled, and a reused row gets its holder back from the tag. Each branch below
		// therefore sets visibility both ways so nothing from an earlier post stays on the row.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.list_item_dynamic, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		final DynamicItemEntity item = getItem(position);
		holder.tvName.setText(item.getUser_name());
		ImageLoader.getInstance().displayImage(item.getUser_avatar(), holder.ivHead,
				imageOptions);
		if (IsNullOrEmpty.isEmpty(item.getContent())) {
			holder.tvContent.setVisibility(View.GONE);
		} else {
			holder.tvContent.setVisibility(View.VISIBLE);
			holder.tvContent.setText(item.getContent());
		}
		// Pictures come as one comma-separated string, so "a.jpg,b.jpg" gives two URLs and a grid
		// adapter with a count of two. A null string hides the grid, while an empty one still
		// shows it, since splitting it gives one empty element.
		if (item.getPictures() == null) {
			holder.gvListViewMainGridView.setVisibility(View.GONE);
		} else {
			final String[] imagesUrl = item.getPictures().split(",");
			holder.gvListViewMainGridView.setVisibility(View.VISIBLE);
			DynamicGridViewAdapter adapter = new DynamicGridViewAdapter(
					context, imagesUrl.length, imagesUrl);
			holder.gvListViewMainGridView.setAdapter(adapter);
		}
		// Appending three zeros multiplies the stored time by 1000 as text, so 1500 becomes
		// "1500000" before it is formatted.
		holder.tvTime.setText(FormatUtil.friendly_time(
				item.getCreate_time() + "000", context));
		if (item.getComment() != null
				&& item.getComment().getLike() != null
				&& item.getComment().getLike().size() != 0) {
			holder.tvWhoLike.setVisibility(View.VISIBLE);
			List<LikeItemEntity> likes = item.getComment().getLike();
			// Each name is preceded by a full-width comma, and substring(1) drops the first one,
			// so likes by A and B read "A，B".
			StringBuffer like_names = new StringBuffer();
			for (LikeItemEntity like : likes) {
				like_names.append("，" + like.getUser_name());
			}
			String names = like_names.toString().substring(1);
			holder.tvWhoLike.setText(names);
		} else {
			holder.tvWhoLike.setVisibility(View.GONE);
		}
		// Listeners are set again on every bind so a recycled row reports the post and position it
		// shows now.
		holder.ivThumbUp.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				control.thumbUp(item.getId(), position);
			}
		});
		holder.tvComment.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The comment target is prefilled with the post author's user and department.
				CommentItemEntity comment = new CommentItemEntity();
				comment.setUser_id(item.getUser_id());
				comment.setUser_name(item.getUser_name());
				comment.setDepartment_id(item.getDepartment_id());
				comment.setDepartment_name(item.getDepartment_name());
				showToCommentListener.show(item.getId(), comment, position);
			}
		});
		//评论列表展示
		if (item.getComment() != null
				&& item.getComment().getComment() != null
				&& item.getComment().getComment().size() != 0) {
			holder.lvCommentListView.setVisibility(View.VISIBLE);
			List<CommentItemEntity> commentData = item.getComment().getComment();
			// A new nested adapter is built on each bind and carries the post id and row position
			// so its comment events can name the post.
			CommentListViewAdapter adapter = new CommentListViewAdapter(context);
			adapter.setDynamicId(item.getId());
			adapter.addALL(commentData);
			adapter.setCommentPosition(position);
			adapter.setCommentListener(this);
			holder.lvCommentListView.setAdapter(adapter);
		} else {
			holder.lvCommentListView.setVisibility(View.GONE);
		}
		// The delete and pin actions appear only when is_admin is 1. The pin label depends on
		// whether is_top is 1, and upTop receives the current is_top value.
		if (item.getIs_admin() == 1) {
			holder.tvDelete.setVisibility(View.VISIBLE);
			holder.tvTop.setVisibility(View.VISIBLE);
			if (item.getIs_top() == 1) {
				holder.tvTop.setText("取消置顶");

			} else {
				holder.tvTop.setText("置顶");
			}
			holder.tvDelete.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					showToCommentListener.delete(item.getId());
				}
			});
			holder.tvTop.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					showToCommentListener.upTop(item.getId(),
							item.getIs_top());
				}
			});
		} else {
			holder.tvDelete.setVisibility(View.GONE);
			holder.tvTop.setVisibility(View.GONE);
		}
		return convertView;
	}

	public void setIBridgeListener(IBridgeListener bridgeListener) {
		this.bridgeListener = bridgeListener;
	}

	/**
	 * @param showToCommentListener the showToCommentListener to set
	 */
	public void setShowToCommentListener(
			ShowToCommentListener showToCommentListener) {
		this.showToCommentListener = showToCommentListener;
	}

	/**
	 * Holds one row's views, filled by ButterKnife and kept in the row's tag so a recycled row
	 * skips the lookups.
	 */
	static class ViewHolder {
		CircleImageView ivHead;
		TextView tvName;
		TextView tvContent;
		GridView gvListViewMainGridView;
		TextView tvTime;
		ImageView ivThumbUp;
		TextView tvComment;
		TextView tvWhoLike;
		TextView tvDelete;
		TextView tvTop;
		CommentListView lvCommentListView;

		ViewHolder(View view) {
            ButterKnife.inject(this,view);
		}
	}

	public interface ShowToCommentListener {
		/** 显示评论框 **/
		void show(int did, CommentItemEntity comment, int position);

		/** 删除 **/
		void delete(int did);

		/** 置顶 ，is_top：1置顶**/
		void upTop(int did, int is_top);

	}

	public interface IBridgeListener{
         void comment(CommentItemEntity comment,int did,int position);
	}

	/**
	 * Shows a fixed tip when the control reports an earlier like; the post data is left unchanged.
	 */
	public void thumbUpAlreadyCallbackSuccess() {
		TipTool.onCreateTip(context, "你已经点过赞了");
	}

	public void thumbUpCallbackSuccess() {
		// Reads the row position and the new like from modelMap under these keys, appends the like
		// to that post's list (made here for a post that had none) and redraws.
		int position = (Integer) modelMap.get("position");
		LikeItemEntity like = (LikeItemEntity) modelMap.get("like");
		DynamicItemEntity dynamicItem = getItem(position);
		if (dynamicItem.getComment() == null) {
			dynamicItem.setComment(new CommentWrapEntity());
		}
		if (dynamicItem.getComment().getLike() == null) {
			dynamicItem.getComment().setLike(new ArrayList<LikeItemEntity>());
		}
		dynamicItem.getComment().getLike().add(like);
		notifyDataSetChanged();
	}

}
