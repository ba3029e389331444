/*
 * Wraps the agent app's server endpoints as methods on EallApi, one per endpoint. Most methods ask
 * UrlManager for an endpoint address and build an HttpGet or HttpPost through the shared
 * HttpApiWithSession with BasicNameValuePair parameters. They then pass the request to one of
 * httpApi's request methods, together with a TitleObjectParser or TitleStringParser that shapes
 * the reply into a string, one object or a list. Paged lists send page and page_size, and filter
 * searches put the FilterConditionEntity.formatParams() pairs ahead of those. File uploads take
 * two calls in order: a GET that yields an upload uri, then a POST of the file to that uri.
 */
package com.dalmevio.rentagent.api;

import android.content.Context;
import android.text.TextUtils;

import com.galmerel.ui.filter.entity.FilterConditionEntity;
import com.galmerel.ui.filter.entity.FilterConfigEntity;
import com.dalmevio.rentagent.api.network.AbstractHttpApi;
import com.dalmevio.rentagent.api.network.HttpApi;
import com.dalmevio.rentagent.api.network.HttpApiWithSession;
import com.dalmevio.rentagent.api.parser.TitleObjectParser;
import com.dalmevio.rentagent.api.parser.TitleStringParser;
import com.dalmevio.rentagent.entity.APPUpdateVersionEntity;
import com.dalmevio.rentagent.entity.AccountCityEntity;
import com.dalmevio.rentagent.entity.AccountEntity;
import com.dalmevio.rentagent.entity.AccountPersonalInfoEntity;
import com.dalmevio.rentagent.entity.AddAwaitCollectHouseSubmitEntity;
import com.dalmevio.rentagent.entity.AddCollectHouseApplyForSubmitEntity;
import com.dalmevio.rentagent.entity.AddCollectHouseBasicResultEntity;
import com.dalmevio.rentagent.entity.AddCustomerSubmitEntity;
import com.dalmevio.rentagent.entity.AddHouseApplyForMoreSubmitEntity;
import com.dalmevio.rentagent.entity.AgentCenterPersonInfo;
import com.dalmevio.rentagent.entity.AllyProfit;
import com.dalmevio.rentagent.entity.AlterCustomStatusEntity;
import com.dalmevio.rentagent.entity.AlterHouseResultEntity;
import com.dalmevio.rentagent.entity.AttentionAreaAndCommunityEntity;
import com.dalmevio.rentagent.entity.AwaitCollectBodyEntity;
import com.dalmevio.rentagent.entity.AwaitCollectHouseBodyEntity;
import com.dalmevio.rentagent.entity.AwaitCollectHouseDetailEntity;
import com.dalmevio.rentagent.entity.AwaitCollectHouseEntity;
import com.dalmevio.rentagent.entity.City;
import com.dalmevio.rentagent.entity.CollectHouseApplyForDetailEntity;
import com.dalmevio.rentagent.entity.CollectHouseApplyForRecordEntity;
import com.dalmevio.rentagent.entity.CollectHouseDetailEntity;
import com.dalmevio.rentagent.entity.CollectHouseListEntity;
import com.dalmevio.rentagent.entity.CollectHouseStewardEntity;
import com.dalmevio.rentagent.entity.ComeHouseAgentBodyEntity;
import com.dalmevio.rentagent.entity.ComeHouseAgentEntity;
import com.dalmevio.rentagent.entity.ComeHouseCustomerContractInfoContentEntity;
import com.dalmevio.rentagent.entity.ComeHouseCustomerDetailEntity;
import com.dalmevio.rentagent.entity.ComeHouseCustomerEntity;
import com.dalmevio.rentagent.entity.ComeHouseCustomerOrderHouseEntity;
import com.dalmevio.rentagent.entity.ComingUserEntity;
import com.dalmevio.rentagent.entity.Community;
import com.dalmevio.rentagent.entity.CommunityDetailEntity;
import com.dalmevio.rentagent.entity.CompetitionInfoParse;
import com.dalmevio.rentagent.entity.ContactsFilterEntity;
import com.dalmevio.rentagent.entity.CusotmerEvaluationInfoEntity;
import com.dalmevio.rentagent.entity.CustomerChangeStatusEntity;
import com.dalmevio.rentagent.entity.CustomerEvaluationEntity;
import com.dalmevio.rentagent.entity.CustomerListEntity;
import com.dalmevio.rentagent.entity.CustomerLookRecordEntity;
import com.dalmevio.rentagent.entity.CustomerOverdueNotPayEntity;
import com.dalmevio.rentagent.entity.CustomerRecommendHouseEntity;
import com.dalmevio.rentagent.entity.CustomerWithLookHouseEntity;
import com.dalmevio.rentagent.entity.DetailHouseRemarkEntity;
import com.dalmevio.rentagent.entity.EvaluationEntity;
import com.dalmevio.rentagent.entity.EverymonthOrderInfoEntity;
import com.dalmevio.rentagent.entity.ExpendRentApplyForDetailEntity;
import com.dalmevio.rentagent.entity.ExpendRentApplyForEntity;
import com.dalmevio.rentagent.entity.FollowInfoEntity;
import com.dalmevio.rentagent.entity.FollowUpHouseEntity;
import com.dalmevio.rentagent.entity.FollowUpRecordEntity;
import com.dalmevio.rentagent.entity.HomeDataEntity;
import com.dalmevio.rentagent.entity.HomeLayoutEntity;
import com.dalmevio.rentagent.entity.HomeTaskEntity;
import com.dalmevio.rentagent.entity.HouseLookedInfoWithLocationEntity;
import com.dalmevio.rentagent.entity.HouseValuationEntity;
import com.dalmevio.rentagent.entity.LocationEntity;
import com.dalmevio.rentagent.entity.MonitorStatusEntity;
import com.dalmevio.rentagent.entity.MyPartnerEntity;
import com.dalmevio.rentagent.entity.MyReportComeAgentEntity;
import com.dalmevio.rentagent.entity.MyReportInComeAgentEntity;
import com.dalmevio.rentagent.entity.NewComeHouseCustomerOrderHouseEntity;
import com.dalmevio.rentagent.entity.NewCustomerTakeLookEntity;
import com.dalmevio.rentagent.entity.NewDetailHouseRemarkEntity;
import com.dalmevio.rentagent.entity.NewRentRoomListEntity;
import com.dalmevio.rentagent.entity.NotificationEntity;
import com.dalmevio.rentagent.entity.OpendoorResult;
import com.dalmevio.rentagent.entity.OrderHouseEntity;
import com.dalmevio.rentagent.entity.QRCodeEntity;
import com.dalmevio.rentagent.entity.QRCodeScanEntity;
import com.dalmevio.rentagent.entity.RateEvaluationEntity;
import com.dalmevio.rentagent.entity.RecommendHouseResourceEntity;
import com.dalmevio.rentagent.entity.RentHouseDetailEntity;
import com.dalmevio.rentagent.entity.RentHouseListEntity;
import com.dalmevio.rentagent.entity.RentReceiveTaskEntity;
import com.dalmevio.rentagent.entity.RentRoomListEntity;
import com.dalmevio.rentagent.entity.RentTaskEntity;
import com.dalmevio.rentagent.entity.ReserveHouseInfoEntity;
import com.dalmevio.rentagent.entity.ReserveHouseSuccessEntity;
import com.dalmevio.rentagent.entity.SaleHouseListEntity;
import com.dalmevio.rentagent.entity.ShareUrlEntity;
import com.dalmevio.rentagent.entity.SpecificCommunityEntity;
import com.dalmevio.rentagent.entity.TeamUserFiltersEntity;
import com.dalmevio.rentagent.entity.TeamUsersWithLocationEntity;
import com.dalmevio.rentagent.entity.TodayRoomsInfoEntity;
import com.dalmevio.rentagent.entity.TotalEvaluationEntity;
import com.dalmevio.rentagent.entity.VerifyCodeEntity;
import com.dalmevio.rentagent.entity.Weibo;
import com.dalmevio.rentagent.entity.WriteMultiWithLookEntity;
import com.dalmevio.rentagent.entity.erp.ApprovalCountEntity;
import com.dalmevio.rentagent.entity.erp.WorkBenchEntity;
import com.dalmevio.rentagent.entity.map.MapOverlayEntity;
import com.dalmevio.rentagent.entity.map.MyTeamEntity;
import com.dalmevio.rentagent.entity.map.MyTeamsEntity;
import com.dalmevio.rentagent.entity.search.SearchAppoinmentBodyEntity;
import com.dalmevio.rentagent.entity.survey.AddHouseResultEntity;
import com.dalmevio.rentagent.entity.survey.WriteFollowInfoEntity;
import com.dalmevio.rentagent.entity.webviewentity.DiscoveryData;
import com.dalmevio.rentagent.exception.DalmevioCredentialsException;
import com.dalmevio.rentagent.exception.DalmevioIOException;
import com.dalmevio.rentagent.exception.DalmevioJSONException;
import com.dalmevio.rentagent.exception.DalmevioNetworkDisableException;
import com.dalmevio.rentagent.exception.DalmevioOtherException;
import com.dalmevio.rentagent.exception.DalmevioServiceException;
import com.dalmevio.rentagent.im.db.UserEntity;
import com.dalmevio.rentagent.ui.activity.dynamic.CommentItemEntity;
import com.dalmevio.rentagent.ui.activity.dynamic.DynamicItemEntity;
import com.dalmevio.rentagent.ui.activity.dynamic.LikeItemEntity;
import com.dalmevio.rentagent.ui.activity.dynamic.NewCommentWrapEntity;
import com.dalmevio.rentagent.util.IsNullOrEmpty;
import com.dalmevio.rentagent.widget.ThreeLevelView.entity.SubwayEntity;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提供所有网络获取数据的接口
 */

public class EallApi {
    /**
     * Shared by the request methods both to build requests and to run them. Each method pairs it
     * with a parser, and that choice decides whether the caller gets a string, one object or a
     * list back.
     */
    private HttpApi httpApi;
    /**
     * Source of endpoint addresses. Methods call one of its getters and pass the returned string
     * to createHttpGet or createHttpPost, so where a request goes is decided there, not in this
     * class.
     */
    private UrlManager urlManager;

    public EallApi(String userAgent, Context context) {
        // Every request from this instance goes through this one HttpApiWithSession built with
        // userAgent. httpApi is assigned only here, so a different session needs a new EallApi.
        httpApi = new HttpApiWithSession(AbstractHttpApi.createHttpClient(), userAgent, context);
        // urlManager is also assigned only here, so this instance's endpoint addresses come from
        // the UrlManager built with this context.
        urlManager = new UrlManager(context);
    }

	/** 参看UrlManager类中的getCollectHouseUploadUrl方法 */
	public String UploadCollectHouseUrl(String path) {
		// Step one of the upload: a GET to the collect-house upload endpoint. The "uri" value in
		// its reply becomes the target of the file POST.
		HttpGet request = httpApi.createHttpGet(urlManager
				.getCollectHouseUploadUrl());
		// TitleStringParser("uri") reduces the reply to a single string. The check below treats
		// both null and "" as having no usable address.
		String uri = httpApi.doHttpRequestObject(request, new TitleStringParser(
				"uri"));
		// Only a non-null, non-empty uri leads to the file POST. Otherwise no upload is attempted
		// and the method returns "", so callers get an empty string rather than null when step one
		// yields nothing.
		if (uri != null && !"".equals(uri)) {
			// Step two posts the local file at path, under the part name image_file, to the
			// address from step one rather than to a UrlManager endpoint.
			HttpPost post = httpApi.createHttpPostWithFile(uri,
					new BasicNameValuePair("image_file", path));
			// The method's result is the "url" string parsed from the upload reply, not the uri
			// used to post the file.
			return httpApi.doHttpRequestObject(post, new TitleStringParser(
					"url"));
		}
		// Reached only when step one gave null or an empty string; nothing was posted.
		return "";
	}

	/** 参看UrlManager类中的getCollectHouseUploadUrl方法--按宽度上传图片 */
	public String UploadImageByWidthUrl(String path, int width) {
		// Same first step as UploadCollectHouseUrl: fetch an upload address from the collect-house
		// upload endpoint.
		HttpGet request = httpApi.createHttpGet(urlManager
				.getCollectHouseUploadUrl());
		String uri = httpApi.doHttpRequestObject(request, new TitleStringParser(
				"uri"));
		// Only a usable uri leads on to the upload; otherwise the method falls through to return
		// "".
		if (uri != null && !"".equals(uri)) {
			// Differs from UploadCollectHouseUrl only here: width is handed to
			// createHttpPostWithImageFile along with the file pair, instead of calling
			// createHttpPostWithFile.
			HttpPost post = httpApi.createHttpPostWithImageFile(uri,width,
					new BasicNameValuePair("image_file", path));
			return httpApi.doHttpRequestObject(post, new TitleStringParser(
					"url"));
		}
		return "";
	}

	/** 参看UrlManager类中的getWriteSteward方法 */
	public void WriteStewardInfo(CollectHouseStewardEntity entity) {
		// The whole form comes from entity.getSubmitInfo(), and this method adds no pairs of its
		// own. The doHttpRequestWrapString result is discarded, so nothing about the reply reaches
		// the caller through a return value.
		HttpPost post = httpApi.createHttpPost(urlManager.getWriteSteward(),
				entity.getSubmitInfo());
		httpApi.doHttpRequestWrapString(post);
	}

	/** 参看UrlManager类中的getAwaitCollectHouseList方法-- */
	public List<AwaitCollectHouseEntity> getAwaitCollectHouseList(
			FilterConditionEntity entity, int page, int page_size) {
		// Sized for the filter pairs plus two paging slots. Example: formatParams() giving 3 pairs
		// makes the array length 5, with filters at 0–2, page at 3 and page_size at 4. entity must
		// be non-null.
		NameValuePair[] pairs = new NameValuePair[entity.formatParams().length + 2];
		// formatParams() is called again on every loop test and every copy, so it must yield the
		// same pairs each time for the array to be filled consistently.
		for (int i = 0; i < entity.formatParams().length; i++) {
			pairs[i] = entity.formatParams()[i];
		}
		// Paging always takes the last two slots, after all filter pairs, so the filters keep
		// their own order at the front.
		pairs[pairs.length - 2] = new BasicNameValuePair("page", "" + page);
		pairs[pairs.length - 1] = new BasicNameValuePair("page_size", ""
				+ page_size);
		HttpGet request = httpApi.createHttpGet(urlManager
				.getAwaitCollectHouseList(), pairs);
		// Parsed as a list of AwaitCollectHouseEntity under "data". getNewAwaitCollectHouseList
		// sends the same pairs to the same endpoint but parses differently.
		return httpApi.doHttpRequestList(request, new TitleObjectParser<AwaitCollectHouseEntity>(
				"data", AwaitCollectHouseEntity.class));
	}

