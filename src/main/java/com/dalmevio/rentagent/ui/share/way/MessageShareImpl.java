/*
 * SMS share channel. adapterShareInfo turns an IShareDetail into a ShareInfo by checking its
 * concrete type, and folds the url into the body text because an SMS has no separate link field.
 * share then opens an SMS composer with the inherited shareInfo's content as the message body. If
 * the first intent cannot start, it falls back to a second intent.
 */
package com.dalmevio.rentagent.ui.share.way;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.ui.share.BaseShare;
import com.dalmevio.rentagent.ui.share.ShareInfo;
import com.dalmevio.rentagent.ui.share.detail.AdvertShareImpl;
import com.dalmevio.rentagent.ui.share.detail.AnnouncementShareImpl;
import com.dalmevio.rentagent.ui.share.detail.AppShareImpl;
import com.dalmevio.rentagent.ui.share.detail.DuoYongBaoShareImpl;
import com.dalmevio.rentagent.ui.share.detail.HouseDetailShareImpl;
import com.dalmevio.rentagent.ui.share.detail.MultipleHouseShareImpl;
import com.dalmevio.rentagent.ui.share.detail.WeChatPublicNumShareImpl;
import com.dalmevio.rentagent.ui.share.inter.IShareDetail;
import com.dalmevio.rentagent.ui.share.inter.IShareInfo;

public class MessageShareImpl extends BaseShare {

    public MessageShareImpl(Activity activity) {
        super(activity);
    }

    @Override
    public IShareInfo adapterShareInfo(IShareDetail iShareDetailEntity) {
        // A detail of none of the listed types yields a ShareInfo with nothing set.
        ShareInfo shareInfo = new ShareInfo();
        if (iShareDetailEntity instanceof AppShareImpl) {
            shareInfo.setTitle("晴川置业");
            // The url follows the valuation text with no separator.
            shareInfo.setContent(iShareDetailEntity.getValuationPrice(activity).concat(iShareDetailEntity.getUrl(activity)));
        } else if (iShareDetailEntity instanceof HouseDetailShareImpl) {
            // No title is set. The body strings together a start string, the community, layout,
            // area, price, orientation and decoration texts, a fixed string resource, then the
            // url.
            shareInfo.setContent(activity.getString(R.string.share_item_message_start)
                    + iShareDetailEntity.getCommunityInfo(activity)
                    + iShareDetailEntity.getRomeInfo(activity)
                    + iShareDetailEntity.getBuildingAreaInfo(activity)
                    + iShareDetailEntity.getValuationPrice(activity)
                    + iShareDetailEntity.getTowardsInfo(activity)
                    + iShareDetailEntity.getDecorationInfo(activity)
                    + activity.getString(R.string.share_item_share_url_empty)
                    + iShareDetailEntity.getUrl(activity));

        } else if (iShareDetailEntity instanceof AdvertShareImpl) {
            shareInfo.setTitle(((AdvertShareImpl) iShareDetailEntity).getTitle());
            // A title of "Open day" gives "Open day," followed directly by the browser url.
            shareInfo.setContent(((AdvertShareImpl) iShareDetailEntity)
                    .getTitle() + "," + ((AdvertShareImpl) iShareDetailEntity).getBrowserUrl());
        } else if (iShareDetailEntity instanceof DuoYongBaoShareImpl) {
            shareInfo.setTitle(activity.getString(R.string.share_duoyongbao_title));
            shareInfo.setContent(iShareDetailEntity.getValuationPrice(activity) + iShareDetailEntity.getUrl(activity));
        } else if (iShareDetailEntity instanceof AnnouncementShareImpl) {
            // No title is set; the body is the valuation text, a details label, the url and a
            // fixed sign-off.
            shareInfo.setContent(iShareDetailEntity.getValuationPrice(activity) + " 详情:" + iShareDetailEntity.getUrl(activity)+"来自晴川置业");
        } else if (iShareDetailEntity instanceof MultipleHouseShareImpl) {
            // Title, content and url are joined with two spaces between each.
            shareInfo.setContent(iShareDetailEntity.getShareTitle() +"  "+
                    iShareDetailEntity.getShareContent() +"  "+iShareDetailEntity.getUrl(activity));
        }else if(iShareDetailEntity instanceof WeChatPublicNumShareImpl){
            shareInfo.setTitle(iShareDetailEntity.getShareTitle());
            shareInfo.setContent(iShareDetailEntity.getShareContent() + iShareDetailEntity.getUrl(activity));
        }

        return shareInfo;
    }

    @Override
    public void share() {

        try {
            // First choice is a VIEW intent typed for the SMS app, with an empty recipient and the
            // body in sms_body, started with request code 1.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.putExtra("address", "");

            intent.putExtra("sms_body", shareInfo.getShareContent(activity));
            intent.setType("vnd.android-dir/mms-sms");
            activity.startActivityForResult(intent, 1);
        } catch (Exception e) {
            Uri smsToUri = Uri.parse("smsto:");
            Intent intent = new Intent(Intent.ACTION_SENDTO, smsToUri);
            intent.putExtra("sms_body", shareInfo.getShareContent(activity));
            activity.startActivityForResult(intent, 1);
        }
    }

}
