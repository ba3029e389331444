/*
 * Loads paged lists and a few single records through the inherited api object, leaves the results
 * in model and reports each outcome to the receiver as a named callback message. Most lists come
 * in pairs. A first-page method resets the shared pageIndex cursor to 1 and stores its rows under
 * integer key 1, and the matching more method fetches the next page from the same cursor and
 * stores it under key 2. Each page is classified by its size: exactly pageSize rows gives
 * Adequate, zero rows gives Empty, and any other count gives Inadequate. Because one cursor serves
 * every list, a more call must follow the first-page call of the same list with the same
 * arguments. On failure the cursor is stepped back, so a retry asks for the same page again.
 */
package com.dalmevio.rentagent.ui.control;

import com.galmerel.ui.filter.entity.FilterConditionEntity;
import com.dalmevio.rentagent.entity.AllyProfit;
import com.dalmevio.rentagent.entity.AwaitCollectHouseBodyEntity;
import com.dalmevio.rentagent.entity.AwaitCollectHouseEntity;
import com.dalmevio.rentagent.entity.CollectHouseApplyForRecordEntity;
import com.dalmevio.rentagent.entity.ComeHouseAgentBodyEntity;
import com.dalmevio.rentagent.entity.ComeHouseAgentEntity;
import com.dalmevio.rentagent.entity.ComeHouseCustomerContractInfoContentEntity;
import com.dalmevio.rentagent.entity.ComeHouseCustomerOrderHouseEntity;
import com.dalmevio.rentagent.entity.CusotmerEvaluationInfoEntity;
import com.dalmevio.rentagent.entity.CustomerEvaluationEntity;
import com.dalmevio.rentagent.entity.CustomerListEntity;
import com.dalmevio.rentagent.entity.CustomerLookRecordEntity;
import com.dalmevio.rentagent.entity.CustomerOverdueNotPayEntity;
import com.dalmevio.rentagent.entity.CustomerRecommendHouseEntity;
import com.dalmevio.rentagent.entity.CustomerWithLookHouseEntity;
import com.dalmevio.rentagent.entity.DetailHouseRemarkEntity;
import com.dalmevio.rentagent.entity.EvaluationEntity;
import com.dalmevio.rentagent.entity.EverymonthOrderInfoEntity;
import com.dalmevio.rentagent.entity.ExpendRentApplyForEntity;
import com.dalmevio.rentagent.entity.FollowInfoEntity;
import com.dalmevio.rentagent.entity.FollowUpHouseEntity;
import com.dalmevio.rentagent.entity.FollowUpRecordEntity;
import com.dalmevio.rentagent.entity.MyPartnerEntity;
import com.dalmevio.rentagent.entity.MyReportComeAgentEntity;
import com.dalmevio.rentagent.entity.MyReportInComeAgentEntity;
import com.dalmevio.rentagent.entity.NewComeHouseCustomerOrderHouseEntity;
import com.dalmevio.rentagent.entity.NewCustomerTakeLookEntity;
import com.dalmevio.rentagent.entity.NotificationEntity;
import com.dalmevio.rentagent.entity.OrderHouseEntity;
import com.dalmevio.rentagent.entity.RateEvaluationEntity;
import com.dalmevio.rentagent.entity.RecommendHouseResourceEntity;
import com.dalmevio.rentagent.entity.RentHouseListEntity;
import com.dalmevio.rentagent.entity.RentReceiveTaskEntity;
import com.dalmevio.rentagent.entity.RentTaskEntity;
import com.dalmevio.rentagent.entity.SaleHouseListEntity;
import com.dalmevio.rentagent.entity.ShareUrlEntity;
import com.dalmevio.rentagent.entity.SpecificCommunityEntity;
import com.dalmevio.rentagent.entity.TodayRoomsInfoEntity;
import com.dalmevio.rentagent.entity.TotalEvaluationEntity;
import com.dalmevio.rentagent.proxy.AsyncMethod;
import com.dalmevio.rentagent.proxy.MessageProxy;
import com.dalmevio.rentagent.ui.activity.dynamic.CommentItemEntity;
import com.dalmevio.rentagent.ui.activity.dynamic.DynamicItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * api, model, handleException and sendCallBackMessage are not declared in this file and are
 * inherited through BaseControl. Every method here catches its own exceptions, so a failed request
 * reaches the receiver only as a message and never as a thrown exception.
 */
public class PageControl extends BaseControl {
    /**
     * The page cursor shared by all paged lists in this control. After any paged call it holds the
     * next page to request. First-page methods set it to 1 and pass it with a post-increment, so
     * after a successful first page it is 2. Each failed request decrements it again to undo its
     * own increment.
     */
    private int pageIndex = 1;
    /**
     * Sets the rows requested per page and the threshold for the Adequate signal, which treats a
     * page of exactly 20 rows as a sign that more may follow. Some unpaged results, such as
     * getClientVisitList, are also compared against it.
     */
    private int pageSize = 20;
    /**
     * The row count treated as empty. At 0, the emptySize tests give the same result as the size()
     * == 0 tests in other methods, so both styles classify a page the same way.
     */
    private int emptySize = 0;


    /**
     * The proxy is passed to BaseControl unchanged. No paging state depends on it, and a new
     * instance starts with pageIndex at 1.
     */
    public PageControl(MessageProxy proxy) {
        super(proxy);
    }

    /**
     * First page of the customer list. Trace: pageIndex is set to 1, the request receives 1, and
     * the field becomes 2. A reply of 20 rows sends getDataAdequate, 0 rows sends getDataEmpty,
     * and 13 rows sends getDataInadequate.
     */
    @AsyncMethod
    public void customerList() {
        try {
            pageIndex = 1;
            // The post-increment runs while the call's arguments are built, before the request is
            // made. So an exception from the request, or from size() on a null reply, still finds
            // pageIndex already at 2, and the catch must undo it.
            List<CustomerListEntity> list = api.getCustomerList(pageIndex++, pageSize);
            model.put(1, list);
            if (list.size() == pageSize) {
                sendCallBackMessage("getDataAdequate");
            } else if (list.size() == 0) {
                sendCallBackMessage("getDataEmpty");
            } else {
                sendCallBackMessage("getDataInadequate");
            }
        } catch (Exception e) {
            // Returns pageIndex to 1, so a following customerListMore asks for page 1 rather than
            // skipping it.
            pageIndex--;
            handleException(e);
            sendCallBackMessage("getDataFail");
        } finally {
            // Because it is in finally, this message comes after the success or failure message on
            // both paths, so the receiver can use it to end a loading state.
            sendCallBackMessage("getDataComplete");
        }

    }

    /**
     * Fetches the next customer page from the current cursor. After a successful first page it
     * asks for page 2 and leaves pageIndex at 3. This method has no finally block, so it sends no
     * getDataComplete; the receiver gets only one of the getMoreData messages.
     */
    @AsyncMethod(methodType = AsyncMethod.ArgType.atom)
    public void customerListMore() {
        try {
            List<CustomerListEntity> list = api.getCustomerList(pageIndex++, pageSize);
            // Key 2 holds only this page's rows, not the accumulated list. Appending them to the
            // rows delivered under key 1 is left to the receiver.
            model.put(2, list);
            // Empty is tested first here, the reverse of customerList. With pageSize 20, a list
            // cannot be both empty and full, so the order does not change the outcome.
            if (list.size() == 0) {
                sendCallBackMessage("getMoreDataEmpty");
            } else if (list.size() == pageSize) {
                sendCallBackMessage("getMoreDataAdequate");
            } else {
                sendCallBackMessage("getMoreDataInadequate");
            }
        } catch (Exception e) {
            // Restores the page this call tried, e.g. 3 after a failed request for page 3, so the
            // next more call repeats that page instead of skipping to 4.
            pageIndex--;
            handleException(e);
            sendCallBackMessage("getMoreDataFail");
        }

    }

    /**
     * First page of followed-up houses. The empty test comes first and uses emptySize as its
     * threshold; otherwise the steps are the same as customerList.
     */
    @AsyncMethod(withDialog = false)
    public void getFollowUpHouseList() {
        try {
            pageIndex = 1;
            List<FollowUpHouseEntity> list = api.getFollowUpHouseList(pageIndex++, pageSize);
            model.put(1, list);
            if (list.size() == emptySize) {
                sendCallBackMessage("getDataEmpty");
            } else if (list.size() == pageSize) {
                sendCallBackMessage("getDataAdequate");
            } else {
                sendCallBackMessage("getDataInadequate");
            }

        } catch (Exception e) {
            pageIndex--;
            handleException(e);
            sendCallBackMessage("getDataFail");
        } finally {
            sendCallBackMessage("getDataComplete");
        }
    }

    /**
     * Continues the follow-up house list from the shared cursor. Unlike customerListMore it has a
     * finally block. That block sends getDataComplete, the same message the first-page method ends
     * with, not a getMoreData variant.
     */
    @AsyncMethod(withDialog = false)
    public void getFollowUpHouseMoreList() {
        try {
            List<FollowUpHouseEntity> list = api.getFollowUpHouseList(pageIndex++, pageSize);
            model.put(2, list);
            if (list.size() == emptySize) {
                sendCallBackMessage("getMoreDataEmpty");
            } else if (list.size() == pageSize) {
                sendCallBackMessage("getMoreDataAdequate");
            } else {
                sendCallBackMessage("getMoreDataInadequate");
            }
        } catch (Exception e) {
            pageIndex--;
            handleException(e);
            sendCallBackMessage("getMoreDataFail");
        } finally {
            sendCallBackMessage("getDataComplete");
        }
    }


    /**
     * Paged follow-up records for one task. Switching to another task's records must start here.
     * Calling getFollowUpListMore with a new taskId would continue from the old task's page
     * number, because pageIndex does not record which task it counts for.
     */
    @AsyncMethod(withDialog = false)
    public void getFollowUpList(final String taskId) {
        try {
            pageIndex = 1;
            // taskId is passed after page and size; the cursor restarts at 1 for this id.
            List<FollowUpRecordEntity> list = api.getFollowUpList(pageIndex++, pageSize, taskId);
            model.put(1, list);
            if (list.size() == emptySize) {
                sendCallBackMessage("getDataEmpty");
            } else if (list.size() == pageSize) {
                sendCallBackMessage("getDataAdequate");
            } else {
                sendCallBackMessage("getDataInadequate");
            }
        } catch (Exception e) {
            pageIndex--;
            handleException(e);
            sendCallBackMessage("getDataFail");
        } finally {
            sendCallBackMessage("getDataComplete");
        }
    }

