package com.android.bsch.lhprojectmanager;

import com.android.bsch.lhprojectmanager.utils.CommonMethod;
import com.android.bsch.lhprojectmanager.utils.DateUtils;
import com.android.bsch.lhprojectmanager.utils.EdittextUtils;
import com.android.bsch.lhprojectmanager.utils.MD5;
import com.android.bsch.lhprojectmanager.utils.MD5Tools;
import com.android.bsch.lhprojectmanager.utils.NoDoubleClickUtils;
import com.android.bsch.lhprojectmanager.utils.RegexUtil;
import com.android.bsch.lhprojectmanager.utils.TextValidate;
import com.android.bsch.lhprojectmanager.utils.Time;
import com.android.bsch.lhprojectmanager.utils.TimeUtils;

import org.junit.Test;

import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The rules in utils/ that screens rest on. */
public class UtilsRulesTest {

    @Test
    public void md5GivesTheLowerCaseHexDigestTheServerChecks() {
        assertEquals("e10adc3949ba59abbe56e057f20f883e", MD5.getMd5Value("123456"));
        assertEquals(MD5.getMd5Value("sign"), MD5Tools.MD5("sign"));
    }

    @Test
    public void timestampsAndMonthsBecomeTheDatesScreensShow() {
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        try {
            assertEquals("2020-09-13 20:26:40", TimeUtils.timeStamp2Date("1600000000000", null));
            assertEquals("2020-09-13", TimeUtils.timeStamp2Date("1600000000" + "000", "yyyy-MM-dd")); // seconds + "000"
            assertEquals("2020年09月13日", Time.getDateTimeByMillisecond("1600000000000", "yyyy年MM月dd日"));
            assertEquals("", Time.getDateTimeByMillisecond("null", "yyyy年MM月dd日"));
            assertEquals("", TimeUtils.timeStamp2Date("", "dd"));
        } finally {
            TimeZone.setDefault(zone);
        }
        assertEquals(29, DateUtils.calculateDaysInMonth(2020, 2));
        assertEquals(28, DateUtils.calculateDaysInMonth(2021, 2));
        assertEquals(31, DateUtils.calculateDaysInMonth(2020, 0)); // SignView's month before January
    }

    @Test
    public void inputRulesAcceptWellFormedValuesOnly() {
        // login: name and password 1 to 23 characters, not blank
        assertTrue(EdittextUtils.length("city") && !CommonMethod.isEmpty("city"));
        assertFalse(EdittextUtils.length("abcdefghijklmnopqrstuvwx"));
        assertTrue(CommonMethod.isEmpty("  "));
        // verification codes: phone and e-mail
        assertTrue(TextValidate.ValidatePhone("13800001002"));
        assertFalse(TextValidate.ValidatePhone("12800001002"));
        assertTrue(TextValidate.ValidateEmail("city@example.com"));
        assertFalse(TextValidate.ValidateEmail("city@example"));
        // ID cards: 18 digits with their check code, or 15 digits; a real date of birth
        assertTrue(RegexUtil.isRealIDCard("11010519491231002x"));
        assertTrue(TextValidate.ValidateIdNum("370102199003071238"));
        assertTrue(RegexUtil.isRealIDCard("110105491231002"));
        assertFalse(RegexUtil.isRealIDCard("370102199003071237"));
        assertFalse(RegexUtil.isRealIDCard("370102199002301230"));
        // vehicle check upload: frame number, mileage, brand
        assertTrue(TextValidate.ValidateFramenumber("LSVAM4187C2184847"));
        assertFalse(TextValidate.ValidateFramenumber("LSVAM4187C218484"));
        assertTrue(TextValidate.ValidateMileage("1234567.89"));
        assertFalse(TextValidate.ValidateMileage("12345678") || TextValidate.ValidateMileage("1.234"));
        assertFalse(EdittextUtils.bramdLength("大"));
    }

    @Test
    public void aSecondTapWithinHalfASecondIsADoubleClick() throws InterruptedException {
        NoDoubleClickUtils.initLastClickTime();
        assertFalse(NoDoubleClickUtils.isDoubleClick());
        assertTrue(NoDoubleClickUtils.isDoubleClick());
        Thread.sleep(600);
        assertFalse(NoDoubleClickUtils.isDoubleClick());
    }
}
