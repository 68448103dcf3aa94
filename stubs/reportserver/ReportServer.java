// Stand-in for the app's report server: listens on localhost at the given port, decodes each
// report's data parameter (URL-safe Base64 of form-encoded params), prints the country and ip it
// received, keeps them in reports, and answers 200.
// Run: java stubs/reportserver/ReportServer.java 8765
package reportserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class ReportServer {
    public static final BlockingQueue<Map<String, String>> reports = new LinkedBlockingQueue<>();

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> {
            Map<String, String> report = new HashMap<>();
            String query = exchange.getRequestURI().getRawQuery();
            for (String pair : query == null ? new String[0] : query.split("&")) {
                if (!pair.startsWith("data=")) continue;
                String form = new String(Base64.getUrlDecoder().decode(pair.substring(5)), StandardCharsets.UTF_8);
                for (String param : form.split("&")) {
                    String[] nameValue = param.split("=", 2);
                    report.put(URLDecoder.decode(nameValue[0], StandardCharsets.UTF_8),
                            nameValue.length > 1 ? URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8) : "");
                }
            }
            System.out.println("report: country=" + report.get("country") + " ip=" + report.get("ip"));
            reports.add(report);
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        start(port);
        System.out.println("report server on localhost:" + port);
    }
}
