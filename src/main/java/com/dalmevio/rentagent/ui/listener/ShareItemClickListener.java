/*
 * Handles a tap on a bottom share grid item. The tapped object is cast to ShareControlEntity and
 * told to share the given detail.
 */
package com.dalmevio.rentagent.ui.listener;

import com.dalmevio.rentagent.ui.share.ShareControlEntity;
import com.dalmevio.rentagent.ui.share.inter.IShareDetail;
import com.dalmevio.rentagent.ui.share.view.BottomGirdActionView;

public class ShareItemClickListener implements BottomGirdActionView.OnClickBottomActionViewItem {
	

	@Override
	public void onClickItem(Object entity,
			IShareDetail iShareDetail) {
		// Any other item type throws ClassCastException here. A null item passes the cast but
		// fails on the execute call.
		ShareControlEntity shareControlEntity=(ShareControlEntity)entity;
		 shareControlEntity.execute(iShareDetail);
		  
	}

}
