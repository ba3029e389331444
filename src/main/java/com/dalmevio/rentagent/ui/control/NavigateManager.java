/*
 * Builds Android Intents for the app's own screens and for system apps (dialer, SMS, gallery,
 * camera, contacts), then launches them from a Context, Activity or Fragment that the caller
 * supplies. Each method creates one Intent and attaches its arguments as extras under string keys;
 * the target screen has to read them back under exactly the same names. Some methods also set task
 * flags. Each then calls startActivity or startActivityForResult. Results reach the calling
 * Activity's onActivityResult under either a request code the caller chooses or a fixed number
 * written here, and several fixed numbers are shared by unrelated screens. The class has no
 * fields, so nothing is kept between calls; the nested MapView, Chat and ImagePick classes only
 * group related launchers, and many overloads delegate to a fuller variant that fills in defaults.
 */
package com.dalmevio.rentagent.ui.control;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.baidu.mapapi.model.LatLng;
import com.galmerel.ui.filter.type.EFilterList;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.AccountEntity;
import com.dalmevio.rentagent.entity.AccountPersonalInfoEntity;
import com.dalmevio.rentagent.entity.AgentCenterPersonInfo;
import com.dalmevio.rentagent.entity.AwaitCollectHouseDetailEntity;
import com.dalmevio.rentagent.entity.City;
import com.dalmevio.rentagent.entity.CollectHouseStewardEntity;
import com.dalmevio.rentagent.entity.ComeHouseCustomerDetailEntity;
import com.dalmevio.rentagent.entity.ComeHouseCustomerOrderHouseContentEntity;
import com.dalmevio.rentagent.entity.ComeHouseCustomerOrderHouseEntity;
import com.dalmevio.rentagent.entity.CusotmerEvaluationInfoEntity;
import com.dalmevio.rentagent.entity.CustomerAppointmentInfoEntity;
import com.dalmevio.rentagent.entity.CustomerDetailEntity;
import com.dalmevio.rentagent.entity.DybMonthStaticEntity;
import com.dalmevio.rentagent.entity.ExpendRentApplyForDetailEntity;
import com.dalmevio.rentagent.entity.HomeTaskEntity;
import com.dalmevio.rentagent.entity.HouseInHomeData;
import com.dalmevio.rentagent.entity.HouseLookedInfoEntity;
import com.dalmevio.rentagent.entity.HouseLookedInfoWithLocationEntity;
import com.dalmevio.rentagent.entity.RecommendHouseResourceEntity;
import com.dalmevio.rentagent.entity.RentItemDetailEntity;
import com.dalmevio.rentagent.entity.RentReceiveTaskEntity;
import com.dalmevio.rentagent.entity.RentTaskEntity;
import com.dalmevio.rentagent.entity.ReserveHouseDetailEntity;
import com.dalmevio.rentagent.entity.SpecificBizEntity;
import com.dalmevio.rentagent.entity.SpecificCommunityEntity;
import com.dalmevio.rentagent.entity.erp.WorkBenchEntity;
import com.dalmevio.rentagent.entity.imagepick.ImageInfoEntity;
import com.dalmevio.rentagent.entity.webviewentity.DiscoveryItemData;
import com.dalmevio.rentagent.im.db.UserEntity;
import com.dalmevio.rentagent.im.ui.activity.EALLChatActivity;
import com.dalmevio.rentagent.im.ui.activity.EALLChatImagePreviewActivity;
import com.dalmevio.rentagent.qrcode.BaseQRCodeLocalImageActivity;
import com.dalmevio.rentagent.qrcode.DetailCaptureActivity;
import com.dalmevio.rentagent.qrcode.PunchQrCodeActivity;
import com.dalmevio.rentagent.ui.activity.AddAwaitCollectHouseActivity;
import com.dalmevio.rentagent.ui.activity.AddCollectHouseApplyForActivity;
import com.dalmevio.rentagent.ui.activity.AddCollectHouseApplyForMoreActivity;
import com.dalmevio.rentagent.ui.activity.AddCollectHouseImageActivity;
import com.dalmevio.rentagent.ui.activity.AddCommunityActivity;
import com.dalmevio.rentagent.ui.activity.AddCustomerActivity;
import com.dalmevio.rentagent.ui.activity.AddFollowUpActivity;
import com.dalmevio.rentagent.ui.activity.AddHouseImageActivity;
import com.dalmevio.rentagent.ui.activity.AddMobileContactActivity;
import com.dalmevio.rentagent.ui.activity.AddSpecificCommunityActivity;
import com.dalmevio.rentagent.ui.activity.AgentDetailActivity;
import com.dalmevio.rentagent.ui.activity.AllyProfitDetailActivity;
import com.dalmevio.rentagent.ui.activity.AlterCustomerStatusActivity;
import com.dalmevio.rentagent.ui.activity.AlterRentHouseStatusActivity;
import com.dalmevio.rentagent.ui.activity.AnnouncementActivity;
import com.dalmevio.rentagent.ui.activity.AnnouncementDetailActivity;
import com.dalmevio.rentagent.ui.activity.CallEndActivity;
import com.dalmevio.rentagent.ui.activity.CallLaterActivity;
import com.dalmevio.rentagent.ui.activity.CollectHouseApplyForDetailActivity;
import com.dalmevio.rentagent.ui.activity.CollectHouseApplyForRecordActivity;
import com.dalmevio.rentagent.ui.activity.CollectHouseDetailActivity;
import com.dalmevio.rentagent.ui.activity.ComeHouseAgentProfileActivity;
import com.dalmevio.rentagent.ui.activity.CommunityDetailActivity;
import com.dalmevio.rentagent.ui.activity.ContactsActivity;
import com.dalmevio.rentagent.ui.activity.ContactsFilterActivity;
import com.dalmevio.rentagent.ui.activity.CustomAppointmentListActivity;
import com.dalmevio.rentagent.ui.activity.CustomTakeLookHouseActivity;
import com.dalmevio.rentagent.ui.activity.CustomerDetailActivity;
import com.dalmevio.rentagent.ui.activity.CustomerEvaluationListActivity;
import com.dalmevio.rentagent.ui.activity.CustomerListActivity;
import com.dalmevio.rentagent.ui.activity.CustomerLookRecordActivity;
import com.dalmevio.rentagent.ui.activity.CustomerModifyStatusActivity;
import com.dalmevio.rentagent.ui.activity.CustomerOverdueNotPayRecordActivity;
import com.dalmevio.rentagent.ui.activity.CustomerRecommendHouseActivity;
import com.dalmevio.rentagent.ui.activity.CustomerRepaymentRecordActivity;
import com.dalmevio.rentagent.ui.activity.CustomerSetAppointmentInfoActiivty;
import com.dalmevio.rentagent.ui.activity.DevelopHouseDetailActivity;
import com.dalmevio.rentagent.ui.activity.DevelopHouseWriteFollowRecordsActivity;
import com.dalmevio.rentagent.ui.activity.DuoYongBaoContainerActivity;
import com.dalmevio.rentagent.ui.activity.ExpendRentApplyForActivity;
import com.dalmevio.rentagent.ui.activity.ExpendRentApplyForDetailActivity;
import com.dalmevio.rentagent.ui.activity.FakeRecordActivity;
import com.dalmevio.rentagent.ui.activity.FilterContainerActivity;
import com.dalmevio.rentagent.ui.activity.FilterSearchActivity;
import com.dalmevio.rentagent.ui.activity.FollowTaskActivity;
import com.dalmevio.rentagent.ui.activity.FollowUPRecordListActivity;
import com.dalmevio.rentagent.ui.activity.HouseDetailRemarkHistoryActivity;
import com.dalmevio.rentagent.ui.activity.HouseWriteFollowActivity;
import com.dalmevio.rentagent.ui.activity.HouseWriteFollowInfoActivity;
import com.dalmevio.rentagent.ui.activity.ImagePickActivity;
import com.dalmevio.rentagent.ui.activity.ImagePreviewActivity;
import com.dalmevio.rentagent.ui.activity.InviterFriendsScanQRCode;
import com.dalmevio.rentagent.ui.activity.LoginActivity;
import com.dalmevio.rentagent.ui.activity.LookedHouseSourceActivity;
import com.dalmevio.rentagent.ui.activity.MainActivity;
import com.dalmevio.rentagent.ui.activity.MapHouseActivity;
import com.dalmevio.rentagent.ui.activity.MapNearbyActivity;
import com.dalmevio.rentagent.ui.activity.MapNearbyListActivity;
import com.dalmevio.rentagent.ui.activity.ModifyPasswordActivity;
import com.dalmevio.rentagent.ui.activity.ModifyRentPriceActivity;
import com.dalmevio.rentagent.ui.activity.MyHouseListsActivity;
import com.dalmevio.rentagent.ui.activity.MyReportActivity;
import com.dalmevio.rentagent.ui.activity.MyTeamActivity;
import com.dalmevio.rentagent.ui.activity.NotificationActivity;
import com.dalmevio.rentagent.ui.activity.OpenDoorActivity;
import com.dalmevio.rentagent.ui.activity.OrderLookHouseListActivity;
import com.dalmevio.rentagent.ui.activity.PaintActivity;
import com.dalmevio.rentagent.ui.activity.ProfileActivity;
import com.dalmevio.rentagent.ui.activity.ProfileSetActivity;
import com.dalmevio.rentagent.ui.activity.QRCodeScanActivity;
import com.dalmevio.rentagent.ui.activity.RateActivity;
import com.dalmevio.rentagent.ui.activity.RateAgentActivity;
import com.dalmevio.rentagent.ui.activity.RateCountActivity;
import com.dalmevio.rentagent.ui.activity.RecommendHouseResourceActivity;
import com.dalmevio.rentagent.ui.activity.RentHouseDetailActivity;
import com.dalmevio.rentagent.ui.activity.RentTaskListActivity;
import com.dalmevio.rentagent.ui.activity.ReportTaskActivity;
import com.dalmevio.rentagent.ui.activity.ReserveHouseDetailActivity;
import com.dalmevio.rentagent.ui.activity.ReserveHouseEditActivity;
import com.dalmevio.rentagent.ui.activity.ReserveHousePayActivity;
import com.dalmevio.rentagent.ui.activity.SearchAppoinementCommunityActivity;
import com.dalmevio.rentagent.ui.activity.SearchCommunityActivity;
import com.dalmevio.rentagent.ui.activity.SearchCustomerActivity;
import com.dalmevio.rentagent.ui.activity.SelectCityActivity;
import com.dalmevio.rentagent.ui.activity.SelectDistrictBizActivity;
import com.dalmevio.rentagent.ui.activity.SelectOrderHouseActivity;
import com.dalmevio.rentagent.ui.activity.SelectWithLookHouseActivity;
import com.dalmevio.rentagent.ui.activity.SetAppointmentInfoActivity;
import com.dalmevio.rentagent.ui.activity.SetAreaAndCommunityActivity;
import com.dalmevio.rentagent.ui.activity.SetViewInfoActivity;
import com.dalmevio.rentagent.ui.activity.SettingActivity;
import com.dalmevio.rentagent.ui.activity.StewardSpeakActivity;
import com.dalmevio.rentagent.ui.activity.TeamUserFilterActivity;
import com.dalmevio.rentagent.ui.activity.TestThreeLevelViewActivity;
import com.dalmevio.rentagent.ui.activity.VerifyMobileActivity;
import com.dalmevio.rentagent.ui.activity.WatchStepMonitorActivity;
import com.dalmevio.rentagent.ui.activity.WriteMultiWithLookActivity;
import com.dalmevio.rentagent.ui.activity.WriteViewActivity;
import com.dalmevio.rentagent.ui.activity.WriteWithLookRecordActivity;
import com.dalmevio.rentagent.ui.activity.bench.EBenchType;
import com.dalmevio.rentagent.ui.activity.bench.activitys.AttendanceActivity;
import com.dalmevio.rentagent.ui.activity.bench.activitys.BenchContainerActivity;
import com.dalmevio.rentagent.ui.activity.bench.activitys.BenchWebPageActivity;
import com.dalmevio.rentagent.ui.activity.bench.activitys.DiscoveryWebPageActivity;
import com.dalmevio.rentagent.ui.activity.dynamic.DynamicActivity;
import com.dalmevio.rentagent.ui.activity.dynamic.DynamicImagePickerActivity;
import com.dalmevio.rentagent.ui.activity.dynamic.NewCommentListActivity;
import com.dalmevio.rentagent.ui.activity.dynamic.NormalImagePreviewActivity;
import com.dalmevio.rentagent.ui.activity.dynamic.PublishDynamicActivity;
import com.dalmevio.rentagent.ui.activity.erp.AgentPersonCenterActivity;
import com.dalmevio.rentagent.ui.activity.erp.AttendanceManagementActivity;
import com.dalmevio.rentagent.ui.activity.erp.WorkbenchActivity;
import com.dalmevio.rentagent.ui.activity.map.AgentPersonActivity;
import com.dalmevio.rentagent.ui.activity.map.AnytimeLocationActivity;
import com.dalmevio.rentagent.ui.activity.map.AppointmentRecordsMapActivity;
import com.dalmevio.rentagent.ui.calculator.CalculatorActivity;
import com.dalmevio.rentagent.ui.calculator.CalculatorInAndOutActivity;
import com.dalmevio.rentagent.ui.calculator.TaxCalculatorActivity;
import com.dalmevio.rentagent.ui.calculator.TaxCalculatorResultActivity;
import com.dalmevio.rentagent.ui.calculator.entity.TaxCalculatorResultEntity;
import com.dalmevio.rentagent.util.IsNullOrEmpty;
import com.dalmevio.rentagent.util.SpUtil;
import com.dalmevio.rentagent.webview.entity.UploadImageParames;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class NavigateManager {

    /**
     * Starts login on top of the current task with no flags, so the screens below it stay on the
     * back stack; goToLoginActivityAgain is the variant that clears them.
     */
    public static void goToLoginActivity(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));

    }

    /**
     * Makes login the root of a fresh task. FLAG_ACTIVITY_NEW_TASK together with
     * FLAG_ACTIVITY_CLEAR_TASK finishes every activity already in the task, so Back from login
     * leaves the app instead of returning to an earlier screen. setFlags replaces any existing
     * flags, which changes nothing here because the Intent is new.
     */
    public static void goToLoginActivityAgain(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);

    }

    public static void goToNotificationActivity(Context context) {
        context.startActivity(new Intent(context, NotificationActivity.class));
    }

    public static void goToMyReportActivity(Context context) {
        context.startActivity(new Intent(context, MyReportActivity.class));
    }

    public static void goToProfileSetActivity(Context context) {

        context.startActivity(new Intent(context, ProfileSetActivity.class));

    }

    /**
     * Sends the account to the verification screen under the key "entity". No request code is
     * given, so nothing comes back to the caller's onActivityResult.
     */
    public static void verifyCodeActivity(Context context, AccountEntity entity) {
        Intent intent = new Intent(context, VerifyMobileActivity.class);
        intent.putExtra("entity", entity);
        context.startActivity(intent);

    }

    /**
     * As in goToLoginActivityAgain, NEW_TASK plus CLEAR_TASK make MainActivity the only activity
     * in its task and discard login or any other screen below it. addFlags on a fresh Intent has
     * the same effect as setFlags.
     */
    public static void gotoMainActivity(Context context) {

        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);


    }

    /**
     * Opens the contacts screen with the three values under "document_id", "depart_id" and
     * "title". gotoContactsActivity(Context) and gotoContactsActivityForResulr open the same
     * screen with none of these extras, so on those paths the keys read as null.
     */
    public static void gotoContactsActivity(Context context, String documentId, String departId, String title) {
        Intent intent = new Intent(context, ContactsActivity.class);
        intent.putExtra("document_id", documentId);
        intent.putExtra("depart_id", departId);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * Opens AgentPersonActivity from the map package. goToAgentPersonActivity sends the same
     * "agent_id" key to a different screen, AgentPersonCenterActivity, so choose between them by
     * target screen.
     */
    public static void goToIntoAgentInfoView(Context context, String agent_id) {
        Intent intent = new Intent(context, AgentPersonActivity.class);
        intent.putExtra("agent_id", agent_id);
        context.startActivity(intent);
    }

    public static void goToAgentPersonActivity(Context context, String agent_id) {
        Intent intent = new Intent(context, AgentPersonCenterActivity.class);
        intent.putExtra("agent_id", agent_id);
        context.startActivity(intent);
    }

    /**
     * Opens ContactsActivity with no extras, for a result under the caller's requestCode; whatever
     * it returns arrives in the caller's onActivityResult.
     */
    public static void gotoContactsActivityForResulr(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, ContactsActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Shortcut that passes an empty filter id, so "department_filter_id" is always present, as ""
     * rather than null.
     */
    public static void gotoMyTeamActivity(Context context, String id) {
        gotoMyTeamActivity(context, id, "");
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP finishes everything above an existing MyTeamActivity in the task.
     * Without SINGLE_TOP, a standard-mode instance is then recreated with this Intent. Calling
     * this again from a screen above MyTeamActivity therefore leaves one MyTeamActivity carrying
     * the new department id, instead of stacking another copy.
     */
    public static void gotoMyTeamActivity(Context context, String id, String filterId) {
        Intent intent = new Intent(context, MyTeamActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("department_id", id);
        intent.putExtra("department_filter_id", filterId);
        context.startActivity(intent);
    }

    /**
     * Always uses request code 17, so the caller's onActivityResult must check for 17 to handle
     * the return. "from" is an int chosen by the caller and passed through unchanged.
     */
    public static void gotoProfileActivity(Activity activity, AccountPersonalInfoEntity entity, int from) {
        Intent intent = new Intent(activity, ProfileActivity.class);
        intent.putExtra("accountPersonalInfoEntity", entity);
        intent.putExtra("from", from);
        activity.startActivityForResult(intent, 17);
    }

    /**
     * No current selection is sent; the chosen city comes back through the caller's
     * onActivityResult under the caller's own requestCode.
     */
    public static void selectCityActivity(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, SelectCityActivity.class), requestCode);
    }

    public static void goToSetAreaAndCommunityActivity(Context context) {
        context.startActivity(new Intent(context, SetAreaAndCommunityActivity.class));
    }

    /**
     * ACTION_CALL places the call at once without showing the dialer, and it needs the CALL_PHONE
     * runtime permission. When the permission is not granted, the method returns silently and does
     * not request it, so callers must obtain it beforehand. The number is appended unchanged to
     * "tel:", for example "123" becomes tel:123.
     */
    public static void goToSystemCallUpActivity(Context context, String tel) {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + tel));
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;

        }
        context.startActivity(intent);
    }

    public static void gotoTestThreeLevelViewActivity(Context context) {
        context.startActivity(new Intent(context, TestThreeLevelViewActivity.class));
    }

    /**
     * Defaults titleType to "normal" and, through the next overload, type to "". For example,
     * gotoRentHouseDetailActivity(ctx, "u1") sends uid "u1", titleType "normal" and type "".
     */
    public static void gotoRentHouseDetailActivity(Context context, String uid) {
        gotoRentHouseDetailActivity(context, uid, "normal");
    }

    /**
     * Fills type with "", so all three extras are always present as strings.
     */
    public static void gotoRentHouseDetailActivity(Context context, String uid, String titleType) {
        gotoRentHouseDetailActivity(context, uid, titleType, "");
    }

    /**
     * Fullest variant, and every overload above ends here. gotoHouseBuyDetailActivity builds a
     * similar Intent by hand, with titleType "vavant_house" and no "type" extra.
     */
    public static void gotoRentHouseDetailActivity(Context context, String uid, String titleType, String type) {
        Intent intent = new Intent(context, RentHouseDetailActivity.class);
        intent.putExtra("uid", uid);
        intent.putExtra("titleType", titleType);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Takes an Activity but starts the history screen without a result, so nothing returns to the
     * caller.
     */
    public static void goToRemarkHistoryActivity(Activity context, String uid) {
        Intent intent = new Intent(context, HouseDetailRemarkHistoryActivity.class);
        intent.putExtra("uid", uid);
        context.startActivity(intent);
    }

    /**
     * Opens HouseWriteFollowActivity for a result under the caller's requestCode.
     * goHouseWriteFollowActivity opens a different screen, HouseWriteFollowInfoActivity, and also
     * sends a follow way.
     */
    public static void goeWriteFollowActivity(Activity context, String uid, int requestCode) {
        Intent intent = new Intent(context, HouseWriteFollowActivity.class);
        intent.putExtra("uid", uid);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * followWay is sent as a string under "followWay". Because the caller chooses the request
     * code, it can tell this result apart from the one started by goeWriteFollowActivity.
     */
    public static void goHouseWriteFollowActivity(Activity context, String uid, String followWay, int requestCode) {
        Intent intent = new Intent(context, HouseWriteFollowInfoActivity.class);
        intent.putExtra("uid", uid);
        intent.putExtra("followWay", followWay);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * Sends the house uid under "document_id", not the "uid" key the other house screens use,
     * together with the current status string under "status".
     */
    public static void goHouseStatusModifyActivity(Activity context, String uid, String status, int requestCode) {
        Intent intent = new Intent(context, AlterRentHouseStatusActivity.class);
        intent.putExtra("document_id", uid);
        intent.putExtra("status", status);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * Argument order differs from the house status launcher: requestCode comes before the id. The
     * customer id is sent as "document_id".
     */
    public static void goToAlterCustomerStatusActivity(Activity context, int requestCode, String id) {
        Intent intent = new Intent(context, AlterCustomerStatusActivity.class);
        intent.putExtra("document_id", id);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * overridePendingTransition must come right after startActivityForResult. It replaces the
     * default window animation for this one transition: the first resource animates the incoming
     * status screen and the second animates the current activity.
     */
    public static void goToCustomerModifyStatusActivity(Activity context, ComeHouseCustomerDetailEntity entity, int requestCode) {
        Intent intent = new Intent(context, CustomerModifyStatusActivity.class);
        intent.putExtra("entity", entity);
        context.startActivityForResult(intent, requestCode);
        context.overridePendingTransition(R.anim.modify_customer_status_activity_open, R.anim.modify_customer_status_activity_close);
    }

    /**
     * Builds exactly the same Intent as goToWriteLookRecordActivity. It opens
     * WriteWithLookRecordActivity with "id" and, under "cls", a Class object sent as a
     * Serializable extra.
     */
    public static void goToAppointmentChoiseHouseActivity(Activity activity, int requestCode, String id, Class WriteStyle) {
        Intent intent = new Intent(activity, WriteWithLookRecordActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("cls", WriteStyle);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The boolean "write" is passed through unchanged, and the result comes back under the
     * caller's requestCode.
     */
    public static void goToCustomerWithLookRecordActivity(Activity context, int requestCode, String id, boolean write) {
        Intent intent = new Intent(context, CustomerLookRecordActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("write", write);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * Reopens the screen class the caller chooses, with CLEAR_TOP and SINGLE_TOP. If an instance
     * is already in the task, everything above it is finished and that instance receives this
     * Intent in onNewIntent instead of being recreated. That instance therefore has to read "id"
     * in onNewIntent as well as at creation.
     */
    public static void goToWithLookEntranceActivity(Context context, Class tClass, String id) {
        Intent intent = new Intent(context, tClass);
        intent.putExtra("id", id);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /**
     * Same as goToAppointmentChoiseHouseActivity; the Class given as WriteStyle is sent unchanged
     * under "cls".
     */
    public static void goToWriteLookRecordActivity(Activity activity, int requestCode, String id, Class WriteStyle) {
        Intent intent = new Intent(activity, WriteWithLookRecordActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("cls", WriteStyle);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Sends both the raw id under "id" and the whole customer entity under "entity"; the result
     * comes back under requestCode.
     */
    public static void goToOrderLookHouseListActivity(Activity activity, int requestCode, String id, ComeHouseCustomerDetailEntity comeHouseCustomerDetailEntity) {
        Intent intent = new Intent(activity, OrderLookHouseListActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("entity", comeHouseCustomerDetailEntity);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Starts without a result. The list of recommended houses goes under "list" and the caller's
     * Class under "cls".
     */
    public static void goToMultiWriteWithLookActivity(Context context, String customer_id, ArrayList<RecommendHouseResourceEntity> resourceList, Class cls) {
        Intent intent = new Intent(context, WriteMultiWithLookActivity.class);
        intent.putExtra("customer_id", customer_id);
        intent.putExtra("list", resourceList);
        intent.putExtra("cls", cls);
        context.startActivity(intent);
    }

    /**
     * Uses fixed request code 16, which gotoCallLaterActivity, gotoReportTaskActivity and
     * gotoSetAppointmentInfoActivity also use. A caller that opens more than one of these cannot
     * tell their results apart by request code alone.
     */
    public static void gotoSetViewInfoActivity(Activity activity, RentReceiveTaskEntity entity) {
        Intent intent = new Intent(activity, SetViewInfoActivity.class);
        intent.putExtra("entity", entity);
        activity.startActivityForResult(intent, 16);
    }

    /**
     * The requestCode argument is not used as a request code. It is sent as the int extra "type",
     * and the screen is started with startActivity, so no result returns to the caller. The
     * customer id goes under "id" and the Class under "cls".
     */
    public static void goToSelectWithLookHouseActivity(Activity activity, Class tClass, String customerId, int requestCode) {
        Intent intent = new Intent(activity, SelectWithLookHouseActivity.class);
        intent.putExtra("cls", tClass);
        intent.putExtra("id", customerId);
        intent.putExtra("type", requestCode);
        activity.startActivity(intent);
    }

    /**
     * Uses fixed request code 27, the same code the three reserve-house launchers use.
     */
    public static void goToCustomerSelectOrderHouseActivity(Activity activity, String id, Class cls) {
        Intent intent = new Intent(activity, SelectOrderHouseActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("cls", cls);
        activity.startActivityForResult(intent, 27);
    }

    /**
     * Returns to the screen class the caller chooses, with no extras. CLEAR_TOP with SINGLE_TOP
     * finishes whatever is above an existing instance and hands this Intent to that instance
     * through onNewIntent.
     */
    public static void goToCustomerEntranceActivity(Context context, Class tClass) {
        Intent intent = new Intent(context, tClass);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /**
     * Sets only CLEAR_TOP. In standard launch mode, an existing instance and everything above it
     * are finished and a new instance is created carrying the entity, whereas
     * goToCustomerEntranceActivity reuses the existing instance.
     */
    public static void goToWriteEntranceActivity(Context context, Class tClass, CustomerDetailEntity entity) {
        Intent intent = new Intent(context, tClass);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("entity", entity);
        context.startActivity(intent);
    }

    /**
     * requestCode decides how the screen starts. A value above 0, for example 5, starts it for a
     * result with code 5. A value of 0 or below, for example 0, falls through to startActivity and
     * nothing returns.
     */
    public static void goToRecommendHouseResourceActivity(Activity activity, int requestCode, int type, String id) {
        Intent intent = new Intent(activity, RecommendHouseResourceActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        if (requestCode > 0) {
            activity.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivity(intent);
        }
    }

    /**
     * Same as the four-argument variant, plus the appointment entity under
     * "CustomerAppointmentInfoEntity"; the requestCode > 0 rule is the same.
     */
    public static void goToRecommendHouseResourceActivity(Activity activity, int requestCode, int type, String id,
                                                          CustomerAppointmentInfoEntity entity) {
        Intent intent = new Intent(activity, RecommendHouseResourceActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        intent.putExtra("CustomerAppointmentInfoEntity", entity);
        if (requestCode > 0) {
            activity.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivity(intent);
        }
    }

    /**
     * Starts the add-contact screen for a result under the caller's requestCode, with no extras.
     */
    public static void goToAddMobileContactActivity(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, AddMobileContactActivity.class), requestCode);
    }

    public static void gotoChoosePicture(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        activity.startActivityForResult(intent, 23);
    }

    /**
     * Asks a camera app to save a full-size photo to a file named fileName at the root of external
     * storage. With EXTRA_OUTPUT set, the result Intent may carry no data, so when request code 7
     * returns the caller must remember fileName and read the file itself.
     */
    public static void gotoTakePicture(Activity activity, String fileName) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStorageDirectory(), fileName)));
        activity.startActivityForResult(intent, 7);
    }

    public static void gotoLocalContacts(Activity activity) {
        Uri uri = Uri.parse("content://contacts/people");
        Intent intent = new Intent(Intent.ACTION_PICK, uri);
        activity.startActivityForResult(intent, 6);
    }

    /**
     * Opens the SMS app addressed to number through an smsto: Uri, with the body prefilled under
     * "sms_body". Null or empty text becomes "", so the extra is always a non-null string; the
     * user still sends the message in that app.
     */
    public static void gotoSendMessage(Activity context, String number, String sms) {
        Uri uri = Uri.parse("smsto:" + number);
        Intent it = new Intent(Intent.ACTION_VIEW, uri);
        it.putExtra("sms_body", TextUtils.isEmpty(sms) ? "" : sms);
        context.startActivity(it);
    }

    /**
     * Sends only the agent type. The three-argument overload further down adds an appointment
     * entity under "customerAppointmentInfoEntity".
     */
    public static void gotoSearchCommunityActivity(Context context, String agentType) {
        Intent intent = new Intent(context, SearchCommunityActivity.class);
        intent.putExtra("agentType", agentType);
        context.startActivity(intent);
    }

    /**
     * Builds the same kind of ACTION_CALL Intent as goToSystemCallUpActivity, using setAction and
     * setData (for example "123" becomes tel:123), and starts it directly.
     */
    public static void gotoOnCallTelphone(Activity context, String telnumber) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + telnumber));
        context.startActivity(intent);
    }

    /**
     * Sends the UserEntity under "user"; the chat launcher uses "user_entity" for the same type,
     * so the two screens use different keys.
     */
    public static void gotoAgentDetail(Context context, UserEntity entity) {
        Intent intent = new Intent(context, AgentDetailActivity.class);
        intent.putExtra("user", entity);
        context.startActivity(intent);
    }

    public static void goToComeHouseAgentProfileActivity(Context context, int type) {
        Intent intent = new Intent(context, ComeHouseAgentProfileActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Map screens. Only gotoMapNearbyActivity reads shared app state, namely the selected city
     * from SpUtil.
     */
    public static class MapView {

        /**
         * Reads the selected city from SpUtil before starting. When IsNullOrEmpty.isEmpty reports
         * the city name as empty, the method returns and nothing opens. The city name, district,
         * business area and community each go under their own key.
         */
        public static void gotoMapNearbyActivity(Activity context, String district, String bizArea, String community, String select) {
            Intent intent = new Intent(context, MapNearbyActivity.class);
            City city = SpUtil.getSelectedCity(context);
            if (IsNullOrEmpty.isEmpty(city.getName())) {
                return;
            }
            intent.putExtra("city", city.getName());
            intent.putExtra("district", district);
            intent.putExtra("community", community);
            intent.putExtra("bizArea", bizArea);
            context.startActivity(intent);
        }

        /**
         * When entity is null, nothing is started at all. Otherwise latitude and longitude go as
         * separate extras, and the list opens for a result under fixed code 11.
         */
        public static void gotoNearbyListActivity(Activity context, LatLng entity) {
            Intent intent = new Intent(context, MapNearbyListActivity.class);
            if (entity != null) {
                intent.putExtra("latitude", entity.latitude);
                intent.putExtra("longitude", entity.longitude);
                context.startActivityForResult(intent, 11);
            }
        }

        public static void gotoMapHouseActivity(Context context) {
            context.startActivity(new Intent(context, MapHouseActivity.class));
        }

        /**
         * Opens the filter search for a result under fixed request code 444, with no extras.
         */
        public static void gotoMapFilterSearchActivity(Activity activity) {
            activity.startActivityForResult(new Intent(activity, FilterSearchActivity.class), 444);

        }

        public static void gotoMapHouseActivity(Context context, LatLng center) {
            context.startActivity(new Intent(context, MapHouseActivity.class));
        }
    }

    public static class Chat {

        public static void gotoChat(Context context, UserEntity entity) {

            Intent intent = new Intent(context, EALLChatActivity.class);
            intent.putExtra("user_entity", entity);
            context.startActivity(intent);
        }

        /**
         * Opens the chat image preview with no extras, under the caller's requestCode.
         */
        public static void gotoChatImagePreview(Activity activity, int requestCode) {
            activity.startActivityForResult(new Intent(activity, EALLChatImagePreviewActivity.class), requestCode);
        }
    }

    /**
     * Image picking and preview launchers. The picker launchers share the "maxcount", "existcount"
     * and "images" extra keys.
     */
    public static class ImagePick {

        /**
         * Wraps one optional path for a single-image pick. A non-null path, for example "a.jpg",
         * becomes a one-element list; null gives an empty list. maxcount is fixed at 1 and the
         * existing count at 0.
         */
        public static void gotoImagePickActivity(Activity context, String imgPath, Bundle bundle) {
            ArrayList<ImageInfoEntity> curSelectedImages = new ArrayList<>();
            if (imgPath != null) {
                ImageInfoEntity entity = new ImageInfoEntity();
                entity.setImagePath(imgPath);
                curSelectedImages.add(entity);
            }
            gotoImagePickActivity(context, curSelectedImages, 1, 0, bundle);
        }

        /**
         * Starts without a result, so ImagePickActivity cannot answer through the caller's
         * onActivityResult. The caller's class and bundle travel with the Intent through
         * buildImagePickIntent.
         */
        public static void gotoImagePickActivity(Activity context,
                                                 ArrayList<ImageInfoEntity> imagePack, int maxcount,
                                                 int exitcount, Bundle bundle) {
            Intent intent = NavigateManager.ImagePick.buildImagePickIntent(context,
                    ImagePickActivity.class, imagePack, maxcount, exitcount, bundle);
            context.startActivity(intent);
        }

        /**
         * Besides the pick limits, stores the calling activity's runtime Class under "clazz" and
         * the caller's Bundle under "data". The parameter exitcount is written under the key
         * "existcount". mClass lets the same set of extras be attached to any target class.
         */
        private static Intent buildImagePickIntent(Activity context, Class mClass, ArrayList<ImageInfoEntity> imagePack, int maxcount,
                                                   int exitcount, Bundle bundle) {
            Intent intent = new Intent(context, mClass);
            intent.putExtra("clazz", context.getClass());
            intent.putExtra("data", bundle);
            intent.putExtra("maxcount", maxcount);
            intent.putExtra("existcount", exitcount);
            intent.putExtra("images", imagePack);
            return intent;
        }

        /**
         * Can be called only from PublishDynamicActivity. Opens DynamicImagePickerActivity for a
         * result under fixed code 100, with the same limit and image-list keys but without "clazz"
         * or "data".
         */
        public static void gotoDynamicImagePickActivity(PublishDynamicActivity activity,
                                                        ArrayList<ImageInfoEntity> imagePack, int maxcount,
                                                        int exitcount) {
            Intent intent = new Intent(activity, DynamicImagePickerActivity.class);
            intent.putExtra("maxcount", maxcount);
            intent.putExtra("existcount", exitcount);
            intent.putExtra("images", imagePack);
            activity.startActivityForResult(intent, 100);
        }

        /**
         * The three preview launchers build the same Intent and differ only in how they start:
         * this one without a result, the next with request code 21, and the last with 106.
         */
        public static void gotoImagePreviewActivity(Activity context, int from) {

            Intent intent = new Intent(context, ImagePreviewActivity.class);
            intent.putExtra("from", from);
            context.startActivity(intent);
        }

        /**
         * Code 21 is also used by the appointment variant of gotoWatchStepMonitorActivity.
         */
        public static void gotoImagePreviewActivityForResult(Activity context, int from) {
            Intent intent = new Intent(context, ImagePreviewActivity.class);
            intent.putExtra("from", from);
            context.startActivityForResult(intent, 21);

        }

        /**
         * Same preview Intent as the two above, but returns under code 106 so the caller can tell
         * this path apart.
         */
        public static void gotoMSEImagePreviewActivityForResult(Activity context, int from) {
            Intent intent = new Intent(context, ImagePreviewActivity.class);
            intent.putExtra("from", from);
            context.startActivityForResult(intent, 106);
        }
    }

    /**
     * Uses fixed request code 86, the same as gotoPunchCaptureActivity, so a caller that uses both
     * must tell their results apart by other means.
     */
    public static void gotoBaseLocalImageActivity(Activity activity) {
        activity.startActivityForResult(new Intent(activity, BaseQRCodeLocalImageActivity.class), 86);
    }

    public static void gotoAPPWeChatQRCodeActivity(Activity activity) {
        Intent intent = new Intent(activity, QRCodeScanActivity.class);
        activity.startActivity(intent);
    }

    public static void goToInviterFriendsScanQRCodeActivity(Activity activity) {
        Intent intent = new Intent(activity, InviterFriendsScanQRCode.class);
        activity.startActivity(intent);
    }

    /**
     * Opens the picker with "from" set to 102. A multiple-image request allows up to 9 picks and
     * any other request allows 1; for example, getMultiple() true gives maxcount 9. The result
     * returns under fixed code 100, and uploadImageParames must not be null because getMultiple is
     * called on it.
     */
    public static void gotoMSEWebViweUploadImage(Activity activity, UploadImageParames uploadImageParames) {
        Intent intent = new Intent(activity, ImagePickActivity.class);
        intent.putExtra("from", 102);
        intent.putExtra("maxcount", uploadImageParames.getMultiple() ? 9 : 1);
        intent.putExtra("uploadImageParames", uploadImageParames);
        activity.startActivityForResult(intent, 100);
    }

    /**
     * Same as the web-view variant above, except that "from" is 100 and a multiple request allows
     * up to 10 images. Both use request code 100, so the caller has to distinguish them by other
     * data.
     */
    public static void gotoUploadImage(Activity activity, UploadImageParames uploadImageParames) {
        Intent intent = new Intent(activity, ImagePickActivity.class);
        intent.putExtra("from", 100);
        intent.putExtra("maxcount", uploadImageParames.getMultiple() ? 10 : 1);
        intent.putExtra("uploadImageParames", uploadImageParames);
        activity.startActivityForResult(intent, 100);
    }

    public static void gotoTaxCalculatorActivity(Context context) {

        context.startActivity(new Intent(context, TaxCalculatorActivity.class));
    }

    /**
     * When entity is null, the "entity" extra is simply left out.
     */
    public static void goToTaxCalculatorResultActivity(Context context, TaxCalculatorResultEntity entity) {
        Intent intent = new Intent(context, TaxCalculatorResultActivity.class);
        if (entity != null) {
            intent.putExtra("entity", entity);
        }
        context.startActivity(intent);
    }

    /**
     * CLEAR_TOP with SINGLE_TOP brings an existing record list back to the top and delivers this
     * Intent to it through onNewIntent, carrying the marker value "refresh" under "refresh".
     * goToCollectHouseApplyForRecordActivity below opens a plain new instance without that marker.
     */
    public static void goToNewCollectHouseApplyForRecordActivity(Context context) {

        Intent intent = new Intent(context, CollectHouseApplyForRecordActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("refresh", "refresh");
        context.startActivity(intent);

    }

    public static void goToCollectHouseApplyForRecordActivity(Context context) {

        Intent intent = new Intent(context, CollectHouseApplyForRecordActivity.class);
        context.startActivity(intent);

    }

    public static void goToAddCollectHouseApplyForActivity(Context context) {

        Intent intent = new Intent(context, AddCollectHouseApplyForActivity.class);
        context.startActivity(intent);

    }

    /**
     * Sends the application id under "id" and an int under "type"; nothing returns to the caller.
     */
    public static void goToCollectHouseApplyForDetailActivity(Context context, String id, int type) {

        Intent intent = new Intent(context, CollectHouseApplyForDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        context.startActivity(intent);

    }

    public static void goToAddCollectHouseApplyForMoreActivity(Context context, String id) {

        Intent intent = new Intent(context, AddCollectHouseApplyForMoreActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);

    }

    public static void CustomerOverdueNotPayRecordActivity(Context context) {

        Intent intent = new Intent(context, CustomerOverdueNotPayRecordActivity.class);
        context.startActivity(intent);

    }

    /**
     * Sends the document id under "uid"; the result comes back under fixed code 85.
     */
    public static void gotoCaptureActivity(Activity context, String documentId) {
        Intent intent = new Intent(context, DetailCaptureActivity.class);
        intent.putExtra("uid", documentId);
        context.startActivityForResult(intent, 85);
    }

    /**
     * Uses fixed code 86, shared with gotoBaseLocalImageActivity.
     */
    public static void gotoPunchCaptureActivity(Activity context) {
        Intent intent = new Intent(context, PunchQrCodeActivity.class);
        context.startActivityForResult(intent, 86);
    }

    public static void gotoAnnouncementActivity(Context context) {
        context.startActivity(new Intent(context, AnnouncementActivity.class));
    }

    /**
     * Passes the url unchanged under "url".
     */
    public static void gotoAnnouncemeDetailActivity(Context context, String url) {
        Intent intent = new Intent(context, AnnouncementDetailActivity.class);

        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    public static void gotoRateActivity(Context context) {
        context.startActivity(new Intent(context, RateActivity.class));
    }

    public static void gotoRateAgentActivity(Context context) {
        context.startActivity(new Intent(context, RateAgentActivity.class));
    }

    public static void gotoRateCountActivity(Activity context, CusotmerEvaluationInfoEntity entity) {
        Intent intent = new Intent(context, RateCountActivity.class);
        intent.putExtra("entity", entity);
        context.startActivity(intent);
    }

    public static void gotoLookedHouseSourceActivity(Activity context, String agent_id) {
        Intent intent = new Intent(context, LookedHouseSourceActivity.class);
        intent.addFlags(0);
        intent.putExtra("agent_id", agent_id);
        context.startActivity(intent);
    }

    /**
     * Defaults to EBenchType.BENCH_MAIN through the overload that takes a type.
     */
    public static void gotoBenchContainerActivity(Activity activity) {
        gotoBenchContainerActivity(activity, EBenchType.BENCH_MAIN);
    }

    /**
     * Both overloads open the house image screen for a result under fixed code 20; this one passes
     * no images.
     */
    public static void gotoAddHouseImageActivity(Activity activity) {
        activity.startActivityForResult(new Intent(activity, AddHouseImageActivity.class), 20);

    }

    /**
     * Passes the existing images, grouped by integer key in a HashMap, under "images".
     */
    public static void gotoAddHouseImageActivity(Activity activity, HashMap<Integer, ArrayList<ImageInfoEntity>> url) {
        Intent intent = new Intent(activity, AddHouseImageActivity.class);
        intent.putExtra("images", url);
        activity.startActivityForResult(intent, 20);

    }

    public static void gotoAllyProfitDetailActivity(Activity activity, DybMonthStaticEntity entity, String recommendTel) {
        Intent intent = new Intent(activity, AllyProfitDetailActivity.class);
        intent.putExtra("entity", entity);
        intent.putExtra("recommend_tel", recommendTel);
        activity.startActivity(intent);
    }

    /**
     * Uses the upper-case key "ENTITY", as do the discovery launchers below, unlike the lower-case
     * "entity" used elsewhere in this class.
     */
    public static void gotoBenchWebPageActivity(Activity activity, WorkBenchEntity entity) {
        Intent intent = new Intent(activity, BenchWebPageActivity.class);
        intent.putExtra("ENTITY", entity);
        activity.startActivity(intent);
    }

    /**
     * Opens the same BenchContainerActivity as gotoBenchContainerActivity, adding the discovery
     * item under "ENTITY" next to the EBenchType under "type".
     */
    public static void gotoDiscoveryWebContainActivity(Activity activity, DiscoveryItemData entity, EBenchType type) {
        Intent intent = new Intent(activity, BenchContainerActivity.class);
        intent.putExtra("ENTITY", entity);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    public static void gotoBenchContainerActivity(Activity activity, EBenchType type) {
        Intent intent = new Intent(activity, BenchContainerActivity.class);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    /**
     * Uses fixed code 1, which gotoModifyRentPriceActivity also uses.
     */
    public static void gotoDiscoveryWebPageActivity(Activity activity, DiscoveryItemData entity) {
        Intent intent = new Intent(activity, DiscoveryWebPageActivity.class);
        intent.putExtra("ENTITY", entity);
        activity.startActivityForResult(intent, 1);
    }

    public static void gotoCollectHouseDetailActivity(Context context, String uid) {
        Intent intent = new Intent(context, CollectHouseDetailActivity.class);
        intent.putExtra("uid", uid);
        context.startActivity(intent);
    }

    /**
     * Reads identifiers from all three entities before starting, so none of them may be null.
     * appointment_room_id comes from the content entity, appointment_id and visit_time come from
     * houseEntity, and customer_id comes from the customer entity's document id. The content
     * entity and the customer entity themselves are also sent, under "house" and
     * "comeHouseCustomerDetailEntity", and the result returns under fixed code 21.
     */
    public static void gotoWatchStepMonitorActivity(Activity activity, ComeHouseCustomerOrderHouseContentEntity entity, ComeHouseCustomerOrderHouseEntity
            houseEntity, ComeHouseCustomerDetailEntity comeHouseCustomerDetailEntity) {
        Intent intent = new Intent(activity, WatchStepMonitorActivity.class);
        intent.putExtra("house", entity);
        intent.putExtra("appointment_room_id", entity.getAppointment_room_id());
        intent.putExtra("comeHouseCustomerDetailEntity", comeHouseCustomerDetailEntity);
        intent.putExtra("appointment_id", houseEntity.getId());
        intent.putExtra("customer_id", comeHouseCustomerDetailEntity.getDocument_id());
        intent.putExtra("visit_time", houseEntity.getVisit_time());
        activity.startActivityForResult(intent, 21);
    }

    public static void gotoMyHouseLists(Activity activity) {
        activity.startActivity(new Intent(activity, MyHouseListsActivity.class));
    }

    /**
     * type is an int chosen by the caller; goToAddCustomerActivity fixes it at 1. The customer's
     * document id goes under "document_id".
     */
    public static void goToAddAndModifyCustomerActivity(Activity activity, int requestCode, String documentId, int type) {
        Intent intent = new Intent(activity, AddCustomerActivity.class);
        intent.putExtra("document_id", documentId);
        intent.putExtra("type", type);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void goToAddCustomerActivity(Activity activity, int requestCode, String documentId) {
        goToAddAndModifyCustomerActivity(activity, requestCode, documentId, 1);
    }

    /**
     * Sends the customer id under "id", and starts without a result.
     */
    public static void goToCustomerRepaymentRecordActivity(Context context, String customer_id) {

        Intent intent = new Intent(context, CustomerRepaymentRecordActivity.class);
        intent.putExtra("id", customer_id);
        context.startActivity(intent);

    }

    /**
     * Second entry to the same monitor screen, started without a result. Here "house" holds a
     * RentItemDetailEntity rather than an order-house content entity, and only "task_id" goes with
     * it, so WatchStepMonitorActivity receives different types under "house" depending on which
     * overload is used.
     */
    public static void gotoWatchStepMonitorActivity(Context context, String task_id, RentItemDetailEntity mRentItemDetailEntity) {
        Intent intent = new Intent(context, WatchStepMonitorActivity.class);
        intent.putExtra("house", mRentItemDetailEntity);
        intent.putExtra("task_id", task_id);
        context.startActivity(intent);
    }

    public static void gotoTeamUserFilterActivity(Activity activity, int type, String department_id) {
        Intent intent = new Intent(activity, TeamUserFilterActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("department_id", department_id);
        activity.startActivity(intent);
    }

    /**
     * Task-based variant: sends the task id and the RentItemDetailEntity under "house". The result
     * returns under fixed code 100, as in the appointment-based overload below.
     */
    public static void goToFakeRecordActivity(Activity activity, String task_id, RentItemDetailEntity entity) {
        Intent intent = new Intent(activity, FakeRecordActivity.class);
        intent.putExtra("task_id", task_id);
        intent.putExtra("house", entity);
        activity.startActivityForResult(intent, 100);
    }

    /**
     * Appointment-based variant; it shares request code 100 with the task-based one.
     */
    public static void goToFakeRecordActivity(Activity activity, String houseUid, String appointmentId) {
        Intent intent = new Intent(activity, FakeRecordActivity.class);
        intent.putExtra("house_uid", houseUid);
        // houseUid is sent under "house_uid" and appointmentId under "appointment_room_id".
        intent.putExtra("appointment_room_id", appointmentId);
        activity.startActivityForResult(intent, 100);
    }

    /**
     * Opens AddCollectHouseImageActivity with ms_id under "id"; the result returns under
     * requestCode.
     */
    public static void goToAddCollectHouseActivity(Activity activity, int requestCode, String ms_id) {

        Intent intent = new Intent(activity, AddCollectHouseImageActivity.class);
        intent.putExtra("id", ms_id);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void gotoAddFollowUpActivity(Context context, String task_id) {
        Intent intent = new Intent(context, AddFollowUpActivity.class);
        intent.putExtra("task_id", task_id);
        context.startActivity(intent);
    }

    /**
     * Sends the task id under "task_id" and uses fixed code 16, shared with the other task and
     * appointment launchers.
     */
    public static void gotoCallLaterActivity(Activity activity, String id) {
        Intent intent = new Intent(activity, CallLaterActivity.class);
        intent.putExtra("task_id", id);
        activity.startActivityForResult(intent, 16);
    }

    /**
     * is_signed is passed as a plain int under the same key name.
     */
    public static void gotoFollowUpListActivity(Context context, String task_id, int is_signed) {
        Intent intent = new Intent(context, FollowUPRecordListActivity.class);
        intent.putExtra("task_id", task_id);
        intent.putExtra("is_signed", is_signed);
        context.startActivity(intent);
    }

    /**
     * Takes the task id from entity.getId(), so entity must not be null. The entity itself goes
     * under "task_entity", whereas the overload below uses "entity".
     */
    public static void gotoCallEndActivity(Context context, HomeTaskEntity entity) {
        Intent intent = new Intent(context, CallEndActivity.class);
        intent.putExtra("task_id", entity.getId());
        intent.putExtra("task_entity", entity);
        context.startActivity(intent);
    }

    /**
     * Generic variant: any Serializable goes under "entity", alongside the explicit task id.
     */
    public static void gotoCallEndActivity(Context context, String task_id, Serializable entity) {
        Intent intent = new Intent(context, CallEndActivity.class);
        intent.putExtra("task_id", task_id);
        intent.putExtra("entity", entity);
        context.startActivity(intent);
    }

    /**
     * Uses fixed code 16, like gotoCallLaterActivity, with the task id under "task_id".
     */
    public static void gotoReportTaskActivity(Activity activity, String id) {
        Intent intent = new Intent(activity, ReportTaskActivity.class);
        intent.putExtra("task_id", id);
        activity.startActivityForResult(intent, 16);
    }

    /**
     * Forwards the from string under "id" only when TextUtils.isEmpty is false, that is, when it
     * is neither null nor "". The result returns under fixed code 16.
     */
    public static void gotoSetAppointmentInfoActivity(Activity context, String type, RentTaskEntity rentTaskEntity, String from) {
        Intent intent = new Intent(context, SetAppointmentInfoActivity.class);
        // type is sent under the key "type".
        intent.putExtra("type", type);
        intent.putExtra("rentTaskEntity", rentTaskEntity);
        if (!TextUtils.isEmpty(from)) {
            intent.putExtra("id", from);
        }
        context.startActivityForResult(intent, 16);
    }

    /**
     * All three overloads open DevelopHouseDetailActivity with the house uid under "uid"; this one
     * starts without a result.
     */
    public static void goAwaitCollectHouseActivity(Activity context, String houseUid) {
        Intent intent = new Intent(context, DevelopHouseDetailActivity.class);
        intent.putExtra("uid", houseUid);
        context.startActivity(intent);
    }

    /**
     * Adds a request code chosen by the caller.
     */
    public static void goAwaitCollectHouseActivity(Activity context, String houseUid, int requestCode) {
        Intent intent = new Intent(context, DevelopHouseDetailActivity.class);
        intent.putExtra("uid", houseUid);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * Also sends an int under "type".
     */
    public static void goAwaitCollectHouseActivity(Activity context, String houseUid, int requestCode, int type) {
        Intent intent = new Intent(context, DevelopHouseDetailActivity.class);
        intent.putExtra("uid", houseUid);
        intent.putExtra("type", type);
        context.startActivityForResult(intent, requestCode);
    }

    public static void goDevelopHouseWriteFollowRecordsActivity(Activity context, String houseUid) {
        Intent intent = new Intent(context, DevelopHouseWriteFollowRecordsActivity.class);
        intent.putExtra("uid", houseUid);
        context.startActivity(intent);
    }

    /**
     * Opens AddAwaitCollectHouseActivity with type, uid and entity. goToAddAwaitHouseActivity
     * opens the same screen with only "type", so on that path "uid" and "entity" read as null.
     */
    public static void goToEditAwaitHouseActivity(Activity context, int requestCode,
                                                  int type, String uid, AwaitCollectHouseDetailEntity entity) {
        Intent intent = new Intent(context, AddAwaitCollectHouseActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("uid", uid);
        intent.putExtra("entity", entity);
        context.startActivityForResult(intent, requestCode);
    }

    public static void goToAddAwaitHouseActivity(Activity context, int requestCode, int type) {

        Intent intent = new Intent(context, AddAwaitCollectHouseActivity.class);
        intent.putExtra("type", type);
        context.startActivityForResult(intent, requestCode);

    }

    /**
     * The type argument is sent under the key "resultCode" and the community name under "title";
     * the actual request code is requestCode.
     */
    public static void goToAddSpecificCommunityActivity(Activity mActivity, int requestCode, int type, String communityName) {
        Intent intent = new Intent(mActivity, AddSpecificCommunityActivity.class);
        intent.putExtra("resultCode", type);
        intent.putExtra("title", communityName);
        mActivity.startActivityForResult(intent, requestCode);
    }

    /**
     * Follows the same key convention, with type going under "resultCode".
     */
    public static void goToAddCommunityActivity(Activity mActivity, int requestCode, int type) {
        Intent intent = new Intent(mActivity, AddCommunityActivity.class);
        intent.putExtra("resultCode", type);
        mActivity.startActivityForResult(intent, requestCode);
    }

    /**
     * Attaches the list only when it is non-null and non-empty: null and an empty list both leave
     * "list" out, while a list of two entries is sent whole. from is sent under "type".
     */
    public static void goToAddCommunityActivity(Activity mActivity, int requestCode, int type, ArrayList<SpecificCommunityEntity> bizArea, int from) {
        Intent intent = new Intent(mActivity, AddCommunityActivity.class);
        intent.putExtra("resultCode", type);
        if (!(bizArea == null || bizArea.isEmpty())) {
            intent.putExtra("list", bizArea);
        }
        intent.putExtra("type", from);
        mActivity.startActivityForResult(intent, requestCode);
    }

    public static void gotoSearchCustomerActivity(Context context) {

        Intent intent = new Intent(context, SearchCustomerActivity.class);
        context.startActivity(intent);

    }

    public static void gotoCustomAppointmentListActivity(Activity context, String client_id) {

        Intent intent = new Intent(context, CustomAppointmentListActivity.class);
        intent.putExtra("client_id", client_id);
        context.startActivity(intent);

    }

    /**
     * Differs from gotoCustomAppointmentListActivity only by CLEAR_TOP. That flag finishes the
     * screens above an existing list and, in standard launch mode, recreates the list with this
     * client id.
     */
    public static void gotoModifyCustomAppointmentListActivity(Activity context, String client_id) {

        Intent intent = new Intent(context, CustomAppointmentListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("client_id", client_id);
        context.startActivity(intent);

    }

    /**
     * Defaults isFromFragment to 1.
     */
    public static void gotoCustomSetAppointmentInfoActivity(Context context, int from, CustomerAppointmentInfoEntity
            mCustomerAppointmentInfoEntity) {
        gotoCustomSetAppointmentInfoActivity(context, from, mCustomerAppointmentInfoEntity, 1);
    }

    /**
     * The keys are swapped relative to the parameter names: from goes under "type" and
     * isFromFragment under "from".
     */
    public static void gotoCustomSetAppointmentInfoActivity(Context context, int from, CustomerAppointmentInfoEntity
            mCustomerAppointmentInfoEntity, int isFromFragment) {
        Intent intent = new Intent(context, CustomerSetAppointmentInfoActiivty.class);
        intent.putExtra("type", from);
        intent.putExtra("CustomerAppointmentInfoEntity", mCustomerAppointmentInfoEntity);

        intent.putExtra("from", isFromFragment);

        context.startActivity(intent);

    }

    public static void gotoCustomTakeLookListActivity(Activity context, String client_id) {

        Intent intent = new Intent(context, CustomTakeLookHouseActivity.class);
        intent.putExtra("client_id", client_id);
        context.startActivity(intent);

    }

    /**
     * Sends a single record under "records". The overload below sends month data under
     * "recordsForMonth", with type "month" and the agent id, so the two calls differ in which keys
     * are present.
     */
    public static void goToAppointmentRecordsMapActivity(Context context, HouseLookedInfoEntity entity) {
        Intent intent = new Intent(context, AppointmentRecordsMapActivity.class);
        intent.putExtra("records", entity);
        context.startActivity(intent);
    }

    public static void goToAppointmentRecordsMapActivity(Context context, HouseLookedInfoWithLocationEntity records, String agent_id) {
        Intent intent = new Intent(context, AppointmentRecordsMapActivity.class);
        intent.putExtra("recordsForMonth", records);
        intent.putExtra("agent_id", agent_id);
        intent.putExtra("type", "month");
        context.startActivity(intent);
    }

    public static void gotoAnytimeLocationActivity(Activity context, AgentCenterPersonInfo info) {
        Intent intent = new Intent(context, AnytimeLocationActivity.class);
        intent.putExtra("agentCenterPersonInfo", info);
        context.startActivity(intent);
    }

    public static void gotoAttendanceActivity(Activity activity) {
        activity.startActivity(new Intent(activity, AttendanceActivity.class));
    }

    public static void gotoAttendanceManagementActivity(Activity activity) {
        activity.startActivity(new Intent(activity, AttendanceManagementActivity.class));
    }

    /**
     * Sends the client id under "id"; the result returns under requestCode.
     */
    public static void goToCustomerRecommendHouseActivity(Activity activity, int requestCode, String clientId) {
        Intent intent = new Intent(activity, CustomerRecommendHouseActivity.class);
        intent.putExtra("id", clientId);
        activity.startActivityForResult(intent, requestCode);

    }

    /**
     * Sends the customer id, the order-house entity and a Class under "cls", and starts without a
     * result.
     */
    public static void gotoWriteViewActivity(Context mContext, String customerId, ComeHouseCustomerOrderHouseContentEntity comeHouseCustomerOrderHouseContentEntity,
                                             Class tClass) {
        Intent intent = new Intent(mContext, WriteViewActivity.class);
        intent.putExtra("customer_id", customerId);
        intent.putExtra("entity", comeHouseCustomerOrderHouseContentEntity);
        intent.putExtra("cls", tClass);
        mContext.startActivity(intent);
    }

    public static void gotoCustomerListActivity(Context context) {
        context.startActivity(new Intent(context, CustomerListActivity.class));
    }

    /**
     * Sends the search result under "entity" and the appointment under
     * "customerAppointmentInfoEntity".
     */
    public static void gotoSearchAppoinmentResult(Context context, SpecificCommunityEntity result, CustomerAppointmentInfoEntity entity) {

        Intent intent = new Intent(context, SearchAppoinementCommunityActivity.class);
        intent.putExtra("entity", result);
        intent.putExtra("customerAppointmentInfoEntity", entity);
        context.startActivity(intent);

    }

    /**
     * Same screen and "agentType" key as the single-string overload above, with the appointment
     * entity added.
     */
    public static void gotoSearchCommunityActivity(Context context, String type, CustomerAppointmentInfoEntity entity) {
        Intent intent = new Intent(context, SearchCommunityActivity.class);
        intent.putExtra("agentType", type);
        intent.putExtra("customerAppointmentInfoEntity", entity);
        context.startActivity(intent);
    }

    public static void gotoCommunityDetailActivity(Activity activity, String community_id, String dealType) {
        Intent intent = new Intent(activity, CommunityDetailActivity.class);
        intent.putExtra("community_id", community_id);
        // dealType is sent under the key "type".
        intent.putExtra("type", dealType);
        activity.startActivity(intent);
    }

    public static void gotoDuoYongBaoContainerActivity(Activity context) {
        Intent intent = new Intent(context, DuoYongBaoContainerActivity.class);
        context.startActivity(intent);
    }

    /**
     * Builds exactly the same Intent as gotoHouseContainer(Context, EFilterList); only the
     * EFilterList value passed in differs between uses.
     */
    public static void gotoEmptyHouseContainer(Context context, EFilterList entranceType) {
        Intent intent = new Intent(context, FilterContainerActivity.class);
        intent.putExtra("filterListType", entranceType);
        context.startActivity(intent);
    }

    public static void gotoHouseContainer(Context context, EFilterList entranceType) {
        Intent intent = new Intent(context, FilterContainerActivity.class);
        intent.putExtra("filterListType", entranceType);
        context.startActivity(intent);
    }

    /**
     * Builds the Intent from the fragment's host Activity, so the fragment must be attached when
     * this is called, and starts it through Fragment.startActivity. titleType is the literal
     * "vavant_house" and no "type" extra is sent, unlike gotoRentHouseDetailActivity.
     */
    public static void gotoHouseBuyDetailActivity(Fragment context, String uid) {
        Intent intent = new Intent(context.getActivity(), RentHouseDetailActivity.class);
        intent.putExtra("uid", uid);
        intent.putExtra("titleType", "vavant_house");
        context.startActivity(intent);
    }

    /**
     * Adds a HouseInHomeData under "data" to the container Intent.
     */
    public static void gotoHouseContainer(Context context, EFilterList entranceType, HouseInHomeData data) {
        Intent intent = new Intent(context, FilterContainerActivity.class);
        intent.putExtra("filterListType", entranceType);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    /**
     * Sends two EFilterList values, under "filterListType" and "houseType", plus the community
     * under "entity".
     */
    public static void gotoHouseContainerSearch(Context context, EFilterList
            entranceType, EFilterList houseType, SpecificCommunityEntity entity) {
        Intent intent = new Intent(context, FilterContainerActivity.class);
        intent.putExtra("filterListType", entranceType);
        intent.putExtra("houseType", houseType);
        intent.putExtra("entity", entity);
        context.startActivity(intent);
    }


    /**
     * Uses fixed request code 9. The current selection goes under "biz_area", together with three
     * booleans under "isSingle", "isUpdate" and "isIncludeUnLimit".
     */
    public static void gotoEditDistrictBizActivity(Activity activity, ArrayList<SpecificBizEntity> bizArea, boolean needSingle, boolean isUpdate, boolean isincludeUnlimit) {
        Intent intent = new Intent(activity, SelectDistrictBizActivity.class);
        intent.putExtra("biz_area", bizArea);
        intent.putExtra("isSingle", needSingle);
        intent.putExtra("isUpdate", isUpdate);
        intent.putExtra("isIncludeUnLimit", isincludeUnlimit);
        activity.startActivityForResult(intent, 9);
    }

    public static void gotoFollowTaskActivity(Context context) {
        context.startActivity(new Intent(context, FollowTaskActivity.class));
    }

    /**
     * Adds CLEAR_TOP without SINGLE_TOP. If a CustomerDetailActivity is already in the task, it
     * and the screens above it are finished, and in standard launch mode a new instance opens with
     * this customer id.
     */
    public static void goToRentHouseCustomerDetailActivity(Context context, String customer_id) {

        Intent intent = new Intent(context, CustomerDetailActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("id", customer_id);
        context.startActivity(intent);

    }

    public static void gotoCalculatorActivity(Context context) {
        context.startActivity(new Intent(context, CalculatorActivity.class));
    }

    /**
     * Two modes of the same screen: this one sends "agentType", while the overload below sends
     * "title" and "url" instead. Whichever keys a call does not set read as null.
     */
    public static void gotoCalculatorInAndOutActivity(Context context, String agentType) {
        Intent intent = new Intent(context, CalculatorInAndOutActivity.class);
        intent.putExtra("agentType", agentType);
        context.startActivity(intent);
    }

    public static void gotoCalculatorInAndOutActivity(Context context, String title, String url) {
        Intent intent = new Intent(context, CalculatorInAndOutActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    public static void gotoMySettingActivity(Activity context) {

        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);

    }

    /**
     * The three reserve-house launchers all use fixed code 27, shared with
     * goToCustomerSelectOrderHouseActivity, so onActivityResult cannot tell them apart by request
     * code.
     */
    public static void gotoReserveHousePayActivity(Activity activity, ReserveHouseDetailEntity detailEntity) {
        Intent intent = new Intent(activity, ReserveHousePayActivity.class);
        intent.putExtra("entity", detailEntity);
        activity.startActivityForResult(intent, 27);
    }

    public static void gotoReserveHouseDetailActivity(Activity activity, ReserveHouseDetailEntity detailEntity) {
        Intent intent = new Intent(activity, ReserveHouseDetailActivity.class);
        intent.putExtra("entity", detailEntity);
        activity.startActivityForResult(intent, 27);
    }

    /**
     * Sends the customer id under "customer_id" and the house uid under "uid".
     */
    public static void gotoReserveHouseEditActivity(Activity activity, String id, String uid) {
        Intent intent = new Intent(activity, ReserveHouseEditActivity.class);
        intent.putExtra("customer_id", id);
        intent.putExtra("uid", uid);
        activity.startActivityForResult(intent, 27);
    }

    /**
     * Sends id under "uid" and the price string under "price"; uses fixed code 1, the same as
     * gotoDiscoveryWebPageActivity.
     */
    public static void gotoModifyRentPriceActivity(Activity mActivity, String id, String rentPrice) {
        Intent intent = new Intent(mActivity, ModifyRentPriceActivity.class);
        intent.putExtra("uid", id);
        intent.putExtra("price", rentPrice);
        mActivity.startActivityForResult(intent, 1);
    }

    public static void gotoContactsFilterActivity(Activity activity) {
        activity.startActivity(new Intent(activity, ContactsFilterActivity.class));
    }

    public static void gotoContactsActivity(Context context) {
        context.startActivity(new Intent(context, ContactsActivity.class));
    }

    public static void gotoOpenDoorActivity(Context context) {

        context.startActivity(new Intent(context, OpenDoorActivity.class));
    }

    /**
     * Three launchers open the same detail screen: this one without a result, the next with a
     * request code chosen by the caller, and the last also with an int "type".
     */
    public static void ExpendRentApplyForDetailActivity(Context context, String uid) {

        Intent intent = new Intent(context, ExpendRentApplyForDetailActivity.class);
        intent.putExtra("id", uid);
        context.startActivity(intent);
    }

    public static void ExpendRentApplyForDetailActivity(Activity context, int requestCode, String uid) {

        Intent intent = new Intent(context, ExpendRentApplyForDetailActivity.class);
        intent.putExtra("id", uid);
        context.startActivityForResult(intent, requestCode);
    }

    public static void ExpendRentApplyForDetailActivityForResult(Activity context, String id, int requestCode, int type) {
        Intent intent = new Intent(context, ExpendRentApplyForDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        context.startActivityForResult(intent, requestCode);
    }

    public static void ModifyPasswordActivity(Context context) {
        Intent intent = new Intent(context, ModifyPasswordActivity.class);
        context.startActivity(intent);
    }

    /**
     * Sends the steward entity under "entity" and the house uid under "uid"; the result returns
     * under requestCode.
     */
    public static void StewardSpeakActivity(Activity activity, int requestCode, CollectHouseStewardEntity entity, String uid) {
        Intent intent = new Intent(activity, StewardSpeakActivity.class);
        intent.putExtra("entity", entity);
        intent.putExtra("uid", uid);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void ExpendRentApplyForActivity(Context context) {

        Intent intent = new Intent(context, ExpendRentApplyForActivity.class);
        context.startActivity(intent);

    }

    public static void goToCustomerEvaluationListActivity(Context context, String uid) {
        Intent intent = new Intent(context, CustomerEvaluationListActivity.class);
        intent.putExtra("uid", uid);
        context.startActivity(intent);
    }

    /**
     * The paint overloads add extras step by step: type only, then id, then the expense entity.
     * All of them start for a result under requestCode.
     */
    public static void goToPaintActivityForResult(Activity activity, int type, int requestCode) {
        Intent intent = new Intent(activity, PaintActivity.class);
        intent.putExtra("type", type);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void goToPaintActivityForResult(Activity activity, int type, int requestCode, String id) {
        Intent intent = new Intent(activity, PaintActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void goToPaintActivityForResult(Activity activity, int type, int requestCode, String id,
                                                  ExpendRentApplyForDetailEntity entity) {
        Intent intent = new Intent(activity, PaintActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        intent.putExtra("entity", entity);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The title comes from data.getTitle(), and the int "type" extra is derived from the item's
     * type string.
     */
    public static void gotoDynamicActivity(FragmentActivity activity, DiscoveryItemData data) {
        Intent intent = new Intent(activity, DynamicActivity.class);
        intent.putExtra("title", data.getTitle());
        // the circle type passed on depends on the discovery item type
        switch (data.getType()) {
            case "elite":
                intent.putExtra("type", 1);
                break;
            case "fight":
                intent.putExtra("type", 2);
                break;
            case "announce":
                intent.putExtra("type", 3);
                break;
            // Any other type string, for example "news", adds no "type" extra, so reading "type"
            // in DynamicActivity yields whatever default the reader supplies.
            default:
                break;
        }
        activity.startActivity(intent);
    }

    /**
     * Sends circleType as an int under "circleType".
     */
    public static void gotoNewCommentListActivity(Activity activity, int circleType) {
        Intent intent = new Intent(activity, NewCommentListActivity.class);
        intent.putExtra("circleType", circleType);
        activity.startActivity(intent);
    }

    public static void gotoNormalPreviewActivity(Context context, String imagePath) {
        Intent intent = new Intent(context, NormalImagePreviewActivity.class);
        intent.putExtra("imagePath", imagePath);
        context.startActivity(intent);
    }

    /**
     * Can be called only from DynamicActivity. Passes the circle type and title, and the result
     * returns under fixed code 203.
     */
    public static void gotoPublishDynamicActivity(DynamicActivity activity, int circleType, String title) {
        Intent intent = new Intent(activity, PublishDynamicActivity.class);
        intent.putExtra("circleType", circleType);
        intent.putExtra("title", title);
        activity.startActivityForResult(intent, 203);
    }

    public static void gotoRentTaskListActivity(Context context) {
        context.startActivity(new Intent(context, RentTaskListActivity.class));
    }

    public static void gotoWorkBenchActivity(Activity activity) {
        activity.startActivity(new Intent(activity, WorkbenchActivity.class));
    }
}
