/*
 * Encodes the bitmap as PNG and returns that if it fits the byte limit. Otherwise it re-encodes as
 * JPEG at a quality scaled to the size ratio, then lowers quality by 2 until the output fits or
 * quality is 2 or below. The result can still exceed the limit.
 */
package app.util2;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class BitmapCompressor {
    public static byte[] compressBitmapToSize(Bitmap bitmap, int maxSizeInBytes) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.PNG, quality, baos); // 初始使用PNG压缩格式
        if (baos.toByteArray().length > maxSizeInBytes) {
            // For example, a 500000-byte PNG with a 100000 limit gives 100000*100/500000 = 20,
            // floored at 1.
            quality = (maxSizeInBytes * 100) / baos.toByteArray().length;
            if (quality < 1) {
                quality = 1;
            }
            baos.reset(); // 重置输出流
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos); // 使用JPEG压缩格式
        }
        while (baos.toByteArray().length > maxSizeInBytes && quality > 2) {
            baos.reset();
            quality -= 2;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }
        return baos.toByteArray();
    }
}
