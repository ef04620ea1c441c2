package com.gardevan.yyg;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.app.Notification;

import com.umeng.message.entity.UMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.main.core.module.scan.FrameDecoder;
import app.push.PushMessageHandler;

/** The device's camera as the start command's steps give it to the app. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h740dp-xhdpi")
public class HostDeviceTest {

    /** A bar code lies across the upright screen: the sensor's frame holds it turned, as the scanner expects. */
    @Test
    public void previewFrameOfACodePictureDecodesInTheAppsScanner() throws Exception {
        Host host = new Host(System.out, null);
        byte[] frame = ShadowDeviceCamera.frame(host.photo("code:6901234567892"), 640, 480);
        assertEquals("6901234567892", new FrameDecoder().decode(frame, 640, 480, true).getText());
    }

    /** The push service hands a notification message of the app's own builder (builder_id 1): it shows under the app's icon with its title and text. */
    @Test
    public void builderOneNotificationCarriesIconTitleAndText() {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().icon = com.hz.purchase.R.drawable.icon_img_default; // a device's launcher icon, which this build's manifest lacks
        UMessage msg = com.alibaba.fastjson.JSON.parseObject("{\"builder_id\":1,\"title\":\"订单已发货\",\"text\":\"您的订单已发出\"}", UMessage.class);
        Notification n = new PushMessageHandler().getNotification(app, msg);
        assertEquals(com.hz.purchase.R.drawable.icon_img_default, n.getSmallIcon().getResId());
        assertEquals("订单已发货", String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals("您的订单已发出", String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)));
    }
}
