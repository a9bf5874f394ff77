// Stand-in for the cross-promotion server https://promo-server.example/ (not reachable here): serves the
// files under a folder (default stubs/promo-server) by their paths, e.g. the two JSON files of api/ApiService.
package promoserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class PromoServer {
    /** Serves folder on 127.0.0.1:port (0 picks a free port; see getAddress().getPort()). */
    public static HttpServer start(int port, String folder) throws IOException {
        Path root = Paths.get(folder).toAbsolutePath().normalize();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            Path file = root.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
            boolean found = file.startsWith(root) && Files.isRegularFile(file);
            byte[] body = found ? Files.readAllBytes(file) : new byte[0];
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    /** java stubs/promoserver/PromoServer.java [port, default 8080] [folder, default stubs/promo-server] */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        String folder = args.length > 1 ? args[1] : "stubs/promo-server";
        HttpServer server = start(port, folder);
        System.out.println("promo server: http://127.0.0.1:" + server.getAddress().getPort() + "/ serving " + folder);
    }
}
