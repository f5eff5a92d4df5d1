/*
 * Robolectric tests of vehicle exams: a business user's free-exam applications and their uploads,
 * exam reports and their pictures, the WeiZhen (微诊) applications, a member's car exams, and the
 * exam and pickup orders of the order centre. setUp keeps the server from Ui.server() for tests
 * that change its data, and grants camera and storage permissions. The tests log in, drive the
 * screens with the Ui helpers and the row and tap helpers from OrderJobsTest, and check started
 * intents and their extras, dialog texts and toasts. The upload tests share uploadFor, pick and
 * pickFromPopup, which open a screen and return a picture to it.
 */
package com.android.bsch.lhprojectmanager;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.android.bsch.lhprojectmanager.activity.MemberstatisticsActivity;
import com.android.bsch.lhprojectmanager.activity.PhoneDetalisActivity;
import com.android.bsch.lhprojectmanager.activity.PhysicalExaminationDetailsActivity2;
import com.android.bsch.lhprojectmanager.activity.VehiclelistAcyivity;
import com.android.bsch.lhprojectmanager.activity.VinImageActivity;
import com.android.bsch.lhprojectmanager.activity.facilitator.AddPhysicalActivity;
import com.android.bsch.lhprojectmanager.activity.facilitator.AddPhysicalListActivity;
import com.android.bsch.lhprojectmanager.activity.usermodular.CartBaoGaoImageActivity;
import com.android.bsch.lhprojectmanager.activity.usermodular.UploadExaminationDetailsActivity;
import com.android.bsch.lhprojectmanager.ui.viewpager.LoopViewPager;
import com.android.bsch.lhprojectmanager.utils.Constants;

import com.android.bsch.lhprojectmanager.activity.main.ZxingActivity;
import com.android.bsch.lhprojectmanager.activity.weizhen.WeiZhengUploadDetailsActivity;
import com.android.bsch.lhprojectmanager.activity.weizhen.WeizhenAddPhysicalListActivity;
import com.android.bsch.lhprojectmanager.activity.usermodular.PhysicalExaminationDetailsActivity;
import com.kernal.passportreader.sdk.CameraActivity;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import android.support.v4.app.FragmentActivity;
import android.widget.PopupWindow;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

import static com.android.bsch.lhprojectmanager.OrderJobsTest.assertIntent;
import static com.android.bsch.lhprojectmanager.OrderJobsTest.row;
import static com.android.bsch.lhprojectmanager.OrderJobsTest.rows;
import static com.android.bsch.lhprojectmanager.OrderJobsTest.tap;
import static com.android.bsch.lhprojectmanager.Ui.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Vehicle exams: free-exam applications, exam uploads, reports, the WeiZhen variant and a car's exams. */
@RunWith(RobolectricTestRunner.class)
public class ExamJobsTest {

    @After
    public void tearDown() {
        Ui.settle();
    }

    /**
     * A new server is assigned before each test, and edits made in one test are applied to it.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = Ui.server();
        // Both permissions are granted ahead of time, so the camera and picture screens open
        // without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** The business home's 体检 entry: its free-exam applications. */
    private static Activity freeExams() {
        Activity home = HomeJobsTest.login("business", "123456");
        Ui.click(home, R.id.layout_tijian);
        return Ui.next();
    }

    /** The message of the dialog shown last. */
    static String dialogText() {
        // texts of the decor view include the dialog's buttons as well as its message, so callers
        // check with contains.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return texts(dialog.getWindow().getDecorView());
    }

