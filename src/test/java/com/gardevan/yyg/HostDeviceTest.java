package com.gardevan.yyg;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.main.core.module.scan.FrameDecoder;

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
}