    /**
     * If a request fails, the cursor goes back to the page just attempted, so a retry with the
     * same taskId repeats that page. getDataComplete is still sent from finally.
     */
    @AsyncMethod(withDialog = false)
    public void getFollowUpListMore(String taskId) {
        try {
            // The same taskId must be passed as on the first page; the cursor alone does not
            // remember which record list it belongs to.
            List<FollowUpRecordEntity> list = api.getFollowUpList(pageIndex++, pageSize, taskId);
            model.put(2, list);
            if (list.size() == emptySize) {
                sendCallBackMessage("getMoreDataEmpty");
            } else if (list.size() == pageSize) {
                sendCallBackMessage("getMoreDataAdequate");
            } else {
                sendCallBackMessage("getMoreDataInadequate");
            }
        } catch (Exception e) {
            pageIndex--;
            handleException(e);
            sendCallBackMessage("getMoreDataFail");
        } finally {
            sendCallBackMessage("getDataComplete");
        }
    }

    /**
     * Loads the whole follow list for one house in a single unpaged call and leaves pageIndex
     * untouched. With no page to compare against, any non-empty result is reported as
     * getDataInadequate and getDataAdequate is never sent; even 20 rows give Inadequate.
     */
    @AsyncMethod(withDialog = true)
    public void developHouseWriteFollowList(String houseId) {
        try {
            List<FollowInfoEntity> list = api.developHouseWriteFollowList(houseId);
            model.put(1, list);
            if (list.size() == emptySize) {
                sendCallBackMessage("getDataEmpty");
            } else {
                sendCallBackMessage("getDataInadequate");
            }
        } catch (Exception e) {
            // There is no cursor increment to undo here, so failure only runs handleException and
            // sends getDataFail.
            handleException(e);
            sendCallBackMessage("getDataFail");
        } finally {
            sendCallBackMessage("getDataComplete");
        }
    }

    /**
     * 获取我的任务▪约看列表数据
     */
    @AsyncMethod
    public void getAppointmentList() {
        // Follows the same first-page steps as customerList, with RentTaskEntity rows. A full
        // reply of 20 is the only outcome that signals a further page may exist.
        try {
            pageIndex = 1;
            List<RentTaskEntity> list = api.getAppointmentList(pageIndex++, pageSize);
            model.put(1, list);
            if (list.size() == pageSize) {
                sendCallBackMessage("getDataAdequate");
            } else if (list.size() == 0) {
                sendCallBackMessage("getDataEmpty");
            } else {
                sendCallBackMessage("getDataInadequate");
            }
        } catch (Exception e) {
            pageIndex--;
            handleException(e);
            sendCallBackMessage("getDataFail");
        } finally {
            sendCallBackMessage("getDataComplete");
        }
    }

    /**
     * 获取更多我的任务▪约看列表数据
     */
    @AsyncMethod(methodType = AsyncMethod.ArgType.atom)
    public void getAppointmentListMore() {
        // Like customerListMore, this has no finally, so no getDataComplete follows. On failure
        // the cursor is stepped back and only getMoreDataFail is sent.
        try {
            List<RentTaskEntity> list = api.getAppointmentList(pageIndex++, pageSize);
            model.put(2, list);
            if (list.size() == 0) {
                sendCallBackMessage("getMoreDataEmpty");
            } else if (list.size() == pageSize) {
                sendCallBackMessage("getMoreDataAdequate");
            } else {
                sendCallBackMessage("getMoreDataInadequate");
            }
        } catch (Exception e) {
            pageIndex--;
            handleException(e);
            sendCallBackMessage("getMoreDataFail");
        }
    }

    /**
     * The api takes houseIds before customerId, so the arguments are passed in the opposite order
     * to this method's own parameters. Nothing is stored in model. On failure only handleException
     * runs and no callback message is sent.
     */
    @AsyncMethod(withDialog = true)
    public void getSubmitCustomerRecommendHouseList(String customerId, String houseIds) {
        try {
            api.getSubmitCustomerRecommendHouseList(houseIds, customerId);
            sendCallBackMessage("submitRecommendHouseSuccessCallBack");
        } catch (Exception e) {
            handleException(e);
        }

    }

    @AsyncMethod(withDialog = false)
    public void recommendHouseResourceList() {
        try {

            sendCallBackMessage("submitRecommendHouseSuccessCallBack");
        } catch (Exception e) {
            handleException(e);
        }

    }

    /**
     * 房源状态更新
     */
    @AsyncMethod(withDialog = true)
    public void updateHouseStatus(String erpHouseId, String houseUid, String noticeId) {
        // All three ids are forwarded as given. updateStatusSuccessCallBack is sent only when the
        // api call returns normally, and the page cursor is not involved.
        try {
            api.updateHouseStatus(erpHouseId, houseUid, noticeId);
            sendCallBackMessage("updateStatusSuccessCallBack");
        } catch (Exception e) {
            handleException(e);
        }
    }

    /**
     * 搜索特定的小区
     */
    @AsyncMethod(withDialog = false)
    public void searchSpecificCommunity(String cityId, String keyWords) {
        // An unpaged keyword search. Matches are stored under the string key list only when the
        // reply is non-null and non-empty, but getEntitySuccessCallBack is sent in both cases. A
        // receiver reading list must not assume this search wrote it.
        try {
            List<SpecificCommunityEntity> specificCommunityEntities = api.searchSpecificCommunity(cityId, keyWords);
            // The null check comes first, so a null reply is skipped instead of throwing from
            // isEmpty() and being reported as an exception.
            if (specificCommunityEntities != null && !specificCommunityEntities.isEmpty()) {
                model.put("list", specificCommunityEntities);
            }
            sendCallBackMessage("getEntitySuccessCallBack");
        } catch (Exception e) {
            handleException(e);
        }
    }

    /**
     * 获取评价列表
     */
    @AsyncMethod()
    public void getCustomerEvaluationList() {
        // First page of EvaluationEntity rows from the two-argument getCustomerEvaluationList.
        // getHouseDetailCustomerEvaluationList uses the overload that also takes a userId and
        // returns a different row type.
        try {
            pageIndex = 1;
            List<EvaluationEntity> list = api.getCustomerEvaluationList(pageIndex++, pageSize);
            model.put(1, list);
            if (list.size() == pageSize) {
                sendCallBackMessage("getDataAdequate");
            } else if (list.size() == 0) {
                sendCallBackMessage("getDataEmpty");
            } else {
                sendCallBackMessage("getDataInadequate");
            }
        } catch (Exception e) {
            pageIndex--;
            handleException(e);
            sendCallBackMessage("getDataFail");
        } finally {
            sendCallBackMessage("getDataComplete");
        }

    }

    /**
     * 获取评价列表更多数据
     */
    @AsyncMethod()
    public void getCustomerEvaluationListMore() {
        // This method has no finally block, so, as with getAppointmentListMore, no getDataComplete
        // follows the getMoreData message.
        try {
            List<EvaluationEntity> list = api.getCustomerEvaluationList(pageIndex++, pageSize);
            model.put(2, list);
            if (list.size() == 0) {
                sendCallBackMessage("getMoreDataEmpty");
            } else if (list.size() == pageSize) {
                sendCallBackMessage("getMoreDataAdequate");
            } else {
                sendCallBackMessage("getMoreDataInadequate");
            }
        } catch (Exception e) {
            pageIndex--;
            handleException(e);
            sendCallBackMessage("getMoreDataFail");
        }

    }

    /**
     * 获取评价统计
     */
    @AsyncMethod(withDialog = false)
    public void getEvaluationInfo() {
        // Puts the totals object under integer key 1, the same key the first-page list loaders use
        // for their rows. The receiver must tell the values apart by the message that arrived,
        // which is getEvaluationInfoCallBack here.
        try {
            TotalEvaluationEntity totalEvaluationEntity = api.getEvaluationInfo();
            model.put(1, totalEvaluationEntity);
            sendCallBackMessage("getEvaluationInfoCallBack");
        } catch (Exception e) {
            handleException(e);
        }
    }

    /**
     * 获取评价列表
     */
    @AsyncMethod()
    public void getNewCustomerEvaluationList() {
        // Follows the same pattern as getCustomerEvaluationList, but for RateEvaluationEntity
        // rows. Both pairs share pageIndex. If the old first page runs and then
        // getNewCustomerEvaluationListMore is called, the new list is asked for page 2 without
        // ever loading page 1.
        try {
            pageIndex = 1;
            List<RateEvaluationEntity> list = api.getNewCustomerEvaluationList(pageIndex++, pageSize);
            model.put(1, list);
            if (list.size() == pageSize) {
                sendCallBackMessage("getDataAdequate");
            } else if (list.size() == 0) {
                sendCallBackMessage("getDataEmpty");
            } else {
                sendCallBackMessage("getDataInadequate");
            }
        } catch (Exception e) {
            pageIndex--;
            handleException(e);
            sendCallBackMessage("getDataFail");
        } finally {
            sendCallBackMessage("getDataComplete");
        }

    }

    /**
     * 获取评价列表更多数据
     */
    @AsyncMethod()
    public void getNewCustomerEvaluationListMore() {
        // Sends no getDataComplete, because it has no finally block. A failure steps pageIndex
        // back to the page attempted.
        try {
            List<RateEvaluationEntity> list = api.getNewCustomerEvaluationList(pageIndex++, pageSize);
            model.put(2, list);
            if (list.size() == 0) {
                sendCallBackMessage("getMoreDataEmpty");
            } else if (list.size() == pageSize) {
                sendCallBackMessage("getMoreDataAdequate");
            } else {
                sendCallBackMessage("getMoreDataInadequate");
            }
        } catch (Exception e) {
            pageIndex--;
            handleException(e);
            sendCallBackMessage("getMoreDataFail");
        }

    }

