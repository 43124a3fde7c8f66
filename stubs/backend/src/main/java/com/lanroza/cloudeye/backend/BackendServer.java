// Stand-in for the app's backend server, which can't be had here (README, "Stand-ins"): a small
// HTTP server on a loopback port over the in-memory tables of seed.json, speaking what the
// com.in.okservice client sends:
//   POST /<Service>.svc/<Method>  JSON parameters -> the operation endpoints.map names (Engine, Rules);
//                                 a request it can't answer gets a 4xx status and the message as body
//   POST /UploadFile              multipart "file" (+ "FilesPath") -> stored, answers {"Name","Path"}
//   GET  /data/*.json             the static files of seed.json; GET of an uploaded path: its bytes;
//                                 GET of another .png/.jpg/.jpeg/.gif path: a plain placeholder image
// Start: BackendServer.start(port) (0 picks a free port), url(), stop(); or main [port] (18001).
package com.lanroza.cloudeye.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public final class BackendServer {

    private final HttpServer http;
    private final ExecutorService threads = Executors.newCachedThreadPool();
    private final Engine engine = new Engine();

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(threads);
        http.start();
    }

    /** Starts a server with freshly seeded tables on a loopback port (0: a free one). */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The value for the okservice.server setting, e.g. http://127.0.0.1:18001. */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
        threads.shutdownNow();
    }

    /** The live rows of a table, for a test to read or to add rows (hold the server's lock while changing them). */
    public List<JsonObject> table(String name) {
        synchronized (engine) {
            return engine.table(name);
        }
    }

    /** The text messages (captchas) the server would have sent, as "phone: text". */
    public List<String> outbox() {
        return engine.rules.outbox;
    }

    /** A test's own call standing in for the payment service's notice: marks an unpaid order paid. */
    public boolean markPaid(String orderGuid) {
        synchronized (engine) {
            return engine.rules.markPaid(orderGuid);
        }
    }

    public static void main(String[] args) throws IOException {
        System.setProperty("java.awt.headless", "true");
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 18001);
        System.out.println("[backend] listening on " + server.url());
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            byte[] body = read(exchange.getRequestBody());
            if ("POST".equals(exchange.getRequestMethod()) && path.contains(".svc/")) {
                answer(exchange, call(exchange, path.substring(1), body));
            } else if ("POST".equals(exchange.getRequestMethod()) && path.equals("/UploadFile")) {
                answer(exchange, upload(exchange, body));
            } else {
                get(exchange, path);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain; charset=utf-8", ("服务器错误: " + e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private Engine.Answer call(HttpExchange exchange, String endpoint, byte[] body) {
        String text = new String(body, StandardCharsets.UTF_8);
        String sign = exchange.getRequestHeaders().getFirst("Sign");
        if (sign != null || endpoint.endsWith("Sign")) {
            String timestamp = exchange.getRequestHeaders().getFirst("Timestamp");
            if (sign == null || timestamp == null || !sign.equals(Engine.sha1(timestamp + text))) {
                return Engine.Answer.error(403, "签名无效");
            }
        }
        JsonObject params;
        try {
            JsonElement json = text.trim().isEmpty() ? new JsonObject() : JsonParser.parseString(text);
            if (!json.isJsonObject()) {
                return Engine.Answer.error(400, "参数不是JSON对象");
            }
            params = json.getAsJsonObject();
        } catch (JsonSyntaxException e) {
            return Engine.Answer.error(400, "参数不是JSON对象");
        }
        synchronized (engine) {
            engine.rules.token = exchange.getRequestHeaders().getFirst("Token");
            return engine.call(endpoint, params);
        }
    }

    /** Stores the "file" part of a multipart upload under /UpFiles/<FilesPath>/<date>/. */
    private Engine.Answer upload(HttpExchange exchange, byte[] body) {
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (!type.contains("boundary=")) {
            return Engine.Answer.error(400, "缺少上传的文件");
        }
        byte[] boundary = ("--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        String folder = "Files";
        String name = null;
        byte[] file = null;
        for (int start = indexOf(body, boundary, 0); start >= 0; ) {
            int next = indexOf(body, boundary, start + boundary.length);
            if (next < 0) {
                break;
            }
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headersEnd + 4, next - 2);
            if (headers.contains("filename=\"")) {
                int at = headers.indexOf("filename=\"") + 10;
                name = headers.substring(at, headers.indexOf('"', at));
                file = content;
            } else if (headers.contains("name=\"FilesPath\"")) {
                String given = new String(content, StandardCharsets.UTF_8).replaceAll("^/?(UpFiles/)?", "").replaceAll("/+$", "");
                folder = given.isEmpty() ? folder : given;
            }
            start = next;
        }
        if (file == null) {
            return Engine.Answer.error(400, "缺少上传的文件");
        }
        String extension = name.contains(".") ? name.substring(name.lastIndexOf('.')) : "";
        String path = "/UpFiles/" + folder + "/" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + "/"
                + UUID.randomUUID().toString().replace("-", "") + extension;
        engine.rules.uploads.put(path, file);
        JsonObject out = Engine.submit(1, "上传成功", null);
        out.addProperty("Name", name);
        out.addProperty("Path", path);
        return Engine.Answer.ok(out);
    }

    private void get(HttpExchange exchange, String path) throws IOException {
        byte[] uploaded = engine.rules.uploads.get(path);
        JsonElement file = engine.files.get(path);
        if (file != null) {
            send(exchange, 200, "application/json; charset=utf-8", file.toString().getBytes(StandardCharsets.UTF_8));
        } else if (uploaded != null) {
            send(exchange, 200, "application/octet-stream", uploaded);
        } else if (path.toLowerCase().matches(".*\\.(png|jpg|jpeg|gif)")) {
            send(exchange, 200, "image/png", placeholder(path));
        } else {
            send(exchange, 404, "text/plain; charset=utf-8", ("文件不存在: " + path).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** A 64x64 image of one colour, chosen by the path, so that different pictures look different. */
    private static byte[] placeholder(String path) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.45f, 0.85f);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    private static void answer(HttpExchange exchange, Engine.Answer answer) throws IOException {
        send(exchange, answer.status, answer.status == 200 ? "application/json; charset=utf-8" : "text/plain; charset=utf-8",
                answer.body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        outer:
        for (int i = from; i <= data.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) {
                if (data[i + j] != part[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
