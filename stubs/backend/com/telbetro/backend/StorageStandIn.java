package com.telbetro.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * Stand-in for the app's avatar storage (Amazon S3, reached with Cognito identity-pool credentials) over HTTPS on
 * 127.0.0.1: Cognito's GetId and GetCredentialsForIdentity, and S3's PutObject (kept in objects, by "bucket/key").
 * The AWS SDK reaches it through a regions file (regionsFile()) and trusts it through sslContext.
 */
public final class StorageStandIn {
    public final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    public final SSLContext sslContext;
    private final HttpsServer server;

    public StorageStandIn() throws Exception {
        sslContext = selfSigned("CN=127.0.0.1", "SAN=ip:127.0.0.1");
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(sslContext));
        server.createContext("/", this::exchange);
        server.start();
    }

    /** A TLS context whose key and only trusted certificate are a fresh self-signed one (keytool) for the given name. */
    static SSLContext selfSigned(String dname, String san) throws Exception {
        File store = new File(Files.createTempDirectory("stand-in-tls").toFile(), "tls.p12");
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-alias", "s",
                "-keyalg", "RSA", "-dname", dname, "-ext", san, "-validity", "2", "-storetype", "PKCS12",
                "-keystore", store.getPath(), "-storepass", "standin", "-noprompt").inheritIO().start();
        if (keytool.waitFor() != 0) throw new IllegalStateException("keytool could not make the stand-in's certificate");
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(store)) {
            keys.load(in, "standin".toCharArray());
        }
        KeyManagerFactory km = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        km.init(keys, "standin".toCharArray());
        TrustManagerFactory tm = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tm.init(keys);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(km.getKeyManagers(), tm.getTrustManagers(), null);
        return context;
    }

    /** An AWS regions file whose us-east-1 sends S3 and Cognito Identity here. */
    public File regionsFile() throws IOException {
        String host = "127.0.0.1:" + server.getAddress().getPort();
        String endpoints = "";
        for (String service : new String[] {"s3", "cognito-identity"}) {
            endpoints += "<Endpoint><ServiceName>" + service + "</ServiceName><Http>false</Http><Https>true</Https><Hostname>"
                    + host + "</Hostname></Endpoint>";
        }
        File file = File.createTempFile("regions", ".xml");
        Files.write(file.toPath(), ("<XML><Regions><Region><Name>us-east-1</Name><Domain>amazonaws.com</Domain>" + endpoints
                + "</Region></Regions></XML>").getBytes(StandardCharsets.UTF_8));
        return file;
    }

    public void stop() {
        server.stop(0);
    }

    private void exchange(HttpExchange ex) throws IOException {
        byte[] body = ex.getRequestBody().readAllBytes();
        String target = String.valueOf(ex.getRequestHeaders().getFirst("X-Amz-Target"));
        String answer = "";
        int status = 200;
        // Every caller gets the same fixed identity id, whatever pool or logins it sends, unlike
        // Cognito, which gives each identity its own id.
        if (target.endsWith(".GetId")) {
            answer = "{\"IdentityId\": \"us-east-1:stand-in-identity\"}";
        } else if (target.endsWith(".GetCredentialsForIdentity")) {
            answer = "{\"IdentityId\": \"us-east-1:stand-in-identity\", \"Credentials\": {\"AccessKeyId\": \"STANDINKEY\","
                    + " \"SecretKey\": \"stand-in-secret\", \"SessionToken\": \"stand-in-session\", \"Expiration\": "
                    + (System.currentTimeMillis() / 1000 + 3600) + "}}";
        } else if (ex.getRequestMethod().equals("PUT")) {
            // A signed upload streams its content in aws-chunked frames: "<hex size>;chunk-signature=...\r\n<bytes>\r\n".
            if ("STREAMING-AWS4-HMAC-SHA256-PAYLOAD".equals(ex.getRequestHeaders().getFirst("x-amz-content-sha256"))) {
                // Each chunk's signature is dropped unread, where S3 checks every one.
                body = unchunk(body);
            }
            objects.put(ex.getRequestURI().getPath().substring(1), body);
            try {
                ex.getResponseHeaders().set("ETag", "\"" + String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(body))) + "\"");
            } catch (Exception e) {
                throw new IOException(e);
            }
        } else {
            // Any other request, including a GET of an object stored here, is answered 404, unlike
            // S3, which returns the stored object.
            status = 404;
        }
        byte[] out = answer.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/x-amz-json-1.1");
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] unchunk(byte[] framed) throws IOException {
        DataInputStream in = new DataInputStream(new java.io.ByteArrayInputStream(framed));
        ByteArrayOutputStream content = new ByteArrayOutputStream();
        while (true) {
            StringBuilder header = new StringBuilder();
            for (int c = in.read(); c != '\n'; c = in.read()) header.append((char) c);
            int size = Integer.parseInt(header.toString().split(";")[0].trim(), 16);
            if (size == 0) return content.toByteArray();
            byte[] chunk = new byte[size];
            in.readFully(chunk);
            content.write(chunk);
            in.skipBytes(2);
        }
    }
}
