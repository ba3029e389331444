package com.dalmevio.rentagent.ui.share.inter;

import android.content.Context;

/**
 * Supplies the text fragments a share channel assembles. Channels join several getters with no
 * separator, so any spacing or punctuation must come from the returned strings themselves.
 */
public interface IShareDetail {

      /**
       * Link to the shared page. Channels either append it to the text or pass it as the target
       * URL.
       */
      String getUrl(Context context);


    /**
     *
     * 房源描述信息
     * @param context
     * @return
     */
      String getValuationPrice(Context context);

    /**
     * 委托价格
     * @param context
     * @return
     */
    String getAutoValuationPrice(Context context);
    /**
     * 是否委托价
     * @return
     */
    boolean isAutoPrice();
    /**
     *
     * 房源社区信息
     * @param context
     * @return
     */
      String getCommunityInfo(Context context);

    /**
     * 房源拿房五年信息
     *
     * @param context
     * @return
     */
      String getFiveYearsInfo(Context context);

    /**
     *
     * 房源面积信息
     * @param context
     * @return
     */
      String getBuildingAreaInfo(Context context);

    /**
     * 房源楼栋信息
     * @param context
     * @return
     */
      String getBuildingInfo(Context context);

    /**
     *
     * 房源唯一属性
     * @param context
     * @return
     */
      String getUniqueHouseInfo(Context context);

    /**
     *
     * 户型信息
     * @param context
     * @return
     */
      String getRomeInfo(Context context);

    /**
     *
     * 朝向
     * @param context
     * @return
     */
      String getTowardsInfo(Context context);


    /**
     *
     * 车位信息
     * @param context
     * @return
     */
      String getCarportCountInfo(Context context);

    /**
     *
     * 装修
     * @param context
     * @return
     */
      String getDecorationInfo(Context context);

    /**
     *
     * 分享图片
     * @return
     */
      String getImgUrl();

    /**
     * 分享Title
     * @return
     */
    String getShareTitle();

    /**
     * 分享的Content
     * @return
     */
    String getShareContent();

}
