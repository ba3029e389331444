package com.dalmevio.rentagent.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.im.db.EALLConversationEntity;
import com.dalmevio.rentagent.im.db.UserEntity;
import com.dalmevio.rentagent.im.utils.KFExpressionUtil;
import com.dalmevio.rentagent.ui.control.ChatControl;
import com.dalmevio.rentagent.util.DisplayUtil;
import com.dalmevio.rentagent.util.FormatUtil;
import com.dalmevio.rentagent.util.IsNullOrEmpty;
import com.dalmevio.rentagent.widget.CircleImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Conversation rows: an unread badge, the last message with emoticon images, the time, the name,
 * the department and an avatar.
 */
public class ConversationListAdapter extends
		BaseAsyncListAdapter<ChatControl, EALLConversationEntity> {

	private DisplayImageOptions displayOptions;

	/**
	 * The given list is added once here. Avatars fade in over 200 ms, are cached in memory and on
	 * disc, and show default_head while loading, for an empty URI and on failure.
	 */
	public ConversationListAdapter(Context context,
			List<EALLConversationEntity> enttiy) {
		super(context);
		addALL(enttiy);
		displayOptions = new DisplayImageOptions.Builder()
				.displayer(new FadeInBitmapDisplayer(200)).cacheInMemory(true)
				.cacheOnDisc(true).showImageOnLoading(R.drawable.default_head)
				.showImageForEmptyUri(R.drawable.default_head)
				.showImageOnFail(R.drawable.default_head).build();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.fragment_conversation_item, parent, false);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);

		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Rows are recycled, so every field below is set on each bind. Leaving one unset would
		// show the previous conversation's value.
		EALLConversationEntity entity = getItem(position);
		// entity.getUser() must not be null, since its fields are read below without a check.
		UserEntity userEntity = entity.getUser();
		// A count of 0 hides the badge. Counts above 99 are capped: 150 shows "99+" while 99 shows
		// "99".
		if (entity.getCount() == 0) {
			holder.unread.setVisibility(View.GONE);
		} else {
			holder.unread.setVisibility(View.VISIBLE);
			if (entity.getCount() > 99) {
				holder.unread.setText("99+");
			} else
				holder.unread.setText(entity.getCount() + "");
		}

		if (IsNullOrEmpty.isEmpty(entity.getMsg())) {
			holder.content.setVisibility(View.GONE);
		} else {
			holder.content.setVisibility(View.VISIBLE);
			SpannableString msg = toSpannableString(context, entity.getMsg());
			holder.content.setText(msg);
		}

		holder.time.setText(FormatUtil.friendly_time(entity.getDate() + "", context));
		// Concatenating with "" turns a null name into the text "null". The department is unset for
		// the official account and for partners looked up by data/userInfo, and then shows empty.
		holder.agentName.setText(userEntity.getUser_name() + "");
		holder.company.setText(userEntity.getDepartment_name());
		// A conversation whose target equals this fixed id shows the bundled official_head image
		// instead of loading a URL.
		if ("fangshixiong".equals(entity.getTarget())) {
			holder.avatar.setImageResource(R.drawable.official_head);
		} else {
			ImageLoader.getInstance().displayImage(userEntity.getUser_avatar(),
					holder.avatar, displayOptions);
		}
		return convertView;
	}

	static class ViewHolder {
		CircleImageView avatar;
		TextView agentName;
		TextView company;
		TextView content;
		TextView time;
		TextView unread;

		ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}
	}

	/**
	 * Replaces each "chow_f" plus three digits token with a 16dp image span of the drawable with
	 * that name. Text that is empty after CNtoFace gives an empty SpannableString, never null.
	 */
	public SpannableString toSpannableString(Context context, String text) {
		text = KFExpressionUtil.CNtoFace(text);
		SpannableString ss = null;
		if (!TextUtils.isEmpty(text)) {
			// One space is appended. Spans are placed by offsets in text, so they always fit
			// inside ss.
			ss = new SpannableString(text + " ");
			String regexStr = "chow_f[0-9]{3}";
			Pattern pattern = Pattern.compile(regexStr,
					Pattern.CASE_INSENSITIVE);
			Matcher matcher = pattern.matcher(text);
			int end = 0;
			while (matcher.find()) {
				String filename = matcher.group();
				// Every matched token must name an existing drawable. Otherwise getIdentifier
				// returns 0 and getDrawable then throws.
				int resId = context.getResources().getIdentifier(filename,
						"drawable", context.getPackageName());
				Drawable drawable = context.getResources().getDrawable(resId);
				drawable.setBounds(0, 0,
						DisplayUtil.dip2px(context, 16.0F),
						DisplayUtil.dip2px(context, 16.0F));
				ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
				// indexOf is case-sensitive while the pattern is not, so start can be -1. In that
				// case no span is set.
				int start = text.indexOf(filename, end);
				end = start + filename.length();
				if (start >= 0) {
					ss.setSpan(span, start, end,
							Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				}
				// The next indexOf starts one character before this match's end. A match at 0 of
				// length 9 leaves end at 8.
				end--;
			}
		} else {
			ss = new SpannableString("");
		}
		return ss;
	}
}
