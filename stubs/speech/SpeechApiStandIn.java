package speech;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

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
 * Stand-in for an OpenAI-style speech API, which this machine can't reach: POST /v1/audio/speech on
 * loopback. It holds no voice: for a request bearing its API key it answers a WAV file of silence,
 * 40 ms for each character of the "input" text, and keeps the texts it was given; any other key
 * gets 401. The app is pointed at it by the read-aloud settings' base URL.
 */
public final class SpeechApiStandIn implements AutoCloseable {
    private static final int SAMPLE_RATE = 8000;

    /** The texts asked for, in order. */
    public final List<String> inputs = new CopyOnWriteArrayList<>();
    private final String apiKey;
    private final HttpServer server;

    public SpeechApiStandIn(String apiKey) throws IOException {
        this.apiKey = apiKey;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/v1/audio/speech", exchange -> {
            try {
                speak(exchange);
            } catch (org.json.JSONException e) {
                send(exchange, 400, "application/json", "{\"error\":{\"message\":\"invalid JSON\"}}".getBytes(StandardCharsets.UTF_8));
            }
        });
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/v1";
    }

    private void speak(HttpExchange exchange) throws IOException, org.json.JSONException {
        if (!("Bearer " + apiKey).equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
            send(exchange, 401, "application/json", "{\"error\":{\"message\":\"Incorrect API key provided\"}}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String input = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getString("input");
        inputs.add(input);
        int samples = SAMPLE_RATE * 40 / 1000 * input.length();
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples * 2).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
            .putInt(16).putShort((short) 1).putShort((short) 1).putInt(SAMPLE_RATE).putInt(SAMPLE_RATE * 2).putShort((short) 2).putShort((short) 16)
            .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples * 2);
        ByteArrayOutputStream wav = new ByteArrayOutputStream();
        wav.write(header.array());
        wav.write(new byte[samples * 2]);
        send(exchange, 200, "audio/wav", wav.toByteArray());
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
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
