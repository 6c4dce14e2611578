// Stand-in for the app's server, YAChatManage, which can't be had here: it answers only the calls that the app makes,
// over HTTPS on 127.0.0.1:443, where stubs/hosts points the app's server names. Its data lies in stubs/aboutus.json and
// stubs/resources/; its key and certificate in target/stand-in.p12, which the build makes with keytool and the test JVM trusts.
package yachatmanage;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.client.j2se.MatrixToImageWriter;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class YAChatManage {

    private static final String DATA_DIR = "stubs/";
    private static final String RESOURCES = "/YAChatManage/resources/";
    private static final String KEYSTORE = "target/stand-in.p12";
    private static final char[] PASSWORD = "stand-in".toCharArray();

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("YAChatManage stand-in on https://127.0.0.1:443/");
    }

    public static HttpServer start() throws IOException {
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        server.createContext("/YAChatManage/clientAPI/getAboutUs", YAChatManage::getAboutUs);
        server.createContext("/YAChatManage/clientAPI/checkQRCodeUrl", YAChatManage::checkQRCodeUrl);
        server.createContext(RESOURCES, YAChatManage::resource);
        server.start();
        return server;
    }

    // the stand-in's key and certificate, for app.mall.example and app.chatserver.example
    public static SSLContext sslContext() throws IOException {
        try (InputStream in = new FileInputStream(KEYSTORE)) {
            KeyStore keys = KeyStore.getInstance("PKCS12");
            keys.load(in, PASSWORD);
            KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagers.init(keys, PASSWORD);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(keyManagers.getKeyManagers(), null, null);
            return context;
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    // {"result":"1","aboutUsList":[...]} with the data file's entries for the platform
    private static void getAboutUs(HttpExchange exchange) throws IOException {
        String platformId = query(exchange).get("platformId");
        JSONObject answer = new JSONObject();
        if (platformId == null) {
            answer.put("result", "-1");
            answer.put("msg", "platformId is missing");
        } else {
            byte[] data = Files.readAllBytes(new File(DATA_DIR + "aboutus.json").toPath());
            JSONArray list = JSON.parseObject(new String(data, StandardCharsets.UTF_8)).getJSONArray(platformId);
            answer.put("result", "1");
            answer.put("aboutUsList", list == null ? new JSONArray() : list);
        }
        send(exchange, 200, "application/json; charset=utf-8", answer.toJSONString().getBytes(StandardCharsets.UTF_8));
    }

    // a PNG QR code of the address that was asked for
    private static void checkQRCodeUrl(HttpExchange exchange) throws IOException {
        String address = "https://" + exchange.getRequestHeaders().getFirst("Host") + exchange.getRequestURI();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            MatrixToImageWriter.writeToStream(new QRCodeWriter().encode(address, BarcodeFormat.QR_CODE, 200, 200), "PNG", png);
        } catch (WriterException e) {
            throw new IOException(e);
        }
        send(exchange, 200, "image/png", png.toByteArray());
    }

    // the file at stubs/resources/<path>, 404 when there is none
    private static void resource(HttpExchange exchange) throws IOException {
        File file = new File(DATA_DIR + "resources/" + exchange.getRequestURI().getPath().substring(RESOURCES.length()));
        if (file.isFile()) {
            send(exchange, 200, "image/png", Files.readAllBytes(file.toPath()));
        } else {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> params = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                String[] kv = pair.split("=", 2);
                params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return params;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
