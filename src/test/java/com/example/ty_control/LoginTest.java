/*
 * Covers start-up through the splash and guide pages, SMS-code login, the mobile-field and
 * privacy-box rules, and sign-out on a rejected token. Each test uses a signed-in or signed-out
 * phone from TestPhone, and LoginInfo seeds or reads the stored session.
 */
package com.example.ty_control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.example.ty_control.entity.LoginInfo;
import com.example.ty_control.module.login.LoginActivity;
import com.example.ty_control.module.my.WebActivity;
import com.example.ty_control.module.workbench.WorkbenchActivity;
import com.example.utils.MySharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.host.Phone;

/** Launch, login with an SMS code, and the expired-token path. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void firstStartShowsTheGuidePagesThenLogin() {
        Phone p = TestPhone.signedOut();
        // The first-start flag is stored before launch so that the splash goes on to the guide
        // pages.
        MySharedPreferences.SharedPreferencesUtil.getInstance(RuntimeEnvironment.getApplication()).saveData("is_first_start", true);
        p.launch();
        assertEquals(SplashActivity.class, p.activity().getClass());
        // Waiting 3000 ms lets the splash move on to its next screen.
        p.run("wait 3000");
        assertEquals(GuideActivity.class, p.activity().getClass());
        // st_start is tapped on guide page 2, reached by swiping.
        p.run("swipe vp_guide 2").run("click st_start");
        assertEquals(LoginActivity.class, p.activity().getClass());
    }

    @Test
    public void laterStartsGoToWorkbenchWhenSignedInElseToLogin() {
        assertEquals(WorkbenchActivity.class, TestPhone.signedIn(1).launch().run("wait 3000").activity().getClass());
        assertEquals(LoginActivity.class, TestPhone.signedOut().launch().run("wait 3000").activity().getClass());
    }

    @Test
    public void logsInWithTheCodeSentBySms() {
        Phone p = TestPhone.signedOut().run("start LoginActivity");
        p.run("click checkbox").run("type et_mobile 13800000002");
        // The login code is only printed to System.out, so output is captured around the get-code
        // click and restored in finally, even if the click throws.
        PrintStream out = System.out;
        ByteArrayOutputStream sms = new ByteArrayOutputStream();
        System.setOut(new PrintStream(sms, true));
        try {
            p.run("click st_getcode");
        } finally {
            System.setOut(out);
        }
        Matcher code = Pattern.compile("SMS 13800000002 (\\d+)").matcher(sms.toString());
        assertTrue(code.find());
        // Types a code sure to be wrong: if the sent code is 0000 it types 1111, otherwise 0000.
        p.run("type et_verification " + ("0000".equals(code.group(1)) ? "1111" : "0000")).run("click st_login");
        assertTrue(p.screen().contains("验证码错误"));
        p.run("type et_verification " + code.group(1)).run("click st_login");
        assertEquals(WorkbenchActivity.class, p.activity().getClass());
        // Mobile 13800000002 belongs to member 2.
        assertEquals(2, LoginInfo.getMemberId(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void fieldRulesGateTheButtonsAndThePrivacyBox() {
        Phone p = TestPhone.signedOut().run("start LoginActivity");
        p.run("type et_mobile 138");
        // Typing before the privacy box is ticked is refused with a toast, and the field stays
        // empty.
        assertEquals("请阅读并同意该软件的隐私政策", ShadowToast.getTextOfLatestToast());
        assertEquals("", ((EditText) p.find("et_mobile")).getText().toString());
        p.run("click checkbox").run("type et_mobile 1380000000");
        // Ten digits leave the get-code button unclickable; eleven make it clickable.
        assertFalse(p.find("st_getcode").isClickable());
        p.run("type et_mobile 13800000001");
        assertTrue(p.find("st_getcode").isClickable());
        p.run("click 隐私政策");
        assertEquals(WebActivity.class, p.activity().getClass());
    }

    @Test
    public void anExpiredTokenSignsOutAndReturnsToLogin() {
        Phone p = TestPhone.signedOut();
        // Seeds a session for member 1 with the token "expired"; opening the workbench must then
        // clear the session and land on login.
        LoginInfo.sign(RuntimeEnvironment.getApplication(), 1, "expired", "13800000001");
        p.run("start WorkbenchActivity");
        assertEquals(LoginActivity.class, p.activity().getClass());
        assertFalse(LoginInfo.isSign(RuntimeEnvironment.getApplication()));
    }
}
