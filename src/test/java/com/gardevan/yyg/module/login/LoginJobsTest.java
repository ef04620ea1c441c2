/*
 * Drives the app in Robolectric from a fresh launch: each test starts on the login activity after
 * the consent tap, with standard output copied into an in-memory log. The server's SMS codes and
 * captcha answers are read back from that log with regular expressions. Tests type into views by
 * id, tap, and check either the last toast or the class name of the top activity. One test also
 * logs the same account in from another identifier over a plain HTTP POST. Setup swaps System.out
 * before Host is built, and the @After step puts the saved stream back.
 */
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

/** Logging in (password errors, a login elsewhere, SMS with two accounts), as the launcher runs it. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h740dp-xhdpi")
public class LoginJobsTest {
    /**
     * Fully qualified names, compared with getName() of the top activity, so no class literal of
     * these activities is needed.
     */
    static final String LOGIN = "com.gardevan.yyg.module.login.LoginActivity";
    static final String MAIN = "com.gardevan.yyg.main.MainActivity";
    /**
     * JUnit makes a new instance for each test, so each test starts with an empty log; within one
     * test it only grows, which is why the readers below keep the last match.
     */
    final ByteArrayOutputStream log = new ByteArrayOutputStream();
    /**
     * Read when the instance is built, before launchAndConsent swaps the stream, so this is the
     * stream that was in place before this test's tee.
     */
    final PrintStream stdout = System.out;
    Host host;

    @Before
    public void launchAndConsent() throws Exception {
        // the server's log (SMS codes) is read from standard output, as a user reads it
        System.setOut(new PrintStream(new OutputStream() {
            // Every byte goes both to the log and to the saved stream, so console output still
            // appears; the wrapping PrintStream encodes in UTF-8, matching how lastSms and
            // lastCaptcha decode the log.
            @Override
            public void write(int b) {
                log.write(b);
                stdout.write(b);
            }
        }, true, "UTF-8"));
        // Built after the swap, so Host is handed the teed stream rather than the saved one.
        host = new Host(System.out, null);
        host.launch();
        host.run("tap text:同意");
        // Gives the launcher's delayed steps time to run before checking that the login activity
        // is on top.
        host.run("wait 3000");
        assertEquals(LOGIN, host.top().getClass().getName());
    }

    @After
    public void restoreOut() {
        // Without this, the next test's stdout field would capture this test's tee, and output
        // would keep passing through every earlier log.
        System.setOut(stdout);
    }

    /** The last SMS code the server sent to the mobile. */
    public static String lastSms(ByteArrayOutputStream log, String mobile) {
        // The mobile, a colon and a space, then any non-digits, then six digits as group 1; for
        // the log line "SMS to 13800000001: code 123456" the group is 123456.
        Matcher m = Pattern.compile("SMS to " + mobile + ": \\D*(\\d{6})").matcher(new String(log.toByteArray(), StandardCharsets.UTF_8));
        String code = null;
        // A code sent again later in the same test overrides the earlier one; if nothing matches,
        // the method returns null.
        while (m.find()) {
            code = m.group(1);
        }
        return code;
    }

    /** The answer of the last captcha picture the server drew. */
    String lastCaptcha() {
        // Word characters after "captcha", then four digits as group 1; as in lastSms, the last
        // picture drawn wins.
        Matcher m = Pattern.compile("captcha \\w+: (\\d{4})").matcher(new String(log.toByteArray(), StandardCharsets.UTF_8));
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
        // Tapped on every call; callers that retry by retyping fields skip this and the login
        // tap's setup, so the checkbox keeps its earlier state.
        host.run("tap id:checkbox");
        host.run("tap id:tv_btn_login");
    }

    @Test
    public void wrongPasswordAndFrozenAccountAreRefusedAndALoginElsewhereEndsTheSession() throws Exception {
        login("yaodian01", "111111");
        assertEquals("账号或密码错误", lastToast());
        // Only the fields and the login button are used here, so the checkbox stays as the first
        // login left it.
        host.run("type id:et_account yaodian03");
        host.run("type id:et_psd 123456");
        host.run("tap id:tv_btn_login");
        assertEquals("账号已被冻结，请联系客服", lastToast());
        host.run("type id:et_account yaodian01");
        host.run("tap id:tv_btn_login");
        assertEquals(MAIN, host.top().getClass().getName());
        // The server address comes from the app.server system property, with the local default
        // when it is unset.
        URL url = new URL(System.getProperty("app.server", "http://127.0.0.1:18080") + "/api/UserLogin/login");
        HttpURLConnection other = (HttpURLConnection) url.openConnection();
        other.setRequestMethod("POST");
        other.setDoOutput(true);
        // Same credentials under a different identifier, so the server sees a second device log in
        // to this account.
        other.getOutputStream().write("{\"username\":\"yaodian01\",\"password\":\"123456\",\"identifier\":\"another-phone\"}".getBytes(StandardCharsets.UTF_8));
        // A 200 shows only that the second login went through; the app learns of it on its next
        // request.
        assertEquals(200, other.getResponseCode());
        // Any request from the app now meets the ended session, and the notice is expected on this
        // tab.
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
        // A code sure to differ from the real one: if the real code is 000001 it types 000002,
        // otherwise 000001.
        host.run("type id:et_code " + (code.equals("000001") ? "000002" : "000001"));
        host.run("tap id:checkbox");
        host.run("tap id:tv_btn_login");
        assertEquals("验证码错误", lastToast());
        host.run("type id:et_code " + code);
        host.run("tap id:tv_btn_login");
        // The mobile is linked to two accounts, so the app lists them instead of logging straight
        // in.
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
        // A confirmation one character short, checked before the matching pair is sent.
        host.run("type id:et_psd_r abc1234");
        host.run("tap id:tv_btn_submit");
        assertEquals("前后两次输入密码不一致", lastToast());
        host.run("type id:et_psd_r abc12345");
        host.run("tap id:tv_btn_submit");
        assertEquals("密码重置成功", lastToast());
        assertEquals(LOGIN, host.top().getClass().getName());
        // After the reset, the old password must be refused and the new one accepted.
        login("yaodian01", "123456");
        assertEquals("账号或密码错误", lastToast());
        host.run("type id:et_psd abc12345");
        host.run("tap id:tv_btn_login");
        assertEquals(MAIN, host.top().getClass().getName());
    }

    @Test
    public void registerInThreeStepsThenTheNewAccountLogsIn() throws Exception {
        host.run("tap id:tv_btn_register");
        host.run("tap text:同意");
        host.run("type id:et_phone 13900000009");
        host.run("tap id:tv_btn_code");
        // Same wrong-answer trick as the SMS test: 1111 when the answer is 0000, otherwise 0000.
        host.run("type id:etCode " + (lastCaptcha().equals("0000") ? "1111" : "0000"));
        host.run("tap id:tvBtnOk");
        assertEquals("图形验证码错误", lastToast());
        // A fresh picture is requested, so lastCaptcha now returns the newer answer.
        host.run("tap id:tv_btn_code");
        host.run("type id:etCode " + lastCaptcha());
        host.run("tap id:tvBtnOk");
        host.run("type id:et_code " + lastSms(log, "13900000009"));
        host.run("type id:et_psd 888888");
        host.run("tap id:checkbox");
        host.run("tap id:tv_btn_next");
        host.run("type id:tv_username yaodian01");
        host.run("type id:tv_name 赵店长");
        host.run("type id:tv_unit 仁心药店");
        host.run("tap id:tv_btn_next");
        // The missing address is reported first; the taken username only shows once the address is
        // filled.
        assertEquals("请选择收货地址", lastToast());
        host.run("tap id:tv_address");
        host.run("tap text:浙江省");
        host.run("tap text:杭州市");
        host.run("tap text:西湖区");
        host.run("type id:tv_district 天目山路1号");
        host.run("tap id:tv_btn_next");
        assertEquals("用户名已存在", lastToast());
        host.run("type id:tv_username renxin01");
        host.run("tap id:tv_btn_next");
        assertTrue(host.texts().contains("医疗机构执业许可证"));
        host.run("tap id:tv_btn_home");
        host.run("tap id:tab_five");
        assertTrue(host.texts().contains("仁心药店"));
    }

    /**
     * Each step builds on the state the previous one left: the phone is rebound, then the password
     * is changed through the new phone, then the account is cancelled.
     */
    @Test
    public void accountSafetyRebindsThePhoneChangesThePasswordAndCancelsTheAccount() throws Exception {
        login("yaodian01", "123456");
        host.run("tap id:tab_five");
        host.run("tap id:iv_btn_setting");
        host.run("tap id:ll_account_safe");
        host.run("tap id:ll_bind_phone");
        host.run("tap id:tv_btn_code_1");
        // The first code goes to the phone bound before the change.
        host.run("type id:et_code_1 " + lastSms(log, "13800000001"));
        host.run("tap id:tv_btn_1");
        // A seven-digit number is refused before any SMS is sent.
        host.run("type id:et_phone_2 1390000");
        host.run("tap id:tv_btn_code_2");
        assertEquals("请输入正确新手机号", lastToast());
        host.run("type id:et_phone_2 13900000077");
        host.run("tap id:tv_btn_code_2");
        host.run("type id:et_code_2 " + lastSms(log, "13900000077"));
        host.run("tap id:tv_btn_2");
        assertEquals("绑定成功", lastToast());
        host.run("tap id:iv_btn_setting");
        host.run("tap id:ll_account_safe");
        assertTrue(host.texts().contains("13900000077"));
        host.run("tap id:ll_psd");
        host.run("type id:et_phone 13900000077");
        host.run("tap id:tv_btn_code");
        host.run("type id:et_code " + lastSms(log, "13900000077"));
        host.run("type id:et_psd 654321");
        host.run("type id:et_psd_r 654321");
        host.run("tap id:tv_btn_submit");
        assertEquals("修改成功", lastToast());
        // The old password is refused once the change succeeds.
        login("yaodian01", "123456");
        assertEquals("账号或密码错误", lastToast());
        host.run("type id:et_psd 654321");
        host.run("tap id:tv_btn_login");
        host.run("tap id:tab_five");
        host.run("tap id:iv_btn_setting");
        host.run("tap id:ll_account_safe");
        host.run("tap id:ll_cancellation");
        host.run("tap id:my_btn");
        assertEquals("请认真阅读《示例商城隐私协议》并同意", lastToast());
        host.run("tap id:checkbox");
        host.run("tap id:my_btn");
        host.run("back");
        host.run("tap id:tv_btn_logout");
        // Even the new password is refused after cancellation.
        login("yaodian01", "654321");
        assertEquals("该账号已申请注销", lastToast());
        assertEquals(LOGIN, host.top().getClass().getName());
    }

    @Test
    public void weChatLoginBindsAnAccountByItsPasswordThenLogsStraightIn() throws Exception {
        host.run("tap id:checkbox");
        host.run("tap id:ll_login_wx"); // WeChat's stand-in hands back a code for its user, not bound yet
        assertEquals("com.gardevan.yyg.ui.activits.LoginBindActivity", host.top().getClass().getName());
        host.run("type id:et_account yaodian01");
        host.run("type id:et_psd 654321");
        host.run("tap id:tv_btn_login");
        assertEquals("账号或密码错误", lastToast());
        host.run("type id:et_psd 123456");
        host.run("tap id:tv_btn_login");
        assertEquals(MAIN, host.top().getClass().getName());
        host.run("tap id:tab_five");
        host.run("tap id:iv_btn_setting");
        assertTrue(host.texts().contains("微信用户0001"));
        host.run("tap id:tv_btn_logout");
        host.run("tap id:checkbox");
        // The WeChat user is now bound to an account, so the second WeChat login goes straight to
        // the main activity.
        host.run("tap id:ll_login_wx");
        assertEquals(MAIN, host.top().getClass().getName());
    }
}