    /**
     * 上交租金任务
     */
    @AsyncMethod(withDialog = true)
    public void getExpendRentApplyForList(int status) {
        // status goes first, ahead of page and size, and is the only filter argument. The same
        // value must be given to getMoreExpendRentApplyforList so that later pages continue the
        // same query.
        try {
            pageIndex = 1;
            List<ExpendRentApplyForEntity> list = api.getExpendRentApplyForList(status, pageIndex++, pageSize);
            model.put(1, list);
            if (list.size() == emptySize) {
                sendCallBackMessage("getDataEmpty");
            } else if (list.size() == pageSize) {
                sendCallBackMessage("getDataAdequate");
            } else {
                sendCallBackMessage("getDataInadequate");
            }
        } catch (Exception e) {
            pageIndex--;
            handleException(e);
            sendCallBackMessage("getDataFail");
        } finally {
            sendCallBackMessage("getDataComplete");
        }
    }

    /**
     * Same body as getExpendRentApplyForList, whose name differs only in the case of one letter.
     * The two differ only in their annotation arguments, so callers choose between them by name.
     */
    @AsyncMethod
    public void getExpendRentApplyforList(int status) {
        try {
            pageIndex = 1;
            List<ExpendRentApplyForEntity> list = api.getExpendRentApplyForList(status, pageIndex++, pageSize);
            model.put(1, list);
            if (list.size() == emptySize) {
                sendCallBackMessage("getDataEmpty");
            } else if (list.size() == pageSize) {
                sendCallBackMessage("getDataAdequate");
            } else {
                sendCallBackMessage("getDataInadequate");
            }
        } catch (Exception e) {
            pageIndex--;
            handleException(e);
            sendCallBackMessage("getDataFail");
        } finally {
            sendCallBackMessage("getDataComplete");
        }
    }

    /**
     * Fetches the next page for the same status. A failed request for page 3 sets pageIndex from 4
     * back to 3, and getDataComplete is still sent from finally.
     */
    @AsyncMethod
    public void getMoreExpendRentApplyforList(int status) {
        try {
            List<ExpendRentApplyForEntity> list = api.getExpendRentApplyForList(status, pageIndex++, pageSize);
            model.put(2, list);
            if (list.size() == emptySize) {
                sendCallBackMessage("getMoreDataEmpty");
            } else if (list.size() == pageSize) {
                sendCallBackMessage("getMoreDataAdequate");
            } else {
                sendCallBackMessage("getMoreDataInadequate");
            }
        } catch (Exception e) {
            pageIndex--;
            handleException(e);
            sendCallBackMessage("getMoreDataFail");
        } finally {
            sendCallBackMessage("getDataComplete");
        }
    }

    /**
     * 获取新评论数量
     */
    @AsyncMethod(withDialog = true)
    public void newCommentCount(int type) {
        try {
            // Stores the wrapper under its own key (key 1 holds the feed list) and sends the
            // success message only if the call returns without throwing.
            model.put("newCommentCount", api.newCommentCount(type));
            sendCallBackMessage("newCommentCountCallbackSuccess");
        } catch (Exception e) {
            handleException(e);
        }
    }

    /**
     * 动态列表
     */
    @AsyncMethod(methodType = AsyncMethod.ArgType.atom, withDialog = true)
    public void getDynamicList(int type) {
        // Resets the cursor and loads the first feed page for the given type, which is passed
        // before page and size. For example, 20 items send getDataAdequate, and getDynamicListMore
        // with the same type then asks for page 2.
        try {
            pageIndex = 1;
            List<DynamicItemEntity> data = api.getDynamicList(type, pageIndex++, pageSize);
            model.put(1, data);
            if (data.size() == pageSize) {
                sendCallBackMessage("getDataAdequate");
            } else if (data.size() == 0) {
                sendCallBackMessage("getDataEmpty");
            } else {
                sendCallBackMessage("getDataInadequate");
            }
        } catch (Exception e) {
            pageIndex--;
            handleException(e);
            sendCallBackMessage("getDataFail");
        } finally {
            sendCallBackMessage("getDataComplete");
        }

    }

    @AsyncMethod(methodType = AsyncMethod.ArgType.atom, withDialog = false)
    public void getDynamicListMore(int type) {
        // A type different from the last getDynamicList call would still continue from the old
        // page number, because pageIndex does not record the type. With no finally block, no
        // getDataComplete is sent.
        try {
            List<DynamicItemEntity> data = api.getDynamicList(type, pageIndex++, pageSize);
            model.put(2, data);
            if (data.size() == 0) {
                sendCallBackMessage("getMoreDataEmpty");
            } else if (data.size() == pageSize) {
                sendCallBackMessage("getMoreDataAdequate");
            } else {
                sendCallBackMessage("getMoreDataInadequate");
            }
        } catch (Exception e) {
            pageIndex--;
            handleException(e);
            sendCallBackMessage("getMoreDataFail");
        }

    }

    /**
     * Posts a comment on a feed item. The comment returned by the api, not the argument, is what
     * gets stored, together with the list position the caller supplied.
     */
    @AsyncMethod
    public void commentUp(int type, CommentItemEntity commentItemEntity, int position) {
        try {
            CommentItemEntity data = api.commentUp(type, commentItemEntity);
            // A null reply stores nothing and sends no message at all, so the receiver gets
            // neither success nor an error message for that case.
            if (data != null) {
                model.put("position", position);
                model.put("comment", data);
                sendCallBackMessage("commentUpCallbackSuccess");
            }
        } catch (Exception e) {
            handleException(e);
        }
    }

    /**
     * 动态顶置
     */
    @AsyncMethod
    public void upTop(int dynamicId, int topStatus) {
        // Pins or unpins a feed item, then sends one success message whose name does not say which
        // branch ran. The receiver has to switch its own pinned state.
        try {
            // topStatus 1 calls cancelDynamicTop; any other value, e.g. 0 or 2, calls
            // pushDynamicTop.
            if (topStatus == 1) {
                api.cancelDynamicTop(dynamicId);
            } else {
                api.pushDynamicTop(dynamicId);
            }
            sendCallBackMessage("upTopCallbackSuccess");
        } catch (Exception e) {
            handleException(e);
        }
    }

    /**
     * 删除动态
     */
    @AsyncMethod
    public void deleteDynamic(int dynamicId) {
        // deleteDynamicCallbackSuccess is sent only when deleteDynamic returns normally. On an
        // exception only handleException runs, so no message tells the receiver to remove the
        // item.
        try {
            api.deleteDynamic(dynamicId);
            sendCallBackMessage("deleteDynamicCallbackSuccess");
        } catch (Exception e) {
            handleException(e);
        }
    }

    /**
     * Works like commentUp but goes through commentUpReply with a dynamicId. It sends the same
     * commentUpCallbackSuccess message under the same position and comment keys, so one receiver
     * handler serves both.
     */
    @AsyncMethod
    public void commentUpReply(int dynamicId, CommentItemEntity commentItemEntity, int position) {
        try {
            CommentItemEntity data = api.commentUpReply(dynamicId, commentItemEntity);
            if (data != null) {
                model.put("position", position);
                model.put("comment", data);
                sendCallBackMessage("commentUpCallbackSuccess");
            }
        } catch (Exception e) {
            handleException(e);
        }
    }

    /**
     * 获取分享的URL
     */
    @AsyncMethod(withDialog = true)
    public void getShareUrl(String houseId) {
        // The entity is stored under share_entity before getShareUrlCallBack is sent, so the
        // receiver can read it when the message arrives. On failure neither step happens.
        try {
            ShareUrlEntity shareUrlEntity = api.getShareUrl(houseId);
            model.put("share_entity", shareUrlEntity);
            sendCallBackMessage("getShareUrlCallBack");
        } catch (Exception e) {
            handleException(e);
        }
    }

    /**
     * 获取评价统计
     */
    @AsyncMethod(withDialog = false)
    public void getCustomerEvaluationInfo() {
        try {
            // Stored under its own key: the evaluation list, loaded at the same time, uses key 1.
            // The success message is sent only if the api call returns without throwing.
            CusotmerEvaluationInfoEntity cusotmerEvaluationInfoEntity = api.getCusotmerEvaluationInfo();
            model.put("evaluationInfo", cusotmerEvaluationInfoEntity);
            sendCallBackMessage("getCustomerEvaluationInfoCallBack");
        } catch (Exception e) {
            handleException(e);
        }
    }

    /**
     * 租客-获取已预定房源
     */
    @AsyncMethod(withDialog = false)
    public void getRentCustomerReservationHouseList(String customerId) {
        // customerId is passed first, then page and size. After a success the rows are under key 1
        // and the cursor is at 2.
        try {
            pageIndex = 1;
            List<OrderHouseEntity> list = api.getRentCustomerReservationHouseList(customerId, pageIndex++, pageSize);
            model.put(1, list);
            if (list.size() == emptySize) {
                sendCallBackMessage("getDataEmpty");
            } else if (list.size() == pageSize) {
                sendCallBackMessage("getDataAdequate");
            } else {
                sendCallBackMessage("getDataInadequate");
            }
        } catch (Exception e) {
            pageIndex--;
            handleException(e);
            sendCallBackMessage("getDataFail");
        } finally {
            sendCallBackMessage("getDataComplete");
        }
    }

    /**
     * Must be called with the same customerId as the first page. Otherwise the cursor continues
     * one customer's page count for another customer.
     */
    @AsyncMethod(withDialog = false)
    public void getMoreRentCustomerReservationHouseList(String customerId) {
        try {
            List<OrderHouseEntity> list = api.getRentCustomerReservationHouseList(customerId, pageIndex++, pageSize);
            model.put(2, list);
            if (list.size() == emptySize) {
                sendCallBackMessage("getMoreDataEmpty");
            } else if (list.size() == pageSize) {
                sendCallBackMessage("getMoreDataAdequate");
            } else {
                sendCallBackMessage("getMoreDataInadequate");
            }
        } catch (Exception e) {
            pageIndex--;
            handleException(e);
            sendCallBackMessage("getMoreDataFail");
        } finally {
            sendCallBackMessage("getDataComplete");
        }
    }