	/** 参看UrlManager类中的getAwaitCollectHouseList方法-- */
	public AwaitCollectBodyEntity getNewAwaitCollectHouseList(
			FilterConditionEntity entity, int page, int page_size) {
		// Builds exactly the same filter-plus-paging array as getAwaitCollectHouseList. Example: 2
		// filter pairs give length 4, with page at 2 and page_size at 3.
		NameValuePair[] pairs = new NameValuePair[entity.formatParams().length + 2];
		for (int i = 0; i < entity.formatParams().length; i++) {
			pairs[i] = entity.formatParams()[i];
		}
		pairs[pairs.length - 2] = new BasicNameValuePair("page", "" + page);
		pairs[pairs.length - 1] = new BasicNameValuePair("page_size", ""
				+ page_size);
		HttpGet request = httpApi.createHttpGet(urlManager
				.getAwaitCollectHouseList(), pairs);
		// Only the parser differs from getAwaitCollectHouseList: null instead of "data", and one
		// AwaitCollectBodyEntity instead of a list.
		return httpApi.doHttpRequestObject(request, new TitleObjectParser<AwaitCollectBodyEntity>(
				null, AwaitCollectBodyEntity.class));
	}

	/**
	 * Paging only. Each int becomes text through "" + int, so page 2 goes out as "2" and page_size
	 * 20 as "20".
	 */
	public List<RentTaskEntity> getAppointmentList(int page, int page_size) {
		HttpGet request = httpApi.createHttpGet(
				urlManager.getAppointmentList(), new BasicNameValuePair("page",
						"" + page), new BasicNameValuePair("page_size", ""
						+ page_size));
		return httpApi.doHttpRequestList(request, new TitleObjectParser<RentTaskEntity>(
				"data", RentTaskEntity.class));
	}

	/** 参看UrlManager类中的getComeHouseCollectHouseList方法-- */
	public List<ComeHouseAgentEntity> getComeHouseCollectHouseList(
			String last_id, int page, int page_size) {
		// last_id is passed through as the caller's string, alongside the paging pairs. The reply
		// is parsed into ComeHouseAgentEntity items under "data".
		HttpGet request = httpApi.createHttpGet(urlManager
				.getComeHouseCollectHouseList(), new BasicNameValuePair(
				"last_id", last_id),
				new BasicNameValuePair("page", "" + page),
				new BasicNameValuePair("page_size", "" + page_size));
		return httpApi.doHttpRequestList(request, new TitleObjectParser<ComeHouseAgentEntity>(
				"data", ComeHouseAgentEntity.class));
	}

	/** 参看UrlManager类中的getCollectHouseApplyForDetail方法-- */
	public CollectHouseApplyForDetailEntity getCollectHouseApplyForDetail(
			String id) {
		// Detail lookup by id, parsed as one object with a null name rather than the "data" name
		// the list calls use.
		HttpGet request = httpApi.createHttpGet(urlManager
				.getCollectHouseApplyForDetail(), new BasicNameValuePair("id",
				id));
		return httpApi
				.doHttpRequestObject(request, new TitleObjectParser<CollectHouseApplyForDetailEntity>(
						null, CollectHouseApplyForDetailEntity.class));
	}

	/** 参看UrlManager类中的getCollectHouseApplyForRecord方法-- */
	public List<CollectHouseApplyForRecordEntity> getCollectHouseApplyForRecordList(
			int page, int page_size) {
		HttpGet request = httpApi.createHttpGet(urlManager
				.getCollectHouseApplyForRecord(), new BasicNameValuePair(
				"page", "" + page), new BasicNameValuePair("page_size", ""
				+ page_size));
		// List variant: paging only, with CollectHouseApplyForRecordEntity items read under
		// "data".
		return httpApi.doHttpRequestList(request, new TitleObjectParser<CollectHouseApplyForRecordEntity>(
				"data", CollectHouseApplyForRecordEntity.class));
	}

	/** 参看UrlManager类中的getCollectHouseDetail方法-- */
	public CollectHouseDetailEntity getCollectHouseDetail(String document_id) {
		HttpGet request = httpApi.createHttpGet(urlManager
				.getCollectHouseDetail(), new BasicNameValuePair("document_id",
				document_id));
		// Uses the one-argument TitleObjectParser constructor, while sibling detail calls pass
		// null explicitly. Whether the two forms behave the same depends on TitleObjectParser.
		return httpApi.doHttpRequestObject(request, new TitleObjectParser<CollectHouseDetailEntity>(
				CollectHouseDetailEntity.class));
	}

	/** 参看UrlManager类中的getExpendHouseRentApplyForDetail方法-- */
	public ExpendRentApplyForDetailEntity getExpendRentApplyForDetail(
			String document_id) {
		// document_id is the only pair. The same entity type is later sent back through
		// submitExpendRentApplyFor.
		HttpGet request = httpApi.createHttpGet(urlManager
				.getExpendHouseRentApplyForDetail(), new BasicNameValuePair(
				"document_id", document_id));
		return httpApi.doHttpRequestObject(request, new TitleObjectParser<ExpendRentApplyForDetailEntity>(
				null, ExpendRentApplyForDetailEntity.class));
	}

	/** 参看UrlManager类中的getExpendHouseRentApplyForList方法-- */
	public List<ExpendRentApplyForEntity> getExpendRentApplyForList(int status,
			int page, int page_size) {
		// The status argument goes out under the name "type", not "status". Example: status 2 is
		// sent as type=2.
		HttpGet request = httpApi.createHttpGet(urlManager
				.getExpendHouseRentApplyForList(), new BasicNameValuePair(
				"type", "" + status), new BasicNameValuePair("page", "" + page),
				new BasicNameValuePair("page_size", "" + page_size));
		return httpApi.doHttpRequestList(request, new TitleObjectParser<ExpendRentApplyForEntity>(
				"data", ExpendRentApplyForEntity.class));
	}

	/** 参看UrlManager类中的getReserveHouseList和getSignHouseList方法-- */
	public List<ComeHouseAgentEntity> getReserveOrSignHouseList(int status,
			int page, int page_size) {
		// status 0 selects the reserve-house endpoint, and any other value (1, -1 and so on)
		// selects the sign-house endpoint. Both replies are parsed the same way, into
		// ComeHouseAgentEntity items.
		HttpGet request = httpApi.createHttpGet((status == 0) ? urlManager
				.getReserveHouseList() : urlManager.getSignHouseList(),
				new BasicNameValuePair("page", "" + page),
				new BasicNameValuePair("page_size", "" + page_size));
		return httpApi.doHttpRequestList(request, new TitleObjectParser<ComeHouseAgentEntity>(
				"data", ComeHouseAgentEntity.class));
	}

	/** 参看UrlManager类中的getSubmitExpendHouseRentApplyfor方法-- */
	public void submitExpendRentApplyFor(ExpendRentApplyForDetailEntity entity) {
		// Posts entity.getSubmitInfo() as the form. The entity is the same type
		// getExpendRentApplyForDetail returns. The reply is discarded.
		HttpPost post = httpApi.createHttpPost(urlManager
				.getSubmitExpendHouseRentApplyfor(), entity.getSubmitInfo());
		httpApi.doHttpRequestWrapString(post);
	}

	/** 參看UrlManager类中的getTodayRoomsInfoOtherRegion方法 */
	public TodayRoomsInfoEntity getTodayRoomsInfoOtherRegion(int page,
			int page_size) {
		// Same form as getTodayRoomsInfoInMyRegion, paging pairs included; only the UrlManager
		// endpoint differs.
		HttpGet request = httpApi.createHttpGet(urlManager
				.getTodayRoomsInfoOtherRegion(), new BasicNameValuePair("page",
				"" + page), new BasicNameValuePair("page_size", "" + page_size));
		return httpApi.doHttpRequestObject(request, new TitleObjectParser<TodayRoomsInfoEntity>(null,
				TodayRoomsInfoEntity.class));
	}

	/** 參看UrlManager类中的getTodayRoomsInfoInMyRegion方法 */
	public TodayRoomsInfoEntity getTodayRoomsInfoInMyRegion(int page,
			int page_size) {
		// Counterpart of getTodayRoomsInfoOtherRegion, with the same pairs and parser but a
		// different endpoint.
		HttpGet request = httpApi.createHttpGet(urlManager
				.getTodayRoomsInfoInMyRegion(), new BasicNameValuePair("page",
				"" + page), new BasicNameValuePair("page_size", "" + page_size));
		return httpApi.doHttpRequestObject(request, new TitleObjectParser<TodayRoomsInfoEntity>(null,
				TodayRoomsInfoEntity.class));
	}

	/** 参看UrlManager类中的myDevelopHouseList方法-- */
	public List<AwaitCollectHouseEntity> myDevelopHouseList(int page,
			int page_size) {
		// Unlike the filter searches, only the two paging pairs are sent here, in a fixed
		// two-element array.
		NameValuePair[] pairs = {
				new BasicNameValuePair("page", "" + page),
				new BasicNameValuePair("page_size", "" + page_size) };
		HttpGet request = httpApi.createHttpGet(urlManager
				.myDevelopHouseList(), pairs);
		return httpApi.doHttpRequestList(request, new TitleObjectParser<AwaitCollectHouseEntity>(
				"data", AwaitCollectHouseEntity.class));
	}

	/**
	 * 参看UrlManager类中的myDevelopHouseList方法--只是返回数据结构不同
	 */
	public AwaitCollectHouseBodyEntity myNewDevelopHouseList(int page,
			int page_size) {
		// Same pairs and endpoint as myDevelopHouseList.
		NameValuePair[] pairs = {
				new BasicNameValuePair("page", "" + page),
				new BasicNameValuePair("page_size", "" + page_size) };
		HttpGet request = httpApi.createHttpGet(urlManager
				.myDevelopHouseList(), pairs);
		// Parsed as one AwaitCollectHouseBodyEntity with a null name instead of a list under
		// "data"; that is the only difference from myDevelopHouseList.
		return httpApi
				.doHttpRequestObject(request, new TitleObjectParser<AwaitCollectHouseBodyEntity>(
						null, AwaitCollectHouseBodyEntity.class));
	}

	/** 參看UrlManager类中的myAllyProfit方法 */
	public AllyProfit myAllyProfit(int page, int page_size) {
		HttpGet request = httpApi.createHttpGet(urlManager.myAllyProfit(),
				new BasicNameValuePair("page", "" + page),
				new BasicNameValuePair("page_size", "" + page_size));
		// Single-object parse using the one-argument TitleObjectParser constructor.
		return httpApi.doHttpRequestObject(request, new TitleObjectParser<AllyProfit>(AllyProfit.class));
	}

	/** 參看UrlManager类中的myAllyDetail方法 */
	public List<EverymonthOrderInfoEntity> myAllyDetail(int page,
			int page_size, String month) {
		// Pairs go in the order page, month, page_size. month is passed as given.
		HttpGet request = httpApi.createHttpGet(urlManager.myAllyDetail(),
				new BasicNameValuePair("page", "" + page), new BasicNameValuePair(
						"month", month), new BasicNameValuePair("page_size", ""
								+ page_size));
		return httpApi.doHttpRequestList(request, new TitleObjectParser<EverymonthOrderInfoEntity>(
				"data", EverymonthOrderInfoEntity.class));
	}

	public MyPartnerEntity myPartner(int page, int page_size) {
		HttpGet request = httpApi.createHttpGet(urlManager.myPartner(),
				new BasicNameValuePair("page", "" + page),
				new BasicNameValuePair("page_size", "" + page_size));
		// Paged request with a single-object result: the reply becomes one MyPartnerEntity rather
		// than a list.
		return httpApi.doHttpRequestObject(request, new TitleObjectParser<MyPartnerEntity>(
				MyPartnerEntity.class));
	}

	/**
	 * 参看UrlManager类中的developHouseWriteFollowList方法
	 */
	public List<FollowInfoEntity> developHouseWriteFollowList(String document_id) {
		HttpGet request = httpApi.createHttpGet(urlManager
				.developHouseWriteFollowList(), new BasicNameValuePair(
				"document_id", document_id));
		// One document_id pair, with FollowInfoEntity items read under "data".
		return httpApi.doHttpRequestList(request, new TitleObjectParser<FollowInfoEntity>(
				"data", FollowInfoEntity.class));
	}

	/** 參看UrlManager类中的developHouseDetail方法 */
	public AwaitCollectHouseDetailEntity developHouseDetail(String document_id) {
		HttpGet request = httpApi.createHttpGet(urlManager
				.developHouseDetail(), new BasicNameValuePair("document_id",
				document_id));
		return httpApi.doHttpRequestObject(request, new TitleObjectParser<AwaitCollectHouseDetailEntity>(
				AwaitCollectHouseDetailEntity.class));
	}

	/** 參看UrlManager类中的developHouseChangeStatus方法 */
	public String developHouseChangeStatus(String document_id, String status,
			String content, String rent_expire_date) {
		// "" + document_id changes nothing for a non-null String but sends a null as "null". The
		// raw string from doHttpRequestString is the return value.
		HttpGet request = httpApi.createHttpGet(urlManager
				.developHouseChangeStatus(), new BasicNameValuePair(
				"document_id", "" + document_id), new BasicNameValuePair(
				"status", status), new BasicNameValuePair("content", content),
				new BasicNameValuePair("rent_expire_date",
						rent_expire_date));
		return httpApi.doHttpRequestString(request);
	}

	/** 參看UrlManager类中的developHouseChangeStatus方法 */
	public String alterHouseChangeStatus(AlterHouseResultEntity entity) {
		// Same endpoint and the same four names as developHouseChangeStatus, with the values read
		// from the entity. "" + also turns a null document id or expiry date from the getters into
		// "null".
		HttpGet request = httpApi.createHttpGet(urlManager
				.developHouseChangeStatus(), new BasicNameValuePair(
				"document_id", "" + entity.getDocument_id()),
				new BasicNameValuePair("status", entity.getStatus()),
				new BasicNameValuePair("content", entity.getContent()),
				new BasicNameValuePair("rent_expire_date",
						"" + entity.getRent_expire_date()));
		return httpApi.doHttpRequestString(request);
	}

	/** 參看UrlManager类中的developHouseWriteFollow方法 */
	public String developHouseWriteFollow(String document_id,
			String follow_way, String content) {
		// Sends document_id, follow_way and content as given. The result is the raw string from
		// doHttpRequestString.
		HttpGet request = httpApi.createHttpGet(urlManager
				.developHouseWriteFollow(), new BasicNameValuePair(
				"document_id", document_id), new BasicNameValuePair(
				"follow_way", follow_way), new BasicNameValuePair("content",
				content));
		return httpApi.doHttpRequestString(request);
	}

	/** 參看UrlManager类中的developHouseWriteFollow方法-- */
	public String developHouseWriteFollowInfo(WriteFollowInfoEntity entity) {
		// Same endpoint as developHouseWriteFollow, with two extra pairs: follow_start_date and
		// follow_end_date taken from the entity.
		HttpGet request = httpApi.createHttpGet(urlManager
				.developHouseWriteFollow(), new BasicNameValuePair(
				"document_id", "" + entity.getDocument_id()),
				new BasicNameValuePair("follow_way", entity.getFollow_way()),
				new BasicNameValuePair("content", entity.getContent()),
				new BasicNameValuePair("follow_start_date",
						entity.getFollow_start_date()), new BasicNameValuePair(
						"follow_end_date", entity.getFollow_end_date()));
		return httpApi.doHttpRequestString(request);
	}

