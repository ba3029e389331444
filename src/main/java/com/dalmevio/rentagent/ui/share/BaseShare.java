/*
 * Base class for one share channel. onShare rejects a null detail with a toast. Otherwise it asks
 * the subclass's adapterShareInfo to turn the detail into an IShareInfo, stores the result in
 * shareInfo, and calls the subclass's share() only when the result is non-null. share() therefore
 * reads shareInfo as set by the most recent onShare. baseFormatContent tidies the share text
 * around the ellipsis and url-empty strings, and shareFinish shows the success tip.
 */
package com.dalmevio.rentagent.ui.share;

import android.app.Activity;
import android.content.Intent;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.shareprefrence.ShareThirdSharePreference;
import com.dalmevio.rentagent.ui.share.inter.IShareAction;
import com.dalmevio.rentagent.ui.share.inter.IShareDetail;
import com.dalmevio.rentagent.ui.share.inter.IShareInfo;
import com.dalmevio.rentagent.util.TipTool;

import de.devland.esperandro.Esperandro;

public abstract class BaseShare implements IShareAction {
    public Activity activity;
    public IShareInfo shareInfo;
    public ShareThirdSharePreference preference;
    public BaseShare(Activity activity) {
        this.activity = activity;
        // Loads the share preferences through Esperandro, tied to the activity that was passed in.
        preference = Esperandro.getPreferences(ShareThirdSharePreference.class, activity);
    }

    public abstract IShareInfo adapterShareInfo(IShareDetail iShareDetail);

    /**
     * 统一格式分享内容
     */
    public String baseFormatContent(String content) {
        String ellipsis = activity.getString(R.string.share_item_ellipsis);
        String shareUrlEmpty = activity.getString(R.string.share_item_share_url_empty);
        // Runs first, so a full-width comma or period placed before an existing ellipsis is gone
        // before the marker check.
        content = removeCommaBeforeEllipsis(content);//去掉省略号前的逗号或句号
        int index = content.lastIndexOf(shareUrlEmpty);
        // Inserts the ellipsis before the last url-empty marker, unless the three characters just
        // before the marker already equal the ellipsis.
        if (index >= 0 && !(index >= 3 && ellipsis.equals(content.substring(index - 3, index)))) {
            // Example: with the marker at index 10, characters 0 to 8 are kept, character 9 is
            // dropped, and then the ellipsis and the text from index 10 on are appended. With the
            // marker at index 0, nothing comes before the ellipsis.
            content = content.substring(0, Math.max(index - 1, 0)).concat(ellipsis) + content.substring(index);
        }
        return content;
    }

    private String removeCommaBeforeEllipsis(String content) {
        // Only the last ellipsis is checked. Index 0 is skipped because no character comes before
        // it.
        int index = content.lastIndexOf(activity.getString(R.string.share_item_ellipsis));
        if (index > 0) {
            char before = content.charAt(index - 1);
            // Only the full-width Chinese comma and full stop are removed; ASCII punctuation is
            // kept.
            if ('，' == before || '。' == before) {
                content = content.substring(0, index - 1) + content.substring(index);
            }
        }
        return content;
    }

    public boolean checkShareInfo(IShareDetail iShareDetail) {
        boolean valid = true;
        if (iShareDetail == null) {
            TipTool.onCreateToastDialog(activity, activity.getString(R.string.no_content));
            valid = false;
        }
        return valid;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onShare(IShareDetail iShareDetail) {
        if (checkShareInfo(iShareDetail)) {
            // The subclass may return null to stop the share silently, with no toast.
            shareInfo = adapterShareInfo(iShareDetail);
            if (shareInfo != null) {
                share();
            }
        }

    }

    public abstract void share();

    public void shareFinish() {
        // Subclasses call this to show the success tip once a share completes.
        TipTool.onCreateTip(activity, activity.getString(R.string.msg_suc_share), TipTool.Status.RIGHT);
    }
}
