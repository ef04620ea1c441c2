/*
 * Checks two jobs of ApiInterceptor. onStart fills every outgoing HttpRequest with the channel and
 * companyLimited params, a timestamp header in seconds and its sign header, and adds hesytoken
 * only when MyApp holds a non-empty token. isCached returns false for every code tried; for the
 * codes in the first loop it also empties MyApp's token and opens a dialog, while the codes in the
 * second loop keep the token. The token lives in the shared MyApp singleton, so each case sets it
 * just before the call it checks.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.gardevan.yyg.app.MyApp;
import com.gardevan.yyg.bean.base.ResponseData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigInteger;
import java.security.MessageDigest;

import app.config.AppConfig;
import app.http.request.HttpRequest;

/** What every request gets before it is sent, and the replies that end the session. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = MyApp.class)
public class ApiInterceptorTest {

    /**
     * Builds the expected sign by the same rule the header must follow: the SHA-1 digest of the
     * UTF-8 text, read as an unsigned BigInteger, padded to 40 hex digits and uppercased, so a
     * digest with leading zero bytes still gives 40 characters.
     */
    static String sha1Upper(String text) throws Exception {
        byte[] d = MessageDigest.getInstance("SHA-1").digest(text.getBytes("UTF-8"));
        return String.format("%040x", new BigInteger(1, d)).toUpperCase();
    }

    @Test
    public void addsChannelCompanyAndASignedTimestamp() throws Exception {
        MyApp.getInstance().setAppToken("");
        HttpRequest req = new HttpRequest();
        // The timestamp is in whole seconds; taking the lower bound before onStart and allowing
        // two seconds of slack keeps the range check from failing on a slow run.
        long before = System.currentTimeMillis() / 1000;
        new ApiInterceptor().onStart(req);
        assertEquals("2", req.getParams().get("channel"));
        assertEquals(AppConfig.getCompanyLimited(), req.getParams().get("companyLimited"));
        String ts = req.getHeaders().get("timestamp");
        long sec = Long.parseLong(ts);
        assertTrue(sec >= before && sec <= before + 2);
        assertEquals(sha1Upper(ts + "SIGN_SECRET_PLACEHOLDER"), req.getHeaders().get("sign"));
        assertNull(req.getHeaders().get("hesytoken"));

        MyApp.getInstance().setAppToken("tok-1");
        HttpRequest own = new HttpRequest();
        // A channel the caller already set is kept as the Integer 1, so the interceptor must not
        // replace it with its default "2".
        own.addParam("channel", 1);
        new ApiInterceptor().onStart(own);
        assertEquals(1, own.getParams().get("channel"));
        assertEquals("tok-1", own.getHeaders().get("hesytoken"));
    }

    @Test
    public void kickedCodesEndTheSessionOthersDoNot() {
        Robolectric.buildActivity(Activity.class).setup();
        ApiInterceptor interceptor = new ApiInterceptor();
        // For each of these codes, isCached must return false, clear the token and open a dialog;
        // dismissing it means no dialog is left open when the next code is handled.
        for (String code : new String[]{"200003", "200004", "200005", "900024"}) {
            MyApp.getInstance().setAppToken("tok");
            ResponseData<String> data = new ResponseData<>();
            data.setCode(code);
            assertFalse(interceptor.isCached("u", data));
            // Passing the code as the assertion message makes a failure name the code that did not
            // end the session.
            assertEquals(code, "", MyApp.getInstance().getAppToken());
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertNotNull(dialog);
            dialog.dismiss();
        }
        // A success code and an ordinary business error keep the session; the token is set again
        // each turn so one case's result cannot carry into the next.
        for (String code : new String[]{"000000", "200018"}) {
            MyApp.getInstance().setAppToken("tok");
            ResponseData<String> data = new ResponseData<>();
            data.setCode(code);
            assertFalse(interceptor.isCached("u", data));
            assertEquals(code, "tok", MyApp.getInstance().getAppToken());
        }
    }
}