	/** 參看UrlManager类中的getComeHouseWithLookHouseList和getComeHouseRecentlyLookHouseList方法-- */
	public List<ComeHouseAgentEntity> getComeHouseWithLookOrRecentlyLookHouseList(
			int page, int page_size, int type) {
		// type 1 selects the with-look list, and any other value selects the recently-looked list.
		// The list is read under "data".
		HttpGet request = httpApi.createHttpGet(
				(type == 1) ? urlManager.getComeHouseWithLookHouseList()
						: urlManager.getComeHouseRecentlyLookHouseList(),
				new BasicNameValuePair("page", "" + page),
				new BasicNameValuePair("page_size", "" + page_size));
		return httpApi.doHttpRequestList(request, new TitleObjectParser<ComeHouseAgentEntity>(
				"data", ComeHouseAgentEntity.class));
	}

	/** 參看UrlManager类中的getComeHouseWithLookHouseList和getComeHouseRecentlyLookHouseList方法-- */
	public ComeHouseAgentBodyEntity getNewComeHouseWithLookOrRecentlyLookHouseList(
			int page, int page_size, int type) {
		// Same endpoint choice as getComeHouseWithLookOrRecentlyLookHouseList: type 1 means
		// with-look, everything else means recent.
		HttpGet request = httpApi.createHttpGet(
				(type == 1) ? urlManager.getComeHouseWithLookHouseList()
						: urlManager.getComeHouseRecentlyLookHouseList(),
				new BasicNameValuePair("page", "" + page),
				new BasicNameValuePair("page_size", "" + page_size));
		// Parsed as one ComeHouseAgentBodyEntity with a null name instead of a list.
		return httpApi.doHttpRequestObject(request, new TitleObjectParser<ComeHouseAgentBodyEntity>(
				null, ComeHouseAgentBodyEntity.class));
	}

	/** 參看UrlManager类中的getAutoCompleteCommunity方法 */
	public List<Community> getAutoCompleteCommunity(
			String city_id, String community_name) {
		// city_id and community_name are passed unchanged. The list parser gets a null name rather
		// than "data".
		HttpGet request = httpApi.createHttpGet(urlManager
				.getAutoCompleteCommunity(),
				new BasicNameValuePair("city_id", city_id),
				new BasicNameValuePair("community_name", community_name));
		return httpApi.doHttpRequestList(request, new TitleObjectParser<Community>(null, Community.class));
	}

	/** 參看UrlManager类中的getPersonalInfo方法 */
	public AccountPersonalInfoEntity getPersonalInfo() {
		HttpGet request = httpApi.createHttpGet(urlManager.getPersonalInfo());
		// No pairs are sent; the reply is parsed into one AccountPersonalInfoEntity.
		return httpApi.doHttpRequestObject(request, new TitleObjectParser<AccountPersonalInfoEntity>(
				AccountPersonalInfoEntity.class));
	}

	/** 參看UrlManager类中的getTaskList方法 */
	public List<HomeTaskEntity> getGrabTask() {
		HttpGet request = httpApi.createHttpGet(urlManager.getTaskList());
		// Same endpoint and parser as getHomeTask, so the two return the same kind of list.
		return httpApi.doHttpRequestList(request, new TitleObjectParser<HomeTaskEntity>(
				"data", HomeTaskEntity.class));
	}

	/** 參看UrlManager类中的getAgentPersonInfo方法 */
	public AgentCenterPersonInfo getAgentCenterInfo(String agent_id) {
		HttpGet request = httpApi.createHttpGet(urlManager
				.getAgentPersonInfo(), new BasicNameValuePair("agent_id",
				agent_id));
		// agent_id is the only pair, and the reply is parsed as one object.
		return httpApi.doHttpRequestObject(request, new TitleObjectParser<AgentCenterPersonInfo>(
				AgentCenterPersonInfo.class));
	}

	/** 参看UrlManager类中的avatarUploadUri方法 */
	public String getUpdateAgentAvatarUrl() {
		HttpGet request = httpApi.createHttpGet(urlManager.avatarUploadUri());
		// Returns only the "upload_avatar_uri" string from the reply. Unlike the image upload
		// helpers, this method posts no file itself.
		return httpApi.doHttpRequestObject(request, new TitleStringParser(
				"upload_avatar_uri"));
	}

	/** 参看UrlManager类中的updateAgentAvatar方法 */
	public void updateAgentAvatar(String url) {
		// Sends the given url under the name "avatar" on a GET, and discards the reply.
		HttpGet request = httpApi
				.createHttpGet(urlManager.updateAgentAvatar(), new BasicNameValuePair(
						"avatar", url));
		httpApi.doHttpRequestWrapString(request);
	}

	/** 参看UrlManager类中的getReceiveHouseList--接收任务列表 */
	public List<RentReceiveTaskEntity> getReceiveHouseList(int lastId, int page,
			int page_size) {
		// Fixed three-slot array: page at 0, page_size at 1 and last_id at 2. lastId is an int
		// here, so 0 goes out as "0".
		NameValuePair[] pairs = new NameValuePair[3];
		pairs[0] = new BasicNameValuePair("page", "" + page);
		pairs[1] = new BasicNameValuePair("page_size", "" + page_size);
		pairs[2] = new BasicNameValuePair("last_id", "" + lastId);
		HttpGet request = httpApi.createHttpGet(urlManager
				.getReceiveHouseList(), pairs);
		return httpApi.doHttpRequestList(request, new TitleObjectParser<RentReceiveTaskEntity>(
				"data", RentReceiveTaskEntity.class));
	}

	// 带筛选条件的接收任务列表
	public List<RentReceiveTaskEntity> getReceiveHouseList(
			FilterConditionEntity entity, int lastId, int page, int page_size) {
		// Filter pairs first, then three trailing slots. Example: 2 filter pairs give length 5,
		// with page at 2, page_size at 3 and last_id at 4.
		NameValuePair[] pairs = new NameValuePair[entity.formatParams().length + 3];
		for (int i = 0; i < entity.formatParams().length; i++) {
			pairs[i] = entity.formatParams()[i];
		}
		pairs[pairs.length - 3] = new BasicNameValuePair("page", "" + page);
		pairs[pairs.length - 2] = new BasicNameValuePair("page_size", ""
				+ page_size);
		pairs[pairs.length - 1] = new BasicNameValuePair("last_id", ""
				+ lastId);
		HttpGet request = httpApi.createHttpGet(urlManager
				.getReceiveHouseList(), pairs);
		// Same endpoint and parser as the overload without filters, so both return
		// RentReceiveTaskEntity lists read under "data".
		return httpApi.doHttpRequestList(request, new TitleObjectParser<RentReceiveTaskEntity>(
				"data", RentReceiveTaskEntity.class));
	}

	/** 参看UrlManager类中的getTask */
	public HomeTaskEntity getTask(String id) {
		HttpGet request = httpApi.createHttpGet(urlManager.getTask(),
				new BasicNameValuePair("id", id));
		// Single task lookup by id, parsed with a null name.
		return httpApi.doHttpRequestObject(request, new TitleObjectParser<HomeTaskEntity>(null,
				HomeTaskEntity.class));
	}

	/** 参看UrlManager类中的getLoginCitiesList--登录城市列表 */
	@SuppressWarnings("unchecked")
	public List<AccountCityEntity> getLoginCitiesList() {
		HttpGet request = httpApi.createHttpGet(urlManager.getLoginCitiesList());
		// No request pairs; the city list is read under "data".
		return httpApi.doHttpRequestList(request, new TitleObjectParser<AccountCityEntity>(
				"data", AccountCityEntity.class));
	}

	/** 参看UrlManager类中的getReserveHouseInfo--获取用户的预订信息接口 */
	public ReserveHouseInfoEntity getReserveHouseInfo(String customerId,
			String uid) {
		// The customerId argument goes out as "customer_id", and uid goes out as "uid".
		HttpGet request = httpApi.createHttpGet(urlManager
				.getReserveHouseInfo(), new BasicNameValuePair("customer_id",
				customerId), new BasicNameValuePair("uid", uid));
		return httpApi.doHttpRequestObject(request, new TitleObjectParser<ReserveHouseInfoEntity>(
				ReserveHouseInfoEntity.class));
	}

	/**
	 * 参看UrlManager类中的reserveHouse--预订房源
	 */
	public ReserveHouseSuccessEntity reserveHouse(
			BasicNameValuePair[] baNameValuePairs) {
		// The caller builds the whole form. This method only picks the endpoint and the
		// ReserveHouseSuccessEntity parser.
		HttpPost request = httpApi.createHttpPost(urlManager.reserveHouse(),
				baNameValuePairs);
		return httpApi.doHttpRequestObject(request, new TitleObjectParser<ReserveHouseSuccessEntity>(
				ReserveHouseSuccessEntity.class));
	}

	/** 参看UrlManager类中的getDemandCustomerList--需求客户 */
	public List<CustomerListEntity> getCustomerList(int page, int page_size) {
		// Same endpoint, pairs and parser as getDemandCustomerList, so the two return identical
		// results for the same page.
		HttpGet request = httpApi.createHttpGet(urlManager
				.getDemandCustomerList(), new BasicNameValuePair("page", ""
				+ page), new BasicNameValuePair("page_size", "" + page_size));
		return httpApi.doHttpRequestList(request, new TitleObjectParser<CustomerListEntity>(
				"data", CustomerListEntity.class));
	}

	/** 参看UrlManager类中的getDemandCustomerList--需求客户 */
	public List<CustomerListEntity> getDemandCustomerList(int page,
			int page_size) {
		HttpGet request = httpApi.createHttpGet(urlManager
				.getDemandCustomerList(), new BasicNameValuePair("page", ""
				+ page), new BasicNameValuePair("page_size", "" + page_size));
		return httpApi.doHttpRequestList(request, new TitleObjectParser<CustomerListEntity>(
				"data", CustomerListEntity.class));
	}

	/** 参看UrlManager类中的getCustomerOrderHouseWithList--已带看房源列表 */
	public List<CustomerWithLookHouseEntity> getCustomerOrderHouseWithLookList(
			String uid, int page, int page_size) {
		// Sends uid with the paging pairs, and parses CustomerWithLookHouseEntity items under
		// "data".
		HttpGet request = httpApi.createHttpGet(urlManager
				.getCustomerOrderHouseWithList(), new BasicNameValuePair("uid",
				uid), new BasicNameValuePair("page", "" + page),
				new BasicNameValuePair("page_size", "" + page_size));
		return httpApi.doHttpRequestList(request, new TitleObjectParser<CustomerWithLookHouseEntity>(
				"data", CustomerWithLookHouseEntity.class));
	}

	/** 参看UrlManager类中的getCustomerWithLookRecordList--带看历史记录 */
	public List<CustomerLookRecordEntity> getCustomerWithLookRecordList(
			String id, int page, int page_size) {
		HttpGet request = httpApi.createHttpGet(urlManager
				.getCustomerWithLookRecordList(), new BasicNameValuePair("page",
				"" + page), new BasicNameValuePair("page_size", "" + page_size),
				new BasicNameValuePair("id", id));
		// The id and paging pairs produce CustomerLookRecordEntity items read under "data".
		return httpApi.doHttpRequestList(request, new TitleObjectParser<CustomerLookRecordEntity>(
				"data", CustomerLookRecordEntity.class));
	}

	/** 参看UrlManager类中的getCustomerRepaymentRecordList--还款记录 */
	public List<ComeHouseCustomerContractInfoContentEntity> getCustomerRepaymentRecordList(
			String id, int page, int page_size) {
		HttpGet request = httpApi.createHttpGet(urlManager
				.getCustomerRepaymentRecordList(),
				new BasicNameValuePair("page", "" + page),
				new BasicNameValuePair("page_size", "" + page_size),
				new BasicNameValuePair("id", id));
		// Sends paging plus id, and parses contract info content entities under "data".
		return httpApi
				.doHttpRequestList(request, new TitleObjectParser<ComeHouseCustomerContractInfoContentEntity>(
						"data", ComeHouseCustomerContractInfoContentEntity.class));
	}

	/** 参看UrlManager类中的getCustomerRecommendHouseList--推荐房源 */
	public List<CustomerRecommendHouseEntity> getCustomerRecommendHouseList(
			String id, int page, int page_size) {
		HttpGet request = httpApi.createHttpGet(urlManager
				.getCustomerRecommendHouseList(),
				new BasicNameValuePair("page", "" + page),
				new BasicNameValuePair("page_size", "" + page_size),
				new BasicNameValuePair("id", id));
		return httpApi
				.doHttpRequestList(request, new TitleObjectParser<CustomerRecommendHouseEntity>(
						"data", CustomerRecommendHouseEntity.class));
	}

	/** 参看UrlManager类中的getCustomerOrderHouseList--预约list */
	public List<ComeHouseCustomerOrderHouseEntity> getCustomerOrderHouseList(
			String id, int page, int page_size) {
		HttpGet request = httpApi.createHttpGet(urlManager
				.getCustomerOrderHouseList(), new BasicNameValuePair("page", ""
				+ page), new BasicNameValuePair("page_size", "" + page_size),
				new BasicNameValuePair("id", id));
		// Sends paging plus id, and parses order-house entities under "data".
		return httpApi
				.doHttpRequestList(request, new TitleObjectParser<ComeHouseCustomerOrderHouseEntity>(
						"data", ComeHouseCustomerOrderHouseEntity.class));
	}

	/** 参看UrlManager类中的getCustomerOverdueNotPayList--到期未付房租列表 */
	public List<CustomerOverdueNotPayEntity> getCustomerOverdueNotPayList(
			int page, int page_size) {
		HttpGet request = httpApi.createHttpGet(urlManager.getCustomerOverdueNotPayList(),
				new BasicNameValuePair("page", "" + page),
				new BasicNameValuePair("page_size", "" + page_size));
		return httpApi.doHttpRequestList(request, new TitleObjectParser<CustomerOverdueNotPayEntity>(
				"data", CustomerOverdueNotPayEntity.class));
	}

	/** 参看UrlManager类中的getRentCustomerAppointmentURL--预约看房 */
	public List<NewComeHouseCustomerOrderHouseEntity> getRentCustomerAppointment(
			String client_id) {
		// client_id is the only pair; the list is read under "data".
		HttpGet request = httpApi.createHttpGet(urlManager
				.getRentCustomerAppointmentURL(), new BasicNameValuePair(
				"client_id", client_id));
		return httpApi
				.doHttpRequestList(request, new TitleObjectParser<NewComeHouseCustomerOrderHouseEntity>(
						"data", NewComeHouseCustomerOrderHouseEntity.class));
	}