    /**
     * First page of the come-house report list. It has no filter argument and follows the
     * emptySize-first pattern.
     */
    @AsyncMethod(withDialog = false)
    public void getComeHouseReportList() {
        try {
            pageIndex = 1;
            List<MyReportComeAgentEntity> list = api.getComeHouseReportList(pageIndex++, pageSize);
            model.put(1, list);
            if (list.size() == emptySize) {
                sendCallBackMessage("getDataEmpty");
            } else if (list.size() == pageSize) {
                sendCallBackMessage("getDataAdequate");
            } else {
                sendCallBackMessage("getDataInadequate");
            }
        } catch (Exception e) {
            pageIndex--;
            handleException(e);
            sendCallBackMessage("getDataFail");
        } finally {
            sendCallBackMessage("getDataComplete");
        }
    }

    /**
     * Continues the report list. A failed request steps pageIndex back, and finally still sends
     * getDataComplete.
     */
    @AsyncMethod(withDialog = false)
    public void getMoreComeHouseReportList() {
        try {
            List<MyReportComeAgentEntity> list = api.getComeHouseReportList(pageIndex++, pageSize);
            model.put(2, list);
            if (list.size() == emptySize) {
                sendCallBackMessage("getMoreDataEmpty");
            } else if (list.size() == pageSize) {
                sendCallBackMessage("getMoreDataAdequate");
            } else {
                sendCallBackMessage("getMoreDataInadequate");
            }
        } catch (Exception e) {
            pageIndex--;
            handleException(e);
            sendCallBackMessage("getMoreDataFail");
        } finally {
            sendCallBackMessage("getDataComplete");
        }
    }

    /**
     * The first page always starts at 1, whatever lastId holds. lastId is passed as an ordinary
     * argument and does not replace the page number.
     */
    @AsyncMethod(withDialog = false)
    public void getComeHouseCollectHouseList(String lastId) {
        try {
            pageIndex = 1;
            // lastId first, then page and size.
            List<ComeHouseAgentEntity> list = api.getComeHouseCollectHouseList(lastId, pageIndex++, pageSize);
            model.put(1, list);
            if (list.size() == emptySize) {
                sendCallBackMessage("getDataEmpty");
            } else if (list.size() == pageSize) {
                sendCallBackMessage("getDataAdequate");
            } else {
                sendCallBackMessage("getDataInadequate");
            }
        } catch (Exception e) {
            pageIndex--;
            handleException(e);
            sendCallBackMessage("getDataFail");
        } finally {
            sendCallBackMessage("getDataComplete");
        }
    }

    @AsyncMethod(withDialog = false)
    public void getMoreComeHouseCollectHouseList(String lastId) {
        try {
            // Next page for the same lastId, from the shared cursor.
            List<ComeHouseAgentEntity> list = api.getComeHouseCollectHouseList(lastId, pageIndex++, pageSize);
            model.put(2, list);
            if (list.size() == emptySize) {
                sendCallBackMessage("getMoreDataEmpty");
            } else if (list.size() == pageSize) {
                sendCallBackMessage("getMoreDataAdequate");
            } else {
                sendCallBackMessage("getMoreDataInadequate");
            }
        } catch (Exception e) {
            pageIndex--;
            handleException(e);
            sendCallBackMessage("getMoreDataFail");
        } finally {
            sendCallBackMessage("getDataComplete");
        }
    }

    /**
     * The plain-list variant of the look-house list. The api returns the rows directly, and type
     * goes after page and size.
     */
    @AsyncMethod(withDialog = false)
    public void getComeHouseLookHouseList(int type) {
        try {
            pageIndex = 1;
            List<ComeHouseAgentEntity> list = api.getComeHouseWithLookOrRecentlyLookHouseList(pageIndex++, pageSize, type);
            model.put(1, list);
            if (list.size() == emptySize) {
                sendCallBackMessage("getDataEmpty");
            } else if (list.size() == pageSize) {
                sendCallBackMessage("getDataAdequate");
            } else {
                sendCallBackMessage("getDataInadequate");
            }
        } catch (Exception e) {
            pageIndex--;
            handleException(e);
            sendCallBackMessage("getDataFail");
        } finally {
            sendCallBackMessage("getDataComplete");
        }
    }

    /**
     * The newer variant of the same list. The api returns a body whose getStatistic() is stored
     * under statistic before the rows from getData() are stored under key 1.
     */
    @AsyncMethod(withDialog = false)
    public void getNewComeHouseLookHouseList(int type) {
        try {
            pageIndex = 1;
            ComeHouseAgentBodyEntity comeHouseAgentBodyEntity = api.getNewComeHouseWithLookOrRecentlyLookHouseList(pageIndex++, pageSize, type);
            // If getData() returns null, list.size() throws. The catch then treats it as a failed
            // load and steps pageIndex back to 1.
            List<ComeHouseAgentEntity> list = comeHouseAgentBodyEntity.getData();
            model.put("statistic", comeHouseAgentBodyEntity.getStatistic());
            model.put(1, list);
            if (list.size() == emptySize) {
                sendCallBackMessage("getDataEmpty");
            } else if (list.size() == pageSize) {
                sendCallBackMessage("getDataAdequate");
            } else {
                sendCallBackMessage("getDataInadequate");
            }
        } catch (Exception e) {
            pageIndex--;
            handleException(e);
            sendCallBackMessage("getDataFail");
        } finally {
            sendCallBackMessage("getDataComplete");
        }
    }

    /**
     * Continues with the plain-list api. It shares pageIndex with getNewMoreComeLookHouseList, so
     * pages from both variants count on the same cursor.
     */
    @AsyncMethod(withDialog = false)
    public void getMoreComeLookHouseList(int type) {
        try {
            List<ComeHouseAgentEntity> list = api.getComeHouseWithLookOrRecentlyLookHouseList(pageIndex++, pageSize, type);
            model.put(2, list);
            if (list.size() == emptySize) {
                sendCallBackMessage("getMoreDataEmpty");
            } else if (list.size() == pageSize) {
                sendCallBackMessage("getMoreDataAdequate");
            } else {
                sendCallBackMessage("getMoreDataInadequate");
            }
        } catch (Exception e) {
            pageIndex--;
            handleException(e);
            sendCallBackMessage("getMoreDataFail");
        } finally {
            sendCallBackMessage("getDataComplete");
        }
    }

    /**
     * Each page writes statistic again from its own reply, along with its rows under key 2.
     */
    @AsyncMethod(withDialog = false)
    public void getNewMoreComeLookHouseList(int type) {
        try {
            ComeHouseAgentBodyEntity comeHouseAgentBodyEntity = api.getNewComeHouseWithLookOrRecentlyLookHouseList(pageIndex++, pageSize, type);
            List<ComeHouseAgentEntity> list = comeHouseAgentBodyEntity.getData();
            model.put("statistic", comeHouseAgentBodyEntity.getStatistic());
            model.put(2, list);
            if (list.size() == emptySize) {
                sendCallBackMessage("getMoreDataEmpty");
            } else if (list.size() == pageSize) {
                sendCallBackMessage("getMoreDataAdequate");
            } else {
                sendCallBackMessage("getMoreDataInadequate");
            }
        } catch (Exception e) {
            pageIndex--;
            handleException(e);
            sendCallBackMessage("getMoreDataFail");
        } finally {
            sendCallBackMessage("getDataComplete");
        }
    }

    /**
     * type goes first here, before page and size, unlike the look-house calls where it goes last.
     */
    @AsyncMethod(withDialog = false)
    public void getReserveOrSignHouseList(int type) {
        try {
            pageIndex = 1;
            List<ComeHouseAgentEntity> list = api.getReserveOrSignHouseList(type, pageIndex++, pageSize);
            model.put(1, list);
            if (list.size() == emptySize) {
                sendCallBackMessage("getDataEmpty");
            } else if (list.size() == pageSize) {
                sendCallBackMessage("getDataAdequate");
            } else {
                sendCallBackMessage("getDataInadequate");
            }
        } catch (Exception e) {
            pageIndex--;
            handleException(e);
            sendCallBackMessage("getDataFail");
        } finally {
            sendCallBackMessage("getDataComplete");
        }
    }

    /**
     * Must get the same type as the first page. The cursor alone does not remember which type it
     * is counting.
     */
    @AsyncMethod(withDialog = false)
    public void getMoreReserveOrSignHouseList(int type) {
        try {
            List<ComeHouseAgentEntity> list = api.getReserveOrSignHouseList(type, pageIndex++, pageSize);
            model.put(2, list);
            if (list.size() == emptySize) {
                sendCallBackMessage("getMoreDataEmpty");
            } else if (list.size() == pageSize) {
                sendCallBackMessage("getMoreDataAdequate");
            } else {
                sendCallBackMessage("getMoreDataInadequate");
            }
        } catch (Exception e) {
            pageIndex--;
            handleException(e);
            sendCallBackMessage("getMoreDataFail");
        } finally {
            sendCallBackMessage("getDataComplete");
        }
    }

    /**
     * First page of the in-come report list, using the usual reset-then-increment cursor steps.
     */
    @AsyncMethod(withDialog = false)
    public void getInComeHouseReportList() {
        try {
            pageIndex = 1;
            List<MyReportInComeAgentEntity> list = api.getInComeHouseReportList(pageIndex++, pageSize);
            model.put(1, list);
            if (list.size() == emptySize) {
                sendCallBackMessage("getDataEmpty");
            } else if (list.size() == pageSize) {
                sendCallBackMessage("getDataAdequate");
            } else {
                sendCallBackMessage("getDataInadequate");
            }
        } catch (Exception e) {
            pageIndex--;
            handleException(e);
            sendCallBackMessage("getDataFail");
        } finally {
            sendCallBackMessage("getDataComplete");
        }
    }

    /**
     * Continues the in-come report list from the shared cursor. It ends with getDataComplete on
     * both paths.
     */
    @AsyncMethod(withDialog = false)
    public void getMoreInComeReportList() {
        try {
            List<MyReportInComeAgentEntity> list = api.getInComeHouseReportList(pageIndex++, pageSize);
            model.put(2, list);
            if (list.size() == emptySize) {
                sendCallBackMessage("getMoreDataEmpty");
            } else if (list.size() == pageSize) {
                sendCallBackMessage("getMoreDataAdequate");
            } else {
                sendCallBackMessage("getMoreDataInadequate");
            }
        } catch (Exception e) {
            pageIndex--;
            handleException(e);
            sendCallBackMessage("getMoreDataFail");
        } finally {
            sendCallBackMessage("getDataComplete");
        }
    }

