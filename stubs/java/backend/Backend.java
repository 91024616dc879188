/*
 * Backend stand-in for the app's server (for the tests and the Robolectric host): an HTTP server
 * on 127.0.0.1 (a free port) answering every API URI of the app, the OAuth token grant, the update
 * download (/download/app.apk, not a real APK) and images (/images/..., uploaded avatars or a small
 * PNG). State lives in memory (State), fresh per Backend, seeded from stubs/data under the working
 * directory (the repo root). Start: `Backend b = new Backend(); b.start();
 * Config.host = b.url();` ... `b.stop();`. It credits no money by itself; only tests give money, through
 * the helper in src/test/java/backend. SMS codes are printed on System.out ("SMS code for <phone>: <code>").
 */
package backend;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public class Backend {

    /** A file part of a multipart post. */
    static class Part {
        String filename;
        byte[] data;
    }

    private static final String JSON_TYPE = "application/json;charset=UTF-8";
    final State state = new State(new File(System.getProperty("user.dir"), "stubs/data"));
    private HttpServer server;
    private ExecutorService executor;
    private byte[] png;

    public void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange ex) throws IOException {
                serve(ex);
            }
        });
        state.baseUrl = url();
        server.start();
    }

    /** "http://127.0.0.1:<port>", for Config.host. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Test hook: every access token issued so far is expired (the next use gets HTTP 401). */
    public void expireTokens() {
        state.expireTokens();
    }

    /** Test hook: the server ends the user's sessions (as a sign-in elsewhere would): requests with the access
     *  tokens issued so far get code 9998, and its refresh tokens no longer work. */
    public void endSessions(String phone) {
        state.endSessions(phone);
    }

    /** Test hook: the product is repaid; its orders are done (status 9) and each buyer gets amount and profit back. */
    public void repay(long productId) {
        state.repay(String.valueOf(productId));
    }

    /** Test hook: the last SMS code sent to the phone, null when none. */
    public String lastSmsCode(String phone) {
        return state.lastSmsCode(phone);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = readAll(ex.getRequestBody());
            if (path.startsWith("/images/")) {
                byte[] image = state.upload(path);
                String type = image == null ? null : URLConnection.guessContentTypeFromName(path);
                send(ex, 200, type == null ? "image/png" : type, image == null ? png() : image);
                return;
            }
            if (path.equals("/download/app.apk")) {
                send(ex, 200, "application/vnd.android.package-archive",
                        "stand-in update package, not a real APK".getBytes(StandardCharsets.UTF_8));
                return;
            }
            Map<String, String> params = new HashMap<>();
            Map<String, Part> files = new HashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), params);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.toLowerCase().startsWith("multipart/form-data")) {
                parseMultipart(body, type, params, files);
            } else {
                parseForm(new String(body, StandardCharsets.UTF_8), params);
            }
            JSONObject reply = state.handle(path, params, files);
            send(ex, 200, JSON_TYPE, reply.toJSONString().getBytes(StandardCharsets.UTF_8));
        } catch (State.HttpStatus e) {
            send(ex, e.status, JSON_TYPE, ("{\"error\":" + e.status + "}").getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, JSON_TYPE, "{\"error\":500}".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length);
        OutputStream out = ex.getResponseBody();
        out.write(data);
        out.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** application/x-www-form-urlencoded (also a query string). */
    private static void parseForm(String text, Map<String, String> params) throws UnsupportedEncodingException {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } else if (!pair.isEmpty()) {
                params.put(URLDecoder.decode(pair, "UTF-8"), "");
            }
        }
    }

    /** multipart/form-data: parts with a filename go to files, the others to params. */
    private static void parseMultipart(byte[] body, String type, Map<String, String> params, Map<String, Part> files) {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
        if (!b.find()) return;
        byte[] delim = ("\r\n--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        // The first delimiter opens the body without a CRLF in front of it.
        int pos = indexOf(body, Arrays.copyOfRange(delim, 2, delim.length), 0) - 2;
        while (pos >= -2) {
            int start = pos + delim.length;
            if (start + 2 > body.length || (body[start] == '-' && body[start + 1] == '-')) break;
            start += 2;
            int next = indexOf(body, delim, start);
            int head = indexOf(body, headEnd, start);
            if (next < 0 || head < 0 || head > next) break;
            String headers = new String(body, start, head - start, StandardCharsets.UTF_8);
            String name = attribute(headers, "name"), filename = attribute(headers, "filename");
            byte[] data = Arrays.copyOfRange(body, head + 4, next);
            if (name != null && filename != null) {
                Part part = new Part();
                part.filename = filename;
                part.data = data;
                files.put(name, part);
            } else if (name != null) {
                params.put(name, new String(data, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String attribute(String headers, String key) {
        Matcher m = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            int j = 0;
            while (j < pattern.length && data[i + j] == pattern[j]) {
                j++;
            }
            if (j == pattern.length) return i;
        }
        return -1;
    }

    /** A 16x16 solid light-blue PNG for every image path. */
    private synchronized byte[] png() throws IOException {
        if (png == null) {
            BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            g.setColor(new Color(0x9C, 0xC8, 0xF0));
            g.fillRect(0, 0, 16, 16);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            png = out.toByteArray();
        }
        return png;
    }
}