	/** 参看UrlManager类中的getRentCustomerEditInfo--修改大合同已有信息 */
	public AddCustomerSubmitEntity getRentCustomerEditInfo(String document_id) {
		// Fetches the editable form as an AddCustomerSubmitEntity with a null name.
		// getRentCustomerInfo returns the same type from a different endpoint, keyed by id.
		HttpGet request = httpApi.createHttpGet(urlManager
				.getRentCustomerEditInfo(), new BasicNameValuePair(
				"document_id", document_id));
		return httpApi
				.doHttpRequestObject(request, new TitleObjectParser<AddCustomerSubmitEntity>(
						null, AddCustomerSubmitEntity.class));
	}

	/** 参看UrlManager类中的getRentCustomerReservationHousesList--预定的房源 */
	public List<OrderHouseEntity> getRentCustomerReservationHouseList(
			String id, int page, int page_size) {
		HttpGet request = httpApi.createHttpGet(urlManager
				.getRentCustomerReservationHousesList(),
				new BasicNameValuePair("id", id), new BasicNameValuePair(
						"page", "" + page), new BasicNameValuePair("page_size",
								"" + page_size));
		// id comes before paging in the pair list; the reply becomes OrderHouseEntity items under
		// "data".
		return httpApi.doHttpRequestList(request, new TitleObjectParser<OrderHouseEntity>(
				"data", OrderHouseEntity.class));
	}

	/** 按类型获取推荐房源，共享意向房源，带看意向房源，最近带看房源 */
	public List<RecommendHouseResourceEntity> getWithLookHouseTypeList(
			int type, int page, int page_size, String lastId, String id) {
		// Starts empty. Types 0–3 each assign an endpoint, and for any other type it stays "" and
		// is passed to createHttpGet as it is.
		String urlString = "";
		// A list is used because the pair count depends on type: 3 pairs for types 0 and 1, and 2
		// for types 2 and 3.
		List<NameValuePair> pairsList = new ArrayList<NameValuePair>();
		switch (type) {
		// Only the recommend list gets the id pair.
		case 0: // 推荐房源
			urlString = urlManager.getCustomerRecommendHouseList();
			pairsList.add(new BasicNameValuePair("id", id));
			break;
		// Only the shared-intent list gets the last_id pair.
		case 1: // 共享意向房源
			urlString = urlManager.getComeHouseCollectHouseList();
			pairsList.add(new BasicNameValuePair("last_id", lastId));
			break;
		case 2: // 带看意向房源
			urlString = urlManager.getComeHouseWithLookHouseList();
			break;
		case 3: // 最近带看房源
			urlString = urlManager.getComeHouseRecentlyLookHouseList();
			break;
		}
		// Paging is appended after any type-specific pair, so it is sent for every type.
		pairsList.add(new BasicNameValuePair("page", "" + page));
		pairsList.add(new BasicNameValuePair("page_size", "" + page_size));
		// toArray with a zero-length BasicNameValuePair array makes the list allocate an array of
		// the right size. Every element added here is a BasicNameValuePair, so storing them
		// succeeds.
		HttpGet request = httpApi.createHttpGet(urlString,
				pairsList.toArray(new BasicNameValuePair[] {}));
		// All four types parse the reply the same way, as RecommendHouseResourceEntity items under
		// "data".
		return httpApi
				.doHttpRequestList(request, new TitleObjectParser<RecommendHouseResourceEntity>(
						"data", RecommendHouseResourceEntity.class));
	}

	/** 参看UrlManager类中的getCustomerEvaluationInfo--经纪人创客评价信息 */
	public CusotmerEvaluationInfoEntity getCusotmerEvaluationInfo() {
		HttpGet request = httpApi
				.createHttpGet(urlManager.getCustomerEvaluationInfo());
		// No pairs are sent; the result is one evaluation-info object.
		return httpApi
				.doHttpRequestObject(request, new TitleObjectParser<CusotmerEvaluationInfoEntity>(
						CusotmerEvaluationInfoEntity.class));
	}

	/** 参看UrlManager类中的getCustomerEvaluation--经纪人创客评价信息 */
	public List<CustomerEvaluationEntity> getCustomerEvaluationList(String uid,
			int page, int page_size) {
		// "" + uid sends a null uid as the text "null"; a non-null uid goes out unchanged.
		HttpGet request = httpApi.createHttpGet(urlManager
				.getCustomerEvaluation(), new BasicNameValuePair("uid", ""
				+ uid), new BasicNameValuePair("page", "" + page),
				new BasicNameValuePair("page_size", "" + page_size));
		return httpApi
				.doHttpRequestList(request, new TitleObjectParser<CustomerEvaluationEntity>(
						"data", CustomerEvaluationEntity.class));
	}

	/** 参看UrlManager类中的saleHouseList-- */
	public List<SaleHouseListEntity> saleHouseList(int page, int page_size) {
		HttpGet request = httpApi.createHttpGet(urlManager.saleHouseList(),
				new BasicNameValuePair("page", "" + page),
				new BasicNameValuePair("page_size", "" + page_size));
		// Paging only. searchSaleHouseList with filters reuses this same endpoint.
		return httpApi.doHttpRequestList(request, new TitleObjectParser<SaleHouseListEntity>(
				"data", SaleHouseListEntity.class));
	}

	/** 参看UrlManager类中的getAddCollectHouseApplyFor方法-- */
	public AddCollectHouseBasicResultEntity submitCollectHouseApplyForData(
			AddCollectHouseApplyForSubmitEntity entity) {
		// The form comes from entity.submitInfo(), not getSubmitInfo() as some other submit
		// methods use. The reply is parsed into a result object with a null name.
		HttpPost request = httpApi.createHttpPost(
				urlManager.getAddCollectHouseApplyFor(),
				entity.submitInfo());
		return httpApi
				.doHttpRequestObject(request, new TitleObjectParser<AddCollectHouseBasicResultEntity>(
						null, AddCollectHouseBasicResultEntity.class));
	}

	/** 参看UrlManager类中的searchSpecificCommunity方法 */
	public List<SpecificCommunityEntity> searchSpecificCommunity(String city_id,
			String community_name) {
		HttpGet request = httpApi.createHttpGet(urlManager
				.searchSpecificCommunity(), new BasicNameValuePair("city_id",
				city_id), new BasicNameValuePair("community_name",
				community_name));
		// List parse with a null name, like getAutoCompleteCommunity.
		return httpApi
				.doHttpRequestList(request, new TitleObjectParser<SpecificCommunityEntity>(
						null, SpecificCommunityEntity.class));
	}

	/** 参看UrlManager类中的getContactsFilterListsUrl方法 */
	public List<ContactsFilterEntity> getContactsFilterLists() {
		HttpGet request = httpApi.createHttpGet(urlManager
				.getContactsFilterListsUrl());
		// The list is read under "signing" rather than "data".
		return httpApi
				.doHttpRequestList(request, new TitleObjectParser<ContactsFilterEntity>(
						"signing", ContactsFilterEntity.class));
	}

	/** 参看UrlManager类中的getSearchConfig方法 */
	public FilterConfigEntity getSearchConfig() {
		HttpGet request = httpApi.createHttpGet(urlManager.getSearchConfig());
		// Returns the FilterConfigEntity from the same filter library whose FilterConditionEntity
		// feeds the search methods' formatParams().
		return httpApi
				.doHttpRequestObject(request, new TitleObjectParser<FilterConfigEntity>(
						null, FilterConfigEntity.class));
	}

	/** 参看UrlManager类中的getSearchAppoinmentList方法-- */
	public SearchAppoinmentBodyEntity getSearchAppinementLists(
			FilterConditionEntity entity, int page, int page_size) {
		// Filter pairs plus two paging slots. Example: 4 filters give count 6, with page at 4 and
		// page_size at 5.
		int count = entity.formatParams().length + 2;
		NameValuePair[] pairs = new NameValuePair[count];
		for (int i = 0; i < entity.formatParams().length; i++) {
			pairs[i] = entity.formatParams()[i];
		}
		pairs[pairs.length - 2] = new BasicNameValuePair("page", "" + page);
		pairs[pairs.length - 1] = new BasicNameValuePair("page_size", ""
				+ page_size);
		HttpGet request = httpApi.createHttpGet(urlManager
				.getSearchAppoinmentList(), pairs);
		// Parsed as one SearchAppoinmentBodyEntity with a null name, not as a list.
		return httpApi
				.doHttpRequestObject(request, new TitleObjectParser<SearchAppoinmentBodyEntity>(
						null, SearchAppoinmentBodyEntity.class));
	}

	/** 参看UrlManager类中的searchHouseRentList方法-- */
	public List<RentHouseListEntity> searchHouseRentList(
			FilterConditionEntity entity, int page, int page_size,
			String rent_type) {
		// Starts at 2 for paging, grows to 3 when rent_type is present, then adds the filter
		// count.
		int count = 2;
		if (!IsNullOrEmpty.isEmpty(rent_type)) {
			count = 1 + count;
		}
		count = entity.formatParams().length + count;
		NameValuePair[] pairs = new NameValuePair[count];
		for (int i = 0; i < entity.formatParams().length; i++) {
			pairs[i] = entity.formatParams()[i];
		}
		// page and page_size always take the last two slots, whether or not a status slot exists.
		pairs[pairs.length - 2] = new BasicNameValuePair("page", "" + page);
		pairs[pairs.length - 1] = new BasicNameValuePair("page_size", ""
				+ page_size);
		// status goes into count - 3, the slot just before page. Example: 3 filters and rent_type
		// "1" give count 6, with filters at 0–2, status at 3, page at 4 and page_size at 5. With
		// an empty rent_type, count is 5 and there is no status slot.
		if (!IsNullOrEmpty.isEmpty(rent_type)) {
			// The rent_type argument is sent under the name "status". The other
			// searchSaleHouseList overload sends its rent_type as "rent_type".
			pairs[count - 3] = new BasicNameValuePair("status", ""
					+ rent_type);
		}
		HttpGet request = httpApi.createHttpGet(urlManager
				.searchHouseRentList(), pairs);
		return httpApi.doHttpRequestList(request, new TitleObjectParser<RentHouseListEntity>(
				"data", RentHouseListEntity.class));
	}

	/** 參看UrlManager类中的getRentHouseCommunityInfo方法 */
	public CommunityDetailEntity getRentHouseCommunityInfo(String community_id,
			String house_type, String city_id) {
		// house_type goes out as "type". getCommunityDetailEntity sends the same three names to a
		// different endpoint.
		HttpGet request = httpApi.createHttpGet(urlManager
				.getRentHouseCommunityInfo(), new BasicNameValuePair(
				"community_id", community_id), new BasicNameValuePair("type",
				house_type), new BasicNameValuePair("city_id", city_id));
		return httpApi
				.doHttpRequestObject(request, new TitleObjectParser<CommunityDetailEntity>(
						null, CommunityDetailEntity.class));
	}

	/** 参看UrlManager类中的saleHouseList方法 */
	public List<SaleHouseListEntity> searchSaleHouseList(
			FilterConditionEntity entity, int page, int page_size) {
		// Same filter-plus-paging layout as searchHouseRentList, without the optional status slot.
		// It reuses the saleHouseList endpoint, so saleHouseList behaves like this call with no
		// filter pairs.
		int count = 2 + entity.formatParams().length;
		NameValuePair[] pairs = new NameValuePair[count];
		for (int i = 0; i < entity.formatParams().length; i++) {
			pairs[i] = entity.formatParams()[i];
		}
		pairs[pairs.length - 2] = new BasicNameValuePair("page", "" + page);
		pairs[pairs.length - 1] = new BasicNameValuePair("page_size", ""
				+ page_size);
		HttpGet request = httpApi.createHttpGet(urlManager.saleHouseList(),
				pairs);
		return httpApi.doHttpRequestList(request, new TitleObjectParser<SaleHouseListEntity>(
				"data", SaleHouseListEntity.class));
	}

	/** 參看UrlManager类中的searchHouseRentList方法 */
	public List<RentHouseListEntity> searchSaleHouseList(
			FilterConditionEntity entity, String community_id, int page,
			int page_size, String rent_type) {
		// Four fixed trailing slots: community_id, rent_type, page and page_size. Example: 2
		// filters give count 6, with community_id at 2, rent_type at 3, page at 4 and page_size at
		// 5.
		int count = 4 + entity.formatParams().length;
		NameValuePair[] pairs = new NameValuePair[count];
		for (int i = 0; i < entity.formatParams().length; i++) {
			pairs[i] = entity.formatParams()[i];
		}
		// community_id and rent_type are both always sent. The "" + prefix turns a null into the
		// text "null".
		pairs[count - 4] = new BasicNameValuePair("community_id", ""
				+ community_id);
		pairs[count - 3] = new BasicNameValuePair("rent_type", ""
				+ rent_type);
		pairs[count - 2] = new BasicNameValuePair("page", "" + page);
		pairs[count - 1] = new BasicNameValuePair("page_size", ""
				+ page_size);
		// Calls the searchHouseRentList endpoint and parses RentHouseListEntity items, just as the
		// rent search does.
		HttpGet request = httpApi.createHttpGet(urlManager
				.searchHouseRentList(), pairs);
		return httpApi.doHttpRequestList(request, new TitleObjectParser<RentHouseListEntity>(
				"data", RentHouseListEntity.class));
	}

	/** 參看UrlManager类中的zhimaOpenDoor方法 */
	public OpendoorResult zhimaOpenDoor(String houseCode) {
		// houseCode is sent under the name "house_id"; the reply becomes one OpendoorResult.
		HttpGet request = httpApi.createHttpGet(urlManager.zhimaOpenDoor(),
				new BasicNameValuePair("house_id", houseCode));
		return httpApi.doHttpRequestObject(request, new TitleObjectParser<OpendoorResult>(
				OpendoorResult.class));
	}

	/** 参看UrlManager类中的getSubwayList方法--获取地铁列表 */
	public List<SubwayEntity> getSubWayList(City city) {
		// city must be non-null, since its id is read to build the city_id pair.
		HttpGet request = httpApi.createHttpGet(urlManager.getSubwayList(),
				new BasicNameValuePair("city_id", city.getId()));
		return httpApi.doHttpRequestList(request, new TitleObjectParser<SubwayEntity>("data",
				SubwayEntity.class));
	}

	/** 参看UrlManager类中的getRentHouseDetail方法--房源详情 */
	public RentHouseDetailEntity getRentHouseDetail(String document_id) {
		HttpGet request = httpApi
				.createHttpGet(urlManager.getRentHouseDetail(),
						new BasicNameValuePair("document_id", document_id));
		// Single-object parse of the house detail, using the one-argument parser constructor.
		return httpApi
				.doHttpRequestObject(request, new TitleObjectParser<RentHouseDetailEntity>(
						RentHouseDetailEntity.class));
	}

	/** 参看UrlManager类中的getCollectHouseUploadSave方法 */
	public void getCollectHouseUploadSaveUrl(String url) {
		// Posts the url under the name "house_image" and discards the reply; nothing is returned.
		HttpPost post = httpApi.createHttpPost(urlManager
				.getCollectHouseUploadSave(), new BasicNameValuePair(
				"house_image", url));
		httpApi.doHttpRequestWrapString(post);
	}

