/*
 * Takes each request path as a call name. handle reads the body and checks the ZH-TOKEN header,
 * split as appKey:value:signature, where the signature is the Base64 HMAC-SHA256, keyed by that
 * app's secret, of the middle part, a newline and the raw body; it then passes the call to answer,
 * and any Failure becomes a JSON code and message sent with its status. Commands and publishes
 * take their ids from one shared counter, so ids run c1, p2, c3 in call order. Command results and
 * publishes stay in maps for the later results, publish-status and publish-detail calls. Only
 * online terminals change: offline ones give PENDING commands and WAITING publish details. An
 * unknown terminal id fails only its own command entry, but it rejects a whole publish with 404
 * before any terminal changes.
 */
package cn.lornerix.stub;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * A stand-in for the signage cloud service, not the service: it commands no terminal. It keeps the
 * apps, groups, terminals and layouts of a JSON data file in memory, checks each call's token, and
 * answers the calls of the client on the JDK's http server, changing only the state it keeps.
 * Start: CloudStub PORT DATA_FILE.
 */
public class CloudStub {

    private final JsonObject data;

    private final Map<String, JsonObject> terminals = new HashMap<>();

    private final Map<String, JsonObject> results = new HashMap<>();

    private final Map<String, JsonObject> publishes = new HashMap<>();

    private int lastId;

    private final HttpServer server;

