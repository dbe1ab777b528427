/* Stand-in for the two outside APIs the app asks (the geo lookup and the ad settings), for the start command. */
package apiserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Usage: java stubs/apiserver/ApiServer.java PORT GEO_TABLE SETTINGS_JSON. /geoip answers the
 * caller's country from the table (lines "address country"; read on each request); any other path
 * answers the settings file. Listens on loopback only.
 */
public final class ApiServer {
    private ApiServer() {
    }

    public static void main(String[] args) throws IOException {
        Path table = Path.of(args[1]);
        Path settings = Path.of(args[2]);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/", exchange -> {
            String address = exchange.getRemoteAddress().getAddress().getHostAddress();
            if (exchange.getRequestURI().getPath().startsWith("/geoip")) {
                String country = lookup(table, address);
                if (country == null) {
                    reply(exchange, 404, "{}");
                } else {
                    reply(exchange, 200, "{\"ip\":\"" + address + "\",\"country_code\":\"" + country + "\"}");
                }
            } else {
                reply(exchange, 200, Files.readString(settings));
            }
        });
        server.start();
        System.out.println("API stand-in on http://127.0.0.1:" + args[0]);
    }

    static String lookup(Path table, String address) throws IOException {
        for (String line : Files.readAllLines(table)) {
            String[] fields = line.trim().split("\\s+");
            if (fields.length == 2 && !fields[0].startsWith("#") && fields[0].equals(address)) {
                return fields[1];
            }
        }
        return null;
    }

    private static void reply(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