	/** 参看UrlManager类中的getCollectHouseUploadUrl方法 */
	public String getCollectHouseUploadHouseUrl(String path) {
		// Same two-step flow as UploadCollectHouseUrl: fetch a uri, then post the file to it only
		// if the uri is non-empty.
		HttpGet request = httpApi.createHttpGet(urlManager
				.getCollectHouseUploadUrl());
		String uri = httpApi.doHttpRequestObject(request, new TitleStringParser(
				"uri"));
		if (uri != null && !"".equals(uri)) {
			HttpPost post = httpApi.createHttpPostWithFile(uri,
					new BasicNameValuePair("image_file", path));
			// The "url" from the upload reply is the result; "" is returned below when step one
			// gave nothing usable.
			return httpApi.doHttpRequestObject(post, new TitleStringParser(
					"url"));
		}
		return "";
	}

	/** 参看UrlManager类中的getDeletePhotoUrl */
	public void deletePhotoUrl(String imageId, String houseId) {
		// imageId goes as image_id and houseId as house_id, on a GET whose reply is discarded.
		HttpGet request = httpApi.createHttpGet(urlManager
				.getDeletePhotoUrl(), new BasicNameValuePair("image_id", imageId),
				new BasicNameValuePair("house_id", houseId));
		httpApi.doHttpRequestWrapString(request);
	}

	/** 参看UrlManager类中的updateAppointmentMessage方法 */
	public void updateAppointmentMessage(String appoinment_id, String type,
			String time, String detail) {
		// appoinment_id goes as appointment_room_id, type as status, time as visit_time and detail
		// as more_info.
		HttpGet request = httpApi.createHttpGet(urlManager
				.updateAppointmentMessage(), new BasicNameValuePair(
				"appointment_room_id", appoinment_id), new BasicNameValuePair(
				"status", type), new BasicNameValuePair("visit_time", time),
				new BasicNameValuePair("more_info", detail));
		httpApi.doHttpRequestWrapString(request);
	}

	/** 参看UrlManager类中的getUpdateStatus方法 */
	public void updateHouseStatus(String erpHouseId, String houseUid,
			String noticeId) {
		// Arguments map by position, not by name: erpHouseId goes as erp_house_id, houseUid as
		// house_uid, noticeId as notice_id.
		HttpGet request = httpApi.createHttpGet(urlManager.getUpdateStatus(),
				new BasicNameValuePair("erp_house_id", erpHouseId),
				new BasicNameValuePair("house_uid", houseUid),
				new BasicNameValuePair("notice_id", noticeId));
		httpApi.doHttpRequestWrapString(request);
	}

	// 添加报备
	public void addTaskReport(String taskId, String reason,
			String reportType, String type) {
		// taskId + "" and type + "" join a String with "", which changes nothing except that null
		// becomes "null". reason and reportType are sent unchanged.
		HttpGet request = httpApi.createHttpGet(urlManager.addTaskReport(),
                new BasicNameValuePair("task_id", taskId + ""),
                new BasicNameValuePair("reason", reason),
                new BasicNameValuePair("report_type", reportType),
                new BasicNameValuePair("type", type + ""));
		httpApi.doHttpRequestWrapString(request);
	}

	// 添加跟进
	public void addFollowUp(String taskId, String followWay, int result,
			String note) {
        // followWay is sent as "type". note + "" sends a null note as the text "null".
        HttpPost request = httpApi.createHttpPost(urlManager.addFollowUp(),
                new BasicNameValuePair("task_id", taskId + ""),
                new BasicNameValuePair("type", followWay + ""),
                new BasicNameValuePair("result", result + ""),
                new BasicNameValuePair("note", note + ""));
        httpApi.doHttpRequestWrapString(request);
	}

    /**
     * Same endpoint and paging as getNewCustomerEvaluationList; only the element type,
     * EvaluationEntity, differs.
     */
    public List<EvaluationEntity> getCustomerEvaluationList(int page, int pageSize){
        String urlString = urlManager.getCustomerEvaluationList();
        HttpGet request = httpApi.createHttpGet(urlString, new BasicNameValuePair("page", "" + page),new BasicNameValuePair("page_size", "" + pageSize));
        return httpApi.doHttpRequestList(request, new TitleObjectParser<EvaluationEntity>(
                "data", EvaluationEntity.class));
    }
    /**
     * Reuses the getCustomerEvaluationList endpoint and parses RateEvaluationEntity items instead.
     */
    public List<RateEvaluationEntity> getNewCustomerEvaluationList(int page,int pageSize){
        String urlString = urlManager.getCustomerEvaluationList();
        HttpGet request = httpApi.createHttpGet(urlString, new BasicNameValuePair("page", "" + page),new BasicNameValuePair("page_size", "" + pageSize));
        return httpApi.doHttpRequestList(request, new TitleObjectParser<RateEvaluationEntity>(
                "data", RateEvaluationEntity.class));
    }
    public TotalEvaluationEntity getEvaluationInfo(){
        String urlString = urlManager.getEvaluationInfo();
        HttpGet request = httpApi.createHttpGet(urlString);
        // No pairs; the reply is parsed as one summary object.
        return httpApi.doHttpRequestObject(request, new TitleObjectParser<TotalEvaluationEntity>(
                TotalEvaluationEntity.class));
    }

	// 获取经纪人位置
	public LocationEntity getMemberLocation(String agent_id) {
		HttpGet request = httpApi
				.createHttpGet(urlManager.getMemberLocation(),
						new BasicNameValuePair("agent_id", agent_id));
		// agent_id is the only pair; the reply is parsed with a null name.
		return httpApi.doHttpRequestObject(request, new TitleObjectParser<LocationEntity>(
				null, LocationEntity.class));
	}

	// 获取关注的商圈和小区
	public AttentionAreaAndCommunityEntity getAttentionAreaAndCommunity() {
		HttpGet request = httpApi.createHttpGet(urlManager
				.getAttentionAreaAndCommunity());
		return httpApi
				.doHttpRequestObject(request, new TitleObjectParser<AttentionAreaAndCommunityEntity>(
						AttentionAreaAndCommunityEntity.class));
	}

	// 修改商圈和小区关注
	public void updateDistrictAndCommunity(String biz_area_ids,
			String community_ids, boolean isBizAreaChanged,
			boolean isCommunityChanged) {
		// Stays null until it is built from paramList below.
		BasicNameValuePair[] pairs = null;
		HttpPost request = null;
		ArrayList<BasicNameValuePair> paramList = new ArrayList<BasicNameValuePair>();
		// Each flag decides on its own whether its id string is sent, so an unchanged field is
		// left out of the form entirely.
		if (isBizAreaChanged) {
			paramList.add(new BasicNameValuePair("biz_area_ids", biz_area_ids));
		}
		if (isCommunityChanged) {
			paramList
					.add(new BasicNameValuePair("community_ids", community_ids));
		}
		// Example: both flags true give two pairs, only isCommunityChanged gives just
		// community_ids, and both false give none.
		pairs = paramList.toArray(new BasicNameValuePair[] {});
		// With no pairs, the POST is built through the overload that takes no pair arguments, not
		// with an empty array.
		if (pairs.length > 0) {

            request = httpApi.createHttpPost(urlManager.updateAttentionAreaAndCommunity(),
                    pairs);

		} else {
			request = httpApi.createHttpPost(urlManager
					.updateAttentionAreaAndCommunity());
		}

		// The reply string is not used.
		httpApi.doHttpRequestString(request);
	}

    public QRCodeEntity bunchQRCode(String code) {
        // code is the only pair; the reply is parsed with the one-argument parser.
        HttpGet request = httpApi.createHttpGet(urlManager.getBunchQRCodeURL(), new BasicNameValuePair("code",code));
        return httpApi.doHttpRequestObject(request,new TitleObjectParser<QRCodeEntity>(QRCodeEntity.class));
    }

    public QRCodeEntity bunchQRCodeNEW(String location,String key) {
        // Pair names match the parameter names, and the parse is the same as in bunchQRCode; only
        // the endpoint and the pairs differ.
        HttpGet request = httpApi.createHttpGet(urlManager.getBunchQRCodeURLNEW(), new BasicNameValuePair("location",location),new BasicNameValuePair("key",key));
        return httpApi.doHttpRequestObject(request,new TitleObjectParser<QRCodeEntity>(QRCodeEntity.class));
    }

	public void bindQRCode(String code,String uid){
		// Sends code and uid; the reply is discarded.
		HttpGet request = httpApi.createHttpGet(urlManager.bindQRCode(),new BasicNameValuePair("code",code), new BasicNameValuePair("uid",uid));
		httpApi.doHttpRequestWrapString(request);
	}

    /**
     * 获取经纪人的带看记录
     */
    public HouseLookedInfoWithLocationEntity getAppointmentRecordsLists(String agentId) {
        // agentId is sent as agent_id, and the reply is parsed with a null name.
        HttpGet request = httpApi.createHttpGet(urlManager.getAppointmentRecordsUrl(),new BasicNameValuePair("agent_id", agentId));
        return httpApi
                .doHttpRequestObject(request, new TitleObjectParser<HouseLookedInfoWithLocationEntity>(
                        null, HouseLookedInfoWithLocationEntity.class));
    }

    /**
     * 获取带看状态
     */
    public MonitorStatusEntity getAppointmentStatus(String appointment_room_id) {
        // appointment_room_id is the only pair; one status object comes back.
        HttpGet request = httpApi.createHttpGet(urlManager.getAppointmentStatus(),
                new BasicNameValuePair("appointment_room_id", appointment_room_id));
        return httpApi
                .doHttpRequestObject(request, new TitleObjectParser<MonitorStatusEntity>(
                        null, MonitorStatusEntity.class));
    }

    /**
     * 获取房源的带看状态
     */
    public List<MonitorStatusEntity> getInterviewStatus(String house_id) {
        HttpGet request = httpApi.createHttpGet(urlManager.getInterviewStatus(),
                new BasicNameValuePair("house_id", house_id));
        // Same element type as getAppointmentStatus, but the reply is parsed as a list with a null
        // name.
        return httpApi.doHttpRequestList(request, new TitleObjectParser<MonitorStatusEntity>(null, MonitorStatusEntity.class));
    }

    /**
     * 设置房源的带看状态
     */
    public void setInterviewStatus(String house_id, int current_status) {
        // current_status becomes text through String.valueOf; for example 2 becomes "2". It is
        // sent as "status".
        HttpGet request = httpApi.createHttpGet(urlManager.setInterviewStatus(),
                new BasicNameValuePair("house_id", house_id), 
                new BasicNameValuePair("status", String.valueOf(current_status)));
        httpApi.doHttpRequestWrapString(request);
    }

    /**
     * 上报位置和带看状态
     */
    public void setAppointmentStatus(String latitude, String longitude,int checkIn, String appointment_room_id) {
        // checkIn is sent as "status" after + "" turns the int into text. latitude and longitude
        // go as the caller's strings.
        HttpGet request = httpApi.createHttpGet(urlManager
                .setAppointmentStatus(), new BasicNameValuePair("latitude",
                latitude), new BasicNameValuePair("longitude", longitude),
                new BasicNameValuePair("appointment_room_id", appointment_room_id),
                new BasicNameValuePair("status", checkIn+""));
        httpApi.doHttpRequestWrapString(request);
    }

    public void setSurveyInfo(BasicNameValuePair[] pairs) {
        // The caller supplies every pair; they are sent on a GET.
        HttpGet request = httpApi.createHttpGet(urlManager.setSurveyInfo(),
                pairs);
        httpApi.doHttpRequestWrapString(request);
    }

    /**
     * 设置任务挂起时间
     */
    public void setPendingStatus(String task_id, String pending_time) {
        // task_id and pending_time are passed as given.
        HttpGet request = httpApi.createHttpGet(urlManager.setPendingStatus(),
                new BasicNameValuePair("task_id", task_id), new BasicNameValuePair(
                        "pending_time", pending_time));
        httpApi.doHttpRequestWrapString(request);
    }

    public HomeDataEntity getHomeRentData() {
        // Same HomeDataEntity parse as getHomeCollectData and getHomeData; only the endpoint
        // differs.
        HttpGet request = httpApi.createHttpGet(urlManager.getHomeRentVisitData());
        return httpApi.doHttpRequestObject(request, new TitleObjectParser<HomeDataEntity>(HomeDataEntity.class));
    }

    public HomeDataEntity getHomeCollectData() {
        HttpGet request = httpApi.createHttpGet(urlManager.getHomeCollectReceiveData());
        return httpApi.doHttpRequestObject(request, new TitleObjectParser<HomeDataEntity>(HomeDataEntity.class));
    }

    // 参看UrlManager类中的getShareWeibo方法
    public void shareWeibo(Weibo entity) {
        // The Weibo entity turns itself into pairs through trans2NameValue; the reply is
        // discarded.
        HttpGet request = httpApi
                .createHttpGet(urlManager.getShareWeibo(), entity
                        .trans2NameValue());
        httpApi.doHttpRequestWrapString(request);

    }

    /** 参看UrlManager类中的getLogin方法 */
    public AccountEntity login(String account, String verify_key, String code) {
        // Although the variable is named post, this builds an HttpGet. account, verify_key and
        // code are sent as pairs on it.
        HttpGet post = httpApi.createHttpGet(urlManager.getLogin(), new BasicNameValuePair("account", account),
                new BasicNameValuePair("verify_key", verify_key),
                new BasicNameValuePair("code", code));
        return httpApi.doHttpRequestObject(post, new TitleObjectParser<AccountEntity>(AccountEntity.class));
    }
    
    public AccountEntity newMSEAgentVerifyLogin(String tel, String deviceId, String company_id) {
        // deviceId is sent as "device_id".
        HttpPost post = httpApi.createHttpPost(urlManager.getAgentNewVerifyLogin(), new BasicNameValuePair("tel", tel),
                new BasicNameValuePair("company_id", company_id),
                new BasicNameValuePair("device_id", deviceId));
        // company_id is the third parameter but the second pair; the pair names, not their
        // positions, label each value.
        return httpApi.doHttpRequestObject(post, new TitleObjectParser<AccountEntity>(AccountEntity.class));
    }
    public AccountEntity newAgentLogin(String company_id,String tel, String password) {
        // Pair order matches the parameter order: company_id, tel, password.
        HttpPost post = httpApi.createHttpPost(urlManager.getAgentNewLogin(), new BasicNameValuePair("company_id", company_id),
                new BasicNameValuePair("tel", tel),new BasicNameValuePair("password", password));
        return httpApi.doHttpRequestObject(post, new TitleObjectParser<AccountEntity>(AccountEntity.class));
    }

    /** 参看UrlManager类中的getLogoutUrl方法 */
    public String logout() {
        // No pairs are sent. Whatever doHttpRequestWrapString yields is returned to the caller.
        HttpGet post = httpApi.createHttpGet(urlManager.getLogoutUrl());
        return httpApi.doHttpRequestWrapString(post);
    }

