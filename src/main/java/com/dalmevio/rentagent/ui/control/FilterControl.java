/*
 * Runs the filter and list requests behind the rental screens: each public method calls the remote
 * api, puts results into the shared model under numeric or string keys, and reports the outcome
 * through sendCallBackMessage by callback name. Filter configuration (districts, business zones,
 * subway lines) is read from local preferences first, fetched over the network only when missing,
 * and then split across four preferences. The paged list methods share one pageIndex counter: a
 * first-page method resets it to 1, a matching More method continues from it, and a failure steps
 * it back. Each page's size is compared with emptySize and pageSize to choose an Empty, Adequate
 * or Inadequate callback.
 */
package com.dalmevio.rentagent.ui.control;

import com.galmerel.ui.filter.entity.BusinessZoneEntity;
import com.galmerel.ui.filter.entity.District;
import com.galmerel.ui.filter.entity.FilterConditionEntity;
import com.galmerel.ui.filter.entity.FilterConfigEntity;
import com.galmerel.ui.filter.entity.SubwayEntity;
import com.dalmevio.rentagent.entity.AwaitCollectBodyEntity;
import com.dalmevio.rentagent.entity.AwaitCollectHouseEntity;
import com.dalmevio.rentagent.entity.City;
import com.dalmevio.rentagent.entity.CollectHouseListEntity;
import com.dalmevio.rentagent.entity.ComeHouseCustomerEntity;
import com.dalmevio.rentagent.entity.Community;
import com.dalmevio.rentagent.entity.NewRentHouseListEntity;
import com.dalmevio.rentagent.entity.NewRentRoomListEntity;
import com.dalmevio.rentagent.entity.RentHouseListEntity;
import com.dalmevio.rentagent.entity.RentReceiveTaskEntity;
import com.dalmevio.rentagent.entity.RentRoomListEntity;
import com.dalmevio.rentagent.entity.search.SearchAppoinmentBodyEntity;
import com.dalmevio.rentagent.proxy.AsyncMethod;
import com.dalmevio.rentagent.proxy.MessageProxy;
import com.dalmevio.rentagent.shareprefrence.BusinessZoneSharePreference;
import com.dalmevio.rentagent.shareprefrence.DistrictsListSharePreference;
import com.dalmevio.rentagent.shareprefrence.FilterConfigSharePreference;
import com.dalmevio.rentagent.shareprefrence.SubwayListSharePreference;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * 筛选
 */
public class FilterControl extends BaseControl {
    /**
     * Next page to request, shared by every paged list in this class; first-page methods set it to
     * 1 and pass pageIndex++, so page 1 is fetched and 2 is left for the next More call, which
     * posts its current value and advances it again.
     */
    private int pageIndex = 1;
    /**
     * Rows requested per page; a page that comes back with exactly this many rows is reported as
     * Adequate, any shorter non-empty page as Inadequate.
     */
    private int pageSize = 20;
    /**
     * When non-null, searchErpHouseList counts it down once at the end of every call, success or
     * failure, after both of its completion callbacks.
     */
    private CountDownLatch countDownLatch;
    /**
     * Row count treated as an empty page; some methods compare it before pageSize and some after,
     * which gives the same outcome because 0 and 20 differ.
     */
    private int emptySize = 0;

    public FilterControl(MessageProxy proxy) {
        super(proxy);
    }

    /**
     * Splits a fetched configuration across four preferences; cacheFilterConfig must run last
     * because it sets the district, business-zone and subway fields of arg to null, and the three
     * list caches read those fields first. A null arg stores nothing.
     */
    private void cacheFilterConfigAll(FilterConfigEntity arg) {
        if (arg != null) {
            cacheDistricts(arg);
            cacheBusinessZones(arg);
            cacheSubway(arg);
            cacheFilterConfig(arg);
        }
    }

