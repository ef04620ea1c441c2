/*
 * Supplies TLS pieces: a() hands out a single HostnameVerifier created when the class loads, and
 * a(Context) builds an SSLSocketFactory from an asset whose path is GrsApp.getBrand("/") followed
 * by grs_sp.bks. Each call to a(Context) opens the asset again and builds a new factory.
 */
package com.huawei.hms.framework.network.grs.h.g;

import android.content.Context;

import com.huawei.hms.framework.network.grs.GrsApp;

import f.q.c.a.a.b.c_2;
import f.q.c.a.a.b.e_2;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

public class a_2 {
    private static final HostnameVerifier a = new f.q.c.a.a.b.f.a_2();

    public static HostnameVerifier a() {
        return a;
    }

    public static SSLSocketFactory a(Context context) {
        try {
            // 从 assets 读取 bks 证书库创建 SSLSocketFactory
            InputStream stream = context.getAssets().open(GrsApp.getInstance().getBrand("/") + "grs_sp.bks");
            return new c_2(new e_2(stream, ""));
        } catch (IOException | NoSuchAlgorithmException | KeyManagementException e) {
            // Every failure to open the asset or set up the factory becomes an unchecked
            // AssertionError, so callers have no checked exception to handle.
            throw new AssertionError(e);
        }
    }
}
