/*
 * QQ share channel covering both chat and Qzone. The constructor creates the SDK instance and
 * stores shareType, which share() reads: 4 sends to chat through shareToQQ and 5 to Qzone through
 * shareToQzeon. Both use the title, content, url and image of the inherited shareInfo.
 * adapterShareInfo builds the title and body per detail type, then always sets the image and
 * target url from the detail. onActivityResult must be forwarded here so the SDK can report back
 * to the listener passed with the share.
 */
package com.dalmevio.rentagent.ui.share.way;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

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
import com.dalmevio.rentagent.util.IsNullOrEmpty;
import com.dalmevio.rentagent.util.TipTool;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;

public class QQShareImpl extends BaseShare {

    private Tencent mTencent;
    /**
     * Only 4 and 5 do anything in share(); any other value makes it a no-op.
     */
    private int shareType;

    public QQShareImpl(Activity activity, int type) {
        super(activity);
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", activity);
        this.shareType = type;
    }

    @Override
    public IShareInfo adapterShareInfo(IShareDetail iShareDetailEntity) {
        ShareInfo shareInfo = new ShareInfo();
        if (iShareDetailEntity instanceof AppShareImpl) {
            shareInfo.setTitle("晴川置业");
            // Unlike the SMS channel, the url stays out of the body because it travels in its own
            // field.
            shareInfo.setContent(iShareDetailEntity.getValuationPrice(activity));
        } else if (iShareDetailEntity instanceof HouseDetailShareImpl) {
            // The title is the fixed prefix, the community and the price joined by hyphens, with
            // every full-width comma removed. For example, community "A，" and price "B" give the
            // prefix followed by "-A-B".
            shareInfo.setTitle(("晴川置业-" + iShareDetailEntity.getCommunityInfo(activity) + "-" + iShareDetailEntity.getValuationPrice(activity)).replaceAll("，", ""));
            shareInfo.setContent(iShareDetailEntity.getCommunityInfo(activity)
                    + iShareDetailEntity.getRomeInfo(activity)
                    + iShareDetailEntity.getBuildingAreaInfo(activity)
                    + iShareDetailEntity.getValuationPrice(activity)
                    + iShareDetailEntity.getTowardsInfo(activity)
                    + iShareDetailEntity.getDecorationInfo(activity));

        } else if (iShareDetailEntity instanceof AdvertShareImpl) {
            shareInfo.setTitle(((AdvertShareImpl) iShareDetailEntity).getTitle());
            // Type 4 (chat) brackets the title, giving "[title]url"; Qzone and other types get
            // "title,url".
            if (shareType == 4) {
                shareInfo.setContent("[" + ((AdvertShareImpl) iShareDetailEntity).getTitle() + "]" + ((AdvertShareImpl) iShareDetailEntity).getBrowserUrl());
            } else {
                shareInfo.setContent(((AdvertShareImpl) iShareDetailEntity).getTitle() + "," + ((AdvertShareImpl) iShareDetailEntity).getBrowserUrl());
            }
        } else if (iShareDetailEntity instanceof DuoYongBaoShareImpl) {
            shareInfo.setTitle(activity.getString(R.string.share_duoyongbao_title));
            shareInfo.setContent(iShareDetailEntity.getValuationPrice(activity));
        } else if (iShareDetailEntity instanceof AnnouncementShareImpl) {
            // The title and the body are both the valuation text.
            shareInfo.setTitle(iShareDetailEntity.getValuationPrice(activity));
            shareInfo.setContent(iShareDetailEntity.getValuationPrice(activity));
            shareInfo.setShareUrl(iShareDetailEntity.getUrl(activity));
        } else if (iShareDetailEntity instanceof MultipleHouseShareImpl) {
            shareInfo.setTitle(iShareDetailEntity.getShareTitle());
            shareInfo.setContent(iShareDetailEntity.getShareContent());
            shareInfo.setShareUrl(iShareDetailEntity.getUrl(activity));
        } else if (iShareDetailEntity instanceof WeChatPublicNumShareImpl) {
            shareInfo.setTitle(iShareDetailEntity.getShareTitle());
            shareInfo.setContent(iShareDetailEntity.getShareContent());
            shareInfo.setImgUrl(iShareDetailEntity.getImgUrl());
            shareInfo.setShareUrl(iShareDetailEntity.getUrl(activity));
        }
        // These two lines run for every detail, matched or not, so they decide the final image and
        // target url. Any value the branches set for these fields is overwritten here with the
        // same value.
        shareInfo.setImgUrl(iShareDetailEntity.getImgUrl());       // 图标url
        shareInfo.setShareUrl(iShareDetailEntity.getUrl(activity)); // 分享url
        return shareInfo;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes the result to the SDK, which uses it to call the IUiListener given to shareToQQ
        // or shareToQzeon.
        if (mTencent != null) {
            mTencent.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void share() {
        switch (shareType) {
            case 4:
                shareToQQ(shareInfo.getShareTitle(activity), shareInfo.getShareContent(activity), shareInfo.getShareUrl(activity), shareInfo.getShareImgUrl(activity));
                break;
            case 5:
                shareToQzeon(shareInfo.getShareTitle(activity), shareInfo.getShareContent(activity), shareInfo.getShareUrl(activity), shareInfo.getShareImgUrl(activity));
                break;

        }
    }

    /**
     * Builds the chat request: req_type 1 with title, targetUrl, summary and appName, plus a
     * single imageUrl string.
     */
    public void shareToQQ(String title, String summary, String targetUrl, String imageUrl) {

        Bundle bundle = new Bundle();
        bundle.putInt("req_type", 1);
        bundle.putString("title", title);
        bundle.putString("targetUrl", targetUrl);
        bundle.putString("summary", summary);
        bundle.putString("appName", "sampleapp");
        // A null or empty image url falls back to a fixed default picture.
        if (!IsNullOrEmpty.isEmpty(imageUrl)) {
            bundle.putString("imageUrl", imageUrl);
        } else {
            bundle.putString("imageUrl", "http://resource.example/share_agent.png");
        }
        // Completion and cancel are ignored; an error shows a toast of the share_fail text
        // followed by the error's field b.
        mTencent.shareToQQ(activity, bundle, new IUiListener() {
            @Override
            public void onComplete(Object response) {
            }

            @Override
            public void onError(UiError e) {
                TipTool.onCreateToastDialog(activity, activity.getString(R.string.share_fail) + " " + e.b);
            }

            @Override
            public void onCancel() {
            }

        });
    }

    /**
     * Same request as shareToQQ, except that Qzone takes imageUrl as a list, which here always
     * holds exactly one url.
     */
    public void shareToQzeon(String title, String summary, String targetUrl, String imageUrl) {
        Bundle bundle = new Bundle();
        bundle.putInt("req_type", 1);
        bundle.putString("title", title);
        bundle.putString("targetUrl", targetUrl);
        bundle.putString("summary", summary);
        bundle.putString("appName", "sampleapp");
        ArrayList<String> imgUrlList = new ArrayList<String>();
        if (!IsNullOrEmpty.isEmpty(imageUrl)) {
            imgUrlList.add(imageUrl);
        } else {
            imgUrlList.add("http://resource.example/share_agent.png");
        }
        bundle.putStringArrayList("imageUrl", imgUrlList);
        // Errors show a toast as in shareToQQ; completion and cancel are ignored.
        mTencent.shareToQzone(activity, bundle, new IUiListener() {
            @Override
            public void onComplete(Object response) {
            }

            @Override
            public void onError(UiError e) {
                TipTool.onCreateToastDialog(activity, activity.getString(R.string.share_fail) + " " + e.b);
            }

            @Override
            public void onCancel() {
            }
        });
    }

}