    public void modifyPassword(String newPassword, String originalPassword) {
        // newPassword goes as "password" and originalPassword as "oldpassword"; swapping the
        // arguments would swap the two fields.
        HttpPost request = httpApi.createHttpPost(urlManager
                .modifyPassword(), new BasicNameValuePair("password",
                newPassword), new BasicNameValuePair("oldpassword",
                originalPassword));
        httpApi.doHttpRequestWrapString(request);
    }
    
    public String sendImageVerify(){
    	// Makes no request; it only returns the UrlManager address.
    	return urlManager.getVerifyImage();
    }
    
    public VerifyCodeEntity sendVerifyCode(String account, String code){
    	// Sends account and code, and parses one VerifyCodeEntity.
    	HttpGet request = httpApi.createHttpGet(urlManager.getSendVerifyCode(),
                new BasicNameValuePair("account", account),
                new BasicNameValuePair("code", code));
        return httpApi.doHttpRequestObject(request, new TitleObjectParser<VerifyCodeEntity>(VerifyCodeEntity.class));
    }
    
    /**获取工作台列表**/
    public List<WorkBenchEntity> getWorkBenchList(){
    	HttpGet request = httpApi.createHttpGet(urlManager.getWorkBenchURL());
    	// List parse with a null name; getAttendanceManagementList parses the same element type
    	// from another endpoint.
    	return httpApi.doHttpRequestList(request, new TitleObjectParser<WorkBenchEntity>(null, WorkBenchEntity.class));
    }
    
    /**设置经纪人工作状态**/
    public void setWorkStatus(int workStatus){
    	// workStatus + "" turns the int into text; for example 1 becomes "1".
    	HttpGet request = httpApi.createHttpGet(urlManager.getWorkStatus(), new BasicNameValuePair("work_status", workStatus + ""));
        httpApi.doHttpRequestWrapString(request);
    }
    
    public ComingUserEntity newUserInfo(String uid,String company_id){
        // Sends uid and company_id, and parses one ComingUserEntity with a null name.
        HttpGet request = httpApi.createHttpGet(urlManager.userInfo(), new BasicNameValuePair("uid", uid),new BasicNameValuePair("company_id", company_id));
        return httpApi.doHttpRequestObject(request, new TitleObjectParser<ComingUserEntity>(null, ComingUserEntity.class));
    }

    /**
     * 约看详情
     *
     * @param orderId
     */
    public CompetitionInfoParse apply(String orderId) {
        // orderId is sent as "id", and the reply is parsed into a CompetitionInfoParse under
        // "data".
        HttpGet request = httpApi.createHttpGet(urlManager
                .apply(), new BasicNameValuePair("id", orderId));
        return httpApi.doHttpRequestObject(request,
                new TitleObjectParser<CompetitionInfoParse>("data",
                        CompetitionInfoParse.class));
    }

    /**
     * 约看分配操作
     *
     * @param id
     * @param status
     * @return 服务器返回的status为"1"时为true
     */
    public boolean  applyAndRefuseBaobei(String id, String status)
            throws DalmevioNetworkDisableException, DalmevioServiceException, DalmevioOtherException,
            DalmevioJSONException, DalmevioCredentialsException, DalmevioIOException, JSONException {
        // The try covers building the request, the call and the JSON parsing, so any throwable
        // from them reaches the catch.
        try {
            HttpPost request = httpApi.createHttpPost(urlManager
                    .applyAndRefuseBaobei(),
                    new BasicNameValuePair("id", id),
                    new BasicNameValuePair("status", status));
            // The wrapped reply string is parsed with org.json, whose JSONObject constructor
            // throws JSONException for text that is not a JSON object.
            JSONObject obj=new JSONObject(httpApi.doHttpRequestWrapString(request));
            // Only a "status" value of exactly "1" gives true; "0", "2" or any other text gives
            // false. getString throws JSONException when the key is missing, and that exception is
            // rethrown below.
            if (obj.getString("status").equals("1")) {
                return true;
            }else{
                return false;
            }
        } catch (Throwable e) {
            // sneakyThrow rethrows e itself, not a wrapper, so callers see the original exception
            // type, checked or not.
            throw EallApi.<RuntimeException>sneakyThrow(e);
        }
    }

    public DiscoveryData getDiscoveryPageData() {
        HttpGet request = httpApi.createHttpGet(urlManager.getDiscoveryPageURL());
        // No pairs; the reply is parsed into DiscoveryData with a null name.
        return httpApi.doHttpRequestObject(request,new TitleObjectParser<DiscoveryData>(null,DiscoveryData.class));
    }

    public ApprovalCountEntity getApprovalCountData(){
        HttpGet request = httpApi.createHttpGet(urlManager.getApprovalURL());
        // No pairs; the reply becomes one ApprovalCountEntity.
        return httpApi.doHttpRequestObject(request, new TitleObjectParser<ApprovalCountEntity>(ApprovalCountEntity.class));
    }

    public List<WorkBenchEntity> getAttendanceManagementList(){
        HttpGet request = httpApi.createHttpGet(urlManager.getAttendanceManagementURL());
        // Same element type and parse as getWorkBenchList, but from the attendance endpoint.
        return httpApi.doHttpRequestList(request, new TitleObjectParser<WorkBenchEntity>(null,WorkBenchEntity.class));
    }
    // 获取成员信息
    public TeamUsersWithLocationEntity getTeamList(String department_id) {
        // TextUtils.isEmpty is true for null and "". In that case no department_id pair is sent;
        // otherwise the value is sent as given.
        HttpGet request = TextUtils.isEmpty(department_id) ? httpApi
                .createHttpGet(urlManager.getTeamList()) : httpApi
                .createHttpGet(urlManager.getTeamList(),
                        new BasicNameValuePair("department_id", department_id));
        return httpApi.doHttpRequestObject(request,
                new TitleObjectParser<TeamUsersWithLocationEntity>(null,
                        TeamUsersWithLocationEntity.class));
    }

    // 获取成员过滤条件
    public List<TeamUserFiltersEntity> getTeamUserFilterLists(String department_id, int type) {
        HttpGet request = null;
        String url = "";
        // type 0 picks the managed-team filter URL and type 1 the team-user filter URL. Any other
        // value leaves url as "".
        switch (type) {
            case 0:
                url = urlManager.getManagetTeamListsUrl();
                break;
            case 1:
                url = urlManager.geTeamUserFilterListsUrl();
                break;
        }
        // Same department_id rule as getTeamList: the pair is left out for a null or empty id.
        request = TextUtils.isEmpty(department_id) ? httpApi
                .createHttpGet(url) : httpApi
                .createHttpGet(url,
                        new BasicNameValuePair("department_id", department_id));
        return httpApi.doHttpRequestList(request,
                new TitleObjectParser<TeamUserFiltersEntity>(null,
                        TeamUserFiltersEntity.class));
    }

    public CommunityDetailEntity getCommunityDetailEntity(String community_id,
                                                          String type, String city_id) {
        // Same three pair names as getRentHouseCommunityInfo, sent to getCommunityDetail instead.
        HttpGet request = httpApi
                .createHttpGet(urlManager.getCommunityDetail(),
                        new BasicNameValuePair("community_id", community_id),
                        new BasicNameValuePair("type", type),
                        new BasicNameValuePair("city_id", city_id));
        return httpApi.doHttpRequestObject(request,
                new TitleObjectParser<CommunityDetailEntity>(null,
                        CommunityDetailEntity.class));
    }

    public String getRecordUrl(String type, String id) {
        // Sends id and type, and returns the wrapped string as is.
        HttpGet request = httpApi
                .createHttpGet(urlManager.getRecordUrl(),
                        new BasicNameValuePair("id", id),
                        new BasicNameValuePair("type", type));
        return httpApi.doHttpRequestWrapString(request);
    }

    public List<MyReportInComeAgentEntity> getInComeHouseReportList(int page, int page_size) {
        HttpGet request = httpApi.createHttpGet(urlManager
                .getInComeHouseReport(), new BasicNameValuePair("page", ""
                + page), new BasicNameValuePair("page_size", "" + page_size));
        // Paging only; the list is read under "data".
        return httpApi.doHttpRequestList(request,
                new TitleObjectParser<MyReportInComeAgentEntity>("data",
                        MyReportInComeAgentEntity.class));
    }
    public List<MyReportComeAgentEntity> getComeHouseReportList(int page, int page_size) {
        HttpGet request = httpApi.createHttpGet(urlManager
                .getComeHouseReport(), new BasicNameValuePair("page", ""
                + page), new BasicNameValuePair("page_size", "" + page_size));
        // Counterpart of getInComeHouseReportList, with its own endpoint and element type.
        return httpApi.doHttpRequestList(request,
                new TitleObjectParser<MyReportComeAgentEntity>(
                        "data", MyReportComeAgentEntity.class));
    }

    public void modifyAppointmentNew(BasicNameValuePair[] nameValuePair) {
        // The caller builds every pair; they are sent on a GET and the reply is discarded.
        HttpGet request = httpApi.createHttpGet(urlManager.getNewModifyAppointmentURL(), nameValuePair);
        httpApi.doHttpRequestWrapString(request);
    }

    public void inviteAppointmentNew(BasicNameValuePair[] nameValuePair) {
        // Same pattern as modifyAppointmentNew, sent to the invite endpoint.
        HttpGet request = httpApi.createHttpGet(urlManager.getNewInviteAppointmentURL(), nameValuePair);
        httpApi.doHttpRequestWrapString(request);
    }

    public ComeHouseCustomerDetailEntity getComeHouseCustomerDetail(String document_id){
        HttpGet request = httpApi.createHttpGet(urlManager
                .comeHouseCustomerDetail(), new BasicNameValuePair("document_id",document_id));
        // document_id is the only pair; the detail is parsed with a null name.
        return httpApi.doHttpRequestObject(request, new TitleObjectParser<ComeHouseCustomerDetailEntity>(null, ComeHouseCustomerDetailEntity.class));
    }

    public NewCommentWrapEntity getNewCommentList(int circle) {
        HttpGet request = httpApi
                .createHttpGet(urlManager.getNewCommentList(),
                        new BasicNameValuePair("circle", circle + ""));
        // circle + "" turns the int into text for the "circle" pair.
        return httpApi.doHttpRequestObject(request,
                new TitleObjectParser<NewCommentWrapEntity>(null,
                        NewCommentWrapEntity.class));
    }

    public NewCommentWrapEntity newCommentCount(int circle) {
        HttpGet request = httpApi
                .createHttpGet(urlManager.newCommentCount(),
                        new BasicNameValuePair("circle", circle + ""));
        // A different endpoint from getNewCommentList, parsed into the same NewCommentWrapEntity.
        return httpApi.doHttpRequestObject(request,
                new TitleObjectParser<NewCommentWrapEntity>(null,
                        NewCommentWrapEntity.class));
    }

    public void updateSurvey(String houseId, String taskId, String type, String surveyTime, String note) {
        // Arguments map by position: houseId goes as house_id, taskId as task_id, type as
        // type, surveyTime as survey_time, note as note.
        HttpGet request = httpApi
                .createHttpGet(urlManager.updateSurvey(),
                        new BasicNameValuePair("house_id", houseId),
                        new BasicNameValuePair("task_id", taskId),
                        new BasicNameValuePair("type", type),
                        new BasicNameValuePair("survey_time", surveyTime),
                        new BasicNameValuePair("note", note));
        httpApi.doHttpRequestWrapString(request);
    }

    /**
     * Unlike getUploadImageURL, the caller supplies the upload uri, and the whole reply comes back
     * as a JSONObject rather than only a url string.
     */
    public JSONObject uploadImage(String uri, String path) {
        try {
            HttpPost post = httpApi.createHttpPostWithFile(uri,
                    new BasicNameValuePair("image_file", path));
            return new JSONObject(httpApi.doHttpRequestWrapString(post));
        } catch (Throwable e1) {
            // Any throwable, the checked JSONException included, is rethrown unchanged without
            // being declared.
            throw EallApi.<RuntimeException>sneakyThrow(e1);
        }
    }

    public String getUploadImageURL(String path) {
        // Same two-step upload as UploadCollectHouseUrl, but the first GET goes to
        // UrlManager.getUploadImage().
        HttpGet request = httpApi.createHttpGet(urlManager.getUploadImage());
        String uri = httpApi.doHttpRequestObject(request,
                new TitleStringParser("uri"));
        if (uri != null && !"".equals(uri)) {
            HttpPost post = httpApi.createHttpPostWithFile(uri,
                    new BasicNameValuePair("image_file", path));
            return httpApi.doHttpRequestObject(post, new TitleStringParser(
                    "url"));
        }
        return "";
    }

    public String getUploadAudioURL(String path) {
        // Audio variant of getUploadImageURL: the first GET uses the audio upload endpoint.
        HttpGet request = httpApi.createHttpGet(urlManager.getUploadAudio());
        String uri = httpApi.doHttpRequestObject(request,
                new TitleStringParser("uri"));
        if (uri != null && !"".equals(uri)) {
            // The file part is named audio_file instead of image_file.
            HttpPost post = httpApi.createHttpPostWithFile(uri,
                    new BasicNameValuePair("audio_file", path));
            return httpApi.doHttpRequestObject(post, new TitleStringParser(
                    "url"));
        }
        return "";
    }

    public NewRentRoomListEntity getNewRentHouseList(FilterConditionEntity entity, int page, int page_size) {
        // Filter pairs plus the two paging slots, as in getRentHouseList.
        NameValuePair[] nameValuePairs = new NameValuePair[entity
                .formatParams().length + 2];
        for (int i = 0; i < entity.formatParams().length; ++i) {
            nameValuePairs[i] = entity.formatParams()[i];
        }
        nameValuePairs[nameValuePairs.length - 2] = new BasicNameValuePair(
                "page", page + "");
        nameValuePairs[nameValuePairs.length - 1] = new BasicNameValuePair(
                "page_size", page_size + "");

        HttpGet request = httpApi.createHttpGet(
                urlManager.getRentHouseList(), nameValuePairs);
        // Same endpoint and pairs as getRentHouseList; only the result type,
        // NewRentRoomListEntity, differs.
        return httpApi.doHttpRequestObject(request, new TitleObjectParser<NewRentRoomListEntity>(
                null, NewRentRoomListEntity.class));
    }

    public RentRoomListEntity getRentHouseList(FilterConditionEntity entity, int page, int page_size) {
        // Example: 3 filters give length 5, with page at 3 and page_size at 4.
        NameValuePair[] nameValuePairs = new NameValuePair[entity
                .formatParams().length + 2];
        for (int i = 0; i < entity.formatParams().length; ++i) {
            nameValuePairs[i] = entity.formatParams()[i];
        }
        nameValuePairs[nameValuePairs.length - 2] = new BasicNameValuePair(
                "page", page + "");
        nameValuePairs[nameValuePairs.length - 1] = new BasicNameValuePair(
                "page_size", page_size + "");

        HttpGet request = httpApi.createHttpGet(
                urlManager.getRentHouseList(), nameValuePairs);
        return httpApi.doHttpRequestObject(request, new TitleObjectParser<RentRoomListEntity>(
                null, RentRoomListEntity.class));
    }

