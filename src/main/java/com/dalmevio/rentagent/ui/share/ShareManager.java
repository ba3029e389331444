/*
 * Builds the share grid's six entries in a fixed order. Each entry gets its action from
 * getShareAction, keyed by a type code from 1 to 6. Codes 1 and 2 both build a WeixinShareImpl,
 * and codes 4 and 5 both build a QQShareImpl; each passes its code on. Code 3 builds a
 * WeiboShareImpl and code 6 a MessageShareImpl, without the code. The class also holds an optional
 * OnShareSuccessListener through a getter and setter.
 */
package com.dalmevio.rentagent.ui.share;

import android.app.Activity;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.ui.share.inter.IShareAction;
import com.dalmevio.rentagent.ui.share.way.MessageShareImpl;
import com.dalmevio.rentagent.ui.share.way.QQShareImpl;
import com.dalmevio.rentagent.ui.share.way.WeiboShareImpl;
import com.dalmevio.rentagent.ui.share.way.WeixinShareImpl;

import java.util.ArrayList;
import java.util.List;

public class ShareManager {
    public Activity activity;
    public ShareManager(Activity activity)
    {
        this.activity=activity;
    }
	public List<ShareControlEntity> fillData(){
        // A new list on each call, so callers can change it without affecting later calls.
        List<ShareControlEntity> data = new ArrayList<ShareControlEntity>();
        // Entries follow list order: codes 1 through 6, each paired with its title and icon
        // selector.
        data.add(new ShareControlEntity(R.string.title_share_weixin,R.drawable.selector_share_wechat,getShareAction(1,activity)));
        data.add(new ShareControlEntity(R.string.title_share_momment,R.drawable.selector_share_wechat_monment,getShareAction(2,activity)));
        data.add(new ShareControlEntity(R.string.title_share_sina,R.drawable.selector_share_sina,getShareAction(3,activity)));
        data.add(new ShareControlEntity(R.string.title_share_qq,R.drawable.selector_share_qq,getShareAction(4,activity)));
        data.add(new ShareControlEntity(R.string.title_share_qzeon,R.drawable.selector_share_qq_zone,getShareAction(5,activity)));
        data.add(new ShareControlEntity(R.string.title_share_message,R.drawable.selector_share_message,getShareAction(6,activity)));
        return data;

	}
	/**
	 * Uses the activity parameter, not the field; fillData passes the field.
	 */
	public IShareAction getShareAction(int actionType,Activity activity)
	{
		IShareAction action=null;
		switch (actionType) {
		case 1:
			// Codes 1 and 2 share one implementation, and the code passed in is what sets them
			// apart.
			action=new WeixinShareImpl(activity, actionType);
			break;
		case 2:
			action=new WeixinShareImpl(activity, actionType);
			break;
		case 3:
			action=new WeiboShareImpl(activity);
			break;
		case 4:
			action=new QQShareImpl(activity, actionType);
			break;
		case 5:
			action=new QQShareImpl(activity, actionType);
			break;
        case 6:
            action=new MessageShareImpl(activity);
            break;
		// An unknown code returns null, and ShareControlEntity.execute skips an entry whose action
		// is null.
		default:
			break;
		}
		return action;
		
	}

    public OnShareSuccessListener getShareSuccessListener() {
        return shareSuccessListener;
    }

    public void setShareSuccessListener(OnShareSuccessListener shareSuccessListener) {
        this.shareSuccessListener = shareSuccessListener;
    }

    /**
     * Null until setShareUrlSuccessListener is called with a listener.
     */
    private  OnShareSuccessListener shareSuccessListener;
    public interface OnShareSuccessListener{
        void shareSuccessCallBack();
    }
}
