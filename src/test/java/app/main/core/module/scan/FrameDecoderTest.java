package app.main.core.module.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.EAN13Writer;

import org.junit.Test;

/** A preview frame as a portrait phone's landscape sensor sees a level bar code. */
public class FrameDecoderTest {

    @Test
    public void decodesTheCodeTurnedForAPortraitScreen() throws Exception {
        BitMatrix code = new EAN13Writer().encode("6901234567892", BarcodeFormat.EAN_13, 400, 120);
        int width = code.getHeight();
        int height = code.getWidth();
        byte[] frame = new byte[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                frame[x + y * width] = (byte) (code.get(height - 1 - y, x) ? 0 : 255);
            }
        }

        Result result = new FrameDecoder().decode(frame, width, height, true);
        assertEquals("6901234567892", result.getText());
        assertEquals(BarcodeFormat.EAN_13, result.getBarcodeFormat());

        // Read as it lies (a landscape screen), the bars run along the rows and nothing is found.
        assertNull(new FrameDecoder().decode(frame, width, height, false));
    }
}