    public CloudStub(int port, Path dataFile) throws IOException {
        data = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject();
        for (JsonElement terminal : data.getAsJsonArray("terminals")) {
            terminals.put(terminal.getAsJsonObject().get("id").getAsString(), terminal.getAsJsonObject());
        }
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        CloudStub stub = new CloudStub(Integer.parseInt(args[0]), Path.of(args[1]));
        System.out.println("Stand-in cloud service listening on http://localhost:" + stub.getPort());
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), UTF_8);
        int status = 200;
        JsonElement answer;
        try {
            checkToken(exchange.getRequestHeaders().getFirst("ZH-TOKEN"), body);
            answer = answer(exchange.getRequestURI().getPath().substring(1), JsonParser.parseString(body).getAsJsonObject());
        } catch (Failure failure) {
            status = failure.status;
            JsonObject error = new JsonObject();
            error.addProperty("code", failure.code);
            error.addProperty("message", failure.getMessage());
            answer = error;
        }
        byte[] out = answer.toString().getBytes(UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        exchange.getResponseBody().write(out);
        exchange.close();
    }

    private void checkToken(String token, String body) {
        String[] parts = token == null ? new String[0] : token.split(":", 3);
        JsonElement secret = parts.length == 3 ? data.getAsJsonObject("apps").get(parts[0]) : null;
        if (secret == null || !parts[2].equals(sign(secret.getAsString(), parts[1] + "\n" + body))) {
            throw new Failure(401, "InvalidToken", "unknown appKey or wrong signature");
        }
    }

    private static String sign(String secret, String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret.getBytes(UTF_8), "HmacSHA256"));
            return Base64.getEncoder().encodeToString(mac.doFinal(text.getBytes(UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private JsonElement answer(String path, JsonObject request) {
        switch (path) {
            case "group/page":
            case "terminal/page":
            case "layout/page":
                return page(data.getAsJsonArray(path.replace("/page", "s")), request);
            case "terminal/single":
                return terminal(request.get("id").getAsString());
            case "command/open-screen":
            case "command/close-screen":
            case "command/fetch-screen-status":
            case "command/fetch-programs":
            case "command/capture-screen":
            case "command/empty-programs":
                return command(path.substring("command/".length()), request.getAsJsonArray("terminalIds"));
            case "command/results":
                JsonArray found = new JsonArray();
                for (JsonElement id : request.getAsJsonArray("commandIds")) {
                    if (results.containsKey(id.getAsString())) {
                        found.add(results.get(id.getAsString()));
                    }
                }
                return found;
            case "program/publish":
                return publish(request);
            case "program/publish-status":
                JsonObject status = publish(request.get("publishId").getAsString()).deepCopy();
                status.remove("details");
                return status;
            case "program/publish-detail":
                return publish(request.get("publishId").getAsString()).get("details");
            default:
                throw new Failure(404, "NotFound", "no such call: " + path);
        }
    }

    private static JsonObject page(JsonArray all, JsonObject request) {
        int pageNumber = request.get("pageNumber").getAsInt();
        int pageSize = request.get("pageSize").getAsInt();
        JsonArray entities = new JsonArray();
        for (int i = pageNumber * pageSize; i < Math.min(all.size(), (pageNumber + 1) * pageSize); i++) {
            entities.add(all.get(i));
        }
        JsonObject page = new JsonObject();
        page.addProperty("pageNumber", pageNumber);
        page.addProperty("pageSize", pageSize);
        page.addProperty("totalElements", all.size());
        page.add("entities", entities);
        return page;
    }

    private JsonObject terminal(String id) {
        if (!terminals.containsKey(id)) {
            throw new Failure(404, "NotFound", "no terminal " + id);
        }
        return terminals.get(id);
    }

    private JsonArray command(String kind, JsonArray terminalIds) {
        JsonArray answers = new JsonArray();
        for (JsonElement terminalId : terminalIds) {
            JsonObject result = new JsonObject();
            result.addProperty("id", "c" + ++lastId);
            result.add("terminalId", terminalId);
            JsonObject terminal = terminals.get(terminalId.getAsString());
            if (terminal == null) {
                result.addProperty("status", "FAILED");
            } else if (!terminal.get("online").getAsBoolean()) {
                result.addProperty("status", "PENDING");
            } else {
                result.addProperty("status", "SUCCEEDED");
                result.addProperty("content", run(kind, terminal, result.get("id").getAsString()));
            }
            results.put(result.get("id").getAsString(), result);
            answers.add(result);
        }
        return answers;
    }

    private static String run(String kind, JsonObject terminal, String commandId) {
        switch (kind) {
            case "open-screen":
                terminal.addProperty("screen", "ON");
                break;
            case "close-screen":
                terminal.addProperty("screen", "OFF");
                break;
            case "fetch-programs":
                return String.join(",",
                    terminal.getAsJsonArray("programs").asList().stream().map(JsonElement::getAsString).toList());
            case "capture-screen":
                return terminal.get("id").getAsString() + "-" + commandId + ".png";
            case "empty-programs":
                terminal.add("programs", new JsonArray());
                return "";
        }
        // open-screen, close-screen and fetch-screen-status answer the screen state
        return terminal.get("screen").getAsString();
    }

    private JsonObject publish(JsonObject request) {
        boolean knownLayout = false;
        for (JsonElement layout : data.getAsJsonArray("layouts")) {
            knownLayout |= layout.getAsJsonObject().get("id").equals(request.get("layoutId"));
        }
        if (!knownLayout) {
            throw new Failure(404, "NotFound", "no layout " + request.get("layoutId"));
        }
        request.getAsJsonArray("terminalIds").forEach(terminalId -> terminal(terminalId.getAsString()));
        JsonArray details = new JsonArray();
        boolean allSucceeded = true;
        for (JsonElement terminalId : request.getAsJsonArray("terminalIds")) {
            JsonObject terminal = terminal(terminalId.getAsString());
            boolean online = terminal.get("online").getAsBoolean();
            if (online) {
                terminal.getAsJsonArray("programs").add(request.get("name"));
            }
            allSucceeded &= online;
            JsonObject detail = new JsonObject();
            detail.add("terminalId", terminalId);
            detail.addProperty("status", online ? "SUCCEEDED" : "WAITING");
            details.add(detail);
        }
        JsonObject publish = new JsonObject();
        publish.addProperty("publishId", "p" + ++lastId);
        publish.addProperty("status", allSucceeded ? "SUCCEEDED" : "WAITING");
        publish.add("details", details);
        publishes.put(publish.get("publishId").getAsString(), publish);
        JsonObject info = new JsonObject();
        info.add("publishId", publish.get("publishId"));
        info.addProperty("pending", !allSucceeded);
        return info;
    }

    private JsonObject publish(String publishId) {
        if (!publishes.containsKey(publishId)) {
            throw new Failure(404, "NotFound", "no publish " + publishId);
        }
        return publishes.get(publishId);
    }

    private static class Failure extends RuntimeException {

        private final int status;

        private final String code;

        Failure(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }

    }

}
