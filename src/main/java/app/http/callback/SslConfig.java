/*
 * Supplies the TLS socket factory and hostname verifier set on every built client.
 */
package app.http.callback;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

public interface SslConfig {

    SSLSocketFactory getSocketFactory();

    HostnameVerifier getHostnameVerifier();
}
