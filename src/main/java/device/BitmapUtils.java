/*
 * Converts NV21 camera frames to Bitmaps and shrinks Bitmaps toward a target JPEG size in KB.
 * compressBitmap measures the encoded size and hands the resizing to scaleBitmap, while
 * yuvToBitmap works on its own.
 */
package device;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;

import java.io.ByteArrayOutputStream;

public class BitmapUtils {

    /**
     * 将YUV格式的字节转换为Bitmap
     */
    public static Bitmap yuvToBitmap(byte[] data, int width, int height){
        // Assumes data holds NV21 bytes for exactly width by height pixels. The frame is
        // round-tripped through a quality-100 JPEG because BitmapFactory decodes encoded images,
        // not raw YUV, and null is returned when compression fails.
        YuvImage newImage = new YuvImage(data, ImageFormat.NV21, width, height, null);
        ByteArrayOutputStream baos = new ByteArrayOutputStream(data.length);
        if(newImage.compressToJpeg(new Rect(0, 0, width, height), 100, baos)){
            byte[] jdata = baos.toByteArray();
            Bitmap b = BitmapFactory.decodeByteArray(jdata, 0, jdata.length);
            return b;
        }
        return null;
    }

    /**
     * 按图片文件的大小来缩放(单位：KB)
     */
    public static Bitmap compressBitmap(Bitmap bitmap, double targetSize) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] b = baos.toByteArray();

        // Integer division truncates to whole KB, so 1,500 bytes counts as 1 KB.
        long size = b.length / 1024;

        if (size > targetSize) {
            // Area grows with the square of the side, so each side shrinks by the square root of
            // the size ratio: 400 KB against a 100 KB target gives ratio 4, which halves both
            // width and height.
            double ratio = size / targetSize;

            double dSideRatio = Math.sqrt(ratio);

            double nWidth = bitmap.getWidth() / dSideRatio;
            double nHeight = bitmap.getHeight() / dSideRatio;

            bitmap = scaleBitmap(bitmap, nWidth, nHeight);

        }
        return bitmap;
    }

    /**
     * 图片缩放
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, double w, double h) {
        Bitmap BitmapOrg = bitmap;

        float scaleWidth = BitmapOrg.getWidth();
        float scaleHeight = BitmapOrg.getHeight();

        Matrix matrix = new Matrix();

        // Separate x and y factors map the source size onto w by h, so the aspect ratio follows
        // the requested values, and the true flag turns on filtering.
        matrix.postScale((float) w / scaleWidth, (float) h / scaleHeight);
        Bitmap resizedBitmap = Bitmap.createBitmap(BitmapOrg, 0, 0, (int) scaleWidth, (int) scaleHeight, matrix, true);

        return resizedBitmap;

    }
}
