package llm;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for an OpenAI-style LLM API, which this machine can't reach: POST /v1/chat/completions
 * on loopback. It holds no model: it answers a request that carries its API key with the last
 * user message echoed back, cut to "max_tokens" words (its word counts as the token usage), and
 * refuses any other key with 401. The app
 * is pointed at it by its LLM base URL setting.
 */
public final class ChatApiStandIn implements AutoCloseable {
    private final String apiKey;
    private final HttpServer server;

    public ChatApiStandIn(String apiKey) throws IOException {
        this.apiKey = apiKey;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/v1/chat/completions", exchange -> {
            try {
                complete(exchange);
            } catch (org.json.JSONException e) {
                exchange.sendResponseHeaders(400, -1);
                exchange.close();
            }
        });
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/v1";
    }

    private void complete(HttpExchange exchange) throws IOException, org.json.JSONException {
        if (!("Bearer " + apiKey).equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
            reply(exchange, 401, new JSONObject().put("error", new JSONObject().put("message", "Incorrect API key provided")));
            return;
        }
        JSONObject request = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        JSONArray messages = request.getJSONArray("messages");
        String said = "";
        for (int i = 0; i < messages.length(); i++) {
            if ("user".equals(messages.getJSONObject(i).optString("role"))) said = messages.getJSONObject(i).optString("content");
        }
        String[] words = ("You said: " + said).split(" ");
        int limit = Math.min(words.length, request.optInt("max_tokens", words.length));
        String content = String.join(" ", java.util.Arrays.copyOf(words, limit));
        // Usage counts words, the stand-in's tokens.
        int asked = said.split("\\s+").length;
        reply(exchange, 200, new JSONObject().put("model", request.optString("model")).put("choices", new JSONArray()
            .put(new JSONObject().put("index", 0).put("message", new JSONObject().put("role", "assistant").put("content", content))))
            .put("usage", new JSONObject().put("prompt_tokens", asked).put("completion_tokens", limit).put("total_tokens", asked + limit)));
    }

    private static void reply(HttpExchange exchange, int status, JSONObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