    /**
     * First page of collect-house apply-for records. A failure leaves pageIndex at 1.
     */
    @AsyncMethod(withDialog = false)
    public void getCollectHouseApplyForRecord() {
        try {
            pageIndex = 1;
            List<CollectHouseApplyForRecordEntity> list = api.getCollectHouseApplyForRecordList(pageIndex++, pageSize);
            model.put(1, list);
            if (list.size() == emptySize) {
                sendCallBackMessage("getDataEmpty");
            } else if (list.size() == pageSize) {
                sendCallBackMessage("getDataAdequate");
            } else {
                sendCallBackMessage("getDataInadequate");
            }
        } catch (Exception e) {
            pageIndex--;
            handleException(e);
            sendCallBackMessage("getDataFail");
        } finally {
            sendCallBackMessage("getDataComplete");
        }
    }

    /**
     * Continues the apply-for records. A full page of 20 sends getMoreDataAdequate and a short
     * page sends getMoreDataInadequate.
     */
    @AsyncMethod(withDialog = false)
    public void getMoreCollectHouseApplyForRecord() {
        try {
            List<CollectHouseApplyForRecordEntity> list = api.getCollectHouseApplyForRecordList(pageIndex++, pageSize);
            model.put(2, list);
            if (list.size() == emptySize) {
                sendCallBackMessage("getMoreDataEmpty");
            } else if (list.size() == pageSize) {
                sendCallBackMessage("getMoreDataAdequate");
            } else {
                sendCallBackMessage("getMoreDataInadequate");
            }
        } catch (Exception e) {
            pageIndex--;
            handleException(e);
            sendCallBackMessage("getMoreDataFail");
        } finally {
            sendCallBackMessage("getDataComplete");
        }
    }

    /**
     * 租客详情页面-带看房源列表（根据小区）
     */
    @AsyncMethod(withDialog = false)
    public void getCustomerOrderHouseLookListByCommunity(String communityId) {
        // Houses in one community, paged, with communityId passed first. If this first page fails,
        // pageIndex is left at 1, so the more method would then request page 1.
        try {
            pageIndex = 1;
            List<RecommendHouseResourceEntity> list = api.getHouseListByCommunityId(communityId, pageIndex++, pageSize);
            model.put(1, list);
            if (list.size() == emptySize) {
                sendCallBackMessage("getDataEmpty");
            } else if (list.size() == pageSize) {
                sendCallBackMessage("getDataAdequate");
            } else {
                sendCallBackMessage("getDataInadequate");
            }
        } catch (Exception e) {
            pageIndex--;
            handleException(e);
            sendCallBackMessage("getDataFail");
        } finally {
            sendCallBackMessage("getDataComplete");
        }
    }

    @AsyncMethod(withDialog = false)
    public void getMoreCustomerOrderHouseLookListByCommunity(String communityId) {
        // Must be called with the same communityId as the first page, since the cursor is shared
        // across every list.
        try {
            List<RecommendHouseResourceEntity> list = api.getHouseListByCommunityId(communityId, pageIndex++, pageSize);
            model.put(2, list);
            if (list.size() == emptySize) {
                sendCallBackMessage("getMoreDataEmpty");
            } else if (list.size() == pageSize) {
                sendCallBackMessage("getMoreDataAdequate");
            } else {
                sendCallBackMessage("getMoreDataInadequate");
            }
        } catch (Exception e) {
            pageIndex--;
            handleException(e);
            sendCallBackMessage("getMoreDataFail");
        } finally {
            sendCallBackMessage("getDataComplete");
        }
    }

    /**
     * 租客详情页面-带看房源列表
     */
    @AsyncMethod(withDialog = false)
    public void getMoreCustomerOrderHouseLookList(String customerId) {
        // Does not reset pageIndex, so the page it requests is whatever the shared cursor holds
        // from the previous paged call. Its rows go only to key 2.
        try {
            List<CustomerWithLookHouseEntity> list = api.getCustomerOrderHouseWithLookList(customerId, pageIndex++, pageSize);
            model.put(2, list);
            if (list.size() == emptySize) {
                sendCallBackMessage("getMoreDataEmpty");
            } else if (list.size() == pageSize) {
                sendCallBackMessage("getMoreDataAdequate");
            } else {
                sendCallBackMessage("getMoreDataInadequate");
            }
        } catch (Exception e) {
            pageIndex--;
            handleException(e);
            sendCallBackMessage("getMoreDataFail");
        } finally {
            sendCallBackMessage("getDataComplete");
        }
    }

    /**
     * 租客详情页面-预定房源列表
     */
    @AsyncMethod(withDialog = false)
    public void getCustomerOrderHouseList(String customerId) {
        // customerId goes first. The cursor is reset, so this is the starting point for
        // getMoreCustomerOrderHouseList.
        try {
            pageIndex = 1;
            List<ComeHouseCustomerOrderHouseEntity> list = api.getCustomerOrderHouseList(customerId, pageIndex++, pageSize);
            model.put(1, list);
            if (list.size() == emptySize) {
                sendCallBackMessage("getDataEmpty");
            } else if (list.size() == pageSize) {
                sendCallBackMessage("getDataAdequate");
            } else {
                sendCallBackMessage("getDataInadequate");
            }
        } catch (Exception e) {
            pageIndex--;
            handleException(e);
            sendCallBackMessage("getDataFail");
        } finally {
            sendCallBackMessage("getDataComplete");
        }
    }

    /**
     * 租客详情页面-预定房源列表
     */
    @AsyncMethod(withDialog = false)
    public void getMoreCustomerOrderHouseList(String customerId) {
        // Takes the next page of the same customer's bookings. A failed request for page 2 leaves
        // pageIndex at 2 for the retry.
        try {
            List<ComeHouseCustomerOrderHouseEntity> list = api.getCustomerOrderHouseList(customerId, pageIndex++, pageSize);
            model.put(2, list);
            if (list.size() == emptySize) {
                sendCallBackMessage("getMoreDataEmpty");
            } else if (list.size() == pageSize) {
                sendCallBackMessage("getMoreDataAdequate");
            } else {
                sendCallBackMessage("getMoreDataInadequate");
            }
        } catch (Exception e) {
            pageIndex--;
            handleException(e);
            sendCallBackMessage("getMoreDataFail");
        } finally {
            sendCallBackMessage("getDataComplete");
        }
    }

    /**
     * 租客详情页面- 历史看房记录列表
     */
    @AsyncMethod(withDialog = false)
    public void getCustomerWithLookRecordList(String customerId) {
        // First page of a customer's viewing history. A reply of 0 rows gives getDataEmpty and 5
        // rows gives getDataInadequate.
        try {
            pageIndex = 1;
            List<CustomerLookRecordEntity> list = api.getCustomerWithLookRecordList(customerId, pageIndex++, pageSize);
            model.put(1, list);
            if (list.size() == emptySize) {
                sendCallBackMessage("getDataEmpty");
            } else if (list.size() == pageSize) {
                sendCallBackMessage("getDataAdequate");
            } else {
                sendCallBackMessage("getDataInadequate");
            }
        } catch (Exception e) {
            pageIndex--;
            handleException(e);
            sendCallBackMessage("getDataFail");
        } finally {
            sendCallBackMessage("getDataComplete");
        }
    }

    /**
     * 租客详情页面-历史看房记录列表
     */
    @AsyncMethod(withDialog = false)
    public void getMoreCustomerWithLookRecordList(String customerId) {
        // Continues the same customer's viewing history. The customerId must match the first-page
        // call.
        try {
            List<CustomerLookRecordEntity> list = api.getCustomerWithLookRecordList(customerId, pageIndex++, pageSize);
            model.put(2, list);
            if (list.size() == emptySize) {
                sendCallBackMessage("getMoreDataEmpty");
            } else if (list.size() == pageSize) {
                sendCallBackMessage("getMoreDataAdequate");
            } else {
                sendCallBackMessage("getMoreDataInadequate");
            }
        } catch (Exception e) {
            pageIndex--;
            handleException(e);
            sendCallBackMessage("getMoreDataFail");
        } finally {
            sendCallBackMessage("getDataComplete");
        }
    }

    /**
     * 租客详情-推荐房源列表
     */
    @AsyncMethod(withDialog = false)
    public void getCustomerRecommendHouseList(String customerId) {
        // First page of houses recommended to one customer, stored under key 1.
        try {
            pageIndex = 1;
            List<CustomerRecommendHouseEntity> list = api.getCustomerRecommendHouseList(customerId, pageIndex++, pageSize);
            model.put(1, list);
            if (list.size() == emptySize) {
                sendCallBackMessage("getDataEmpty");
            } else if (list.size() == pageSize) {
                sendCallBackMessage("getDataAdequate");
            } else {
                sendCallBackMessage("getDataInadequate");
            }
        } catch (Exception e) {
            pageIndex--;
            handleException(e);
            sendCallBackMessage("getDataFail");
        } finally {
            sendCallBackMessage("getDataComplete");
        }
    }

    /**
     * 租客详情页面-推荐房源列表
     */
    @AsyncMethod(withDialog = false)
    public void getMoreCustomerRecommendHouseList(String customerId) {
        // Next page of recommendations, written to key 2 only; merging it with earlier pages is up
        // to the receiver.
        try {
            List<CustomerRecommendHouseEntity> list = api.getCustomerRecommendHouseList(customerId, pageIndex++, pageSize);
            model.put(2, list);
            if (list.size() == emptySize) {
                sendCallBackMessage("getMoreDataEmpty");
            } else if (list.size() == pageSize) {
                sendCallBackMessage("getMoreDataAdequate");
            } else {
                sendCallBackMessage("getMoreDataInadequate");
            }
        } catch (Exception e) {
            pageIndex--;
            handleException(e);
            sendCallBackMessage("getMoreDataFail");
        } finally {
            sendCallBackMessage("getDataComplete");
        }
    }

