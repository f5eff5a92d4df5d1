/*
 * Pins down the small rules in utils that screens depend on: how timestamps become date strings,
 * the length limit on login fields, and the half-second window of the double-tap guard.
 */
package com.android.bsch.lhprojectmanager;

import com.android.bsch.lhprojectmanager.utils.EdittextUtils;
import com.android.bsch.lhprojectmanager.utils.NoDoubleClickUtils;
import com.android.bsch.lhprojectmanager.utils.TimeUtils;

import org.junit.Test;

import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The rules in utils/ that screens rest on. */
public class UtilsRulesTest {

    @Test
    public void timestampsBecomeTheDatesScreensShow() {
        // The date strings depend on the default zone, so the test fixes one zone and restores the
        // previous default in finally, leaving other tests in the same JVM unaffected.
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        try {
            assertEquals("2020-09-13 20:26:40", TimeUtils.timeStamp2Date("1600000000000", null));
            assertEquals("2020-09-13", TimeUtils.timeStamp2Date("1600000000" + "000", "yyyy-MM-dd")); // seconds + "000"
            // An empty timestamp must give an empty string rather than throw.
            assertEquals("", TimeUtils.timeStamp2Date("", "dd"));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void loginFieldsTakeOneTo23Characters() {
        assertTrue(EdittextUtils.length("city"));
        // 24 letters, one past the limit of 23, must be rejected.
        assertFalse(EdittextUtils.length("abcdefghijklmnopqrstuvwx"));
    }

    @Test
    public void aSecondTapWithinHalfASecondIsADoubleClick() throws InterruptedException {
        NoDoubleClickUtils.initLastClickTime();
        // After the reset, the first tap passes and an immediate second one counts as a double
        // click; after 600 ms, past the window, a tap passes again.
        assertFalse(NoDoubleClickUtils.isDoubleClick());
        assertTrue(NoDoubleClickUtils.isDoubleClick());
        Thread.sleep(600);
        assertFalse(NoDoubleClickUtils.isDoubleClick());
    }
}