    public ShareUrlEntity getShareUrl(String id) {
        // id is sent under the name "house_ids".
        HttpGet request = httpApi.createHttpGet(urlManager.getHouseShareURL(), new BasicNameValuePair("house_ids", id));
        return httpApi.doHttpRequestObject(request, new TitleObjectParser<ShareUrlEntity>(null, ShareUrlEntity.class));
    }

    public String addClientRemark(String document_id, String remark) {
        // Sends document_id and remark, and returns the raw string from doHttpRequestString.
        HttpGet request = httpApi.createHttpGet(urlManager.addClientRemark(),
                new BasicNameValuePair("document_id", document_id),
                new BasicNameValuePair("remark", remark));
        return httpApi.doHttpRequestString(request);
    }

    public void addCustomerVisit(String appointment_room_id, String content) {
        // The visit content is sent with appointment_room_id; the reply is discarded.
        HttpGet request = httpApi.createHttpGet(urlManager.addCustomerVisit(),
                new BasicNameValuePair("appointment_room_id", appointment_room_id),
                new BasicNameValuePair("content", content));
        httpApi.doHttpRequestWrapString(request);
    }

    public DetailHouseRemarkEntity addHouseDetailRemarkInfo(String document_id, String remark) {
        // Result is one DetailHouseRemarkEntity read under "data".
        HttpGet request = httpApi.createHttpGet(urlManager.addHouseRemarkURL(),
                new BasicNameValuePair("document_id", document_id),
                new BasicNameValuePair("remark", remark));
        return httpApi.doHttpRequestObject(request, new TitleObjectParser<DetailHouseRemarkEntity>(
                "data", DetailHouseRemarkEntity.class));
    }

    public NewDetailHouseRemarkEntity addNewHouseDetailRemarkInfo(String document_id, String remark,
                                                                  String type, String id) {
        // Same endpoint as addHouseDetailRemarkInfo with two extra pairs, type and id. The reply
        // is parsed with a null name instead of "data".
        HttpGet request = httpApi.createHttpGet(urlManager.addHouseRemarkURL(),
                new BasicNameValuePair("document_id", document_id),
                new BasicNameValuePair("type", type),
                new BasicNameValuePair("id", id),
                new BasicNameValuePair("remark", remark));
        return httpApi.doHttpRequestObject(request, new TitleObjectParser<NewDetailHouseRemarkEntity>(
                null, NewDetailHouseRemarkEntity.class));
    }

    public AlterCustomStatusEntity alterCustomerStatus(CustomerChangeStatusEntity entity) {
        // document_id and rent_expire_date are prefixed with "", so null getter results go out as
        // "null". status and reason are sent as the getters return them.
        HttpGet request = httpApi.createHttpGet(urlManager.alterCustomerStatusURL(),
                new BasicNameValuePair("document_id", "" + entity.getDocument_id()),
                new BasicNameValuePair("status", entity.getStatus()),
                new BasicNameValuePair("reason", entity.getReason()),
                new BasicNameValuePair("rent_expire_date", "" + entity.getRent_expire_date()));
        return httpApi.doHttpRequestObject(request, new TitleObjectParser<AlterCustomStatusEntity>(
                null, AlterCustomStatusEntity.class));
    }

    public void alterHouseDetailRemarkInfo(String agent_remark_id, String remark) {
        // Edits a remark by agent_remark_id; the reply is discarded.
        HttpGet request = httpApi.createHttpGet(urlManager.alterHouseRemarkURL(),
                new BasicNameValuePair("agent_remark_id", agent_remark_id),
                new BasicNameValuePair("remark", remark));
        httpApi.doHttpRequestWrapString(request);
    }

    public void delHouseDetailRemarkInfo(String agent_remark_id) {
        // Deletes by agent_remark_id alone.
        HttpGet request = httpApi.createHttpGet(urlManager.delHouseRemarkURL(),
                new BasicNameValuePair("agent_remark_id", agent_remark_id));
        httpApi.doHttpRequestWrapString(request);
    }

    public List<DetailHouseRemarkEntity> getHouseDetailRemarkInfo(String uid, int page, int page_size) {
        // Lists remarks for uid with paging, as DetailHouseRemarkEntity items under "data".
        HttpGet request = httpApi.createHttpGet(urlManager.getHouseRemarKListskURL(),
                new BasicNameValuePair("uid", uid),
                new BasicNameValuePair("page", "" + page),
                new BasicNameValuePair("page_size", "" + page_size));
        return httpApi.doHttpRequestList(request, new TitleObjectParser<DetailHouseRemarkEntity>(
                "data", DetailHouseRemarkEntity.class));
    }

    public void anonymousCallNormal(String type, String id) {
        // Sends type and id; the reply is discarded.
        HttpGet request = httpApi.createHttpGet(urlManager.anonymousCall(),
                new BasicNameValuePair("type", type),
                new BasicNameValuePair("id", id));
        httpApi.doHttpRequestWrapString(request);
    }

    /**
     * 收房申请的其他操作: 0 带驳回原因, 1 带图片地址
     */
    public void collectHouseApplyForDetailOperation(String id, int operation, String status, String extra) {
        BasicNameValuePair extraPair = null;
        List<NameValuePair> pairsList = new ArrayList<NameValuePair>();
        BasicNameValuePair statusPair;
        switch (operation) {
            // operation 0 pairs the status with a reject_reason taken from extra.
            case 0:
                statusPair = new BasicNameValuePair("status", status);
                extraPair = new BasicNameValuePair("reject_reason", extra);
                break;
            // operation 1 pairs the status with an image_url taken from extra, so what extra means
            // depends on operation.
            case 1:
                statusPair = new BasicNameValuePair("status", status);
                extraPair = new BasicNameValuePair("image_url", extra);
                break;
            default:
                statusPair = null;
                break;
        }
        // Pairs go in the order id, status, extra.
        pairsList.add(new BasicNameValuePair("id", id));
        pairsList.add(statusPair);
        pairsList.add(extraPair);
        HttpPost request = httpApi.createHttpPost(urlManager.getCollectHouseApplyForOtherOperation(),
                pairsList.toArray(new BasicNameValuePair[pairsList.size()]));
        httpApi.doHttpRequestWrapString(request);
    }

    public void submitCollectHouseApplyForMore(AddHouseApplyForMoreSubmitEntity entity) {
        // The form comes from entity.submitInfo(); the reply is discarded.
        HttpPost request = httpApi.createHttpPost(urlManager.getAddCollectHouseApplyForMore(),
                entity.submitInfo());
        httpApi.doHttpRequestWrapString(request);
    }

    public AddHouseResultEntity submitOrEditAwaitCollectHouse(AddAwaitCollectHouseSubmitEntity entity) {
        // Same entity and result type as updateAwaitCollectHouse. Only the endpoint differs, so
        // the method called decides between submit-or-edit and update.
        HttpPost request = httpApi.createHttpPost(urlManager.getSubmitOrEditNewAwaitHouse(),
                entity.submitInfo());
        return httpApi.doHttpRequestObject(request, new TitleObjectParser<AddHouseResultEntity>(
                null, AddHouseResultEntity.class));
    }

    public AddHouseResultEntity updateAwaitCollectHouse(AddAwaitCollectHouseSubmitEntity entity) {
        HttpPost request = httpApi.createHttpPost(urlManager.updateAwaitCollectHouseURL(),
                entity.submitInfo());
        return httpApi.doHttpRequestObject(request, new TitleObjectParser<AddHouseResultEntity>(
                null, AddHouseResultEntity.class));
    }

    public List<AwaitCollectHouseEntity> getSearchAwaitCollectHouseList(FilterConditionEntity entity,
                                                                        int page, int page_size) {
        // Same request and parser as getAwaitCollectHouseList.
        NameValuePair[] pairs = new NameValuePair[entity.formatParams().length + 2];
        for (int i = 0; i < entity.formatParams().length; i++) {
            pairs[i] = entity.formatParams()[i];
        }
        pairs[pairs.length - 2] = new BasicNameValuePair("page", "" + page);
        pairs[pairs.length - 1] = new BasicNameValuePair("page_size", "" + page_size);
        HttpGet request = httpApi.createHttpGet(urlManager.getAwaitCollectHouseList(), pairs);
        return httpApi.doHttpRequestList(request, new TitleObjectParser<AwaitCollectHouseEntity>(
                "data", AwaitCollectHouseEntity.class));
    }

    public List<CollectHouseListEntity> getCollectHouseList(FilterConditionEntity entity, int page, int page_size) {
        // Filter pairs plus paging, sent to the collect-house list endpoint.
        NameValuePair[] pairs = new NameValuePair[entity.formatParams().length + 2];
        for (int i = 0; i < entity.formatParams().length; i++) {
            pairs[i] = entity.formatParams()[i];
        }
        pairs[pairs.length - 2] = new BasicNameValuePair("page", "" + page);
        pairs[pairs.length - 1] = new BasicNameValuePair("page_size", "" + page_size);
        HttpGet request = httpApi.createHttpGet(urlManager.getCollectHouseList(), pairs);
        return httpApi.doHttpRequestList(request, new TitleObjectParser<CollectHouseListEntity>(
                "data", CollectHouseListEntity.class));
    }

    public List<ComeHouseCustomerEntity> getComeHouseCustomerList(FilterConditionEntity entity, int page,
                                                                  int page_size) {
        // Filter pairs plus paging, sent to the come-house customer list.
        NameValuePair[] pairs = new NameValuePair[entity.formatParams().length + 2];
        for (int i = 0; i < entity.formatParams().length; i++) {
            pairs[i] = entity.formatParams()[i];
        }
        pairs[pairs.length - 2] = new BasicNameValuePair("page", "" + page);
        pairs[pairs.length - 1] = new BasicNameValuePair("page_size", "" + page_size);
        HttpGet request = httpApi.createHttpGet(urlManager.comeHouseCustomerList(), pairs);
        return httpApi.doHttpRequestList(request, new TitleObjectParser<ComeHouseCustomerEntity>(
                "data", ComeHouseCustomerEntity.class));
    }

    public List<ComeHouseCustomerEntity> searchCustomerByName(String customer_name) {
        // customer_name is the only pair; the matches are read under "data".
        HttpGet request = httpApi.createHttpGet(urlManager.searchCustomerByName(),
                new BasicNameValuePair("customer_name", customer_name));
        return httpApi.doHttpRequestList(request, new TitleObjectParser<ComeHouseCustomerEntity>(
                "data", ComeHouseCustomerEntity.class));
    }

    public void getAddComeHouseAgentCollect(String uid) {
        // uid only; the reply is discarded.
        HttpGet request = httpApi.createHttpGet(urlManager.getAddCollectHouse(),
                new BasicNameValuePair("uid", uid));
        httpApi.doHttpRequestWrapString(request);
    }

    public List<UserEntity> getAddressList(String document_id, String depart_id) {
        // Sends document_id and depart_id, and parses UserEntity items under "data".
        HttpGet request = httpApi.createHttpGet(urlManager.getAddressList(),
                new BasicNameValuePair("document_id", document_id),
                new BasicNameValuePair("depart_id", depart_id));
        return httpApi.doHttpRequestList(request, new TitleObjectParser<UserEntity>(
                "data", UserEntity.class));
    }

    public List<NewCustomerTakeLookEntity> getClientVisitList(String client_id) {
        HttpGet request = httpApi.createHttpGet(urlManager.getClientVisitListURL(),
                new BasicNameValuePair("client_id", client_id));
        // client_id only; the visits are read under "data".
        return httpApi.doHttpRequestList(request, new TitleObjectParser<NewCustomerTakeLookEntity>(
                "data", NewCustomerTakeLookEntity.class));
    }

    public AddCustomerSubmitEntity getRentCustomerInfo(String id) {
        HttpGet request = httpApi.createHttpGet(urlManager.getRentCustomerInfo(),
                new BasicNameValuePair("id", id));
        // Keyed by id. It returns the same AddCustomerSubmitEntity type as
        // getRentCustomerEditInfo, which is keyed by document_id.
        return httpApi.doHttpRequestObject(request, new TitleObjectParser<AddCustomerSubmitEntity>(
                null, AddCustomerSubmitEntity.class));
    }

    public void getSubmitCustomerRecommendHouseList(String room_uids, String customer_id) {
        // room_uids is one string passed as given, posted with customer_id.
        HttpPost request = httpApi.createHttpPost(urlManager.getSubmitCustomerRecommendHouseList(),
                new BasicNameValuePair("room_uids", room_uids),
                new BasicNameValuePair("customer_id", customer_id));
        httpApi.doHttpRequestWrapString(request);
    }

    public void getSubmitNewCustomerInfo(BasicNameValuePair[] pairs) {
        // The caller supplies every pair for the POST.
        HttpPost request = httpApi.createHttpPost(urlManager.getSubmitNewCustomerInfo(), pairs);
        httpApi.doHttpRequestWrapString(request);
    }

    public void updateRentCustomer(BasicNameValuePair[] pairs) {
        HttpPost request = httpApi.createHttpPost(urlManager.updateRentCustomer(), pairs);
        httpApi.doHttpRequestWrapString(request);
    }

    public void setAppointmentMessage(BasicNameValuePair[] pairs) {
        // The caller supplies every pair, sent on a GET.
        HttpGet request = httpApi.createHttpGet(urlManager.setAppointmentMessage(), pairs);
        httpApi.doHttpRequestWrapString(request);
    }

    public void getMultiWriteWithLookRecord(WriteMultiWithLookEntity entity) {
        // The form comes from entity.getSubmitInfo(); the reply is discarded.
        HttpPost request = httpApi.createHttpPost(urlManager.getMultiWriteWithLookRecord(),
                entity.getSubmitInfo());
        httpApi.doHttpRequestWrapString(request);
    }

    public void getEndTakeLookHouse(String appointment_room_id) {
        HttpGet request = httpApi.createHttpGet(urlManager.getEndTakeLookHouseURL(),
                new BasicNameValuePair("appointment_room_id", appointment_room_id));
        // Uses doHttpRequestString, unlike most void methods here, and discards its result.
        httpApi.doHttpRequestString(request);
    }

    public void deleteTask(String task_id) {
        HttpGet request = httpApi.createHttpGet(urlManager.deleteTask(),
                new BasicNameValuePair("task_id", task_id));
        httpApi.doHttpRequestWrapString(request);
    }

    public List<FollowUpRecordEntity> followUPRecordList(int page, int page_size, String uid) {
        // "" + uid sends a null uid as "null".
        HttpGet request = httpApi.createHttpGet(urlManager.followUPRecordList(),
                new BasicNameValuePair("page", "" + page),
                new BasicNameValuePair("page_size", "" + page_size),
                new BasicNameValuePair("uid", "" + uid));
        return httpApi.doHttpRequestList(request, new TitleObjectParser<FollowUpRecordEntity>(
                "data", FollowUpRecordEntity.class));
    }

