package app.common.lib.util;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Reads a text file of the app's assets.
 */
public class AssetUtil {

    /**
     * The file's lines joined without line breaks (the web pages load it as a javascript: URL);
     * null when the file can't be read.
     */
    public static StringBuffer readAsset(Context context, String fileName) {
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(context.getAssets().open(fileName), StandardCharsets.UTF_8))) {
            StringBuffer buffer = new StringBuffer();
            String line;
            while ((line = reader.readLine()) != null) {
                buffer.append(line);
            }
            return buffer;
        } catch (IOException e) {
            return null;
        }
    }
}
