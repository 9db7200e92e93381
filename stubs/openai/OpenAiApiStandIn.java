package openai;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for an OpenAI-style API, which this machine can't reach, on loopback under /v1: the LLM
 * service the app asks for summaries and its connection check (chat/completions), and the speech
 * service read-aloud asks for audio (audio/speech). It holds no model and no voice: a chat request
 * is answered with its last user message echoed back, cut to "max_tokens" words (its word counts
 * as the token usage); a speech request with a WAV file of silence, 40 ms for each character of
 * its "input", whose texts it keeps. A request without its API key gets 401. The app is pointed at
 * it by its LLM and read-aloud base URL settings.
 */
public final class OpenAiApiStandIn implements AutoCloseable {
    private static final int SAMPLE_RATE = 8000;

    /** The texts asked to be spoken, in order. */
    public final List<String> spoken = new CopyOnWriteArrayList<>();
    private final String apiKey;
    private final HttpServer server;

    public OpenAiApiStandIn(String apiKey) throws IOException {
        this.apiKey = apiKey;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/v1/", exchange -> {
            try {
                if (!("Bearer " + apiKey).equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
                    reply(exchange, 401, "application/json", new JSONObject().put("error", new JSONObject().put("message", "Incorrect API key provided")).toString().getBytes(StandardCharsets.UTF_8));
                } else if (exchange.getRequestURI().getPath().equals("/v1/chat/completions")) {
                    complete(exchange);
                } else if (exchange.getRequestURI().getPath().equals("/v1/audio/speech")) {
                    speak(exchange);
                } else {
                    reply(exchange, 404, "application/json", "{\"error\":{\"message\":\"Unknown endpoint\"}}".getBytes(StandardCharsets.UTF_8));
                }
            } catch (org.json.JSONException e) {
                reply(exchange, 400, "application/json", "{\"error\":{\"message\":\"invalid JSON\"}}".getBytes(StandardCharsets.UTF_8));
            }
        });
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/v1";
    }

    private static JSONObject request(HttpExchange exchange) throws IOException, org.json.JSONException {
        return new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
    }

    private void complete(HttpExchange exchange) throws IOException, org.json.JSONException {
        JSONObject request = request(exchange);
        JSONArray messages = request.getJSONArray("messages");
        String said = "";
        for (int i = 0; i < messages.length(); i++) {
            if ("user".equals(messages.getJSONObject(i).optString("role"))) said = messages.getJSONObject(i).optString("content");
        }
        String[] words = ("You said: " + said).split(" ");
        int limit = Math.min(words.length, request.optInt("max_tokens", words.length));
        String content = String.join(" ", java.util.Arrays.copyOf(words, limit));
        int asked = said.split("\\s+").length;
        JSONObject answer = new JSONObject().put("model", request.optString("model")).put("choices", new JSONArray()
            .put(new JSONObject().put("index", 0).put("message", new JSONObject().put("role", "assistant").put("content", content))))
            .put("usage", new JSONObject().put("prompt_tokens", asked).put("completion_tokens", limit).put("total_tokens", asked + limit));
        reply(exchange, 200, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void speak(HttpExchange exchange) throws IOException, org.json.JSONException {
        String input = request(exchange).getString("input");
        spoken.add(input);
        int samples = SAMPLE_RATE * 40 / 1000 * input.length();
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples * 2).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
            .putInt(16).putShort((short) 1).putShort((short) 1).putInt(SAMPLE_RATE).putInt(SAMPLE_RATE * 2).putShort((short) 2).putShort((short) 16)
            .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples * 2);
        ByteArrayOutputStream wav = new ByteArrayOutputStream();
        wav.write(header.array());
        wav.write(new byte[samples * 2]);
        reply(exchange, 200, "audio/wav", wav.toByteArray());
    }

    private static void reply(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().add("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
