// Stand-in for the app's hair catalogue server (the real one is not available here).
// Serves GET /hair/list (JSON) and GET /hair/img/<category>/<file> from the folders in [dir].
// Run: java stubs/hairserver/HairServer.java [port] [dir]   (defaults: 8765, stubs/hairserver)
package hairserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

public class HairServer {

    public static HttpServer start(int port, File dir) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", ex -> {
            try (ex) {
                handle(ex, dir);
            }
        });
        server.start();
        return server;
    }

    private static void handle(HttpExchange ex, File dir) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (!"GET".equals(ex.getRequestMethod()) || path.contains("..")
                || ex.getRequestURI().getRawPath().contains("..")) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else if (path.equals("/hair/list")) {
            String host = ex.getRequestHeaders().getFirst("Host");
            if (host == null) host = "localhost:" + ex.getLocalAddress().getPort();
            StringBuilder json = new StringBuilder("[");
            for (File cat : sorted(dir.listFiles(File::isDirectory))) {
                for (File f : sorted(cat.listFiles(File::isFile))) {
                    if (json.length() > 1) json.append(',');
                    json.append("{\"url\":\"").append(esc("http://" + host + "/hair/img/" + cat.getName() + "/" + f.getName()))
                            .append("\",\"category\":\"").append(esc(cat.getName())).append("\"}");
                }
            }
            send(ex, 200, "application/json; charset=utf-8", json.append(']').toString().getBytes(StandardCharsets.UTF_8));
        } else if (path.matches("/hair/img/[^/]+/[^/]+")) {
            File f = new File(dir, path.substring(10));
            if (f.isFile()) send(ex, 200, "image/png", Files.readAllBytes(f.toPath()));
            else send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static File[] sorted(File[] files) {
        if (files == null) return new File[0];
        Arrays.sort(files);
        return files;
    }

    private static String esc(String s) {
        return s.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        File dir = new File(args.length > 1 ? args[1] : "stubs/hairserver");
        HttpServer server = start(port, dir);
        System.out.println("hair server on http://localhost:" + server.getAddress().getPort());
    }
}
