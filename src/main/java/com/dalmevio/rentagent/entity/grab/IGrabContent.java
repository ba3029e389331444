/*
 * Contract for grab content that builds styled text from a Context: a deprecated time header and a
 * list of description lines.
 */
package com.dalmevio.rentagent.entity.grab;

import android.content.Context;
import android.text.SpannableStringBuilder;

import java.util.List;

public interface IGrabContent {
	//头部时间数据
	@Deprecated
	public SpannableStringBuilder pointTime(Context context);
	//描述文本信息
	public List<SpannableStringBuilder> descriptionInfo(Context context);

}
