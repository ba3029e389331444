/*
 * Shares text to Sina Weibo, signing the user in first when needed. share() takes the content text
 * from the inherited shareInfo and passes it to shareToSinaWeibo. If the stored OAuth2 token is
 * still valid, that method opens WeiboActivity straight away. Otherwise it starts SSO
 * authorization, falling back to the web dialog if SSO throws, and the listener saves a valid
 * returned token and then opens the activity. The hosting activity must forward onActivityResult
 * so that the SSO handler can finish. adapterShareInfo turns each kind of share detail into a
 * ShareInfo with Weibo-specific text.
 */
package com.dalmevio.rentagent.ui.share.way;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.ui.activity.WeiboActivity;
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
import com.dalmevio.rentagent.util.AccessTokenKeeper;
import com.dalmevio.rentagent.util.TipTool;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuth;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.exception.WeiboException;

/**
 * 微博分享
 */
public class WeiboShareImpl extends BaseShare {


    /**
     * 微博授权验证类
     */
    private WeiboAuth weiboAuth;

    /**
     * SSOhandler
     */
    private SsoHandler ssoHandler;

    /**
     * Read from AccessTokenKeeper when the object is built and replaced when authorization
     * completes; shareToSinaWeibo checks it to decide whether to authorize first.
     */
    private Oauth2AccessToken accessToken;

    /**
     * Kept in a field because authorization is asynchronous, so openWeiboActivity can still read
     * the text after the listener's callback.
     */
    private String shareContent;

    public WeiboShareImpl(Activity activity) {
        super(activity);
        weiboAuth = new WeiboAuth(activity, "YOUR_WEIBO_APP_KEY", "http://www.share-redirect.example",
                "email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write");
        accessToken = AccessTokenKeeper.readAccessToken(activity);
    }

    /**
     * 打开 weibo页面
     */
    private void openWeiboActivity() {
        Intent intent = new Intent(activity, WeiboActivity.class);
        Bundle bundle = new Bundle();
        // All values travel in one bundle under "weibo_data"; open_id is left empty for this
        // platform.
        bundle.putString("share_from", "sina");
        bundle.putString("open_id", "");
        // The token is re-read from storage rather than taken from the field, so in the auth
        // callback keepAccessToken must run before this method or the old token would be sent.
        bundle.putString("token", AccessTokenKeeper.readAccessToken(activity).getToken());
        bundle.putString("content", shareContent);
        bundle.putString("url", shareInfo.getShareUrl(activity));
        intent.putExtra("weibo_data", bundle);
        activity.startActivity(intent);
    }

    /**
     * 开始授权
     *
     * @param listener
     */
    private void startAuthorization(WeiboAuthListener listener) {
        try {
            // The handler is stored in the field so onActivityResult can pass the SSO result back
            // to it; if creating or starting SSO throws, the web authorization dialog is used
            // instead.
            ssoHandler = new SsoHandler(activity, weiboAuth);
            ssoHandler.authorize(listener);
        } catch (Exception e) {
            weiboAuth.anthorize(listener);
        }
    }