    /**
     * Stores the subway list only when present, so a null list means this call does not write the
     * subway preference at all.
     */
    private void cacheSubway(FilterConfigEntity arg) {
        ArrayList<SubwayEntity> subway = arg.getSubway();
        if (subway != null) {
            getSharePreference(SubwayListSharePreference.class).containerValueAsync(subway);
        }
    }

    /**
     * Clears the three lists before storing, so the cached config holds only the remaining
     * settings while the lists sit in their own preferences. This changes the caller's entity, the
     * same object getSearchConfig passed to model.put.
     */
    private void cacheFilterConfig(FilterConfigEntity arg) {
        arg.setDistricts(null);
        arg.setDepartment_districts(null);
        arg.setSubway(null);
        getSharePreference(FilterConfigSharePreference.class).containerValueAsync(arg);
    }

    private void cacheBusinessZones(FilterConfigEntity arg) {
        ArrayList<BusinessZoneEntity> businessZones = arg.getDepartment_districts();
        if (businessZones != null) {
            getSharePreference(BusinessZoneSharePreference.class).containerValueAsync(businessZones);
        }
    }

    /**
     * Same pattern as cacheSubway, applied to the district list and its own preference.
     */
    private void cacheDistricts(FilterConfigEntity arg) {
        ArrayList<District> districts = arg.getDistricts();
        if (districts != null) {
            getSharePreference(DistrictsListSharePreference.class).containerValueAsync(districts);
        }
    }


    /**
     * 搜索房源配置
     *
     * @param city
     */
    @AsyncMethod(methodType = AsyncMethod.ArgType.atom, withDialog = true)
    public void getDistrictAndSubwayList(City city) {
        try {

            // Fetches the full search configuration over the network but keeps only its districts;
            // nothing is cached here.
            ArrayList<District> districts = api.getSearchConfig().getDistricts();
            // Subways are set to null under the key "subways", which is a different key from the
            // "subway" entry filled by getSearchConfig and loadDistrict.
            model.put("subways", null);
            model.put("districts", districts);
        } catch (Exception e) {
            handleException(e);
        } finally {
            // Sent from finally, so the listener gets this callback after success and also after a
            // failure already passed to handleException.
            sendCallBackMessage("getDistrictAndSubwayListCallBack");
        }
    }


    /**
     * 搜索房源配置
     *
     * @param city
     */
    @AsyncMethod(methodType = AsyncMethod.ArgType.atom, withDialog = false)
    public void getFilterConfig(City city) {
        // Reads the cached config, which cacheFilterConfig stored without its district,
        // business-zone and subway lists.
        FilterConfigEntity filterConfigEntity = getSharePreference(FilterConfigSharePreference.class).containerValueAsync();
        if (filterConfigEntity != null) {
            model.put("filterConfigEntity", filterConfigEntity);
            sendCallBackMessage("getFilterConfigLocalCallBack");
        } else {
            // Nothing cached yet: fetches from the network instead, and the reply then arrives as
            // getFilterConfigNetCallBack rather than the local callback.
            getSearchConfig(city);
        }
    }


    /**
     * 搜索房源配置
     *
     * @param city
     */
    @AsyncMethod(withDialog = false)
    public void getSearchConfig(City city) {
        try {

            // A null response makes the getDistricts call below throw, which lands in
            // handleException with no callback sent.
            FilterConfigEntity filterConfigEntity = api.getSearchConfig();
            model.put("filterConfigEntity", filterConfigEntity);
            // The list references are put into the model before caching, because
            // cacheFilterConfigAll afterwards sets these fields on filterConfigEntity to null.
            model.put("districts", filterConfigEntity.getDistricts());
            model.put("subway", filterConfigEntity.getSubway());
            model.put("businessZone", filterConfigEntity.getDepartment_districts());
            //                    缓存筛选数据
            cacheFilterConfigAll(filterConfigEntity);
            // Sent only on success; on failure the listener hears nothing beyond what
            // handleException does.
            sendCallBackMessage("getFilterConfigNetCallBack");
        } catch (Exception e) {
            handleException(e);
        }
    }

