package com.gardevan.yyg.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.gardevan.yyg.Host;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Part 20: logging in (password errors, a login elsewhere, SMS with two accounts), as the launcher runs it. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h740dp-xhdpi")
public class LoginJobsTest {
    static final String LOGIN = "com.gardevan.yyg.module.login.LoginActivity";
    static final String MAIN = "com.gardevan.yyg.main.MainActivity";
    final ByteArrayOutputStream log = new ByteArrayOutputStream();
    final PrintStream stdout = System.out;
    Host host;

    @Before
    public void launchAndConsent() throws Exception {
        // the server's log (SMS codes) is read from standard output, as a user reads it
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                log.write(b);
                stdout.write(b);
            }
        }, true, "UTF-8"));
        host = new Host(System.out, null);
        host.launch();
        host.run("tap text:同意");
        host.run("wait 3000");
        assertEquals(LOGIN, host.top().getClass().getName());
    }

    @After
    public void restoreOut() {
        System.setOut(stdout);
    }

    /** The last SMS code the server sent to the mobile. */
    public static String lastSms(ByteArrayOutputStream log, String mobile) {
        Matcher m = Pattern.compile("SMS to " + mobile + ": \\D*(\\d{6})").matcher(new String(log.toByteArray(), StandardCharsets.UTF_8));
        String code = null;
        while (m.find()) {
            code = m.group(1);
        }
        return code;
    }

    String lastToast() {
        return host.toasts.get(host.toasts.size() - 1);
    }

    void login(String account, String password) throws Exception {
        host.run("type id:et_account " + account);
        host.run("type id:et_psd " + password);
        host.run("tap id:checkbox");
        host.run("tap id:tv_btn_login");
    }

    @Test
    public void wrongPasswordAndFrozenAccountAreRefused() throws Exception {
        login("yaodian01", "111111");
        assertEquals("账号或密码错误", lastToast());
        host.run("type id:et_account yaodian03");
        host.run("type id:et_psd 123456");
        host.run("tap id:tv_btn_login");
        assertEquals("账号已被冻结，请联系客服", lastToast());
        assertEquals(LOGIN, host.top().getClass().getName());
    }

    @Test
    public void loginOnAnotherDeviceEndsTheSession() throws Exception {
        login("yaodian01", "123456");
        assertEquals(MAIN, host.top().getClass().getName());
        URL url = new URL(System.getProperty("app.server", "http://127.0.0.1:18080") + "/api/UserLogin/login");
        HttpURLConnection other = (HttpURLConnection) url.openConnection();
        other.setRequestMethod("POST");
        other.setDoOutput(true);
        other.getOutputStream().write("{\"username\":\"yaodian01\",\"password\":\"123456\",\"identifier\":\"another-phone\"}".getBytes(StandardCharsets.UTF_8));
        assertEquals(200, other.getResponseCode());
        host.run("tap id:tab_five");
        assertTrue(host.texts().contains("下线通知"));
        host.run("tap text:确定");
        assertEquals(LOGIN, host.top().getClass().getName());
    }

    @Test
    public void smsLoginListsTheMobilesAccountsAndLogsInToTheOneChosen() throws Exception {
        host.run("tap id:tv_btn_login_code");
        host.run("type id:et_account 13800000001");
        host.run("tap id:tv_btn_sendcode");
        String code = lastSms(log, "13800000001");
        host.run("type id:et_code " + (code.equals("000001") ? "000002" : "000001"));
        host.run("tap id:checkbox");
        host.run("tap id:tv_btn_login");
        assertEquals("验证码错误", lastToast());
        host.run("type id:et_code " + code);
        host.run("tap id:tv_btn_login");
        assertTrue(host.texts().contains("康宁大药房二店"));
        host.run("tap text:康宁大药房二店");
        host.run("tap id:tab_five");
        assertTrue(host.texts().contains("康宁大药房二店"));
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() throws Exception {
        host.run("tap id:tv_btn_forgetpsd");
        host.run("type id:et_phone 13800000001");
        host.run("tap id:tv_btn_code");
        host.run("type id:et_code " + lastSms(log, "13800000001"));
        host.run("type id:et_psd abc12345");
        host.run("type id:et_psd_r abc1234");
        host.run("tap id:tv_btn_submit");
        assertEquals("前后两次输入密码不一致", lastToast());
        host.run("type id:et_psd_r abc12345");
        host.run("tap id:tv_btn_submit");
        assertEquals("密码重置成功", lastToast());
        assertEquals(LOGIN, host.top().getClass().getName());
        login("yaodian01", "123456");
        assertEquals("账号或密码错误", lastToast());
        host.run("type id:et_psd abc12345");
        host.run("tap id:tv_btn_login");
        assertEquals(MAIN, host.top().getClass().getName());
    }
}