    @Override
    public IShareInfo adapterShareInfo(IShareDetail iBaseShareImpl) {
        ShareInfo shareInfo = new ShareInfo();
        // After this chain, the share URL and image URL are always set again from the detail, so
        // they come from getUrl and getImgUrl for every type; a detail matching no branch gets
        // only those two values.
        if (iBaseShareImpl instanceof AppShareImpl) {
            shareInfo.setTitle("优租经纪");
            // A Weibo post is plain text, so the link is appended directly to the app description.
            shareInfo.setContent(iBaseShareImpl.getValuationPrice(activity).concat(iBaseShareImpl.getUrl(activity)));
        } else if (iBaseShareImpl instanceof HouseDetailShareImpl) {
            // Builds one sentence: the opening string and a space, then community, room, area,
            // price, orientation and decoration, then a separator string and the URL.
            shareInfo.setContent(activity.getString(R.string.share_item_weibo_start).concat(" ") + iBaseShareImpl.getCommunityInfo(activity) + iBaseShareImpl.getRomeInfo(activity) + iBaseShareImpl.getBuildingAreaInfo(activity) + iBaseShareImpl.getValuationPrice(activity) + iBaseShareImpl.getTowardsInfo(activity) + iBaseShareImpl.getDecorationInfo(activity) + activity.getString(R.string.share_item_share_url_empty) + iBaseShareImpl.getUrl(activity));
        } else if (iBaseShareImpl instanceof AdvertShareImpl) {
            shareInfo.setTitle(((AdvertShareImpl) iBaseShareImpl).getTitle());
            shareInfo.setContent(((AdvertShareImpl) iBaseShareImpl).getTitle() + "," + ((AdvertShareImpl) iBaseShareImpl).getBrowserUrl());
        } else if (iBaseShareImpl instanceof DuoYongBaoShareImpl) {
            shareInfo.setTitle(activity.getString(R.string.share_duoyongbao_title));
            shareInfo.setContent(iBaseShareImpl.getValuationPrice(activity));
            shareInfo.setShareUrl(iBaseShareImpl.getUrl(activity));
        } else if (iBaseShareImpl instanceof AnnouncementShareImpl) {
            shareInfo.setTitle(iBaseShareImpl.getValuationPrice(activity));
            shareInfo.setContent(iBaseShareImpl.getValuationPrice(activity));
            shareInfo.setShareUrl(iBaseShareImpl.getUrl(activity));
        } else if (iBaseShareImpl instanceof MultipleHouseShareImpl) {
            shareInfo.setTitle(iBaseShareImpl.getShareTitle());
            shareInfo.setContent(iBaseShareImpl.getShareContent());
            shareInfo.setShareUrl(iBaseShareImpl.getUrl(activity));
        } else if (iBaseShareImpl instanceof WeChatPublicNumShareImpl) {
            shareInfo.setTitle(iBaseShareImpl.getShareTitle());
            shareInfo.setContent(iBaseShareImpl.getShareContent());
            shareInfo.setImgUrl(iBaseShareImpl.getImgUrl());
            shareInfo.setShareUrl(iBaseShareImpl.getUrl(activity));
        }
        shareInfo.setShareUrl(iBaseShareImpl.getUrl(activity));
        shareInfo.setImgUrl(iBaseShareImpl.getImgUrl());
        return shareInfo;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        /** 处理 SSO 授权回调 **/
        if (ssoHandler != null) {
            // ssoHandler is null until authorization has been started, and in that case the result
            // is ignored.
            ssoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
    }

    @Override
    public void share() {
        shareToSinaWeibo(shareInfo.getShareContent(activity));
    }


    /**
     * 分享到新浪微博
     *
     * @param content
     */
    public void shareToSinaWeibo(String content) {
        shareContent = content;
        // A valid, unexpired token skips authorization and goes straight to the share screen.
        if (accessToken.isSessionValid()) {
            // 启动分享
            openWeiboActivity();
        } else {
            startAuthorization(new AuthDialogListener());
        }
    }


    private class AuthDialogListener implements WeiboAuthListener {

        @Override
        public void onComplete(Bundle values) {
            String token = values.getString("access_token");
            String expires_in = values.getString("expires_in");
            // The token is built from the strings returned by the authorization; if it is not
            // valid, nothing is saved, no share screen opens and no message is shown.
            accessToken = new Oauth2AccessToken(token, expires_in);
            if (accessToken.isSessionValid()) {
                // 保存Token
                AccessTokenKeeper.keepAccessToken(activity, accessToken);
                // 启动分享
                openWeiboActivity();
                TipTool.onCreateToastDialog(activity, "授权成功");
            }
        }

        /**
         * Cancelling does nothing, so the user stays on the current screen and can start sharing
         * again.
         */
        @Override
        public void onCancel() {

        }

        @Override
        public void onWeiboException(WeiboException e) {
            // The only feedback on failure is this toast; the share is not retried.
            TipTool.onCreateToastDialog(activity, "授权失败");
        }
    }
}
