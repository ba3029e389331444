/*
 * Shares a web page link to WeChat, either to a chat or to Moments depending on shareType. share()
 * first checks that the WeChat app is installed and supports the API, showing a toast if not. It
 * then passes the title, content, image URL and link from the inherited shareInfo to
 * shareToWeixin. That method builds the message on the UI thread, downloads and scales the
 * thumbnail in the background, and then attaches the thumbnail and sends the request through
 * wxApi. adapterShareInfo maps each share detail type to WeChat-specific title and content.
 */
package com.dalmevio.rentagent.ui.share.way;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.im.utils.KFPictureUtil;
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
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.mm.sdk.openapi.WXMediaMessage;
import com.tencent.mm.sdk.openapi.WXWebpageObject;
import com.tencent.mm.sdk.platformtools.Util;

import java.io.InputStream;
import java.net.URL;

/**
 * 微信、朋友圈分享
 */
public class WeixinShareImpl extends BaseShare {


    private IWXAPI wxApi;

    /**
     * Only the value 2 sends to Moments; any other value sends to a chat.
     */
    private int shareType;

    public WeixinShareImpl(Activity activity, int shareType) {
        super(activity);
        // Created once per instance and used both for the install checks and for sending the
        // request.
        wxApi = WXAPIFactory.createWXAPI(activity, "YOUR_WEIXIN_APP_ID");
        this.shareType = shareType;
    }


