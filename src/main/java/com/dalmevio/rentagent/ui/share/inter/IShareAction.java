package com.dalmevio.rentagent.ui.share.inter;

import android.content.Intent;

/**
 * One share channel: performs a share and takes forwarded activity results.
 */
public interface IShareAction {

    /**
     * 分享的具体操作
     *
     *
     */
    void onShare(IShareDetail shareDetail);

    /**
     * qq分享调用回调
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);

}
