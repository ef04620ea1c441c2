/*
 * Lazily creates one shared video caching proxy; getProxyServer returns null until init runs, and
 * later init calls ignore their context.
 */
package app.core;

import android.content.Context;

import com.danikula.videocache.HttpProxyCacheServer;

public class VideoCacheHolder {

    private static HttpProxyCacheServer proxyServer;

    public static HttpProxyCacheServer getProxyServer() {
        return proxyServer;
    }

    public static void init(Context context) {
        // 60 * 1024 * 1024 is 62,914,560 bytes.
        if (proxyServer == null) {
            // 初始化视频缓存代理
            proxyServer = new HttpProxyCacheServer.Builder(context)
                    // 最大缓存 60MB
                    .maxCacheSize(60 * 1024 * 1024)
                    .build();
        }
    }
}
