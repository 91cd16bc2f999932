/*
 * STAND-IN: a small working replacement for the CashBox backend, which can't be had here. It serves
 * the one signed-in user from stubs/data.json on the JDK's HTTP server and does the real work from
 * that data and the requests (pages, answers, scores, standings, balances, referral codes).
 * Start it alone with: mvn -q test-compile exec:java -Dexec.mainClass=cashbox.stub.StubServer
 */
package cashbox.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public final class StubServer {
    public static final int PAGE_SIZE = 5;
    private static final Gson GSON = new Gson();
    public final JsonObject data;
    private final HttpServer server;

    /** A request's query and form fields. */
    public static final class Request {
        public final Map<String, String> params = new HashMap<>();

        public String get(String name) {
            return params.getOrDefault(name, "");
        }

        public int page() {
            return Integer.parseInt(params.getOrDefault("page", "1"));
        }
    }

    /** An answer with a status other than 200. */
    public static final class Failure {
        final int status;
        final JsonObject body = new JsonObject();

        public Failure(int status, String message) {
            this.status = status;
            body.addProperty("status", false);
            body.addProperty("message", message);
        }
    }

    public StubServer(int port, String dataFile) throws IOException {
        data = JsonParser.parseString(Files.readString(Paths.get(dataFile))).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        UserStub.register(this);
        OfferStub.register(this);
        QuizStub.register(this);
        QuizPlayStub.register(this);
        ContestStub.register(this);
        WalletStub.register(this);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Serves the path with the handler; the answer is written as JSON. */
    public void handle(String path, Function<Request, Object> handler) {
        server.createContext("/" + path, exchange -> {
            Object answer;
            synchronized (this) {
                answer = handler.apply(read(exchange));
            }
            int status = answer instanceof Failure ? ((Failure) answer).status : 200;
            byte[] body = GSON.toJson(answer instanceof Failure ? ((Failure) answer).body : answer).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
    }

    private static Request read(HttpExchange exchange) throws IOException {
        Request request = new Request();
        String query = exchange.getRequestURI().getRawQuery();
        String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String part : ((query == null ? "" : query) + "&" + form).split("&")) {
            int eq = part.indexOf('=');
            if (eq > 0) {
                request.params.put(URLDecoder.decode(part.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return request;
    }

    /** The given page of the array, PAGE_SIZE items a page; past the end it is empty. */
    public static JsonArray page(JsonArray all, int page) {
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i >= 0 && i < Math.min(all.size(), page * PAGE_SIZE); i++) {
            out.add(all.get(i));
        }
        return out;
    }

    /** The item of the array with the given id, or null. */
    public static JsonObject byId(JsonArray all, String id) {
        for (int i = 0; i < all.size(); i++) {
            JsonObject item = all.get(i).getAsJsonObject();
            if (item.has("id") && item.get("id").getAsString().equals(id)) {
                return item;
            }
        }
        return null;
    }

    public static JsonObject message(boolean status, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("status", status);
        body.addProperty("message", message);
        return body;
    }

    public static void main(String[] args) throws IOException {
        StubServer stub = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080, args.length > 1 ? args[1] : "stubs/data.json");
        System.out.println("Stand-in backend on http://127.0.0.1:" + stub.port() + "/");
    }
}
