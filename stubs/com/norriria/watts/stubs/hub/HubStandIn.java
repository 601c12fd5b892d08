// Stand-in for the two SignalR live-data hubs (live card, Homegrid) on a local port, over NanoHTTPD's WebSocket server.
package com.norriria.watts.stubs.hub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import fi.iki.elonen.NanoHTTPD;
import fi.iki.elonen.NanoWSD;

import org.msgpack.core.MessageBufferPacker;
import org.msgpack.core.MessagePack;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Start with {@code HubStandIn.start(dataFile)}; it sets the system property {@code watts.hub.url}, which the app
 * reads instead of the hubs' hosts. It answers SignalR's negotiate call and speaks the hub handshake and the
 * MessagePack hub protocol over WebSockets. The data file names, per hub (the {@code h} query parameter), the
 * client method it calls, the backend path under which live mode is started and stopped, the interval, and the
 * readings: while live mode is on, each subscribed client gets the next reading every interval, as
 * {@code {"Payload": Base64(reading JSON)}}. Live mode started for a card ({@code .../cards/{id}/startLiveMode})
 * subscribes that card: the reading goes out with its {@code deviceId} set to the card's id, once per started card.
 */
public final class HubStandIn extends NanoWSD {
    public static final String URL_PROPERTY = "watts.hub.url";
    private static final byte RECORD_SEPARATOR = 0x1e;
    private static final Pattern CARD = Pattern.compile("/cards/([^/]+)/");
    private static HubStandIn running;

    private final JsonObject hubs;
    private final Map<String, List<Client>> clients = new ConcurrentHashMap<>();
    private final Set<String> live = ConcurrentHashMap.newKeySet();
    private final Map<String, Integer> next = new ConcurrentHashMap<>();
    private final Map<String, Set<String>> cards = new ConcurrentHashMap<>();
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor();

    private HubStandIn(JsonObject hubs) {
        super("127.0.0.1", 0);
        this.hubs = hubs;
    }

