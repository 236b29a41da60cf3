package com.telbetro.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.junit.rules.ExternalResource;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

/**
 * How the HTTPS stand-ins of outside services (StripeStandIn, BranchStandIn, GraphStandIn) are reached by SDKs that
 * open plain HttpsURLConnections to fixed hosts: one HTTPS server on 127.0.0.1, with a certificate for each named host,
 * hands each request to the named host's stand-in; while it is in force (a JUnit rule, or before()/after()), the JVM's
 * ProxySelector sends those hosts through a CONNECT tunnel to it, everything else direct, and its certificate is
 * trusted as the default SSL socket factory.
 */
public final class ProxiedHttps extends ExternalResource {
    private final Map<String, HttpHandler> hosts;
    private HttpsServer server;
    private ServerSocket tunnel;
    private ProxySelector proxies;
    private SSLSocketFactory tls;

    public ProxiedHttps(Map<String, HttpHandler> hosts) {
        this.hosts = hosts;
    }

    @Override
    public void before() throws Exception {
        String names = "SAN=dns:" + String.join(",dns:", hosts.keySet());
        javax.net.ssl.SSLContext sslContext = StorageStandIn.selfSigned("CN=" + hosts.keySet().iterator().next(), names);
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(sslContext));
        server.createContext("/", this::exchange);
        server.start();
        tunnel = new ServerSocket(0, 0, java.net.InetAddress.getLoopbackAddress());
        Thread accepting = new Thread(this::accept, "stand-in-tunnel");
        accepting.setDaemon(true);
        accepting.start();
        proxies = ProxySelector.getDefault();
        tls = HttpsURLConnection.getDefaultSSLSocketFactory();
        Proxy proxy = new Proxy(Proxy.Type.HTTP, tunnel.getLocalSocketAddress());
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                return List.of(hosts.containsKey(uri.getHost()) ? proxy : Proxy.NO_PROXY);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
        HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.getSocketFactory());
    }

    @Override
    public void after() {
        ProxySelector.setDefault(proxies);
        HttpsURLConnection.setDefaultSSLSocketFactory(tls);
        try {
            tunnel.close();
        } catch (IOException e) {
            // Already closed.
        }
        server.stop(0);
    }

    /** Each request goes to the stand-in of the host it was sent to. */
    private void exchange(HttpExchange ex) throws IOException {
        hosts.get(ex.getRequestHeaders().getFirst("Host").split(":")[0]).handle(ex);
    }

    /** Each CONNECT is answered "established" and its bytes relayed both ways to the HTTPS server. */
    private void accept() {
        while (!tunnel.isClosed()) {
            try {
                Socket client = tunnel.accept();
                InputStream in = client.getInputStream();
                for (int matched = 0; matched < 4; ) {
                    int c = in.read();
                    if (c < 0) throw new IOException("the CONNECT request ended early");
                    matched = c == "\r\n\r\n".charAt(matched) ? matched + 1 : c == '\r' ? 1 : 0;
                }
                client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                Socket target = new Socket("127.0.0.1", server.getAddress().getPort());
                relay(in, target.getOutputStream(), target);
                relay(target.getInputStream(), client.getOutputStream(), client);
            } catch (IOException e) {
                // The tunnel was closed, or a client went away.
            }
        }
    }

    private static void relay(InputStream from, OutputStream to, Socket closing) {
        Thread thread = new Thread(() -> {
            try (closing) {
                from.transferTo(to);
            } catch (IOException e) {
                // One side closed.
            }
        }, "stand-in-relay");
        thread.setDaemon(true);
        thread.start();
    }
}