    /**
     * 租客列表获取逾期未还款列表
     */
    @AsyncMethod
    public void getCustomerOvderdueNotPayList() {
        // First page of overdue, unpaid customers. This list has no filter argument.
        try {
            pageIndex = 1;
            List<CustomerOverdueNotPayEntity> list = api.getCustomerOverdueNotPayList(pageIndex++, pageSize);
            model.put(1, list);
            if (list.size() == emptySize) {
                sendCallBackMessage("getDataEmpty");
            } else if (list.size() == pageSize) {
                sendCallBackMessage("getDataAdequate");
            } else {
                sendCallBackMessage("getDataInadequate");
            }
        } catch (Exception e) {
            pageIndex--;
            handleException(e);
            sendCallBackMessage("getDataFail");
        } finally {
            sendCallBackMessage("getDataComplete");
        }
    }

    /**
     * Continues the overdue list from the shared cursor, with getDataComplete sent from finally.
     */
    @AsyncMethod
    public void getMoreCustomerOvderdueNotPayList() {
        try {
            List<CustomerOverdueNotPayEntity> list = api.getCustomerOverdueNotPayList(pageIndex++, pageSize);
            model.put(2, list);
            if (list.size() == emptySize) {
                sendCallBackMessage("getMoreDataEmpty");
            } else if (list.size() == pageSize) {
                sendCallBackMessage("getMoreDataAdequate");
            } else {
                sendCallBackMessage("getMoreDataInadequate");
            }
        } catch (Exception e) {
            pageIndex--;
            handleException(e);
            sendCallBackMessage("getMoreDataFail");
        } finally {
            sendCallBackMessage("getDataComplete");
        }
    }

    /**
     * 租客详情页获取租客还款记录列表
     */
    @AsyncMethod(withDialog = false)
    public void getCustomerRepaymentRecordList(String customerId) {
        // First page of one customer's repayment records, with customerId passed before page and
        // size.
        try {
            pageIndex = 1;
            List<ComeHouseCustomerContractInfoContentEntity> list = api.getCustomerRepaymentRecordList(customerId, pageIndex++, pageSize);
            model.put(1, list);
            if (list.size() == emptySize) {
                sendCallBackMessage("getDataEmpty");
            } else if (list.size() == pageSize) {
                sendCallBackMessage("getDataAdequate");
            } else {
                sendCallBackMessage("getDataInadequate");
            }
        } catch (Exception e) {
            pageIndex--;
            handleException(e);
            sendCallBackMessage("getDataFail");
        } finally {
            sendCallBackMessage("getDataComplete");
        }
    }

    /**
     * 租客详情页获取更多租客还款记录
     */
    @AsyncMethod(withDialog = false)
    public void getMoreCustomerRepaymentRecordList(String customerId) {
        // Next page of repayment records for the same customerId.
        try {
            List<ComeHouseCustomerContractInfoContentEntity> list = api.getCustomerRepaymentRecordList(customerId, pageIndex++, pageSize);
            model.put(2, list);
            if (list.size() == emptySize) {
                sendCallBackMessage("getMoreDataEmpty");
            } else if (list.size() == pageSize) {
                sendCallBackMessage("getMoreDataAdequate");
            } else {
                sendCallBackMessage("getMoreDataInadequate");
            }
        } catch (Exception e) {
            pageIndex--;
            handleException(e);
            sendCallBackMessage("getMoreDataFail");
        } finally {
            sendCallBackMessage("getDataComplete");
        }
    }

    /**
     * Stores the whole reply under todayRoomsInfoEntity and its data rows under key 1. The rows
     * come from getData() on the reply, so a null reply or a null data list ends in the catch as a
     * failed load.
     */
    @AsyncMethod(withDialog = false)
    public void getTodayRoomsInfoOtherRegion() {
        try {
            pageIndex = 1;
            TodayRoomsInfoEntity todayRoomsInfoEntity = api.getTodayRoomsInfoOtherRegion(pageIndex++, pageSize);
            model.put("todayRoomsInfoEntity", todayRoomsInfoEntity);
            List<RentHouseListEntity> data = todayRoomsInfoEntity.getData();
            model.put(1, data);
            if (data.size() == emptySize) {
                sendCallBackMessage("getDataEmpty");
            } else if (data.size() == pageSize) {
                sendCallBackMessage("getDataAdequate");
            } else {
                sendCallBackMessage("getDataInadequate");
            }
        } catch (Exception e) {
            pageIndex--;
            handleException(e);
            sendCallBackMessage("getDataFail");
        } finally {
            sendCallBackMessage("getDataComplete");
        }

    }

    /**
     * Later pages store only their rows. todayRoomsInfoEntity is written only by the first-page
     * method, so any summary values the receiver reads come from page 1.
     */
    @AsyncMethod(withDialog = false)
    public void getTodayRoomsInfoOtherRegionMore() {
        try {
            TodayRoomsInfoEntity todayRoomsInfoEntity = api.getTodayRoomsInfoOtherRegion(pageIndex++, pageSize);

            List<RentHouseListEntity> data = todayRoomsInfoEntity.getData();
            model.put(2, data);
            if (data.size() == emptySize) {
                sendCallBackMessage("getMoreDataEmpty");
            } else if (data.size() == pageSize) {
                sendCallBackMessage("getMoreDataAdequate");
            } else {
                sendCallBackMessage("getMoreDataInadequate");
            }
        } catch (Exception e) {
            pageIndex--;
            handleException(e);
            sendCallBackMessage("getMoreDataFail");
        } finally {
            sendCallBackMessage("getDataComplete");
        }
    }

    /**
     * Same as the other-region pair, but through getTodayRoomsInfoInMyRegion. Both pairs write
     * todayRoomsInfoEntity and share pageIndex, so loading one region's first page restarts the
     * other's count.
     */
    @AsyncMethod(withDialog = false)
    public void getTodayRoomsInfoInMyRegion() {
        try {
            pageIndex = 1;
            TodayRoomsInfoEntity todayRoomsInfoEntity = api.getTodayRoomsInfoInMyRegion(pageIndex++, pageSize);
            model.put("todayRoomsInfoEntity", todayRoomsInfoEntity);
            List<RentHouseListEntity> data = todayRoomsInfoEntity.getData();
            model.put(1, data);
            if (data.size() == emptySize) {
                sendCallBackMessage("getDataEmpty");
            } else if (data.size() == pageSize) {
                sendCallBackMessage("getDataAdequate");
            } else {
                sendCallBackMessage("getDataInadequate");
            }
        } catch (Exception e) {
            pageIndex--;
            handleException(e);
            sendCallBackMessage("getDataFail");
        } finally {
            sendCallBackMessage("getDataComplete");
        }

    }

    /**
     * Next page for my region. Like the other-region more method, it does not touch
     * todayRoomsInfoEntity.
     */
    @AsyncMethod(withDialog = false)
    public void getTodayRoomsInfoInMyRegionMore() {
        try {

            TodayRoomsInfoEntity todayRoomsInfoEntity = api.getTodayRoomsInfoInMyRegion(pageIndex++, pageSize);

            List<RentHouseListEntity> data = todayRoomsInfoEntity.getData();
            model.put(2, data);
            if (data.size() == emptySize) {
                sendCallBackMessage("getMoreDataEmpty");
            } else if (data.size() == pageSize) {
                sendCallBackMessage("getMoreDataAdequate");
            } else {
                sendCallBackMessage("getMoreDataInadequate");
            }
        } catch (Exception e) {
            pageIndex--;
            handleException(e);
            sendCallBackMessage("getMoreDataFail");
        } finally {
            sendCallBackMessage("getDataComplete");
        }
    }

    /**
     * Loads the first page of develop houses from myNewDevelopHouseList. Each
     * AwaitCollectHouseEntity is reduced to its ComeHouseAgentEntity, so key 1 holds the same row
     * type as the come-house lists.
     */
    @AsyncMethod(methodType = AsyncMethod.ArgType.atom, withDialog = false)
    public void myDevelopHouseList() {
        try {
            pageIndex = 1;
            AwaitCollectHouseBodyEntity awaitCollectHouseBody = api.myNewDevelopHouseList(pageIndex++, pageSize);
            List<AwaitCollectHouseEntity> awaitCollectHouseEntities = awaitCollectHouseBody.getData();
            model.put("statistic", awaitCollectHouseBody.getStatistic());
            List<ComeHouseAgentEntity> list = new ArrayList<>();
            // A null data list produces an empty list and getDataEmpty, not a failure. Inner
            // entities are added as returned, nulls included, so the count matches the reply; 20
            // replies give 20 rows and getDataAdequate.
            if (awaitCollectHouseEntities != null) {
                for (AwaitCollectHouseEntity entity : awaitCollectHouseEntities) {
                    list.add(entity.getComeHouseAgentEntity());
                }
            }
            model.put(1, list);
            if (list.size() == pageSize) {
                sendCallBackMessage("getDataAdequate");
            } else if (list.size() == 0) {
                sendCallBackMessage("getDataEmpty");
            } else {
                sendCallBackMessage("getDataInadequate");
            }
        } catch (Exception e) {
            pageIndex--;
            handleException(e);
            sendCallBackMessage("getDataFail");
        } finally {
            sendCallBackMessage("getDataComplete");
        }
    }

    /**
     * Applies the same unwrapping to later pages and writes statistic each time. It has no
     * finally, so no getDataComplete is sent.
     */
    @AsyncMethod(withDialog = false, methodType = AsyncMethod.ArgType.atom)
    public void myDevelopHouseListMore() {
        try {

            AwaitCollectHouseBodyEntity awaitCollectHouseBody = api.myNewDevelopHouseList(pageIndex++, pageSize);
            List<AwaitCollectHouseEntity> awaitCollectHouseEntities = awaitCollectHouseBody.getData();
            model.put("statistic", awaitCollectHouseBody.getStatistic());
            List<ComeHouseAgentEntity> list = new ArrayList<>();
            if (awaitCollectHouseEntities != null) {
                for (AwaitCollectHouseEntity entity : awaitCollectHouseEntities) {
                    list.add(entity.getComeHouseAgentEntity());
                }
            }
            model.put(2, list);
            if (list.size() == 0) {
                sendCallBackMessage("getMoreDataEmpty");
            } else if (list.size() == pageSize) {
                sendCallBackMessage("getMoreDataAdequate");
            } else {
                sendCallBackMessage("getMoreDataInadequate");
            }
        } catch (Exception e) {
            pageIndex--;
            handleException(e);
            sendCallBackMessage("getMoreDataFail");
        }
    }