    /**
     * 搜索特征配置
     *
     * @param city
     */
    @AsyncMethod(withDialog = false)
    public void loadDistrict(City city) {
        try {
            // Each list comes from its own preference, written by cacheFilterConfigAll or, for
            // subway, also by serialSubway.
            ArrayList<District> districts = getSharePreference(DistrictsListSharePreference.class).containerValueAsync();
            ArrayList<SubwayEntity> subway = getSharePreference(SubwayListSharePreference.class).containerValueAsync();
            ArrayList<BusinessZoneEntity> businessZone = getSharePreference(BusinessZoneSharePreference.class).containerValueAsync();
            // Only districts and subway decide whether the cache is usable; businessZone is put
            // into the model even when it is null.
            if (districts != null && subway != null) {
                model.put("districts", districts);
                model.put("subway", subway);
                model.put("businessZone", businessZone);
                sendCallBackMessage("getDistrictsFromLocalCallBack");
            } else {
                // Cache incomplete: falls back to the network, whose reply is
                // getFilterConfigNetCallBack, not getDistrictsFromLocalCallBack.
                getSearchConfig(city);
            }
        } catch (Exception e) {
            handleException(e);
        }
    }

    /**
     * Always goes to the network and replies with districts only, with no cache read or write.
     */
    @AsyncMethod(withDialog = false)
    public void loadDistrictByNet(City city) {
        try {

            FilterConfigEntity search = api.getSearchConfig();
            model.put("districts", search.getDistricts());
            sendCallBackMessage("getDistrictsFromNetCallBack");
        } catch (Exception e) {
            handleException(e);
        }
    }


    /**
     * Has no try block of its own: an exception while reading the preference reaches the caller,
     * while network failures are caught inside getSearchConfig. A cache hit replies with the same
     * callback as loadDistrict.
     */
    @AsyncMethod(withDialog = false)
    public void loadDistrictWithDialog(City city) {

        ArrayList<District> districts = getSharePreference(DistrictsListSharePreference.class).containerValueAsync();

        if (districts == null) {
            getSearchConfig(city);
        } else {
            model.put("districts", districts);
            sendCallBackMessage("getDistrictsFromLocalCallBack");
        }
    }


    /**
     * 获取租客列表
     *
     * @param params 筛选参数
     */
    @AsyncMethod(withDialog = false)
    public void getComeHouseCustomerList(FilterConditionEntity params) {
        try {
            // Starting a new list resets the shared counter, so a later More call continues this
            // list rather than an earlier one.
            pageIndex = 1;
            // pageIndex++ posts 1 and leaves 2; the increment happens before the api call runs, so
            // if the call throws the catch block has to step it back.
            List<ComeHouseCustomerEntity> listEntities = api.getComeHouseCustomerList(params, pageIndex++, pageSize);
            // Key 1 holds a first page and key 2 a following page in every list method here.
            model.put(1, listEntities);
            // Classification by size: 0 rows gives getDataEmpty, exactly 20 gives getDataAdequate,
            // and anything in between, such as 7, gives getDataInadequate.
            if (listEntities.size() == emptySize) {
                sendCallBackMessage("getDataEmpty");
            } else if (listEntities.size() == pageSize) {
                sendCallBackMessage("getDataAdequate");
            } else {
                sendCallBackMessage("getDataInadequate");
            }
        } catch (Exception e) {
            // Undoes the advance so a retry requests the same page; a failure after the call, such
            // as an exception from size() on a null list, is rolled back the same way.
            pageIndex--;
            handleException(e);
            sendCallBackMessage("getDataFail");
        } finally {
            // Sent after every outcome, following the specific result or failure callback.
            sendCallBackMessage("getDataComplete");
        }
    }

