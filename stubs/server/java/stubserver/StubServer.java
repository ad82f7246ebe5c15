// Stand-in for the app's platform server, which cannot be had here. It answers the app's
// POST calls on 127.0.0.1 only (see Api for the endpoints) and serves the few GET files the
// answers point at: generated PNG images, generated APK files (resumed from "Range: bytes=N-") and
// the plain HTML pages of the catalogue.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class StubServer {

    private final HttpServer http;
    private final ExecutorService pool;
    private final String baseUrl;
    private final Api api;
    private final Map<String, byte[]> apkCache = new ConcurrentHashMap<>();
    private final Map<String, List<String>> apkGets = new HashMap<>();
    private final Set<String> heldApks = new HashSet<>();

    private StubServer(int port, String catalogText) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        api = new Api(JsonParser.parseString(catalogText.replace("{base}", baseUrl)).getAsJsonObject(),
                baseUrl, StubServer::apkSize);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts on the given port (0 = any free port) with the class path resource /catalog.json. */
    public static StubServer start(int port) {
        try (InputStream in = StubServer.class.getResourceAsStream("/catalog.json")) {
            if (in == null) throw new IllegalStateException("class path resource /catalog.json not found");
            return new StubServer(port, new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts on the given port (0 = any free port) with the catalogue read from a file. */
    public static StubServer start(int port, Path catalog) {
        try {
            return new StubServer(port, Files.readString(catalog, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** http://127.0.0.1:&lt;port&gt;/ , ending with a slash. */
    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /**
     * The JSON bodies received at a POST path (e.g. "ptboxgame/clickReport"), oldest first; for a
     * GET of an APK ("apk/game1001.apk") the Range header of each request ("" when it had none).
     */
    public List<String> reports(String path) {
        if (path.startsWith("apk/")) {
            synchronized (apkGets) {
                return new ArrayList<>(apkGets.getOrDefault(path, List.of()));
            }
        }
        return api.reports(path);
    }

    /**
     * Until released, a GET of the APK ("apk/game1001.apk") sends its first piece and then waits, as
     * a stalled link would, so that a download can be paused before it ends.
     */
    public void holdApk(String path) {
        synchronized (heldApks) {
            heldApks.add(path);
        }
    }

    public void releaseApk(String path) {
        synchronized (heldApks) {
            heldApks.remove(path);
            heldApks.notifyAll();
        }
    }

    /** The last SMS code issued for a phone number, or null. */
    public String lastSmsCode(String phone) {
        return api.lastSmsCode(phone);
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            if ("POST".equals(method)) {
                byte[] body = ex.getRequestBody().readAllBytes();
                JsonObject req;
                try {
                    JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                    req = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
                } catch (RuntimeException e) {
                    req = new JsonObject();
                }
                Api.Reply reply = api.handle(path.substring(1), req, new String(body, StandardCharsets.UTF_8));
                if (reply == null) {
                    send(ex, 404, "application/json; charset=utf-8",
                            "{\"code\":1004,\"msg\":\"unknown api\"}".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                if (reply.cookie != null) ex.getResponseHeaders().add("Set-Cookie", reply.cookie);
                send(ex, 200, "application/json; charset=utf-8", reply.json.getBytes(StandardCharsets.UTF_8));
            } else if ("GET".equals(method)) {
                if (path.startsWith("/img/") && path.endsWith(".png")) {
                    send(ex, 200, "image/png", png(path.substring(5)));
                } else if (path.startsWith("/apk/") && path.endsWith(".apk")) {
                    sendApk(ex, path.substring(5, path.length() - 4));
                } else if (path.startsWith("/h5/") && api.page(path.substring(4)) != null) {
                    send(ex, 200, "text/html; charset=utf-8",
                            api.page(path.substring(4)).getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                }
            } else {
                send(ex, 405, "text/plain", new byte[0]);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** Serves a generated APK; "Range: bytes=N-" (the app's resume) gives 206 from byte N. */
    private void sendApk(HttpExchange ex, String name) throws IOException {
        byte[] apk = apkCache.computeIfAbsent(name, StubServer::makeApk);
        int total = apk.length;
        int from = 0;
        int status = 200;
        String range = ex.getRequestHeaders().getFirst("Range");
        synchronized (apkGets) {
            apkGets.computeIfAbsent("apk/" + name + ".apk", k -> new ArrayList<>()).add(range == null ? "" : range);
        }
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        if (range != null) {
            from = Integer.parseInt(range.substring("bytes=".length(), range.length() - 1));
            if (from >= total) {
                ex.getResponseHeaders().set("Content-Range", "bytes */" + total);
                send(ex, 416, "text/plain", new byte[0]);
                return;
            }
            status = 206;
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (total - 1) + "/" + total);
        }
        int len = total - from;
        ex.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
        ex.getResponseHeaders().set("Content-Disposition", "attachment; filename=\"" + name + ".apk\"");
        ex.sendResponseHeaders(status, len);
        // Sent in pieces over time as a network link would, so a download is seen in progress.
        try (OutputStream out = ex.getResponseBody()) {
            for (int at = from; at < total; at += APK_CHUNK) {
                if (at > from) {
                    pause(APK_CHUNK_MS);
                    awaitRelease("apk/" + name + ".apk");
                }
                out.write(apk, at, Math.min(APK_CHUNK, total - at));
                out.flush();
            }
        }
    }

    /** The size of each piece of an APK, the first of which a held GET sends. */
    public static final int APK_CHUNK = 64 * 1024;
    private static final long APK_CHUNK_MS = 40;

    private static void pause(long ms) throws IOException {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException(e);
        }
    }

    private void awaitRelease(String path) throws IOException {
        synchronized (heldApks) {
            while (heldApks.contains(path)) {
                try {
                    heldApks.wait();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    throw new IOException(e);
                }
            }
        }
    }

    /** CRC32 of a file name: the seed of what is generated for it. */
    private static long crc(String name) {
        CRC32 crc = new CRC32();
        crc.update(name.getBytes(StandardCharsets.UTF_8));
        return crc.getValue();
    }

    /** Size of the generated APK of a name: 256 KB plus up to 255 KB, fixed per name. */
    static int apkSize(String name) {
        return 256 * 1024 + (int) (crc(name) % 256) * 1024;
    }

    private static byte[] makeApk(String name) {
        byte[] b = new byte[apkSize(name)];
        long x = crc(name) | 1L;
        for (int i = 0; i < b.length; i++) { // xorshift: same bytes for the same name every time
            x ^= x << 13;
            x ^= x >>> 7;
            x ^= x << 17;
            b[i] = (byte) x;
        }
        b[0] = 'P';
        b[1] = 'K';
        return b;
    }

    /** A 16x16 single-colour PNG whose colour follows from the file name. */
    private static byte[] png(String name) throws IOException {
        int rgb = (int) crc(name);
        int w = 16;
        byte[] raw = new byte[w * (1 + 3 * w)];
        for (int y = 0; y < w; y++) {
            int row = y * (1 + 3 * w);
            for (int x = 0; x < w; x++) {
                raw[row + 1 + 3 * x] = (byte) (rgb >> 16);
                raw[row + 2 + 3 * x] = (byte) (rgb >> 8);
                raw[row + 3 + 3 * x] = (byte) rgb;
            }
        }
        Deflater d = new Deflater();
        d.setInput(raw);
        d.finish();
        byte[] buf = new byte[1024];
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        while (!d.finished()) z.write(buf, 0, d.deflate(buf));
        d.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(w).put((byte) 8).put((byte) 2)
                .put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(t);
        out.write(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