    /**
     * An unpaged load of a customer's visits. pageIndex is neither used nor changed, yet the size
     * is still compared with pageSize: exactly 20 visits report getDataAdequate, while 21 report
     * getDataInadequate.
     */
    @AsyncMethod
    public void getClientVisitList(String customerId) {
        try {
            List<NewCustomerTakeLookEntity> list = api.getClientVisitList(customerId);
            model.put(1, list);
            if (list.size() == pageSize) {
                sendCallBackMessage("getDataAdequate");
            } else if (list.size() == 0) {
                sendCallBackMessage("getDataEmpty");
            } else {
                sendCallBackMessage("getDataInadequate");
            }
        } catch (Exception e) {
            // With no cursor to undo, failure only reports getDataFail.
            handleException(e);
            sendCallBackMessage("getDataFail");
        } finally {
            sendCallBackMessage("getDataComplete");
        }
    }

    /**
     * Follows the same unpaged pattern as getClientVisitList. A null reply throws at size() and is
     * reported as getDataFail, followed by getDataComplete.
     */
    @AsyncMethod
    public void getRentCustomerAppointment(String customerId) {
        try {

            List<NewComeHouseCustomerOrderHouseEntity> comeHouseCustomerOrderHouseEntities = api.getRentCustomerAppointment(customerId);
            model.put(1, comeHouseCustomerOrderHouseEntities);
            if (comeHouseCustomerOrderHouseEntities.size() == pageSize) {
                sendCallBackMessage("getDataAdequate");
            } else if (comeHouseCustomerOrderHouseEntities.size() == 0) {
                sendCallBackMessage("getDataEmpty");
            } else {
                sendCallBackMessage("getDataInadequate");
            }
        } catch (Exception e) {
            handleException(e);
            sendCallBackMessage("getDataFail");
        } finally {
            sendCallBackMessage("getDataComplete");
        }

    }

    /**
     * First page of notifications. It has no filter argument and the cursor is reset to 1.
     */
    @AsyncMethod(withDialog = false)
    public void getNotificationList() {
        try {
            pageIndex = 1;
            List<NotificationEntity> list = api.getNotificationList(pageIndex++, pageSize);
            model.put(1, list);
            if (list.size() == emptySize) {
                sendCallBackMessage("getDataEmpty");
            } else if (list.size() == pageSize) {
                sendCallBackMessage("getDataAdequate");
            } else {
                sendCallBackMessage("getDataInadequate");
            }
        } catch (Exception e) {
            pageIndex--;
            handleException(e);
            sendCallBackMessage("getDataFail");
        } finally {
            sendCallBackMessage("getDataComplete");
        }
    }

    /**
     * Continues the notification list. A failure steps the cursor back to the page attempted.
     */
    @AsyncMethod(withDialog = false)
    public void getMoreNotificationList() {
        try {
            List<NotificationEntity> list = api.getNotificationList(pageIndex++, pageSize);
            model.put(2, list);
            if (list.size() == emptySize) {
                sendCallBackMessage("getMoreDataEmpty");
            } else if (list.size() == pageSize) {
                sendCallBackMessage("getMoreDataAdequate");
            } else {
                sendCallBackMessage("getMoreDataInadequate");
            }
        } catch (Exception e) {
            pageIndex--;
            handleException(e);
            sendCallBackMessage("getMoreDataFail");
        } finally {
            sendCallBackMessage("getDataComplete");
        }
    }

    /**
     * Here lastId is an int and is passed first. The page number still comes from pageIndex, which
     * this method resets to 1.
     */
    @AsyncMethod(withDialog = false)
    public void getReceiveHouseList(int lastId) {
        try {
            pageIndex = 1;
            List<RentReceiveTaskEntity> list = api.getReceiveHouseList(lastId, pageIndex++, pageSize);
            model.put(1, list);
            if (list.size() == emptySize) {
                sendCallBackMessage("getDataEmpty");
            } else if (list.size() == pageSize) {
                sendCallBackMessage("getDataAdequate");
            } else {
                sendCallBackMessage("getDataInadequate");
            }
        } catch (Exception e) {
            pageIndex--;
            handleException(e);
            sendCallBackMessage("getDataFail");
        } finally {
            sendCallBackMessage("getDataComplete");
        }
    }

    /**
     * Must be given the same lastId as the first page, because pageIndex does not record it.
     */
    @AsyncMethod(withDialog = false)
    public void getReceiveHouseListMore(int lastId) {
        try {
            List<RentReceiveTaskEntity> list = api.getReceiveHouseList(lastId, pageIndex++, pageSize);
            model.put(2, list);
            if (list.size() == emptySize) {
                sendCallBackMessage("getMoreDataEmpty");
            } else if (list.size() == pageSize) {
                sendCallBackMessage("getMoreDataAdequate");
            } else {
                sendCallBackMessage("getMoreDataInadequate");
            }
        } catch (Exception e) {
            pageIndex--;
            handleException(e);
            sendCallBackMessage("getMoreDataFail");
        } finally {
            sendCallBackMessage("getDataComplete");
        }
    }

    /**
     * 代理商模块
     */
    //代理商收益列表获取
    @AsyncMethod(withDialog = false)
    public void getMyAllyProfitList(int type) {
        // One api call serves two views. Type 0 takes the per-month order list from the reply, and
        // any other type takes the month statistics; the whole reply is also stored under entity.
        // For example, type 1 with 12 statistic rows gives getDataInadequate.
        try {
            pageIndex = 1;
            AllyProfit allyProfit = api.myAllyProfit(pageIndex++, pageSize);
            // Declared as a raw List so that either getter's result fits. Only size() is read
            // here.
            List list;
            if (type == 0) {
                list = allyProfit.getEverymonth_order_info();
            } else {
                list = allyProfit.getMonth_statistic();
            }

            model.put(1, list);
            model.put("entity", allyProfit);
            if (list.size() == emptySize) {
                sendCallBackMessage("getDataEmpty");
            } else if (list.size() == pageSize) {
                sendCallBackMessage("getDataAdequate");
            } else {
                sendCallBackMessage("getDataInadequate");
            }
        } catch (Exception e) {
            pageIndex--;
            handleException(e);
            sendCallBackMessage("getDataFail");
        } finally {
            sendCallBackMessage("getDataComplete");
        }

    }

    /**
     * The paged request does not receive type. type only chooses which part of each reply is
     * counted and stored, so the same value must be given as on the first page.
     */
    @AsyncMethod(withDialog = false)
    public void getMyAllyProfitListMore(int type) {
        try {
            AllyProfit allyProfit = api.myAllyProfit(pageIndex++, pageSize);
            List list;
            if (type == 0) {
                list = allyProfit.getEverymonth_order_info();
            } else {
                list = allyProfit.getMonth_statistic();
            }
            model.put(2, list);
            model.put("entity", allyProfit);
            if (list.size() == emptySize) {
                sendCallBackMessage("getMoreDataEmpty");
            } else if (list.size() == pageSize) {
                sendCallBackMessage("getMoreDataAdequate");
            } else {
                sendCallBackMessage("getMoreDataInadequate");
            }
        } catch (Exception e) {
            pageIndex--;
            handleException(e);
            sendCallBackMessage("getMoreDataFail");
        } finally {
            sendCallBackMessage("getDataComplete");
        }
    }

    /**
     * allyUserId goes last, after page and size. The cursor restarts at 1 for each new user.
     */
    @AsyncMethod(withDialog = false)
    public void myAllyDetail(String allyUserId) {
        try {
            pageIndex = 1;
            List<EverymonthOrderInfoEntity> list = api.myAllyDetail(pageIndex++, pageSize, allyUserId);
            model.put(1, list);
            if (list.size() == emptySize) {
                sendCallBackMessage("getDataEmpty");
            } else if (list.size() == pageSize) {
                sendCallBackMessage("getDataAdequate");
            } else {
                sendCallBackMessage("getDataInadequate");
            }
        } catch (Exception e) {
            pageIndex--;
            handleException(e);
            sendCallBackMessage("getDataFail");
        } finally {
            sendCallBackMessage("getDataComplete");
        }
    }

    /**
     * Continues one user's detail list. The allyUserId must match the first-page call.
     */
    @AsyncMethod(withDialog = false)
    public void myAllyDetailMore(String allyUserId) {
        try {
            List<EverymonthOrderInfoEntity> list = api.myAllyDetail(pageIndex++, pageSize, allyUserId);
            model.put(2, list);
            if (list.size() == emptySize) {
                sendCallBackMessage("getMoreDataEmpty");
            } else if (list.size() == pageSize) {
                sendCallBackMessage("getMoreDataAdequate");
            } else {
                sendCallBackMessage("getMoreDataInadequate");
            }
        } catch (Exception e) {
            pageIndex--;
            handleException(e);
            sendCallBackMessage("getMoreDataFail");
        } finally {
            sendCallBackMessage("getDataComplete");
        }
    }

    /**
     * Stores the rows under key 1 and the whole reply under entity. The raw List type leaves
     * element checks to the receiver.
     */
    @AsyncMethod(withDialog = false)
    public void myPartner() {
        try {
            pageIndex = 1;
            MyPartnerEntity myPartnerEntity = api.myPartner(pageIndex++, pageSize);
            List list = myPartnerEntity.getData();
            model.put(1, list);
            model.put("entity", myPartnerEntity);
            if (list.size() == emptySize) {
                sendCallBackMessage("getDataEmpty");
            } else if (list.size() == pageSize) {
                sendCallBackMessage("getDataAdequate");
            } else {
                sendCallBackMessage("getDataInadequate");
            }
        } catch (Exception e) {
            pageIndex--;
            handleException(e);
            sendCallBackMessage("getDataFail");
        } finally {
            sendCallBackMessage("getDataComplete");
        }
    }