    /**
     * 加载更多租客列表
     *
     * @param params 筛选参数
     */
    @AsyncMethod(withDialog = false)
    public void getComeHouseCustomerListMore(FilterConditionEntity params) {
        try {
            // Uses whatever page the last reset or More call left, e.g. right after a first page
            // it posts 2 and leaves 3; there is no reset here.
            List<ComeHouseCustomerEntity> listEntities = api.getComeHouseCustomerList(params, pageIndex++, pageSize);

            model.put(2, listEntities);
            if (listEntities.size() == emptySize) {
                sendCallBackMessage("getMoreDataEmpty");
            } else if (listEntities.size() == pageSize) {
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
     * 获取招租房源列表
     *
     * @param params 筛选参数
     */
    @AsyncMethod(methodType = AsyncMethod.ArgType.atom, withDialog = false)
    public void getRentHouseList(FilterConditionEntity params) {
        try {
            pageIndex = 1;
            // The response wraps the rows; the wrapper itself also goes into the model as
            // dataEntity.
            RentRoomListEntity entity = api.getRentHouseList(params, pageIndex++, pageSize);
            List<RentHouseListEntity> listEntities = entity.getData();
            model.put(1, listEntities);
            model.put("dataEntity", entity);
            // Checks pageSize before emptySize, unlike the customer list, but with 0 and 20
            // distinct the outcome is the same.
            if (listEntities.size() == pageSize) {
                sendCallBackMessage("getDataAdequate");
            } else if (listEntities.size() == emptySize) {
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
     * 获取新房源招租列表
     *
     * @param params 筛选参数
     */
    @AsyncMethod(methodType = AsyncMethod.ArgType.atom, withDialog = false)
    public void getNewRentHouseList(FilterConditionEntity params) {
        try {
            pageIndex = 1;
            NewRentRoomListEntity newRentRoomListEntity = api.getNewRentHouseList(params, pageIndex++, pageSize);
            // A null statistic throws here, before any list is put, and is handled like a failed
            // request, rolling pageIndex back.
            int count = newRentRoomListEntity.getStatistic().getCount();//总数
            // Key 3 carries the server's total count alongside the page under key 1.
            model.put(3, count);
            List<NewRentHouseListEntity> listEntities = newRentRoomListEntity.getData();
            model.put(1, listEntities);
            model.put("dataEntity", newRentRoomListEntity);
            if (listEntities.size() == pageSize) {
                sendCallBackMessage("getDataAdequate");
            } else if (listEntities.size() == emptySize) {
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
     * 获取更多招租房源列表
     *
     * @param params 筛选参数
     */
    @AsyncMethod(methodType = AsyncMethod.ArgType.atom, withDialog = false)
    public void getRentHouseListMore(FilterConditionEntity params) {
        try {
            // Continues through the new-rent endpoint that getNewRentHouseList uses, not the one
            // getRentHouseList uses, and refreshes the total under key 3.
            NewRentRoomListEntity newRentRoomListEntity = api.getNewRentHouseList(params, pageIndex++, pageSize);
            int count = newRentRoomListEntity.getStatistic().getCount();//总数
            model.put(3, count);
            List<NewRentHouseListEntity> listEntities = newRentRoomListEntity.getData();
            model.put(2, listEntities);
            if (listEntities.size() == emptySize) {
                sendCallBackMessage("getMoreDataEmpty");
            } else if (listEntities.size() == pageSize) {
                sendCallBackMessage("getMoreDataAdequate");
            } else {
                sendCallBackMessage("getMoreDataInadequate");
            }
        } catch (Exception e) {
            // With no finally block here, no getDataComplete follows; the listener gets only a
            // More result or getMoreDataFail.
            pageIndex--;
            handleException(e);
            sendCallBackMessage("getMoreDataFail");
        }

    }

    /**
     * 获取收房任务房源列表
     *
     * @param params 筛选参数
     */

    @AsyncMethod(methodType = AsyncMethod.ArgType.atom, withDialog = false)

    public void getCollectHouseList(FilterConditionEntity params) {
        try {
            pageIndex = 1;
            // Resets and posts page 1 the same way as the other first-page methods.
            List<CollectHouseListEntity> listEntities = api.getCollectHouseList(params, pageIndex++, pageSize);
            model.put(1, listEntities);
            if (listEntities.size() == pageSize) {
                sendCallBackMessage("getDataAdequate");
            } else if (listEntities.size() == emptySize) {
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
     * 获取疑似收房房源列表
     *
     * @param params 筛选参数
     */
    @AsyncMethod(methodType = AsyncMethod.ArgType.atom, withDialog = false)

    public void getAwaitCollectHouseList(FilterConditionEntity params) {
        try {
            pageIndex = 1;

            // Rows and a statistic arrive together; the statistic is put under its own key before
            // the rows.
            AwaitCollectBodyEntity awaitCollectBodyEntity = api.getNewAwaitCollectHouseList(params, pageIndex++, pageSize);
            List<AwaitCollectHouseEntity> listEntities = awaitCollectBodyEntity.getData();
            model.put("statistic", awaitCollectBodyEntity.getStatistic());
            model.put(1, listEntities);
            if (listEntities.size() == pageSize) {
                sendCallBackMessage("getDataAdequate");
            } else if (listEntities.size() == emptySize) {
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
     * 获取更多收房房源列表
     *
     * @param params 筛选参数
     */
    @AsyncMethod(methodType = AsyncMethod.ArgType.atom, withDialog = false)
    public void getCollectHouseListMore(FilterConditionEntity params) {
        try {
            // Continues from the counter left by getCollectHouseList; like the other More methods
            // without a finally block, it sends no getDataComplete.
            List<CollectHouseListEntity> listEntities = api.getCollectHouseList(params, pageIndex++, pageSize);
            model.put(2, listEntities);
            if (listEntities.size() == emptySize) {
                sendCallBackMessage("getMoreDataEmpty");
            } else if (listEntities.size() == pageSize) {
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
     * 获取更多疑似收房列表
     *
     * @param params 筛选参数
     */
    @AsyncMethod(methodType = AsyncMethod.ArgType.atom, withDialog = false)
    public void getAwaitCollectHouseListMore(FilterConditionEntity params) {
        try {
            AwaitCollectBodyEntity awaitCollectBodyEntity = api.getNewAwaitCollectHouseList(params, pageIndex++, pageSize);
            List<AwaitCollectHouseEntity> listEntities = awaitCollectBodyEntity.getData();
            // The statistic is replaced on each further page, so the model holds the one from the
            // latest response.
            model.put("statistic", awaitCollectBodyEntity.getStatistic());


            model.put(2, listEntities);
            if (listEntities.size() == emptySize) {
                sendCallBackMessage("getMoreDataEmpty");
            } else if (listEntities.size() == pageSize) {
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
     * 获取带看预约记录
     *
     * @param params 筛选参数
     */
    @AsyncMethod(methodType = AsyncMethod.ArgType.atom, withDialog = false)
    public void getSearchAppoinmentList(FilterConditionEntity params) {
        try {
            pageIndex = 1;
            SearchAppoinmentBodyEntity searchAppinementLists = api.getSearchAppinementLists(params, pageIndex++, pageSize);
            // Stores the whole response object under key 1, not just its rows as the other list
            // methods do.
            model.put(1, searchAppinementLists);
            // Only empty versus non-empty is checked: a full page and a short page both get
            // getSearchAppoinmentListCallBack, and no getDataComplete is sent.
            if (searchAppinementLists.getData().size() == emptySize) {
                sendCallBackMessage("getDataEmpty");
            } else {
                sendCallBackMessage("getSearchAppoinmentListCallBack");
            }
        } catch (Exception e) {
            pageIndex--;
            handleException(e);
            sendCallBackMessage("getDataFail");
        }
    }

    /**
     * 获取更多带看预约记录
     *
     * @param params 筛选参数
     */
    @AsyncMethod(methodType = AsyncMethod.ArgType.atom, withDialog = false)
    public void getSearchAppoinmentListMore(FilterConditionEntity params) {
        try {
            SearchAppoinmentBodyEntity searchAppinementLists = api.getSearchAppinementLists(params, pageIndex++, pageSize);
            // Key 2 again holds the whole response; a non-empty page replies with
            // getSearchAppoinmentListMoreCallBack.
            model.put(2, searchAppinementLists);
            if (searchAppinementLists.getData().size() == emptySize) {
                sendCallBackMessage("getMoreDataEmpty");
            } else {
                sendCallBackMessage("getSearchAppoinmentListMoreCallBack");
            }
        } catch (Exception e) {
            pageIndex--;
            handleException(e);
            sendCallBackMessage("getMoreDataFail");
        }
    }


    /**
     * 获取疑似收房房源列表
     *
     * @param params 筛选参数
     */
    @AsyncMethod(methodType = AsyncMethod.ArgType.atom, withDialog = false)

    public void getSearchAwaitCollectHouseList(FilterConditionEntity params) {
        try {
            pageIndex = 1;
            // This endpoint returns a plain list with no statistic, unlike the one
            // getAwaitCollectHouseList calls.
            List<AwaitCollectHouseEntity> listEntities = api.getSearchAwaitCollectHouseList(params, pageIndex++, pageSize);
            model.put(1, listEntities);
            if (listEntities.size() == pageSize) {
                sendCallBackMessage("getDataAdequate");
            } else if (listEntities.size() == emptySize) {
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
     * 获取更多疑似收房列表
     *
     * @param params 筛选参数
     */
    @AsyncMethod(methodType = AsyncMethod.ArgType.atom, withDialog = false)
    public void getSearchAwaitCollectHouseListMore(FilterConditionEntity params) {
        try {
            // Continues from the shared counter; no getDataComplete is sent on any outcome.
            List<AwaitCollectHouseEntity> listEntities = api.getSearchAwaitCollectHouseList(params, pageIndex++, pageSize);

            model.put(2, listEntities);
            if (listEntities.size() == emptySize) {
                sendCallBackMessage("getMoreDataEmpty");
            } else if (listEntities.size() == pageSize) {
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
     * 搜索房源列表
     *
     * @param params 搜索参数
     */
    @AsyncMethod(methodType = AsyncMethod.ArgType.atom, withDialog = false)
    public void searchErpHouseList(FilterConditionEntity params, String xq, String rentType) {
        try {
            pageIndex = 1;
            // xq and rentType are passed through with the page. getDataCompleteAndScrollTop follows
            // getDataComplete on every outcome.
            List<RentHouseListEntity> listEntities = api.searchSaleHouseList(params, xq, pageIndex++, pageSize, rentType);
            model.put(1, listEntities);
            if (listEntities.size() == pageSize) {
                sendCallBackMessage("getDataAdequate");
            } else if (listEntities.size() == emptySize) {
                sendCallBackMessage("getDataEmpty");
            } else {
                sendCallBackMessage("getDataInadequate");

            }
        } catch (Exception e) {
            // Rolls back the advance so the next More call does not skip a page.
            pageIndex--;
            handleException(e);
            sendCallBackMessage("getDataFail");
        } finally {
            sendCallBackMessage("getDataComplete");
            sendCallBackMessage("getDataCompleteAndScrollTop");
            // Counted down in finally, so a thread waiting on the latch is released after success
            // and failure alike.
            if (countDownLatch != null)
                countDownLatch.countDown();
        }
    }


    /**
     * 搜索房源列表 更多
     *
     * @param params 搜索参数
     */
    @AsyncMethod(methodType = AsyncMethod.ArgType.atom)
    public void searchErpHouseListMore(FilterConditionEntity params, String xq, String rentType) {
        try {
            // xq and rentType are not kept between calls, so each More call takes them again from
            // the caller along with params.
            List<RentHouseListEntity> listEntities = api.searchSaleHouseList(params, xq, pageIndex++, pageSize, rentType);
            model.put(2, listEntities);
            if (listEntities.size() == emptySize) {
                sendCallBackMessage("getMoreDataEmpty");
            } else if (listEntities.size() == pageSize) {
                sendCallBackMessage("getMoreDataAdequate");
            } else {
                sendCallBackMessage("getMoreDataInadequate");
            }
        } catch (Exception e) {
            pageIndex--;
            handleException(e);
            sendCallBackMessage("getMoreDataFail");
        } finally {
            // Only getDataComplete follows here; the scroll-to-top callback and the latch belong
            // to the first-page search.
            sendCallBackMessage("getDataComplete");
        }
    }


    /**
     * 获收任务列表
     *
     * @param params 筛选参数
     */
    @AsyncMethod(methodType = AsyncMethod.ArgType.atom, withDialog = false)
    public void getReceiveHouseList(FilterConditionEntity params, int lastId) {
        try {
            pageIndex = 1;

            // pageIndex is advanced as it is passed, so the catch block steps it back.
            List<RentReceiveTaskEntity> listEntities = api.getReceiveHouseList(params, lastId, pageIndex++, pageSize);
            // The list replaces key 1; lastId is not stored, so the More call needs it passed
            // again.
            model.put(1, listEntities);

            if (listEntities.size() == emptySize) {
                sendCallBackMessage("getDataEmpty");
            } else if (listEntities.size() == pageSize) {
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
     * 获取更多收房任务列表
     *
     * @param params 筛选参数
     */
    @AsyncMethod(methodType = AsyncMethod.ArgType.atom, withDialog = false)
    public void getReceiveHouseListMore(FilterConditionEntity params, int lastId) {
        try {

            // pageIndex is read and advanced here too.
            List<RentReceiveTaskEntity> listEntities = api.getReceiveHouseList(params, lastId, pageIndex++, pageSize);
            // Key 2 holds the following page; the outcome callbacks mirror getReceiveHouseList
            // with the More prefix.
            model.put(2, listEntities);
            if (listEntities.size() == emptySize) {
                sendCallBackMessage("getMoreDataEmpty");
            } else if (listEntities.size() == pageSize) {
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
     * Stores a subway list into the same preference that cacheSubway fills and loadDistrict reads.
     */
    @AsyncMethod
    public void serialSubway(List<SubwayEntity> subwayList) {
        try {
            // The cast needs an ArrayList at runtime; any other List type throws
            // ClassCastException, which goes to handleException, and nothing is stored.
            ArrayList<SubwayEntity> subwayArrayList = (ArrayList<SubwayEntity>) subwayList;
            getSharePreference(SubwayListSharePreference.class).containerValueAsync(subwayArrayList);
        } catch (Exception e) {
            handleException(e);
        }
    }


    /**
     * 删除任务
     */
    @AsyncMethod(withDialog = true)
    public void deleteTask(String taskId) {
        try {
            // deleteTaskCallBack is sent only after the api call returns without throwing;
            // failures go to handleException alone.
            api.deleteTask(taskId);
            sendCallBackMessage("deleteTaskCallBack");
        } catch (Exception e) {
            handleException(e);
        }
    }


    /**
     * 获取小区列表填充autocomplete
     */
    @AsyncMethod(withDialog = false)
    public void getAutoCompleteCommunity(String cityId, String communityName) {
        try {
            // Results go into the model even when empty, so listCommunity is replaced on every
            // successful call.
            List<Community> listCommunity = api.getAutoCompleteCommunity(cityId, communityName);
            model.put("listCommunity", listCommunity);
            // An empty list gets its own callback; failures send no callback at all.
            if (listCommunity.isEmpty()) {
                sendCallBackMessage("getAutoCompleteCommunityEmpty");
            } else {
                sendCallBackMessage("getAutoCompleteCommunityFinish");
            }

        } catch (Exception e) {
            handleException(e);
        }

    }

}
