/*
 * Supplies the url, title, body and image url a share sends, each given a Context.
 */
package com.dalmevio.rentagent.ui.share.inter;

import android.content.Context;

public interface IShareInfo {

    String getShareUrl(Context context);

    String getShareTitle(Context context);

    String getShareContent(Context context);

    String getShareImgUrl(Context context);
}
