/*
 * Pairs a title string resource and an icon drawable resource, which together make one share grid
 * entry, with the IShareAction that performs the share. Share requests and activity results are
 * both forwarded to that action.
 */
package com.dalmevio.rentagent.ui.share;

import android.content.Intent;

import com.dalmevio.rentagent.ui.share.inter.IShareAction;
import com.dalmevio.rentagent.ui.share.inter.IShareDetail;

public class ShareControlEntity {
	
	private int resTitle;
	private int resIcon;
	private IShareAction action;
	
	public ShareControlEntity(int resTitle,int resIcon,IShareAction action){
		this.resTitle=resTitle;
		this.resIcon=resIcon;
		this.action=action;
	}
	
	public int getResTitle() {
		return resTitle;
	}
	public void setResTitle(int resTitle) {
		this.resTitle = resTitle;
	}
	public int getResIcon() {
		return resIcon;
	}
	public void setResIcon(int resIcon) {
		this.resIcon = resIcon;
	}
	public IShareAction getAction() {
		return action;
	}
	public void setAction(IShareAction action) {
		this.action = action;
	}
	
	public void execute(IShareDetail iShareDetail){
		// Does nothing when the action or the detail is null. An entry built with a null action is
		// therefore inert, and the check in BaseShare.onShare is never reached.
		if(this.action!=null&&iShareDetail!=null){
			this.action.onShare(iShareDetail);
		}
	}
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Forwards results so a channel that started another activity can finish its share.
		if(this.action!=null){
			this.action.onActivityResult(requestCode, resultCode, data);
		}
	}

}
