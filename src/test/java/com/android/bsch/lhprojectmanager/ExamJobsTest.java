package com.android.bsch.lhprojectmanager;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.android.bsch.lhprojectmanager.activity.PhoneDetalisActivity;
import com.android.bsch.lhprojectmanager.activity.PhysicalExaminationDetailsActivity2;
import com.android.bsch.lhprojectmanager.activity.VehiclelistAcyivity;
import com.android.bsch.lhprojectmanager.activity.VinImageActivity;
import com.android.bsch.lhprojectmanager.activity.facilitator.AddPhysicalActivity;
import com.android.bsch.lhprojectmanager.activity.facilitator.AddPhysicalListActivity;
import com.android.bsch.lhprojectmanager.activity.usermodular.CartBaoGaoImageActivity;
import com.android.bsch.lhprojectmanager.activity.usermodular.UploadExaminationDetailsActivity;
import com.android.bsch.lhprojectmanager.ui.viewpager.LoopViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.util.List;

import static com.android.bsch.lhprojectmanager.OrderJobsTest.assertIntent;
import static com.android.bsch.lhprojectmanager.OrderJobsTest.row;
import static com.android.bsch.lhprojectmanager.OrderJobsTest.rows;
import static com.android.bsch.lhprojectmanager.OrderJobsTest.tap;
import static com.android.bsch.lhprojectmanager.OrderJobsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Vehicle exams: free-exam applications, exam uploads, reports, the WeiZhen variant and a car's exams. */
@RunWith(RobolectricTestRunner.class)
public class ExamJobsTest {

    @Before
    public void setUp() {
        Ui.server();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /** The business home's 体检 entry: its free-exam applications. */
    private static Activity freeExams() {
        Activity home = HomeJobsTest.login("business", "123456");
        Ui.click(home, R.id.layout_tijian);
        return Ui.next();
    }

    /** The message of the dialog shown last. */
    static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return texts(dialog.getWindow().getDecorView());
    }

    @Test
    public void freeExamApplicationsOpenByStatus() {
        Activity list = freeExams();
        assertEquals(AddPhysicalListActivity.class, list.getClass());
        List<View> rows = rows(list, R.id.xrecycler_view);
        assertEquals(4, rows.size());
        View open = row(rows, "车牌号：鲁A12345");
        assertTrue(texts(open).contains("未车检"));
        tap(open);
        assertIntent(Ui.started(), UploadExaminationDetailsActivity.class, "id", "8601", "user_id", "1005", "car_id", "8301",
                "car_num", "鲁A12345", "user_name", "孙会员", "is_blh_machine", "1", "flag", "mianfei");
        tap(row(rows, "鲁A54321"));
        assertEquals("该体检报告尚未审核，不可以查看", ShadowToast.getTextOfLatestToast());
        tap(row(rows, "鲁A22222"));
        assertIntent(Ui.started(), PhysicalExaminationDetailsActivity2.class, "id", "8403", "licence", "鲁A22222",
                "isupdate", "false", "flag", "CarList");
        tap(row(rows, "鲁A33333"));
        assertIntent(Ui.started(), CartBaoGaoImageActivity.class, "id", "8404");
    }

    @Test
    public void freeExamApplicationIsAddedForAMemberAndShowsInTheList() {
        Activity list = freeExams();
        Ui.click(list, R.id.button);
        Activity add = Ui.next();
        assertEquals(AddPhysicalActivity.class, add.getClass());
        Ui.click(add, R.id.button);
        assertTrue(dialogText().contains("请输入手机号"));
        Ui.type(add, R.id.phone, "13800009999");
        Ui.click(add, R.id.button);
        assertTrue(dialogText().contains("请输入车牌号"));
        Ui.type(add, R.id.lincence, "鲁A88888");
        Ui.click(add, R.id.button);
        Ui.waitUntil(() -> dialogText().contains("该手机号还不是会员"));

        Ui.type(add, R.id.phone, "13800001005");
        Ui.click(add, R.id.button);
        Ui.waitUntil(add::isFinishing);
        Activity again = freeExams();
        View added = row(rows(again, R.id.xrecycler_view), "鲁A88888");
        assertTrue(texts(added).contains("手机号：13800001005"));
        assertTrue(texts(added).contains("未车检"));
    }

    @Test
    public void readOnlyReportShowsTheExamTheServerHolds() {
        Activity list = freeExams();
        tap(row(rows(list, R.id.xrecycler_view), "鲁A22222"));
        Activity report = Ui.next();
        Ui.waitUntil(() -> Ui.texts(report).contains("刹车片磨损，建议更换"));
        String shown = Ui.texts(report);
        assertTrue(shown.contains("鲁A22222"));
        assertEquals(View.GONE, report.findViewById(R.id.title_tv1).getVisibility());
    }

    @Test
    public void reportPicturesPageAndOpenLarge() {
        Activity list = freeExams();
        tap(row(rows(list, R.id.xrecycler_view), "鲁A33333"));
        Activity pictures = Ui.next();
        LoopViewPager pager = (LoopViewPager) pictures.findViewById(R.id.ViewFlipper1);
        Ui.waitUntil(() -> pager.getAdapter() != null);
        assertEquals(2, pager.getRealCount());
        ImageView image = (ImageView) pager.getChildAt(0).findViewById(R.id.image);
        tap(image);
        Intent large = Ui.started();
        assertIntent(large, PhoneDetalisActivity.class, "position", "0");
        assertTrue(large.getStringArrayListExtra("list").get(0).startsWith("http://img.example.com/exam/8404-"));
    }

    @Test
    public void vinPictureShowsAndClosesOnTap() {
        Bitmap bitmap = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VinImageActivity.class).putExtra("bitmap1", png.toByteArray());
        Activity vin = Ui.open(VinImageActivity.class, intent);
        ImageView image = (ImageView) vin.findViewById(R.id.vin_img);
        assertEquals(4, ((android.graphics.drawable.BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
        tap(image);
        assertTrue(vin.isFinishing());
    }

    @Test
    public void carExamListOpensReportsByStatus() {
        HomeJobsTest.login("city", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VehiclelistAcyivity.class).putExtra("carid", "8301");
        Activity cars = Ui.open(VehiclelistAcyivity.class, intent);
        List<View> rows = rows(cars, R.id.vehicle_details_recycler);
        assertEquals(2, rows.size());
        tap(rows.get(0));
        assertIntent(Ui.started(), PhysicalExaminationDetailsActivity2.class, "id", "8401", "licence", "鲁A12345",
                "username", "member", "engine_mode", "EA888", "flag", "CarList");
        tap(rows.get(1));
        assertIntent(Ui.started(), CartBaoGaoImageActivity.class, "id", "8405");
    }
}
