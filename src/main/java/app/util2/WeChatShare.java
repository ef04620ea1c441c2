/*
 * Shares a web page to WeChat through the WeChat SDK. The constructor creates the API with the app
 * id and registers it, and shareWebpage then builds the page message with a thumbnail compressed
 * by BitmapCompressor and sends it to the given scene.
 */
package app.util2;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.config.AppConfig;

public class WeChatShare {
    public Context context;
    public IWXAPI api;

    public WeChatShare(Context context) {
        this.context = context;
        registerApp(context);
    }

    public final String createTransaction(String type) {
        // The id is the type followed by the current milliseconds, such as "webpage" plus those
        // digits, and a null type yields just the digits.
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    public final void registerApp(Context context) {
        // The API object is created at most once per instance, but registration runs on every
        // call.
        if (api == null) {
            api = WXAPIFactory.createWXAPI(context, AppConfig.getAppId(), true);
        }
        api.registerApp(AppConfig.getAppId());
    }

    public void shareWebpage(int scene, String title, String description, String url, Bitmap thumb) {
        WXWebpageObject object = new WXWebpageObject();
        object.webpageUrl = url;
        WXMediaMessage message = new WXMediaMessage(object);
        message.title = title;
        message.description = description;
        // 32768 is the byte limit passed to BitmapCompressor for the thumbnail data.
        byte[] threadBytes = BitmapCompressor.compressBitmapToSize(thumb, 32768);
        message.thumbData = threadBytes;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = createTransaction("webpage");
        req.message = message;
        req.scene = scene;
        api.sendReq(req);
    }
}