    @Test
    public void freeExamApplicationsOpenByStatus() {
        // six more applications of the shop: eleven, the last on a second page
        server.edit(s -> {
            // Six copies of the first application: ids "8620" to "8625" and licences 鲁B7E99 to
            // 鲁B7E104, because 99 + i is added as a number (i = 5 gives "8625" and "鲁B7E104").
            for (int i = 0; i < 6; i++) {
                JsonObject r = s.coll("examApplies").get(0).getAsJsonObject().deepCopy();
                r.addProperty("id", "862" + i);
                r.addProperty("licence", "鲁B7E" + (99 + i));
                s.coll("examApplies").add(r);
            }
        });
        Activity list = freeExams();
        assertEquals(AddPhysicalListActivity.class, list.getClass());
        List<View> rows = rows(list, R.id.xrecycler_view);
        // The first page stops at 10 rows, so the application added last is not yet shown.
        assertEquals(10, rows.size());
        View open = row(rows, "车牌号：鲁A12345");
        assertTrue(texts(open).contains("未车检"));
        tap(open);
        // An application not yet checked opens the upload screen with its member, car and
        // 'mianfei' flag.
        assertIntent(Ui.started(), UploadExaminationDetailsActivity.class, "id", "8601", "user_id", "1005", "car_id", "8301",
                "car_num", "鲁A12345", "user_name", "孙会员", "is_blh_machine", "1", "flag", "mianfei");
        tap(row(rows, "审核中"));
        // An application under review only shows a toast and starts no screen.
        assertEquals("该体检报告尚未审核，不可以查看", ShadowToast.getTextOfLatestToast());
        tap(row(rows, "鲁A22222"));
        // A checked application opens the read-only report, with isupdate "false".
        assertIntent(Ui.started(), PhysicalExaminationDetailsActivity2.class, "id", "8403", "licence", "鲁A22222",
                "isupdate", "false", "flag", "CarList");
        tap(row(rows, "鲁A33333"));
        assertIntent(Ui.started(), CartBaoGaoImageActivity.class, "id", "8404");

        Ui.settle(); // both first-page loads (the refresh on open and onResume) are in
        XRecyclerView recycler = list.findViewById(R.id.xrecycler_view);
        // A tall layout puts the end of the list on screen, so the idle scroll-state call loads
        // the second page.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1000, 20000);
        recycler.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE); // the user's scroll to the end
        Ui.waitUntil(() -> recycler.getAdapter().getItemCount() == 11);
        tap(row(rows(list, R.id.xrecycler_view), "鲁B7E104"));
        // The second page holds the last copy added, id 8625.
        assertIntent(Ui.started(), UploadExaminationDetailsActivity.class, "id", "8625", "car_num", "鲁B7E104");
    }

    @Test
    public void freeExamApplicationIsAddedForAMemberAndShowsInTheList() {
        Activity list = freeExams();
        Ui.click(list, R.id.button);
        Activity add = Ui.next();
        assertEquals(AddPhysicalActivity.class, add.getClass());
        // The checks come in order: first the phone, then the licence, and only then the server's
        // check that the phone belongs to a member.
        Ui.click(add, R.id.button);
        assertTrue(dialogText().contains("请输入手机号"));
        Ui.type(add, R.id.phone, "13800009999");
        Ui.click(add, R.id.button);
        assertTrue(dialogText().contains("请输入车牌号"));
        Ui.type(add, R.id.lincence, "鲁A88888");
        Ui.click(add, R.id.button);
        Ui.waitUntil(() -> dialogText().contains("该手机号还不是会员"));

        // 13800001005 is a member, so the application is added and the screen finishes.
        Ui.type(add, R.id.phone, "13800001005");
        Ui.click(add, R.id.button);
        Ui.waitUntil(add::isFinishing);
        Activity again = freeExams();
        View added = row(rows(again, R.id.xrecycler_view), "鲁A88888");
        // The new application appears in the reopened list with the member's phone and is not yet
        // checked.
        assertTrue(texts(added).contains("手机号：13800001005"));
        assertTrue(texts(added).contains("未车检"));
    }

    @Test
    public void readOnlyReportShowsTheExamTheServerHolds() {
        Activity list = freeExams();
        tap(row(rows(list, R.id.xrecycler_view), "鲁A22222"));
        Activity report = Ui.next();
        // The report shows the text the server holds for this exam.
        Ui.waitUntil(() -> Ui.texts(report).contains("刹车片磨损，建议更换"));
        String shown = Ui.texts(report);
        assertTrue(shown.contains("鲁A22222"));
        // title_tv1 is hidden on this read-only report.
        assertEquals(View.GONE, report.findViewById(R.id.title_tv1).getVisibility());
    }

    @Test
    public void reportPicturesPageAndOpenLarge() {
        Activity list = freeExams();
        tap(row(rows(list, R.id.xrecycler_view), "鲁A33333"));
        Activity pictures = Ui.next();
        LoopViewPager pager = (LoopViewPager) pictures.findViewById(R.id.ViewFlipper1);
        Ui.waitUntil(() -> pager.getAdapter() != null);
        // getRealCount gives the number of pictures, 2, rather than the loop pager's page count.
        assertEquals(2, pager.getRealCount());
        ImageView image = (ImageView) pager.getChildAt(0).findViewById(R.id.image);
        tap(image);
        Intent large = Ui.started();
        assertIntent(large, PhoneDetalisActivity.class, "position", "0");
        // The picture list holds the full address, SERVER_URL + "img/report.png".
        String report = large.getStringArrayListExtra("list").get(0);
        assertEquals(Constants.SERVER_URL + "img/report.png", report);
    }

    @Test
    public void vinPictureShowsAndClosesOnTap() {
        // A 4×3 PNG is passed as bytes in "bitmap1", and a width of 4 shows it was decoded into
        // the ImageView.
        Bitmap bitmap = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VinImageActivity.class).putExtra("bitmap1", png.toByteArray());
        Activity vin = Ui.open(VinImageActivity.class, intent);
        ImageView image = (ImageView) vin.findViewById(R.id.vin_img);
        assertEquals(4, ((android.graphics.drawable.BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
        tap(image);
        // Tapping the picture finishes the screen.
        assertTrue(vin.isFinishing());
    }

    @Test
    public void carExamListOpensReportsByStatus() {
        HomeJobsTest.login("member", "123456");
        // as the member list starts a member's statistics; its car block opens the car's exams
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MemberstatisticsActivity.class)
                .putExtra("userid", "2001").putExtra("carid", "8301");
        // MemberstatisticsActivity is started with a member's ids, as the member list would start
        // it, and its car block opens VehiclelistAcyivity.
        Ui.click(Ui.open(MemberstatisticsActivity.class, intent), R.id.car_bg);
        Activity cars = Ui.next();
        assertEquals(VehiclelistAcyivity.class, cars.getClass());
        List<View> rows = rows(cars, R.id.vehicle_details_recycler);
        // The car has two exams: the first opens PhysicalExaminationDetailsActivity2 and the
        // second the picture report.
        assertEquals(2, rows.size());
        tap(rows.get(0));
        Intent report = Ui.started();
        assertIntent(report, PhysicalExaminationDetailsActivity2.class, "id", "8401", "licence", "鲁A12345",
                "username", "member", "engine_mode", "LSVAM4187C2208301", "flag", "CarList");
        Activity exhaust = Ui.open(PhysicalExaminationDetailsActivity2.class, report);
        // The scroll view shows only after the report loads, with the verdict 合格 and five items in
        // the result grid.
        Ui.waitUntil(() -> exhaust.findViewById(R.id.scrollView).getVisibility() == View.VISIBLE);
        assertEquals("合格", ((TextView) exhaust.findViewById(R.id.zongpanding)).getText().toString());
        assertEquals(5, ((android.widget.GridView) exhaust.findViewById(R.id.gridview_presentation1)).getAdapter().getCount());
        tap(rows.get(1));
        assertIntent(Ui.started(), CartBaoGaoImageActivity.class, "id", "8405");
    }

    /** The upload screen for a free-exam application, opened from the list, its car's data filled in. */
    private static Activity uploadFor(String rowText) {
        Activity list = freeExams();
        tap(row(rows(list, R.id.xrecycler_view), rowText));
        Activity upload = Ui.next();
        assertEquals(UploadExaminationDetailsActivity.class, upload.getClass());
        // Returns only once the car number field has been filled in from the server.
        Ui.waitUntil(() -> ((TextView) upload.findViewById(R.id.et_examination_car_num)).getText().length() > 0);
        return upload;
    }

    /** A picture the picker stand-in hands back for the slot the screen opened it for. */
    private static void pick(Activity screen, int slot) throws IOException {
        // Tapping a picture slot opens the photo popup, and pickFromPopup answers it.
        tap(screen.findViewById(slot));
        pickFromPopup(screen);
    }

    private static void pickFromPopup(Activity screen) throws IOException {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // After the photo-list option is tapped, a 40×30 PNG is written to the cache directory and
        // its path is sent back under "select_result" with request code 2.
        tap(popup.getContentView().findViewById(R.id.tv_photo_list));
        File file = File.createTempFile("photo", ".png", RuntimeEnvironment.getApplication().getCacheDir());
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> picked = new ArrayList<>();
        picked.add(file.getAbsolutePath());
        shadowOf(screen).callOnActivityResult(2, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
    }

    @Test
    public void uploadWithTheCarsHeldPicturesOpensTheNewReportAndTheApplicationGoesToReview() {
        Activity upload = uploadFor("车牌号：鲁A12345");
        // The brand is filled in from the car's data before anything is typed.
        assertEquals("大众迈腾", ((TextView) upload.findViewById(R.id.et_examination_brand)).getText().toString());
        // The upload succeeds without picking pictures because this car already holds them on the
        // server; the new report has id 8406.
        Ui.click(upload, R.id.upload_bt);
        Ui.waitUntil(upload::isFinishing);
        Intent intent = Ui.started();
        assertIntent(intent, PhysicalExaminationDetailsActivity.class, "id", "8406", "licence", "鲁A12345",
                "engine_mode", "LSVAM4187C2208301", "isupdate", "true", "flag", "mianfei");
        Activity report = Ui.open(PhysicalExaminationDetailsActivity.class, intent);
        assertTrue(Ui.texts(report).contains("上传体检报告成功，等待审核中！"));
        Ui.waitUntil(() -> report.findViewById(R.id.scrollView_screan1).getVisibility() == View.VISIBLE);

        Activity list = freeExams();
        // The application is now under review (审核中).
        assertTrue(texts(row(rows(list, R.id.xrecycler_view), "车牌号：鲁A12345")).contains("审核中"));
    }

    @Test
    public void uploadSendsPickedPicturesAndTheSafetyCheck() throws IOException {
        // The rejected (未通过) application needs a licence picture before it can be uploaded.
        Activity upload = uploadFor("未通过");
        Ui.click(upload, R.id.upload_bt);
        assertTrue(dialogText().contains("必须上传行驶证图片"));
        pick(upload, R.id.driving_license_picture_img);
        pick(upload, R.id.driving_ybp_picture_img);

        // The safety check: marking the light as abnormal, then picking a picture for its first
        // grid item, is expected to show the toast that the picture was saved.
        Ui.click(upload, R.id.safe);
        Ui.click(upload, R.id.light_notNormalId);
        android.widget.GridView light = (android.widget.GridView) upload.findViewById(R.id.light_img);
        light.performItemClick(null, 0, 0);
        pickFromPopup(upload);
        Ui.waitUntil(() -> "安全检测图片已保存".equals(ShadowToast.getTextOfLatestToast()));

        Ui.click(upload, R.id.upload_bt);
        Ui.waitUntil(upload::isFinishing);
        Intent intent = Ui.started();
        assertIntent(intent, PhysicalExaminationDetailsActivity.class, "id", "8406", "licence", "鲁A54321", "isupdate", "true");
        Activity report = Ui.open(PhysicalExaminationDetailsActivity.class, intent);
        // The report lists one safety check entry, the light picked above.
        Ui.waitUntil(() -> ((android.widget.ListView) report.findViewById(R.id.cs1)).getAdapter() != null
                && ((android.widget.ListView) report.findViewById(R.id.cs1)).getAdapter().getCount() == 1);
    }

    @Test
    public void uploadTellsTheFirstEmptyRequiredField() {
        Activity upload = uploadFor("车牌号：鲁A12345");
        // With the brand cleared, the brand error comes first; once it is filled, a frame number
        // like EA888 is rejected as incorrect.
        Ui.type(upload, R.id.et_examination_brand, "");
        Ui.click(upload, R.id.upload_bt);
        assertTrue(dialogText().contains("品牌不能为空"));
        Ui.type(upload, R.id.et_examination_brand, "大众迈腾");
        Ui.type(upload, R.id.et_examination_frame_number, "EA888");
        Ui.click(upload, R.id.upload_bt);
        assertTrue(dialogText().contains("车架号输入不正确"));
    }

    @Test
    public void examOrderUploadGoesOnToTheVoucherScanAndThenTheReport() {
        Activity home = HomeJobsTest.login("business", "123456");
        Ui.click(home, R.id.layout_dingdan);
        Activity centre = Ui.next();
        Ui.click(centre, R.id.main_google_image);
        Activity orders = Ui.next();
        tap(row(rows(orders, R.id.transfer_order_recycler), "鲁A12345"));
        Activity upload = Ui.next();
        Ui.waitUntil(() -> ((TextView) upload.findViewById(R.id.et_examination_car_num)).getText().length() > 0);
        Ui.click(upload, R.id.upload_bt);
        Ui.waitUntil(upload::isFinishing);
        Intent scan = Ui.started();
        // An upload from an exam order goes on to the voucher scan, which carries the order id
        // 8201 as ITEM_ID along with the new report's id 8406.
        assertIntent(scan, ZxingActivity.class, "Flag", "MYPICK", "ITEM_ID", "8201", "id", "8406", "isupdate", "true", "flag", "exam");

        ZxingActivity zxing = Ui.open(ZxingActivity.class, scan);
        CaptureFragment capture = (CaptureFragment) ((FragmentActivity) zxing).getSupportFragmentManager().findFragmentById(R.id.fl_my_container);
        // The scanned text carries appoint_id=8201, the same as the ITEM_ID, and the scan screen
        // then finishes and opens the report.
        capture.getAnalyzeCallback().onAnalyzeSuccess(null, "http://www.scanhost.example/exam?appoint_id=8201");
        Ui.waitUntil(zxing::isFinishing);
        assertIntent(Ui.started(), PhysicalExaminationDetailsActivity.class, "id", "8406", "licence", "鲁A12345", "isupdate", "true");
    }

    @Test
    public void firstCheckFindsNoAnalyserAndTheLicenceCameraComesBackEmpty() {
        Activity upload = uploadFor("车牌号：鲁A12345");
        Ui.click(upload, R.id.go_tj_bt);
        Ui.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.two) != null);
        // Choosing option two in the check popup only shows the toast that the analyser app is not
        // installed.
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.two));
        Ui.waitUntil(() -> "未安装检测软件，赶紧下载安装这个APP吧".equals(ShadowToast.getTextOfLatestToast()));

        Ui.click(upload, R.id.iv_title_right_buttom);
        // The licence camera is started for a result. A cancelled result with no data leaves the
        // car number as it was.
        Intent camera = shadowOf(upload).getNextStartedActivityForResult().intent;
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
        shadowOf(upload).receiveResult(camera, Activity.RESULT_CANCELED, null);
        assertEquals("鲁A12345", ((TextView) upload.findViewById(R.id.et_examination_car_num)).getText().toString());
    }

    /** The business home's 微诊 entry: its WeiZhen applications. */
    private static Activity weizhen() {
        Activity home = HomeJobsTest.login("business", "123456");
        Ui.click(home, R.id.layout_weizhen);
        Activity list = Ui.next();
        assertEquals(WeizhenAddPhysicalListActivity.class, list.getClass());
        return list;
    }

    @Test
    public void weizhenApplicationsOpenByStatus() {
        Activity list = weizhen();
        List<View> rows = rows(list, R.id.xrecycler_view);
        // The WeiZhen list has three applications, opened by status like the free-exam list.
        assertEquals(3, rows.size());
        View open = row(rows, "车架号：LSVAM4187C2208301");
        assertTrue(texts(open).contains("未车检"));
        tap(open);
        // An unchecked application opens WeiZhengUploadDetailsActivity with the VIN and car name.
        assertIntent(Ui.started(), WeiZhengUploadDetailsActivity.class, "id", "8611", "user_id", "1005",
                "VIN", "LSVAM4187C2208301", "car_name", "大众迈腾", "is_blh_machine", "1");
        tap(row(rows, "车架号：LSVAM4187C2208303"));
        assertIntent(Ui.started(), PhysicalExaminationDetailsActivity2.class, "id", "8403", "is_weizhen", "0", "isupdate", "false");
        tap(row(rows, "车架号：LSVAM4187C2208304"));
        assertIntent(Ui.started(), CartBaoGaoImageActivity.class, "id", "8404");
    }

    @Test
    public void weizhenExamIsCheckedThenUploadedAndGoesToReview() throws IOException {
        Activity list = weizhen();
        tap(row(rows(list, R.id.xrecycler_view), "车架号：LSVAM4187C2208301"));
        Activity upload = Ui.next();
        assertEquals("LSVAM4187C2208301", ((TextView) upload.findViewById(R.id.et_examination_number)).getText().toString());
        Ui.after(43200);
        Ui.click(upload, R.id.upload_bt);
        // Uploading before the check has been done only shows the toast 请先去车检.
        assertEquals("请先去车检", ShadowToast.getTextOfLatestToast());

        Ui.click(upload, R.id.go_tj_bt);
        Ui.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.one) != null);
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.one));
        // Option one in the popup also shows the toast that the analyser app is missing.
        assertEquals("未安装检测软件，赶紧下载安装这个APP吧", ShadowToast.getTextOfLatestToast());

        ((android.widget.GridView) upload.findViewById(R.id.photo_grid)).performItemClick(null, 0, 0);
        // Returns a picture for the photo grid's first item; the upload then succeeds and the
        // application goes to review.
        pickFromPopup(upload);
        Ui.click(upload, R.id.upload_bt);
        Ui.waitUntil(upload::isFinishing);
        assertIntent(Ui.started(), PhysicalExaminationDetailsActivity.class, "id", "8406", "licence", "LSVAM4187C2208301", "isupdate", "true");
        assertTrue(texts(row(rows(weizhen(), R.id.xrecycler_view), "车架号：LSVAM4187C2208301")).contains("审核中"));
    }

    @Test
    public void newWeizhenApplicationNeedsTheVinOfARegisteredCar() {
        Activity list = weizhen();
        // The list is loaded before the add button is tapped.
        rows(list, R.id.xrecycler_view);
        Ui.click(list, R.id.button);
        Intent intent = Ui.started();
        // The add button starts the upload screen with xinAdd "1" and no application id.
        assertIntent(intent, WeiZhengUploadDetailsActivity.class, "xinAdd", "1", "is_blh_machine", "1");
        Activity upload = Ui.open(WeiZhengUploadDetailsActivity.class, intent);
        Ui.click(upload, R.id.go_tj_bt);
        // The VIN checks come in order: an empty VIN, then one that is malformed, then one the
        // server doesn't know.
        assertTrue(dialogText().contains("车架号不能为空"));
        Ui.type(upload, R.id.et_examination_number, "LSVAM41");
        Ui.click(upload, R.id.go_tj_bt);
        assertTrue(dialogText().contains("车架号输入不正确"));
        Ui.type(upload, R.id.et_examination_number, "LSVAM4187C2209999");
        Ui.click(upload, R.id.go_tj_bt);
        Ui.waitUntil(() -> "该车架号未登记车辆".equals(ShadowToast.getTextOfLatestToast()));

        Ui.type(upload, R.id.et_examination_number, "LSVAM4187C2208302");
        Ui.click(upload, R.id.go_tj_bt);
        Ui.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        // A VIN of a registered car opens the check popup and adds an unchecked application to the
        // list.
        assertTrue(texts(row(rows(weizhen(), R.id.xrecycler_view), "车架号：LSVAM4187C2208302")).contains("未车检"));
    }

    private static void waitForTypePopup(int item) {
        // Waits until the newest popup is showing and contains the given option, so a popup from
        // an earlier step can't match.
        Ui.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing()
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(item) != null);
    }

    @Test
    public void examOrderWithoutACarBindsTheTypedLicenceBeforeTheFirstCheck() {
        Activity orders = OrderJobsTest.orderList(R.id.main_google_image);
        tap(row(rows(orders, R.id.transfer_order_recycler), "TJ8205"));
        Activity upload = Ui.next();
        // Order TJ8205 has no car, so the screen reports 车辆不存在 and refuses the check until a
        // licence is typed.
        Ui.waitUntil(() -> "车辆不存在".equals(ShadowToast.getTextOfLatestToast()));
        Ui.click(upload, R.id.go_tj_bt);
        assertEquals("请先输入车牌号", ShadowToast.getTextOfLatestToast());
        Ui.type(upload, R.id.et_examination_car_num, "鲁A66666");
        Ui.click(upload, R.id.go_tj_bt);
        waitForTypePopup(R.id.one);
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.one));
        // Option one then reports that the car has no first exam data.
        Ui.waitUntil(() -> "该车辆没有首次体检数据".equals(ShadowToast.getTextOfLatestToast()));

        Activity again = OrderJobsTest.orderList(R.id.main_google_image);
        // The typed licence is now bound to the order and shows in its row.
        assertTrue(texts(row(rows(again, R.id.transfer_order_recycler), "TJ8205")).contains("鲁A66666"));
    }

    @Test
    public void pickupExamAddsTheCarAndAnAppointmentAndItsUploadPutsThePickupUnderReview() throws IOException {
        Activity centre = OrderJobsTest.orderCentre();
        Ui.click(centre, R.id.main_facebook_image);
        Activity pickups = Ui.next();
        // The pickup's button opens a dialog; its btn_cancle leads on to the upload screen.
        tap(row(rows(pickups, R.id.transfer_order_recycler), "QH8502").findViewById(R.id.sm_button));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancle));
        Activity upload = Ui.next();
        Ui.type(upload, R.id.et_examination_car_num, "鲁A12345");
        Ui.click(upload, R.id.go_tj_bt);
        waitForTypePopup(R.id.two);
        // The popup is dismissed without choosing a check, and the fields and pictures are then
        // filled in by hand.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();

        Ui.type(upload, R.id.et_examination_brand, "大众迈腾");
        Ui.type(upload, R.id.et_examination_car_xh, "轿车");
        Ui.type(upload, R.id.et_examination_num, "32000");
        Ui.type(upload, R.id.et_examination_frame_number, "LSVAM4187C2208301");
        pick(upload, R.id.driving_license_picture_img);
        pick(upload, R.id.driving_ybp_picture_img);
        Ui.click(upload, R.id.upload_bt);
        // The upload finishes the screen, and the order centre is still there to reopen the lists.
        Ui.waitUntil(upload::isFinishing);

        // the appointment carries the pickup's trade number
        Ui.click(centre, R.id.main_google_image);
        assertTrue(texts(row(rows(Ui.next(), R.id.transfer_order_recycler), "TR8502")).contains("鲁A12345"));
        Ui.click(centre, R.id.main_facebook_image);
        Activity again = Ui.next();
        View pickup = row(rows(again, R.id.transfer_order_recycler), "QH8502");
        // The pickup's button now reads 审核中.
        assertEquals("审核中", ((TextView) pickup.findViewById(R.id.sm_button)).getText().toString());
    }

    @Test
    public void freeExamPullDownWithAKeywordThatMatchesNothingEmptiesTheList() {
        Activity list = freeExams();
        rows(list, R.id.xrecycler_view);
        // The first loads are allowed to complete before the keyword is typed, so only the
        // pull-down's reply can change the list.
        Ui.settle();
        Ui.type(list, R.id.keyword, "鲁Z00000");
        XRecyclerView recycler = list.findViewById(R.id.xrecycler_view);
        recycler.setRefreshing(true); // the user's pull-down
        // A keyword that matches nothing leaves the list with no rows at all.
        Ui.waitUntil(() -> recycler.getAdapter().getItemCount() == 0);
    }

    @Test
    public void weizhenRowTappedWhileThePullDownLoadsStillOpensItsReport() {
        Activity list = weizhen();
        List<View> rows = rows(list, R.id.xrecycler_view);
        Ui.settle();
        ((XRecyclerView) list.findViewById(R.id.xrecycler_view)).setRefreshing(true); // the user's pull-down, its reply on its way
        // The row's view was taken before the pull-down started, and tapping it while the reply is
        // still coming still opens its report, id 8403.
        tap(row(rows, "车架号：LSVAM4187C2208303"));
        assertIntent(Ui.started(), PhysicalExaminationDetailsActivity2.class, "id", "8403", "isupdate", "false");
    }
}
