package com.android.bsch.lhprojectmanager;

import android.Manifest;
import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** What the screens rest on in the stand-ins of outside libraries. */
@RunWith(RobolectricTestRunner.class)
public class ReplacementRulesTest {

    /** Like PagingReservationOrderActivity: its onInit runs again once the camera is allowed. */
    public static class Host extends Activity {
        int inits;

        @AfterPermissionGranted(101)
        protected void onInit() {
            inits++;
        }
    }

    @Test
    public void cameraRequestRunsTheAnnotatedMethodWhenGrantedAndAsksOtherwise() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        EasyPermissions.requestPermissions(host, "需要请求camera权限", 101, Manifest.permission.CAMERA);
        assertEquals(0, host.inits);
        ShadowActivity.PermissionsRequest asked = shadowOf(host).getLastRequestedPermission();
        assertEquals(101, asked.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, asked.requestedPermissions);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        EasyPermissions.requestPermissions(host, "需要请求camera权限", 101, Manifest.permission.CAMERA);
        assertEquals(1, host.inits);
    }
}