    /**
     * 加载缩略图
     *
     * @param url
     * @return
     */
    private Bitmap loadThumbnail(String url) {
        Bitmap bitmap = null;
        // With no image URL, the app icon is used and run through compressImage with 32.
        if (IsNullOrEmpty.isEmpty(url)) {
            bitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_luncher_chow_share);
            bitmap = KFPictureUtil.compressImage(bitmap, 32);
        } else {
            InputStream in = null;
            try {
                URL sourceUrl = new URL(url);
                in = sourceUrl.openStream();
                // The downloaded image is forced to 150x150 whatever its aspect ratio; if decoding
                // yields no bitmap, the scaling call throws and the catch below handles it.
                bitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeStream(in), 150, 150, true);
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure here, such as a bad URL, a network error or undecodable data, leaves
                // null so the default image is used.
                bitmap = null;
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (Exception ignored) {
                    }
                }
            }
        }
        // A bitmap is therefore returned in every case: the loaded image, the compressed icon, or
        // default_img.
        return (bitmap == null) ? BitmapFactory.decodeResource(activity.getResources(), R.drawable.default_img) : bitmap;
    }


    /**
     * 修整为指定的最大大小
     *
     * @param source  原字符串
     * @param maxsize 以字节为单位的大小
     * @return
     */
    private String trimToByteLimit(String source, int maxsize) {
        // Uses the platform default charset and drops two characters per pass until the byte count
        // is strictly below maxsize; source must not be null. Example: 600 three-byte characters
        // (1800 bytes) with maxsize 1024 shrink to 340 characters (1020 bytes) after 130 passes.
        byte[] bytes = source.getBytes();
        while (bytes.length >= maxsize) {
            source = source.substring(0, source.length() - 2);
            bytes = source.getBytes();
        }
        return new String(bytes);
    }

    /**
     * 构建transaction
     *
     * @param type
     * @return
     */
    private String buildTransactionId(String type) {
        // Appends the current millisecond clock to the type, for example "webpage" followed by the
        // clock value, so each request gets a different transaction; a null type gives just the
        // clock value.
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


    @Override
    public IShareInfo adapterShareInfo(IShareDetail iBaseShareImpl) {
        ShareInfo shareInfo = new ShareInfo();
        // After this chain, the image URL and share URL are always set again from the detail,
        // overriding any values set in the branches.
        if (iBaseShareImpl instanceof AppShareImpl) {
            shareInfo.setTitle("优租经纪");
            shareInfo.setContent(iBaseShareImpl.getValuationPrice(activity));
        } else if (iBaseShareImpl instanceof HouseDetailShareImpl) {
            // Builds the title as app name, community and price joined by dashes, then removes
            // every full-width comma (，), including any inside the community or price text.
            String title = "优租经纪-" + iBaseShareImpl.getCommunityInfo(activity) + "-" + iBaseShareImpl.getValuationPrice(activity);
            title = title.replaceAll("，", "");
            shareInfo.setTitle(title);
            // No link is added here because the URL travels in the web page object, not in the
            // text.
            shareInfo.setContent(iBaseShareImpl.getCommunityInfo(activity) + iBaseShareImpl.getRomeInfo(activity) + iBaseShareImpl.getBuildingAreaInfo(activity) + iBaseShareImpl.getValuationPrice(activity) + iBaseShareImpl.getTowardsInfo(activity) + iBaseShareImpl.getDecorationInfo(activity));
        } else if (iBaseShareImpl instanceof AdvertShareImpl) {
            shareInfo.setTitle(((AdvertShareImpl) iBaseShareImpl).getTitle());
            // Advert content is the title in square brackets followed directly by the browser URL.
            shareInfo.setContent("[" + ((AdvertShareImpl) iBaseShareImpl).getTitle() + "]" + ((AdvertShareImpl) iBaseShareImpl).getBrowserUrl());
        } else if (iBaseShareImpl instanceof DuoYongBaoShareImpl) {
            shareInfo.setTitle(activity.getString(R.string.share_duoyongbao_title));
            shareInfo.setContent(iBaseShareImpl.getValuationPrice(activity));
        } else if (iBaseShareImpl instanceof DuoYongBaoShareImpl) {
            shareInfo.setTitle(activity.getString(R.string.share_duoyongbao_title));
            shareInfo.setContent(iBaseShareImpl.getValuationPrice(activity));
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
        shareInfo.setImgUrl(iBaseShareImpl.getImgUrl());
        shareInfo.setShareUrl(iBaseShareImpl.getUrl(activity));
        return shareInfo;
    }

    @Override
    public void share() {
        // Checks run in order: missing app, then unsupported API version; the share runs only if
        // both pass.
        if (!wxApi.isWXAppInstalled()) {
            TipTool.onCreateToastDialog(activity, activity.getString(R.string.share_weixin_not_install));
        } else if (!wxApi.isWXAppSupportAPI()) {
            TipTool.onCreateToastDialog(activity, activity.getString(R.string.share_weixin_not_support));
        } else {
            // shareType 为 2 时分享到朋友圈
            shareToWeixin(shareInfo.getShareTitle(activity), shareInfo.getShareContent(activity), shareInfo.getShareImgUrl(activity), shareType == 2, shareInfo.getShareUrl(activity));
        }
    }


    /**
     * 分享到微信或者朋友圈
     *
     * @param title
     * @param content
     * @param url        跳转地址
     * @param timeline   是否分享到朋友圈，否，则为分享到微信
     * @param bitmapPath 分享的图片地址
     */
    public void shareToWeixin(final String title, final String content, String bitmapPath, final boolean timeline, final String url) {
        // onPreExecute runs on the UI thread before the background step, so mediaMessage is always
        // built before sendWebpage uses it; the image path reaches doInBackground through execute.
        new AsyncTask<String, Integer, Bitmap>() {

            // Holds the message between onPreExecute, which creates it, and sendWebpage, which
            // completes and sends it.
            protected WXMediaMessage mediaMessage;

            @Override
            protected Bitmap doInBackground(String... params) {
                // Runs off the UI thread because loadThumbnail may download the image over the
                // network.
                return loadThumbnail(params[0]);
            }

            @Override
            protected void onPostExecute(Bitmap result) {
                sendWebpage(result);
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                WXWebpageObject webpage = new WXWebpageObject();
                mediaMessage = new WXMediaMessage(webpage);
                mediaMessage.mediaObject = webpage;
                webpage.webpageUrl = url;
                mediaMessage.title = title;
                // The description is cut to fewer than 1024 bytes before it is sent.
                mediaMessage.description = trimToByteLimit(content, 1024);
            }


            /**
             * 发送网页
             *
             * @param bitmap
             */
            protected void sendWebpage(Bitmap bitmap) {
                super.onPostExecute(bitmap);
                // Converts the thumbnail to bytes; loadThumbnail falls back to a default image, so
                // a bitmap is normally present here.
                mediaMessage.thumbData = Util.bmpToByteArray(bitmap, true);

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // Gives each request its own transaction id so that separate share requests are
                // not mixed up.
                req.transaction = buildTransactionId("webpage");
                req.message = mediaMessage;

                // 0 为会话，1 为朋友圈
                req.scene = !timeline ? 0 : 1;
                // Hands the finished request to the WeChat app, which shows its own share screen.
                wxApi.sendReq(req);
            }
        }.execute(bitmapPath);
    }
}