    public List<FollowUpRecordEntity> getFollowUpList(int page, int page_size, String task_id) {
        // task_id is passed as given, alongside paging.
        HttpGet request = httpApi.createHttpGet(urlManager.getFollowUpList(),
                new BasicNameValuePair("page", "" + page),
                new BasicNameValuePair("page_size", "" + page_size),
                new BasicNameValuePair("task_id", task_id));
        return httpApi.doHttpRequestList(request, new TitleObjectParser<FollowUpRecordEntity>(
                "data", FollowUpRecordEntity.class));
    }

    public List<FollowUpHouseEntity> getFollowUpHouseList(int page, int page_size) {
        HttpGet request = httpApi.createHttpGet(urlManager.getFollowUpHouse(),
                new BasicNameValuePair("page", "" + page),
                new BasicNameValuePair("page_size", "" + page_size));
        return httpApi.doHttpRequestList(request, new TitleObjectParser<FollowUpHouseEntity>(
                "data", FollowUpHouseEntity.class));
    }

    public APPUpdateVersionEntity getAPPUpdateInfo() {
        HttpGet request = httpApi.createHttpGet(urlManager.getAPPUpdateURL());
        // No pairs; the reply is parsed into one update-info object.
        return httpApi.doHttpRequestObject(request, new TitleObjectParser<APPUpdateVersionEntity>(
                APPUpdateVersionEntity.class));
    }

    public QRCodeScanEntity getAPPWeChatQRcodeData() {
        HttpGet request = httpApi.createHttpGet(urlManager.getWeChatQRCodeURL());
        // No pairs; the reply is parsed with a null name.
        return httpApi.doHttpRequestObject(request, new TitleObjectParser<QRCodeScanEntity>(
                null, QRCodeScanEntity.class));
    }

    public HomeDataEntity getHomeData() {
        HttpGet request = httpApi.createHttpGet(urlManager.getHomeData());
        return httpApi.doHttpRequestObject(request, new TitleObjectParser<HomeDataEntity>(HomeDataEntity.class));
    }

    public HomeLayoutEntity getHomeLayout(int type) {
        // type goes into building the URL through getHomeLayoutURL, not into a request pair.
        HttpGet request = httpApi.createHttpGet(urlManager.getHomeLayoutURL(type));
        return httpApi.doHttpRequestObject(request, new TitleObjectParser<HomeLayoutEntity>(HomeLayoutEntity.class));
    }

    public List<HomeTaskEntity> getHomeTask() {
        HttpGet request = httpApi.createHttpGet(urlManager.getTaskList());
        // Same endpoint and parser as getGrabTask.
        return httpApi.doHttpRequestList(request, new TitleObjectParser<HomeTaskEntity>(
                "data", HomeTaskEntity.class));
    }

    public List<NotificationEntity> getNotificationList(int page, int page_size) {
        HttpGet request = httpApi.createHttpGet(urlManager.getNotificationList(),
                new BasicNameValuePair("page", "" + page),
                new BasicNameValuePair("page_size", "" + page_size));
        return httpApi.doHttpRequestList(request, new TitleObjectParser<NotificationEntity>(
                "data", NotificationEntity.class));
    }

    public List<RecommendHouseResourceEntity> getHouseListByCommunityId(String community_id, int page,
                                                                        int page_size) {
        // community_id plus paging, with items read under "data".
        HttpGet request = httpApi.createHttpGet(urlManager.getHouseListByCommunityId(),
                new BasicNameValuePair("community_id", community_id),
                new BasicNameValuePair("page", "" + page),
                new BasicNameValuePair("page_size", "" + page_size));
        return httpApi.doHttpRequestList(request, new TitleObjectParser<RecommendHouseResourceEntity>(
                "data", RecommendHouseResourceEntity.class));
    }

    /** 按类型获取共享意向房源，带看意向房源，最近带看房源 */
    public List<RecommendHouseResourceEntity> getRecommendHouseResourceList(int type, int page, int page_size,
                                                                            String lastId) {
        List<NameValuePair> pairsList = new ArrayList<NameValuePair>();
        String urlString;
        // The numbering differs from getWithLookHouseTypeList: here 0 is the shared-intent list, 1
        // the with-look list and 2 the recent list, and there is no recommend option.
        switch (type) {
            case 0:
                urlString = urlManager.getComeHouseCollectHouseList();
                pairsList.add(new BasicNameValuePair("last_id", lastId));
                break;
            case 1:
                urlString = urlManager.getComeHouseWithLookHouseList();
                break;
            case 2:
                urlString = urlManager.getComeHouseRecentlyLookHouseList();
                break;
            // Other types fall through to an empty URL string, which is passed on as it is.
            default:
                urlString = "";
                break;
        }
        pairsList.add(new BasicNameValuePair("page", "" + page));
        pairsList.add(new BasicNameValuePair("page_size", "" + page_size));
        // toArray with an array of exactly the list's size.
        HttpGet request = httpApi.createHttpGet(urlString,
                pairsList.toArray(new BasicNameValuePair[pairsList.size()]));
        return httpApi.doHttpRequestList(request, new TitleObjectParser<RecommendHouseResourceEntity>(
                "data", RecommendHouseResourceEntity.class));
    }

    public List<HouseValuationEntity> getHouseValuation(String uid) {
        // uid only; the valuations are read under "data".
        HttpGet request = httpApi.createHttpGet(urlManager.getHouseValuation(),
                new BasicNameValuePair("uid", uid));
        return httpApi.doHttpRequestList(request, new TitleObjectParser<HouseValuationEntity>(
                "data", HouseValuationEntity.class));
    }

    public List<MapOverlayEntity> getCommunityMap(String type, String position, String distance) {
        // Pairs go as position, distance, type, in a different order from the parameters; names
        // label the values.
        HttpGet request = httpApi.createHttpGet(urlManager.getCommunityMap(),
                new BasicNameValuePair("position", position),
                new BasicNameValuePair("distance", distance),
                new BasicNameValuePair("type", type));
        return httpApi.doHttpRequestList(request, new TitleObjectParser<MapOverlayEntity>(
                "data", MapOverlayEntity.class));
    }

    public MyTeamsEntity getMyTeamDataLists() {
        // Four methods share this endpoint. They send the request with or without department_id
        // and parse it either as one MyTeamsEntity or as a MyTeamEntity list.
        HttpGet request = httpApi.createHttpGet(urlManager.getMyTeamListURL());
        return httpApi.doHttpRequestObject(request, new TitleObjectParser<MyTeamsEntity>(
                null, MyTeamsEntity.class));
    }

    public MyTeamsEntity getMyTeamDataLists(String department_id) {
        HttpGet request = httpApi.createHttpGet(urlManager.getMyTeamListURL(),
                new BasicNameValuePair("department_id", department_id));
        return httpApi.doHttpRequestObject(request, new TitleObjectParser<MyTeamsEntity>(
                null, MyTeamsEntity.class));
    }

    public List<MyTeamEntity> getMyTeamLists() {
        // Same endpoint as getMyTeamDataLists(), parsed as a list with a null name.
        HttpGet request = httpApi.createHttpGet(urlManager.getMyTeamListURL());
        return httpApi.doHttpRequestList(request, new TitleObjectParser<MyTeamEntity>(
                null, MyTeamEntity.class));
    }

    public List<MyTeamEntity> getMyTeamLists(String department_id) {
        HttpGet request = httpApi.createHttpGet(urlManager.getMyTeamListURL(),
                new BasicNameValuePair("department_id", department_id));
        return httpApi.doHttpRequestList(request, new TitleObjectParser<MyTeamEntity>(
                null, MyTeamEntity.class));
    }

    public List<DynamicItemEntity> getDynamicList(int circle, int page, int page_size) {
        // circle, page and page_size all come from ints through "" +.
        HttpGet request = httpApi.createHttpGet(urlManager.getDynamicList(),
                new BasicNameValuePair("circle", "" + circle),
                new BasicNameValuePair("page", "" + page),
                new BasicNameValuePair("page_size", "" + page_size));
        return httpApi.doHttpRequestList(request, new TitleObjectParser<DynamicItemEntity>(
                "data", DynamicItemEntity.class));
    }

    public void publishDynamic(int circle, String content, String pictures) {
        // POST with content, circle and pictures; pictures is sent as the single string given.
        HttpPost request = httpApi.createHttpPost(urlManager.publishDynamic(),
                new BasicNameValuePair("content", content),
                new BasicNameValuePair("circle", "" + circle),
                new BasicNameValuePair("pictures", pictures));
        httpApi.doHttpRequestWrapString(request);
    }

    public void deleteDynamic(int id) {
        // The int id becomes text; the reply is discarded.
        HttpGet request = httpApi.createHttpGet(urlManager.deleteDynamic(),
                new BasicNameValuePair("id", "" + id));
        httpApi.doHttpRequestWrapString(request);
    }

    public void pushDynamicTop(int id) {
        HttpGet request = httpApi.createHttpGet(urlManager.pushDynamicTop(),
                new BasicNameValuePair("id", "" + id));
        httpApi.doHttpRequestWrapString(request);
    }

    public void cancelDynamicTop(int id) {
        HttpGet request = httpApi.createHttpGet(urlManager.cancelDynamicTop(),
                new BasicNameValuePair("id", "" + id));
        httpApi.doHttpRequestWrapString(request);
    }

    /** 点赞 */
    public LikeItemEntity thumbUp(int id) {
        // type "1" on the commentDynamic endpoint marks this as a like; commentUp and
        // commentUpReply send type "2".
        HttpGet request = httpApi.createHttpGet(urlManager.commentDynamic(),
                new BasicNameValuePair("id", "" + id),
                new BasicNameValuePair("type", "1"));
        return httpApi.doHttpRequestObject(request, new TitleObjectParser<LikeItemEntity>(
                null, LikeItemEntity.class));
    }

    /** 评论动态 */
    public CommentItemEntity commentUp(int id, CommentItemEntity entity) {
        // Sends is_reply "0" and takes the department fields from getDepartment_id and
        // getDepartment_name.
        HttpGet request = httpApi.createHttpGet(urlManager.commentDynamic(),
                new BasicNameValuePair("id", "" + id),
                new BasicNameValuePair("msg", entity.getMsg()),
                new BasicNameValuePair("to_user_id", "" + entity.getTo_user_id()),
                new BasicNameValuePair("to_user_name", entity.getTo_user_name()),
                new BasicNameValuePair("to_department_id", "" + entity.getDepartment_id()),
                new BasicNameValuePair("to_department_name", entity.getDepartment_name()),
                new BasicNameValuePair("type", "2"),
                new BasicNameValuePair("is_reply", "0"));
        return httpApi.doHttpRequestObject(request, new TitleObjectParser<CommentItemEntity>(
                null, CommentItemEntity.class));
    }

    /** 回复评论 */
    public CommentItemEntity commentUpReply(int id, CommentItemEntity entity) {
        // Differs from commentUp in is_reply "1" and in reading the department fields from
        // getTo_department_id and getTo_department_name.
        HttpGet request = httpApi.createHttpGet(urlManager.commentDynamic(),
                new BasicNameValuePair("id", "" + id),
                new BasicNameValuePair("msg", entity.getMsg()),
                new BasicNameValuePair("to_user_id", "" + entity.getTo_user_id()),
                new BasicNameValuePair("to_user_name", entity.getTo_user_name()),
                new BasicNameValuePair("to_department_id", "" + entity.getTo_department_id()),
                new BasicNameValuePair("to_department_name", entity.getTo_department_name()),
                new BasicNameValuePair("type", "2"),
                new BasicNameValuePair("is_reply", "1"));
        return httpApi.doHttpRequestObject(request, new TitleObjectParser<CommentItemEntity>(
                null, CommentItemEntity.class));
    }

    public String downloadFile(String url, String savePath, HttpApi.HttpProgressListener listener) {
        // url is used as given rather than taken from UrlManager. savePath and listener go
        // straight to doHttpRequestDownloadFile, whose string is returned.
        HttpGet request = httpApi.createHttpGet(url);
        return httpApi.doHttpRequestDownloadFile(request, savePath, listener);
    }

    // 参看UrlManager类中的getSaleHouseUploadUri方法
    public String getUploadHouseUrl(String path) {
        // Same two-step upload as UploadCollectHouseUrl, but the uri comes from the sale-house
        // upload endpoint.
        HttpGet request = httpApi.createHttpGet(urlManager
                .getSaleHouseUploadUri());
        String uri = httpApi.doHttpRequestObject(request,
                new TitleStringParser("uri"));
        if (uri != null && !"".equals(uri)) {
            HttpPost post = httpApi.createHttpPostWithFile(uri,
                    new BasicNameValuePair("image_file", path));
            return httpApi.doHttpRequestObject(post, new TitleStringParser(
                    "url"));
        }
        return "";
    }

    // 参看UrlManager类中的getCollectHouseUploadUrl方法
    public String getUploadSingleImageUrl(String path,int width) {
        // Same flow as UploadImageByWidthUrl, with width passed on to createHttpPostWithImageFile.
        HttpGet request = httpApi.createHttpGet(urlManager.getCollectHouseUploadUrl());
        String uri = httpApi.doHttpRequestObject(request,
                new TitleStringParser("uri"));
        if (uri != null && !"".equals(uri)) {
            HttpPost post = httpApi.createHttpPostWithImageFile(uri,width,
                    new BasicNameValuePair("image_file", path));
            return httpApi.doHttpRequestObject(post, new TitleStringParser(
                    "url"));
        }
        return "";
    }

    public void modifyRentPrice(String uid, String rent_price) {
        // Sends uid and rent_price as given; the reply is discarded.
        HttpGet request = httpApi.createHttpGet(urlManager.modifyRentPrice(),
                new BasicNameValuePair("uid", uid),
                new BasicNameValuePair("rent_price", rent_price));
        httpApi.doHttpRequestWrapString(request);
    }

    public void updatePersonalIntroduce(String introduce) {
        // introduce is posted as a single pair.
        HttpPost request = httpApi.createHttpPost(urlManager.updatePersonalIntroduce(),
                new BasicNameValuePair("introduce", introduce));
        httpApi.doHttpRequestWrapString(request);
    }

    public void uploadAgentLocalPath(String foot_point) {
        // foot_point is posted as a single string.
        HttpPost request = httpApi.createHttpPost(urlManager.uploadAgentLocalPath(),
                new BasicNameValuePair("foot_point", foot_point));
        httpApi.doHttpRequestWrapString(request);
    }

    public void uploadAgentPath(String path) {
        // path is posted under the name "path"; this is not a file upload.
        HttpPost request = httpApi.createHttpPost(urlManager.uploadAgentPath(),
                new BasicNameValuePair("path", path));
        httpApi.doHttpRequestWrapString(request);
    }

    /** 不声明地重新抛出受检异常 */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so at runtime the throwable passes through
        // unchanged. Callers pick T as RuntimeException, so the compiler asks for no throws
        // clause. The RuntimeException return type lets callers write throw, marking the path as
        // ended.
        throw (T) thrown;
    }

}