    /**
     * Each page writes entity again from its own reply, along with its rows under key 2.
     */
    @AsyncMethod(withDialog = false)
    public void myPartnerMore() {
        try {
            MyPartnerEntity myPartnerEntity = api.myPartner(pageIndex++, pageSize);
            List list = myPartnerEntity.getData();
            model.put(2, list);
            model.put("entity", myPartnerEntity);
            if (list.size() == emptySize) {
                sendCallBackMessage("getMoreDataEmpty");
            } else if (list.size() == pageSize) {
                sendCallBackMessage("getMoreDataAdequate");
            } else {
                sendCallBackMessage("getMoreDataInadequate");
            }
        } catch (Exception e) {
            pageIndex--;
            handleException(e);
            sendCallBackMessage("getMoreDataFail");
        } finally {
            sendCallBackMessage("getDataComplete");
        }
    }

    /**
     * 出售页面，获取售房列表
     */
    @AsyncMethod
    public void saleHouseList(FilterConditionEntity conditionEntity) {
        // The filter entity is passed first. A short page, e.g. 7 rows, sends hideFootView right
        // after getDataInadequate, while full or empty pages do not.
        try {
            pageIndex = 1;
            List<SaleHouseListEntity> list = api.searchSaleHouseList(conditionEntity, pageIndex++, pageSize);
            model.put(1, list);
            if (list.size() == pageSize) {
                sendCallBackMessage("getDataAdequate");
            } else if (list.size() == 0) {
                sendCallBackMessage("getDataEmpty");
            } else {
                sendCallBackMessage("getDataInadequate");
                sendCallBackMessage("hideFootView");
            }
        } catch (Exception e) {
            pageIndex--;
            handleException(e);
            sendCallBackMessage("getDataFail");
        } finally {
            sendCallBackMessage("getDataComplete");
        }
    }

    /**
     * The same filter must be passed as on the first page. A short page here sends only
     * getMoreDataInadequate without hideFootView, and with no finally block there is no
     * getDataComplete.
     */
    @AsyncMethod(methodType = AsyncMethod.ArgType.atom)
    public void saleHouseListMore(FilterConditionEntity conditionEntity) {
        try {
            List<SaleHouseListEntity> list = api.searchSaleHouseList(conditionEntity, pageIndex++, pageSize);
            model.put(2, list);
            if (list.size() == 0) {
                sendCallBackMessage("getMoreDataEmpty");
            } else if (list.size() == pageSize) {
                sendCallBackMessage("getMoreDataAdequate");
            } else {
                sendCallBackMessage("getMoreDataInadequate");
            }
        } catch (Exception e) {
            pageIndex--;
            handleException(e);
            sendCallBackMessage("getMoreDataFail");
        }
    }

    /**
     * Always asks for page 1 and ignores currentPage. It never touches pageIndex; lastId and
     * customerId go after page and size.
     */
    @AsyncMethod(withDialog = false)
    public void getWithLookRecommendHouseResourceList(int type, int currentPage, String lastId, String customerId) {
        try {
            List<RecommendHouseResourceEntity> list = api.getWithLookHouseTypeList(type, 1, pageSize, lastId, customerId);
            model.put(1, list);
            if (list.size() == emptySize) {
                sendCallBackMessage("getDataEmpty");
            } else if (list.size() == pageSize) {
                sendCallBackMessage("getDataAdequate");
            } else {
                sendCallBackMessage("getDataInadequate");
            }
        } catch (Exception e) {
            // The page number is kept by the caller, not by this control, so there is no cursor to
            // roll back on failure.
            handleException(e);
            sendCallBackMessage("getDataFail");
        } finally {
            sendCallBackMessage("getDataComplete");
        }
    }

    /**
     * The caller supplies currentPage and keeps the count itself; after the first page it passes
     * 2. Nothing is undone on failure, so the caller decides whether to repeat that page after
     * getMoreDataFail.
     */
    @AsyncMethod(withDialog = false)
    public void getMoreWithLookRecommendHouseResourceList(int type, int currentPage, String lastId, String customerId) {
        try {
            List<RecommendHouseResourceEntity> list = api.getWithLookHouseTypeList(type, currentPage, pageSize, lastId, customerId);
            model.put(2, list);
            if (list.size() == emptySize) {
                sendCallBackMessage("getMoreDataEmpty");
            } else if (list.size() == pageSize) {
                sendCallBackMessage("getMoreDataAdequate");
            } else {
                sendCallBackMessage("getMoreDataInadequate");
            }
        } catch (Exception e) {
            handleException(e);
            sendCallBackMessage("getMoreDataFail");
        } finally {
            sendCallBackMessage("getDataComplete");
        }
    }

    /**
     * 获取房源详情客户评价列表
     */
    @AsyncMethod
    public void getHouseDetailCustomerEvaluationList(String userId) {
        // userId is passed first to the three-argument getCustomerEvaluationList, which returns
        // CustomerEvaluationEntity rows. getCustomerEvaluationList above uses the two-argument
        // form for a different row type.
        try {
            pageIndex = 1;
            List<CustomerEvaluationEntity> list = api.getCustomerEvaluationList(userId, pageIndex++, pageSize);
            model.put(1, list);
            if (list.size() == emptySize) {
                sendCallBackMessage("getDataEmpty");
            } else if (list.size() == pageSize) {
                sendCallBackMessage("getDataAdequate");
            } else {
                sendCallBackMessage("getDataInadequate");
            }
        } catch (Exception e) {
            pageIndex--;
            handleException(e);
            sendCallBackMessage("getDataFail");
        } finally {
            sendCallBackMessage("getDataComplete");
        }
    }

    /**
     * 获取房源详情客户评价列表更多
     */
    @AsyncMethod
    public void getHouseDetailCustomerEvaluationMoreList(String userId) {
        // Continues the same user's evaluations. Both methods of this pair share pageIndex with
        // every other list.
        try {
            List<CustomerEvaluationEntity> list = api.getCustomerEvaluationList(userId, pageIndex++, pageSize);
            model.put(2, list);
            if (list.size() == emptySize) {
                sendCallBackMessage("getMoreDataEmpty");
            } else if (list.size() == pageSize) {
                sendCallBackMessage("getMoreDataAdequate");
            } else {
                sendCallBackMessage("getMoreDataInadequate");
            }
        } catch (Exception e) {
            pageIndex--;
            handleException(e);
            sendCallBackMessage("getMoreDataFail");
        } finally {
            sendCallBackMessage("getDataComplete");
        }
    }

    /**
     * 删除房源备注信息
     */
    @AsyncMethod(withDialog = true)
    public void delDetailHouseRemarkInfo(String remarkId) {
        // delRemarkSuccessCallBack follows only a normal return. The remark list is not reloaded
        // here, so refreshing it is left to the receiver.
        try {
            api.delHouseDetailRemarkInfo(remarkId);
            sendCallBackMessage("delRemarkSuccessCallBack");
        } catch (Exception e) {
            handleException(e);
        }

    }

    /**
     * 获取房源备注信息
     */
    @AsyncMethod()
    public void getDetailHouseRemarkInfo(String houseId) {
        // houseId goes first, then page and size. A failure leaves pageIndex at 1 for a retry.
        try {
            pageIndex = 1;
            List<DetailHouseRemarkEntity> list = api.getHouseDetailRemarkInfo(houseId, pageIndex++, pageSize);
            model.put(1, list);
            if (list.size() == emptySize) {
                sendCallBackMessage("getDataEmpty");
            } else if (list.size() == pageSize) {
                sendCallBackMessage("getDataAdequate");
            } else {
                sendCallBackMessage("getDataInadequate");
            }
        } catch (Exception e) {
            pageIndex--;
            handleException(e);
            sendCallBackMessage("getDataFail");
        } finally {
            sendCallBackMessage("getDataComplete");
        }

    }

    /**
     * 获取房源备注更多信息
     */
    @AsyncMethod()
    public void getMoreDetailHouseRemarkInfo(String houseId) {
        // Continues the same house's remarks and must get the same houseId as the first page.
        try {
            List<DetailHouseRemarkEntity> list = api.getHouseDetailRemarkInfo(houseId, pageIndex++, pageSize);
            model.put(2, list);
            if (list.size() == emptySize) {
                sendCallBackMessage("getMoreDataEmpty");
            } else if (list.size() == pageSize) {
                sendCallBackMessage("getMoreDataAdequate");
            } else {
                sendCallBackMessage("getMoreDataInadequate");
            }
        } catch (Exception e) {
            pageIndex--;
            handleException(e);
            sendCallBackMessage("getMoreDataFail");
        } finally {
            sendCallBackMessage("getDataComplete");
        }
    }

    @AsyncMethod(withDialog = false)
    public void getRecommendHouseResourceList(int type, int page, String lastId) {
        try {
            // The page parameter is not used; the request always asks for page 1, and pageIndex is
            // left alone.
            List<RecommendHouseResourceEntity> list = api.getRecommendHouseResourceList(type, 1, pageSize, lastId);
            model.put(1, list);
            if (list.size() == emptySize) {
                sendCallBackMessage("getDataEmpty");
            } else if (list.size() == pageSize) {
                sendCallBackMessage("getDataAdequate");
            } else {
                sendCallBackMessage("getDataInadequate");
            }
        } catch (Exception e) {
            handleException(e);
            sendCallBackMessage("getDataFail");
        } finally {
            sendCallBackMessage("getDataComplete");
        }
    }

    @AsyncMethod(withDialog = false)
    public void getMoreRecommendHouseResourceList(int type, int page, String lastId) {
        try {
            // Here the caller's page is passed through, so the caller keeps the count, as with
            // getMoreWithLookRecommendHouseResourceList.
            List<RecommendHouseResourceEntity> list = api.getRecommendHouseResourceList(type, page, pageSize, lastId);
            model.put(2, list);
            if (list.size() == emptySize) {
                sendCallBackMessage("getMoreDataEmpty");
            } else if (list.size() == pageSize) {
                sendCallBackMessage("getMoreDataAdequate");
            } else {
                sendCallBackMessage("getMoreDataInadequate");
            }
        } catch (Exception e) {
            handleException(e);
            sendCallBackMessage("getMoreDataFail");
        } finally {
            sendCallBackMessage("getDataComplete");
        }
    }

}