    /** Starts the hubs on a free local port, points the app at them and returns their address. */
    public static synchronized String start(String dataFile) throws IOException {
        stopAll();
        JsonObject hubs = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8)).getAsJsonObject();
        running = new HubStandIn(hubs);
        running.start(0, true);
        for (String hub : hubs.keySet()) {
            long interval = hubs.getAsJsonObject(hub).get("intervalMs").getAsLong();
            running.timer.scheduleAtFixedRate(() -> running.push(hub), interval, interval, TimeUnit.MILLISECONDS);
        }
        running.timer.scheduleAtFixedRate(() -> running.ping(), 10, 10, TimeUnit.SECONDS);
        String url = "http://127.0.0.1:" + running.getListeningPort();
        System.setProperty(URL_PROPERTY, url);
        return url;
    }

    public static synchronized void stopAll() {
        if (running == null) return;
        running.timer.shutdownNow();
        running.stop();
        running = null;
    }

    /** Called by the backend stand-in for every start/stopLiveMode request it takes. */
    public static void liveMode(String path, boolean on) {
        HubStandIn hub = running;
        if (hub == null) return;
        for (String name : hub.hubs.keySet()) {
            if (path.startsWith(hub.hubs.getAsJsonObject(name).get("liveModePath").getAsString())) {
                if (on) hub.live.add(name); else hub.live.remove(name);
                Set<String> started = hub.cards.computeIfAbsent(name, k -> ConcurrentHashMap.newKeySet());
                Matcher card = CARD.matcher(path);
                if (!card.find()) continue;
                if (on) started.add(card.group(1)); else started.remove(card.group(1));
            }
        }
    }

    @Override
    protected Response serveHttp(IHTTPSession session) {
        if (!authorized(session)) return newFixedLengthResponse(Response.Status.UNAUTHORIZED, MIME_PLAINTEXT, "");
        if (session.getMethod() != Method.POST || !session.getUri().endsWith("/negotiate")) {
            return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "");
        }
        String token = UUID.randomUUID().toString();
        String body = "{\"negotiateVersion\":1,\"connectionId\":\"" + UUID.randomUUID() + "\",\"connectionToken\":\"" + token
                + "\",\"availableTransports\":[{\"transport\":\"WebSockets\",\"transferFormats\":[\"Text\",\"Binary\"]}]}";
        return newFixedLengthResponse(Response.Status.OK, "application/json", body);
    }

    @Override
    protected WebSocket openWebSocket(IHTTPSession handshake) {
        return new Client(handshake);
    }

    @Override
    public Response serve(IHTTPSession session) {
        if (isWebsocketRequested(session) && !authorized(session)) {
            return newFixedLengthResponse(Response.Status.UNAUTHORIZED, MIME_PLAINTEXT, "");
        }
        return super.serve(session);
    }

    private static boolean authorized(IHTTPSession session) {
        String auth = session.getHeaders().get("authorization");
        return auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7);
    }

    private void push(String hub) {
        if (!live.contains(hub)) return;
        JsonObject data = hubs.getAsJsonObject(hub);
        List<JsonElement> readings = data.getAsJsonArray("readings").asList();
        if (readings.isEmpty()) return;
        int index = next.merge(hub, 1, Integer::sum) - 1;
        JsonObject reading = readings.get(index % readings.size()).getAsJsonObject();
        Set<String> started = cards.getOrDefault(hub, Set.of());
        if (started.isEmpty()) send(hub, data, reading);
        for (String card : started) {
            JsonObject forCard = reading.deepCopy();
            forCard.addProperty("deviceId", card);
            send(hub, data, forCard);
        }
    }

    private void send(String hub, JsonObject data, JsonObject reading) {
        String payload = Base64.getEncoder().encodeToString(reading.toString().getBytes(StandardCharsets.UTF_8));
        try (MessageBufferPacker packer = MessagePack.newDefaultBufferPacker()) {
            packer.packArrayHeader(6).packInt(1).packMapHeader(0).packNil().packString(data.get("target").getAsString());
            packer.packArrayHeader(1).packMapHeader(1).packString("Payload").packString(payload);
            packer.packArrayHeader(0);
            byte[] message = framed(packer.toByteArray());
            for (Client client : clients.getOrDefault(hub, List.of())) client.sendQuietly(message);
        } catch (IOException ignored) {
        }
    }

    private void ping() {
        byte[] ping = framed(new byte[] {(byte) 0x91, 0x06});
        for (List<Client> list : clients.values()) for (Client client : list) client.sendQuietly(ping);
    }

    /** MessagePack hub messages are each preceded by their length as a 7-bit varint. */
    private static byte[] framed(byte[] message) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int length = message.length;
        do {
            int b = length & 0x7f;
            length >>>= 7;
            out.write(length > 0 ? b | 0x80 : b);
        } while (length > 0);
        out.write(message, 0, message.length);
        return out.toByteArray();
    }

    private final class Client extends WebSocket {
        private final String hub;
        private boolean handshakeDone;

        Client(IHTTPSession handshake) {
            super(handshake);
            List<String> h = handshake.getParameters().get("h");
            hub = h == null || h.isEmpty() ? "" : h.get(0);
        }

        @Override
        protected void onOpen() {
        }

        @Override
        protected void onMessage(WebSocketFrame frame) {
            byte[] bytes = frame.getBinaryPayload();
            if (handshakeDone) {
                // After the handshake the client sends only pings and, on stop, a close message: [7, ...].
                if (bytes.length > 2 && bytes[2] == 0x07) closeQuietly();
                return;
            }
            int end = 0;
            while (end < bytes.length && bytes[end] != RECORD_SEPARATOR) end++;
            JsonObject request = JsonParser.parseString(new String(bytes, 0, end, StandardCharsets.UTF_8)).getAsJsonObject();
            handshakeDone = true;
            if (!hubs.has(hub) || !"messagepack".equals(request.get("protocol").getAsString())) {
                sendQuietly(("{\"error\":\"Unknown hub or protocol\"}" + (char) RECORD_SEPARATOR).getBytes(StandardCharsets.UTF_8));
                closeQuietly();
                return;
            }
            sendQuietly(("{}" + (char) RECORD_SEPARATOR).getBytes(StandardCharsets.UTF_8));
            clients.computeIfAbsent(hub, k -> new CopyOnWriteArrayList<>()).add(this);
        }

        @Override
        protected void onClose(WebSocketFrame.CloseCode code, String reason, boolean initiatedByRemote) {
            clients.getOrDefault(hub, new CopyOnWriteArrayList<>()).remove(this);
        }

        @Override
        protected void onPong(WebSocketFrame pong) {
        }

        @Override
        protected void onException(IOException exception) {
            clients.getOrDefault(hub, new CopyOnWriteArrayList<>()).remove(this);
        }

        void sendQuietly(byte[] message) {
            try {
                send(message);
            } catch (IOException e) {
                clients.getOrDefault(hub, new CopyOnWriteArrayList<>()).remove(this);
            }
        }

        private void closeQuietly() {
            try {
                close(WebSocketFrame.CloseCode.NormalClosure, "", false);
            } catch (IOException ignored) {
            }
        }
    }
}
