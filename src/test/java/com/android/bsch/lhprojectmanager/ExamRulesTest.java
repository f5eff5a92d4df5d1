/*
 * Robolectric tests that walk the exam-report screens through login, list taps and the upload
 * button, and check the toast or dialog text shown when an upload or a report view is refused.
 * Each test logs in through HomeJobsTest.login, takes each new screen from Ui.next, and reads
 * messages from ShadowToast or from the latest dialog's view tree. setUp grants the camera and
 * storage permissions and calls NoDoubleClickUtils.initLastClickTime before every test.
 */
package com.android.bsch.lhprojectmanager;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.bsch.lhprojectmanager.activity.VehiclelistAcyivity;
import com.android.bsch.lhprojectmanager.utils.NoDoubleClickUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import static com.android.bsch.lhprojectmanager.OrderJobsTest.row;
import static com.android.bsch.lhprojectmanager.OrderJobsTest.rows;
import static com.android.bsch.lhprojectmanager.OrderJobsTest.tap;
import static com.android.bsch.lhprojectmanager.Ui.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules under the exam jobs: what an upload needs first, and reports not yet reviewed. */
@RunWith(RobolectricTestRunner.class)
public class ExamRulesTest {

    @After
    public void tearDown() {
        Ui.settle();
    }

    @Before
    public void setUp() {
        Ui.server();
        // Granted on the shadow application up front, so the picture steps of the upload screen do
        // not depend on a runtime permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        NoDoubleClickUtils.initLastClickTime();
    }

    /**
     * Joins the texts under the decor view of the most recently created dialog; getLatestDialog
     * gives null if no dialog was created, so this must be called only after the tap that opens
     * one.
     */
    private static String dialogText() {
        return texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    @Test
    public void machineShopMustBindACarBeforeUploading() {
        Activity home = HomeJobsTest.login("business", "123456");
        Ui.click(home, R.id.layout_dingdan);
        Activity centre = Ui.next();
        Ui.click(centre, R.id.main_google_image);
        Activity orders = Ui.next();
        tap(row(rows(orders, R.id.transfer_order_recycler), "TJ8205"));
        Activity upload = Ui.next();
        // The upload screen reports that its car lookup failed before anything is typed; waiting
        // for that toast keeps the later typing from racing the lookup.
        Ui.waitUntil(() -> "车辆不存在".equals(ShadowToast.getTextOfLatestToast()));
        // Typing a plate into the field does not count as binding a car, so the upload tap below
        // is still refused with the bind-first toast.
        Ui.type(upload, R.id.et_examination_car_num, "鲁A66666");
        Ui.click(upload, R.id.upload_bt);
        assertEquals("请先绑定车辆", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aNewLicencePictureNeedsANewDashboardPictureToo() throws IOException {
        Activity home = HomeJobsTest.login("business", "123456");
        Ui.click(home, R.id.layout_tijian);
        Activity list = Ui.next();
        tap(row(rows(list, R.id.xrecycler_view), "车牌号：鲁A12345"));
        Activity upload = Ui.next();
        // Waits until the screen has filled in the plate from the chosen record, so the upload tap
        // runs against a loaded record.
        Ui.waitUntil(() -> ((TextView) upload.findViewById(R.id.et_examination_car_num)).getText().length() > 0);

        // Taps the licence picture, then the photo-list entry of the popup it opens;
        // getLatestPopupWindow returns the last popup the app showed.
        tap(upload.findViewById(R.id.driving_license_picture_img));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(popup.getContentView().findViewById(R.id.tv_photo_list));
        // Writes a real 40x30 PNG into the cache directory, so the path handed back points at a
        // decodable image file.
        File file = File.createTempFile("licence", ".png", RuntimeEnvironment.getApplication().getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> picked = new ArrayList<>();
        picked.add(file.getAbsolutePath());
        // Delivers the file as a picker result: request code 2 and the "select_result" extra must
        // match what the upload screen expects for the licence picture.
        shadowOf(upload).callOnActivityResult(2, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));

        Ui.click(upload, R.id.upload_bt);
        // Only a new licence picture was given, so the upload must stop with a dialog asking for
        // the dashboard picture as well.
        assertTrue(dialogText().contains("必须上传仪表盘图片"));
    }

    @Test
    public void reportUnderReviewIsNotShown() {
        HomeJobsTest.login("city", "123456");
        // Opens the vehicle list directly with carid 8302 after logging in as the city user; its
        // first row is expected to be a report that is not yet reviewed.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VehiclelistAcyivity.class).putExtra("carid", "8302");
        Activity cars = Ui.open(VehiclelistAcyivity.class, intent);
        List<View> rows = rows(cars, R.id.vehicle_details_recycler);
        tap(rows.get(0));
        assertEquals("该体检报告尚未审核，不可以查看", ShadowToast.getTextOfLatestToast());
    }
}
