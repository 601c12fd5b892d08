// Stand-in for the app's REST backend (API-A, API-V and the support attachment host) on a local port.
package com.norriria.watts.stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norriria.watts.stubs.hub.HubStandIn;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Start with {@code BackendStandIn.start(dataDir)}; the app reaches it when the system property
 * {@code watts.backend.url} holds the returned address. Stores what the app sends and answers reads from what
 * it holds and from the data files (see {@link ResourceStore}).
 */
public final class BackendStandIn {
    public static final String URL_PROPERTY = "watts.backend.url";

    /** Bodies sent to these paths are kept under the first template whose fields the body has. */
    private static final Map<String, String[]> KEYED_BY_BODY = new LinkedHashMap<>();
    static {
        KEYED_BY_BODY.put("notifications/api/v4/NotificationRules", new String[] {
                "notifications/api/v4/device/{deviceId}/NotificationRules/{ruleType}",
                "notifications/api/v4/location/{locationId}/NotificationRules/{ruleType}"});
        KEYED_BY_BODY.put("pushnotifications/api/v1/DeviceRegistration", new String[] {
                "pushnotifications/api/v1/DeviceRegistration/{installationId}"});
        KEYED_BY_BODY.put("users/api/v3/User/LegalAgreementAction", new String[] {
                "users/api/v3/User/LegalAgreementAction/{LegalAgreementId}"});
    }

    /** Lists made of the items stored under other paths ("*" matches one segment). */
    private static final Map<String, String> VIEWS = Map.of(
            "realtimedata/api/v1/cards", "realtimedata/api/v1/locations/*/cards/*",
            "price-configurations/api/v1/configurations", "price-configurations/api/v1/devices/*/configurations/*");

    /** The events query: a POST whose body gives the time from which the stored events are listed. */
    private static final String EVENTS = "events/api/V2/Event";

    /** The live card check: a POST whose body gives the cards found and the serial number typed. */
    private static final String CARD_CHECK = "realtimedata/api/v1/cards/verify";

    private static BackendStandIn running;

    /**
     * The Homegrid controllers that have registered with the service, by their serial number and registration id, and
     * whether each is connected to it now (set by the controller, e.g. the Bluetooth stand-in once it has joined a
     * network); the connectivity check of a setup answers from these.
     */
    private static final Map<String, Boolean> CONTROLLERS = new ConcurrentHashMap<>();

    /** The requests answered since the last {@link #takeRequests()}: method, path and query, and a JSON body. */
    private static final List<String> REQUESTS = Collections.synchronizedList(new ArrayList<>());

    private final HttpServer server;
    private final ResourceStore store;
    private final Path dataDir;
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** The content type each stored attachment was uploaded with. */
    private final Map<String, String> fileTypes = new ConcurrentHashMap<>();
    private final Gson gson = new GsonBuilder().serializeNulls().create();

    private BackendStandIn(Path dataDir) throws IOException {
        store = new ResourceStore(dataDir);
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the stand-in on a free local port, points the app at it and returns its address. */
    public static synchronized String start(String dataDir) throws IOException {
        stop();
        running = new BackendStandIn(Paths.get(dataDir));
        String url = "http://127.0.0.1:" + running.server.getAddress().getPort();
        System.setProperty(URL_PROPERTY, url);
        return url;
    }

    /** Runs the stand-in alone: argument the data folder; prints its address and serves until stopped. */
    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? args[0] : "stubs/com/norriria/watts/stubs/backend/data"));
    }

    /** A Homegrid controller known by [ids] (its serial number, its registration id) is connected to the service or not. */
    public static void controllerOnline(boolean online, String... ids) {
        for (String id : ids) CONTROLLERS.put(id, online);
    }

    /** The requests the app made since the last call, oldest first (what a tester reads off the server's log). */
    public static List<String> takeRequests() {
        synchronized (REQUESTS) {
            List<String> taken = new ArrayList<>(REQUESTS);
            REQUESTS.clear();
            return taken;
        }
    }

    public static synchronized void stop() {
        if (running != null) running.server.stop(0);
        running = null;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            byte[] raw = exchange.getRequestBody().readAllBytes();
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            REQUESTS.add(exchange.getRequestMethod() + " " + exchange.getRequestURI()
                    + (raw.length > 0 && type != null && type.startsWith("application/json") ? " " + new String(raw, StandardCharsets.UTF_8) : ""));
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            if (auth == null || !auth.regionMatches(true, 0, "Bearer ", 0, 7)) {
                send(exchange, 401, null);
                return;
            }
            String key = exchange.getRequestURI().getPath().trim().replaceAll("^/+|/+$", "");
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            String method = exchange.getRequestMethod();
            if (method.equals("PUT") && key.endsWith("LiveMode")) HubStandIn.liveMode(key, key.endsWith("/startLiveMode"));
            if (method.equals("GET") && key.matches("homegrid/api/v1/homeGrid/[^/]+/connectivity") && CONTROLLERS.containsKey(key.split("/")[4])) {
                // a known controller: reachable while it is connected, else the service's error for no connection
                if (CONTROLLERS.get(key.split("/")[4])) send(exchange, 200, null);
                else send(exchange, 400, JsonParser.parseString("{\"errorCode\":\"NO_CONNECTION_TO_DEVICE\",\"errorMessage\":\"No connection to the device\"}"));
                return;
            }
            if (method.equals("POST") && key.matches("homegrid/api/v1/homeGrid/[^/]+/binding")) {
                // a binding started for a controller is authenticated once the user has approved one with its PIN
                JsonObject binding = new JsonObject();
                binding.addProperty("isAuthenticated", store.get(key + "Approval") != null);
                send(exchange, 200, binding);
                return;
            }
            if (type != null && type.startsWith("multipart/")) {
                send(exchange, 200, support(key, multipart(raw, type.replaceFirst(".*boundary=\"?([^\";]+).*", "$1"))));
                return;
            }
            // stored attachments, and the images of the data folder (the providers' logos)
            byte[] file = method.equals("GET") ? files.get(key) : null;
            if (file == null && method.equals("GET") && key.endsWith(".png") && Files.isRegularFile(dataDir.resolve(key))) {
                file = Files.readAllBytes(dataDir.resolve(key));
            }
            if (file != null) {
                exchange.getResponseHeaders().set("Content-Type", fileTypes.getOrDefault(key, key.endsWith(".png") ? "image/png" : "application/octet-stream"));
                exchange.sendResponseHeaders(200, file.length);
                try (OutputStream out = exchange.getResponseBody()) { out.write(file); }
                return;
            }
            JsonElement body = raw.length == 0 ? null : JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
            if (key.startsWith("users/api/User/Update")) {
                body = userUpdate(key, query);
                key = "users/api/v3/User";
            } else if (key.startsWith("users/api/v3/User/") && key.split("/").length == 5 && method.equals("DELETE")) {
                key = "users/api/v3/User";
            } else if (key.equals("notifications/api/v3/Notifications/viewed")) {
                // when the user last viewed the notifications is kept beside them, not as one of the notifications listed
                key = "notifications/api/v3/NotificationsViewed";
            } else if (key.matches("installations/api/v2/Location/Users/[^/]+/Location/[^/]+") && method.equals("DELETE")) {
                // the installations service's delete of a location removes it from the user's locations and from the
                // locations the provisioning lists
                store.delete("installations/api/v3/users/" + key.split("/")[5] + "/locations/" + key.substring(key.lastIndexOf('/') + 1));
                key = "provisioning/api/v1/locations/" + key.substring(key.lastIndexOf('/') + 1);
            }
            String keyed = body != null && body.isJsonObject() ? keyFromBody(key, body.getAsJsonObject()) : null;
            if (keyed != null && key.endsWith("LegalAgreementAction")) {
                JsonObject b = body.getAsJsonObject();
                JsonObject action = new JsonObject();
                action.add("LegalAgreementId", ResourceStore.field(b, "LegalAgreementId"));
                action.addProperty("CreatedAt", Instant.now().toString());
                action.add("Action", ResourceStore.field(b, "action"));
                body = action;
                addToUser(action);
            }
            if (body != null && key.startsWith("welmeRen/")) body = meterItem(key, body);
            if (body != null && body.isJsonObject() && method.equals("POST")
                    && key.matches("price-configurations/api/v1/devices/[^/]+/configurations")) {
                // a new price plan of a device: the service gives it its id, device and time of creation
                JsonObject plan = body.getAsJsonObject();
                plan.addProperty("id", UUID.randomUUID().toString());
                plan.addProperty("deviceId", key.split("/")[4]);
                plan.addProperty("created", Instant.now().toString());
            }
            if (method.equals("DELETE") && key.matches("realtimedata/api/v1/locations/[^/]+/cards/[^/]+")) {
                removeLiveCardDevice(key.split("/")[4], key.split("/")[6]);
            }
            if (body != null && body.isJsonObject() && method.equals("POST")
                    && key.matches("utilitiesOnboarding/api/v2/providers/[^/]+/devices/[^/]+/subscription")) {
                // a provider's device subscribed at a location: the location lists it with its subscription
                addProviderDevice(key, ResourceStore.field(body.getAsJsonObject(), "locationId").getAsString());
            }
            if (body != null && body.isJsonObject() && method.equals("POST")
                    && key.matches("realtimedata/api/v1/locations/[^/]+/cards")) {
                // a card added to a location: kept there with the state the card reports, and listed on the location
                JsonObject card = body.getAsJsonObject();
                String cardId = card.get("cardId").getAsString();
                store.get("realtimedata/api/v1/cards/" + cardId).getAsJsonObject().deepCopy().entrySet()
                        .forEach(e -> card.add(e.getKey(), e.getValue()));
                card.addProperty("locationId", key.split("/")[4]);
                addDevice(key.split("/")[4], UUID.randomUUID().toString(), "Live card", "Electricity", cardId, "14");
            }
            if (body != null && body.isJsonObject() && method.equals("POST") && key.equals("provisioning/api/v1/locations")) {
                // a new location is kept as the service lists its locations: the postal code a number, no usage types yet
                JsonObject location = body.getAsJsonObject();
                JsonElement address = location.get("address");
                if (address != null && address.isJsonObject() && address.getAsJsonObject().has("postalCode")) {
                    address.getAsJsonObject().addProperty("postalCode", address.getAsJsonObject().get("postalCode").getAsInt());
                }
                if (!location.has("houseUsageTypes")) location.add("houseUsageTypes", JsonNull.INSTANCE);
            }
            if (body != null && body.isJsonObject() && method.equals("POST")
                    && key.matches("homegrid/api/v1/internalHomeGrid/[^/]+/locations/[^/]+/(systemSettings|inverterSettings)")) {
                // a controller's system or inverter settings: kept in its device settings or inverter configuration, which
                // the read of all its settings gives
                JsonElement settings = store.get(key.replaceFirst("/[^/]+$", ""));
                JsonElement device = settings != null && settings.isJsonObject() ? ResourceStore.field(settings.getAsJsonObject(),
                        key.endsWith("/systemSettings") ? "deviceSettings" : "inverterConfiguration") : null;
                if (device != null && device.isJsonObject()) {
                    body.getAsJsonObject().entrySet().forEach(e -> device.getAsJsonObject().add(e.getKey(), e.getValue()));
                }
            }
            if (body != null && body.isJsonObject() && method.equals("POST")
                    && key.matches("homegrid/api/v2/internalHomeGrid/[^/]+/locations/[^/]+/negative-price-management-settings")) {
                // a controller's negative-price management switched off or on: its read gives the temporary switch-off
                JsonElement disabled = ResourceStore.field(body.getAsJsonObject(), "temporarilyDisabled");
                if (disabled != null && !disabled.isJsonNull()) {
                    JsonObject read = new JsonObject();
                    read.add("temporaryDisabled", disabled);
                    store.patch(key.replaceFirst("-settings$", ""), read);
                }
            }
            switch (method) {
                case "GET": {
                    JsonElement found = VIEWS.containsKey(key) ? store.matching(VIEWS.get(key)) : store.get(key);
                    if (found == null) send(exchange, 404, null);
                    else if (found.isJsonObject() && found.getAsJsonObject().get("Result") instanceof JsonArray) {
                        // a list wrapped in a result object is bounded and paged as a plain list
                        JsonObject wrapped = found.getAsJsonObject().deepCopy();
                        wrapped.add("Result", list(key, wrapped.getAsJsonArray("Result"), query));
                        send(exchange, 200, wrapped);
                    } else send(exchange, 200, found.isJsonArray() ? list(key, found.getAsJsonArray(), query) : found);
                    return;
                }
                case "POST":
                    if (key.equals(EVENTS)) {
                        send(exchange, 200, events(body));
                        return;
                    }
                    if (key.equals(CARD_CHECK)) {
                        send(exchange, 200, cardCheck(body.getAsJsonObject()));
                        return;
                    }
                    if (key.matches("dataaggregation/api/users/[^/]+/aggregation/email")) {
                        send(exchange, 200, dataRequest(key));
                        return;
                    }
                    if (key.equals("installations/api/DeviceInstallation/DeleteDeviceInstallation")) {
                        removeDevice(query.get("locationId"), query.get("installationId"));
                        send(exchange, 200, null);
                        return;
                    }
                    if (key.equals("installations/api/DeviceInstallation/UpdateDeviceInstallation") && body != null && body.isJsonObject()) {
                        JsonObject update = body.getAsJsonObject();
                        renameDevice(ResourceStore.field(update, "LocationId").getAsString(),
                                ResourceStore.field(update, "InstallationId").getAsString(), ResourceStore.field(update, "Name").getAsString());
                        send(exchange, 200, null);
                        return;
                    }
                    // a POST without a body asks for an action, and so does subscribing a provider's device (its body is
                    // the location); the answer is what the path holds
                    JsonElement held = body == null || key.matches("utilitiesOnboarding/api/v2/providers/[^/]+/devices/[^/]+/subscription")
                            ? store.get(key) : null;
                    if (held != null) {
                        send(exchange, 200, held);
                        return;
                    }
                    if (body == null) body = new JsonObject();
                    if (keyed != null) send(exchange, 200, store.put(keyed, body));
                    else if (store.isCollection(key) || key.endsWith("s") && !key.endsWith("ettings")) {
                        send(exchange, 200, answerToPost(key, installed(key, store.add(key, body))));
                    } else send(exchange, 200, body.isJsonObject() ? store.patch(key, body) : store.put(key, body));
                    return;
                case "PUT":
                    if (body != null && body.isJsonObject() && key.equals("users/api/v3/User")) {
                        // the user service changes the fields given; the user's id and time of creation are its own
                        body.getAsJsonObject().entrySet().removeIf(e -> e.getValue().isJsonNull()
                                || e.getKey().equalsIgnoreCase("id") || e.getKey().equalsIgnoreCase("createdAt"));
                    }
                    if (body != null && body.isJsonObject()) {
                        send(exchange, 200, installed(key, store.patch(keyed != null ? keyed : key, body)));
                        return;
                    }
                    send(exchange, 200, store.put(keyed != null ? keyed : key, body == null ? new JsonObject() : body));
                    return;
                case "PATCH":
                    send(exchange, 200, installed(key, store.patch(keyed != null ? keyed : key, body == null ? new JsonObject() : body)));
                    return;
                case "DELETE":
                    send(exchange, store.delete(keyed != null ? keyed : key) ? 200 : 404, null);
                    return;
                default:
                    send(exchange, 405, null);
            }
        } catch (RuntimeException e) {
            send(exchange, 400, null);
        }
    }

    /**
     * The live card check: of the cards given, the one the data give the serial number typed, else no card (a null
     * cardId, which the app reads as a serial that matches none of them).
     */
    private JsonObject cardCheck(JsonObject request) {
        JsonArray ids = ResourceStore.field(request, "cardIds").getAsJsonArray();
        JsonElement serial = ResourceStore.field(request, "serialNumber");
        JsonObject answer = new JsonObject();
        answer.add("cardId", JsonNull.INSTANCE);
        for (JsonElement card : store.get(CARD_CHECK).getAsJsonArray()) {
            JsonElement id = ResourceStore.field(card.getAsJsonObject(), "cardId");
            if (ids.contains(id) && serial.equals(ResourceStore.field(card.getAsJsonObject(), "serialNumber"))) answer.add("cardId", id);
        }
        return answer;
    }

    /**
     * A request for the user's data: they are being gathered (status 2) under a new verification code, which the
     * answer carries.
     */
    private JsonObject dataRequest(String key) {
        JsonObject status = new JsonObject();
        status.addProperty("Status", 2);
        status.addProperty("VerificationCode", String.format("%06d", ThreadLocalRandom.current().nextInt(1_000_000)));
        store.put(key.replaceFirst("email$", "status"), status);
        JsonObject answer = new JsonObject();
        answer.add("VerificationCode", status.get("VerificationCode"));
        return answer;
    }

    private static String keyFromBody(String key, JsonObject body) {
        String[] templates = KEYED_BY_BODY.get(key);
        if (templates == null) return null;
        for (String template : templates) {
            StringBuilder out = new StringBuilder();
            boolean complete = true;
            for (String segment : template.split("/")) {
                if (out.length() > 0) out.append('/');
                if (segment.startsWith("{")) {
                    JsonElement value = ResourceStore.field(body, segment.substring(1, segment.length() - 1));
                    if (value == null || value.isJsonNull()) { complete = false; break; }
                    out.append(value.getAsString());
                } else {
                    out.append(segment);
                }
            }
            if (complete) return out.toString();
        }
        return null;
    }

    private JsonArray events(JsonElement query) {
        JsonElement from = query != null && query.isJsonObject() ? ResourceStore.field(query.getAsJsonObject(), "startFromTime") : null;
        JsonElement stored = store.get(EVENTS);
        JsonArray out = new JsonArray();
        if (stored == null || !stored.isJsonArray()) return out;
        for (JsonElement event : stored.getAsJsonArray()) {
            JsonElement at = event.isJsonObject() ? ResourceStore.field(event.getAsJsonObject(), "createdAt") : null;
            if (from == null || !from.isJsonPrimitive() || at == null || !at.isJsonPrimitive()
                    || !Instant.parse(at.getAsString()).isBefore(Instant.parse(from.getAsString()))) out.add(event);
        }
        return out;
    }

    /** The user's profile lists the legal-agreement actions taken. */
    private void addToUser(JsonObject action) {
        JsonElement user = store.get("users/api/v3/User");
        if (user == null || !user.isJsonObject()) return;
        JsonElement actions = ResourceStore.field(user.getAsJsonObject(), "LegalAgreementActions");
        JsonArray list = actions != null && actions.isJsonArray() ? actions.getAsJsonArray() : new JsonArray();
        JsonObject patch = new JsonObject();
        list.add(action);
        patch.add("LegalAgreementActions", list);
        store.patch("users/api/v3/User", patch);
    }

    /** A device's removal from its location: it is gone from the location wherever the services list it. */
    private void removeDevice(String locationId, String deviceId) {
        removeDevices(locationId, device -> {
            JsonElement id = device.isJsonObject() ? ResourceStore.field(device.getAsJsonObject(), "deviceId") : null;
            return id != null && id.isJsonPrimitive() && id.getAsString().equals(deviceId);
        });
    }

    /** A device renamed at its location: it has its new name wherever the services list it. */
    private void renameDevice(String locationId, String deviceId, String name) {
        for (JsonArray devices : deviceLists(locationId)) {
            for (JsonElement device : devices) {
                JsonElement id = device.isJsonObject() ? ResourceStore.field(device.getAsJsonObject(), "deviceId") : null;
                if (id != null && id.isJsonPrimitive() && id.getAsString().equals(deviceId)) {
                    device.getAsJsonObject().addProperty(device.getAsJsonObject().has("Name") ? "Name" : "name", name);
                }
            }
        }
    }

    /** The devices that [gone] picks leave the location wherever the services list it. */
    private void removeDevices(String locationId, Predicate<JsonElement> gone) {
        for (JsonArray devices : deviceLists(locationId)) devices.asList().removeIf(gone);
    }

    /** The device lists of the location's stored copies (one per user in installations, and the provisioning one). */
    private List<JsonArray> deviceLists(String locationId) {
        JsonArray locations = store.matching("installations/api/v3/users/*/locations/" + locationId);
        locations.add(store.get("provisioning/api/v1/locations/" + locationId));
        List<JsonArray> lists = new ArrayList<>();
        for (JsonElement location : locations) {
            JsonElement devices = location != null && location.isJsonObject() ? ResourceStore.field(location.getAsJsonObject(), "devices") : null;
            if (devices != null && devices.isJsonArray()) lists.add(devices.getAsJsonArray());
        }
        return lists;
    }

    /**
     * A provider's device subscribed at a location: the location's stored copies list it (its id, its number as
     * the name, its type) with the subscription the answer gives, of the provider.
     */
    private void addProviderDevice(String key, String locationId) {
        String[] path = key.split("/");
        for (JsonElement device : store.get(key.replaceFirst("/[^/]+/subscription$", "")).getAsJsonArray()) {
            JsonObject d = device.getAsJsonObject();
            if (!d.get("providerDeviceId").getAsString().equals(path[6])) continue;
            addDevice(locationId, path[6], d.get("providerDeviceNumber").getAsString(), d.get("type").getAsString(),
                    ResourceStore.field(store.get(key).getAsJsonObject(), "dataSubscriptionId").getAsString(), path[4]);
        }
    }

    /**
     * The location's stored copies (one per user, and the provisioning one) get a device of the utility type (as the
     * utilities-onboarding service names it: Water, DistrictHeating, Electricity) with one subscription of the
     * provider; a live card is an electricity meter whose live-card subscription (provider 14) is the card, as the
     * app finds live cards by that subscription.
     */
    private void addDevice(String locationId, String deviceId, String name, String utilityType, String subscriptionId, String provider) {
        String now = Instant.now().toString();
        int kind = List.of("Water", "DistrictHeating", "Gas", "Electricity").indexOf(utilityType);
        JsonObject subscription = new JsonObject();
        subscription.addProperty("Id", subscriptionId);
        subscription.addProperty("Provider", provider);
        subscription.addProperty("IsActive", true);
        subscription.add("Tag", null);
        subscription.addProperty("ActiveFrom", now);
        subscription.addProperty("ActiveTo", "2099-12-31T00:00:00Z");
        subscription.addProperty("ValidFrom", now);
        subscription.addProperty("ValidTo", "2099-12-31T00:00:00Z");
        JsonObject device = new JsonObject();
        device.addProperty("LocationId", locationId);
        device.addProperty("DeviceId", deviceId);
        device.addProperty("CreatedDateTime", now);
        device.addProperty("Name", name);
        device.addProperty("Type", String.valueOf(kind + 1));
        device.addProperty("Unit", kind == 3 ? "3" : "2");
        device.addProperty("Production", false);
        JsonArray subscriptions = new JsonArray();
        subscriptions.add(subscription);
        device.add("Subscriptions", subscriptions);
        // the user's installations copies are read in from the data first, as the provisioning copy below is
        store.get("installations/api/v3/users/" + ResourceStore.field(store.get("users/api/v3/User").getAsJsonObject(), "Id").getAsString() + "/locations");
        for (JsonElement location : store.matching("installations/api/v3/users/*/locations/" + locationId)) {
            JsonElement devices = ResourceStore.field(location.getAsJsonObject(), "Devices");
            if (devices != null && devices.isJsonArray()) devices.getAsJsonArray().add(device);
        }
        // the provisioning service names the same fields in lower camel case and the kinds in words
        JsonObject provisioned = new JsonObject();
        for (Map.Entry<String, JsonElement> e : device.entrySet()) {
            if (!e.getKey().matches("Type|Unit|Production|Subscriptions")) {
                provisioned.add(Character.toLowerCase(e.getKey().charAt(0)) + e.getKey().substring(1), e.getValue());
            }
        }
        provisioned.addProperty("utilityType", List.of("water", "districtHeating", "gas", "electricity").get(kind));
        provisioned.addProperty("unit", kind == 3 ? "kWh" : "m3");
        provisioned.addProperty("subscriptionKind", "consumption");
        provisioned.addProperty("deviceType", "meter");
        provisioned.addProperty("devicePlacement", "onSite");
        JsonObject provisionedSubscription = new JsonObject();
        for (Map.Entry<String, JsonElement> e : subscription.entrySet()) {
            provisionedSubscription.add(Character.toLowerCase(e.getKey().charAt(0)) + e.getKey().substring(1), e.getValue());
        }
        provisionedSubscription.addProperty("tag", "");
        JsonArray provisionedSubscriptions = new JsonArray();
        provisionedSubscriptions.add(provisionedSubscription);
        provisioned.add("subscriptions", provisionedSubscriptions);
        JsonElement location = store.get("provisioning/api/v1/locations/" + locationId);
        JsonElement devices = location != null && location.isJsonObject() ? ResourceStore.field(location.getAsJsonObject(), "devices") : null;
        if (devices != null && devices.isJsonArray()) devices.getAsJsonArray().add(provisioned);
    }

    /** A card removed from its location: the meters whose subscription is the card leave the location's copies. */
    private void removeLiveCardDevice(String locationId, String cardId) {
        removeDevices(locationId, device -> {
            JsonElement subscriptions = device.isJsonObject() ? ResourceStore.field(device.getAsJsonObject(), "subscriptions") : null;
            return subscriptions != null && subscriptions.isJsonArray() && subscriptions.getAsJsonArray().asList().stream().anyMatch(
                    s -> s.isJsonObject() && ResourceStore.text(cardId).equals(ResourceStore.field(s.getAsJsonObject(), "id")));
        });
    }

    /**
     * Support tickets and comments arrive as multipart forms: a ticket is kept under its email and answered
     * with its id, a comment under its user and ticket, its files as attachments under the comment, each with the
     * content type it was uploaded with. The comment lists its images (the app uploads photos as image/*), which the
     * chat draws; the diagnostics file a new ticket carries (text/plain, ".diag") is kept for support but not listed.
     */
    private JsonElement support(String key, Map<String, Object> form) {
        String now = OffsetDateTime.now(ZoneOffset.UTC).toString();
        if (key.equals("zendesk/api/v1/Tickets")) {
            JsonObject ticket = new JsonObject();
            form.forEach((name, value) -> { if (value instanceof String) ticket.addProperty(name, (String) value); });
            String userId = ticket.has("id") ? ticket.remove("id").getAsString() : "";
            String id = UUID.randomUUID().toString();
            ticket.addProperty("id", id);
            ticket.addProperty("zendeskTicketId", id);
            ticket.addProperty("creationDate", now);
            ticket.addProperty("latestCommentDate", now);
            ticket.addProperty("status", "new");
            ticket.addProperty("requesterId", 0);
            store.put("zendesk/api/Tickets/" + ticket.get("email").getAsString() + "/" + id, ticket);
            comment(userId, id, String.valueOf(form.get("email")), String.valueOf(form.get("body")), form, now);
            return ResourceStore.text(id);
        }
        comment(String.valueOf(form.get("userId")), String.valueOf(form.get("ticketId")),
                String.valueOf(form.get("authorEmail")), String.valueOf(form.get("body")), form, now);
        return null;
    }

    private void comment(String userId, String ticketId, String email, String text, Map<String, Object> form, String now) {
        String commentKey = "zendesk/api/v1/Users/" + userId + "/Tickets/" + ticketId + "/Comments";
        String commentId = UUID.randomUUID().toString();
        JsonObject ticketComment = new JsonObject();
        ticketComment.addProperty("authorEmail", email);
        ticketComment.addProperty("body", text);
        ticketComment.addProperty("creationDate", now);
        ticketComment.addProperty("commentId", commentId);
        JsonArray attachments = new JsonArray();
        form.forEach((name, value) -> {
            if (!(value instanceof List)) return;
            for (Object file : (List<?>) value) {
                Upload upload = (Upload) file;
                String attachmentId = UUID.randomUUID().toString();
                files.put(commentKey + "/" + commentId + "/Attachments/" + attachmentId, upload.bytes());
                fileTypes.put(commentKey + "/" + commentId + "/Attachments/" + attachmentId, upload.type());
                if (upload.type().startsWith("image/")) attachments.add(attachmentId);
            }
        });
        JsonObject comment = new JsonObject();
        comment.add("ticketComment", ticketComment);
        comment.add("attachments", attachments);
        store.put(commentKey + "/" + commentId, comment);
        // the ticket is kept under its requester's email, a reply of support's (another author) is its latest comment too
        for (JsonElement ticket : store.matching("zendesk/api/Tickets/*/" + ticketId)) {
            ticket.getAsJsonObject().addProperty("latestCommentDate", now);
        }
    }

    /** A file part of a form: its content type and bytes. */
    private record Upload(String type, byte[] bytes) {}

    /** Form fields as strings; file parts as lists of their uploads under their field name. */
    private static Map<String, Object> multipart(byte[] raw, String boundary) {
        Map<String, Object> form = new LinkedHashMap<>();
        String all = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String headers = part.substring(0, split);
            String content = part.substring(split + 4).replaceFirst("\r\n$", "");
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) continue;
            // the app names its fields in capitals (Email, TicketId); they are kept as the JSON fields are named
            String field = Character.toLowerCase(name.group(1).charAt(0)) + name.group(1).substring(1);
            if (headers.contains("filename=")) {
                @SuppressWarnings("unchecked")
                List<Object> list = (List<Object>) form.computeIfAbsent(field, n -> new ArrayList<>());
                Matcher type = Pattern.compile("(?i)content-type:\\s*([^\r\n]+)").matcher(headers);
                list.add(new Upload(type.find() ? type.group(1).trim() : "application/octet-stream", content.getBytes(StandardCharsets.ISO_8859_1)));
            } else {
                form.put(field, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    /** The older user calls carry the new email or name as query values. */
    private static JsonObject userUpdate(String key, Map<String, String> query) {
        JsonObject change = new JsonObject();
        if (key.endsWith("UpdateUserEmail")) {
            change.addProperty("email", query.get("newEmail"));
        } else {
            String[] name = query.getOrDefault("name", "").trim().split("\\s+", 2);
            change.addProperty("firstName", name[0]);
            change.addProperty("lastName", name.length > 1 ? name[1] : "");
        }
        return change;
    }

    /**
     * The manual-meter service keeps and answers its fields in lower camel case (the app sends them in upper camel
     * case), and a meter's category, type and unit names as well; a meter it creates belongs to the path's location
     * and is active.
     */
    private static JsonElement meterItem(String key, JsonElement body) {
        if (!body.isJsonObject()) return body;
        JsonObject item = new JsonObject();
        for (Map.Entry<String, JsonElement> e : body.getAsJsonObject().entrySet()) {
            item.add(Character.toLowerCase(e.getKey().charAt(0)) + e.getKey().substring(1), e.getValue());
        }
        String[] path = key.split("/");
        if (path.length == 6 && path[5].equals("meter")) {
            item.addProperty("locationId", path[4]);
            if (!item.has("isActive")) item.addProperty("isActive", true);
            // its category, type and unit names too ("Water" is kept as "water")
            for (String name : new String[] {"category", "type", "unit"}) {
                JsonElement value = item.get(name);
                if (value != null && value.isJsonPrimitive() && !value.getAsString().isEmpty()) {
                    item.addProperty(name, Character.toLowerCase(value.getAsString().charAt(0)) + value.getAsString().substring(1));
                }
            }
        }
        return item;
    }

    /**
     * A location the provisioning service keeps, created or changed, is the user's location in the installations
     * service too: its fields in upper camel case, its heating and house types as that service's codes, with the
     * default mark and the devices that copy has (none yet on a new one).
     */
    private JsonElement installed(String key, JsonElement stored) {
        if (!key.matches("provisioning/api/v1/locations(/[^/]+)?") || !stored.isJsonObject()) return stored;
        JsonObject location = new JsonObject();
        for (Map.Entry<String, JsonElement> e : stored.getAsJsonObject().entrySet()) {
            if (!e.getKey().matches("numberOfEVs|houseUsageTypes|devices")) {
                location.add(Character.toUpperCase(e.getKey().charAt(0)) + e.getKey().substring(1), e.getValue());
            }
        }
        JsonObject address = new JsonObject();
        for (Map.Entry<String, JsonElement> e : location.getAsJsonObject("Address").entrySet()) {
            address.add(Character.toUpperCase(e.getKey().charAt(0)) + e.getKey().substring(1), e.getValue());
        }
        location.add("Address", address);
        List<String> heating = List.of("unknown", "woodStove", "electricalHeating", "districtHeating", "gas", "oil", "",
                "woodPellets", "heatingPump", "localDistribution", "geothermal");
        for (String name : new String[] {"PrimaryHeatingType", "ObbeLiaType"}) {
            JsonElement type = location.get(name);
            location.addProperty(name, String.valueOf(type == null || type.isJsonNull() ? 0 : heating.indexOf(type.getAsString())));
        }
        location.addProperty("HouseType", String.valueOf(
                List.of("unknown", "apartment", "house", "holidayHouse").indexOf(location.get("HouseType").getAsString())));
        String copyKey = "installations/api/v3/users/" + ResourceStore.field(store.get("users/api/v3/User").getAsJsonObject(), "Id").getAsString()
                + "/locations/" + location.get("LocationId").getAsString();
        JsonElement copy = store.get(copyKey);
        location.addProperty("Default", copy != null && ResourceStore.field(copy.getAsJsonObject(), "Default").getAsBoolean());
        location.add("Devices", copy != null ? ResourceStore.field(copy.getAsJsonObject(), "Devices") : new JsonArray());
        store.put(copyKey, location);
        return stored;
    }

    /** Creating a provisioning location answers with its id only. */
    private static JsonElement answerToPost(String key, JsonElement stored) {
        if (!key.equals("provisioning/api/v1/locations") || !stored.isJsonObject()) return stored;
        JsonObject id = new JsonObject();
        id.add("locationId", stored.getAsJsonObject().get("locationId"));
        return id;
    }

    /**
     * A list answer: an address search keeps the addresses that hold its text; meters carry their readings; query
     * values naming a field of the items filter them, from/to-like values bound their date, page/pageSize-like values
     * page them, latest first.
     */
    private JsonArray list(String key, JsonArray found, Map<String, String> query) {
        List<JsonObject> items = new ArrayList<>();
        List<JsonElement> others = new ArrayList<>();
        for (JsonElement e : found) {
            if (e.isJsonObject()) items.add(e.getAsJsonObject().deepCopy()); else others.add(e);
        }
        if (key.startsWith("geolocation/api/v1/address/autocomplete/")) {
            // an address search answers the addresses that hold the text searched for
            String text = key.substring(key.lastIndexOf('/') + 1).toLowerCase();
            items.removeIf(item -> !String.valueOf(ResourceStore.field(item, "Address")).toLowerCase().contains(text));
        }
        if (key.matches("welmeRen/api/v1/location/[^/]+/meter")) {
            List<JsonElement> readings = store.children(key.replaceFirst("meter$", "reading"));
            for (JsonObject meter : items) {
                JsonArray own = new JsonArray();
                for (JsonElement r : readings) {
                    JsonElement id = ResourceStore.field(r.getAsJsonObject(), "meterId");
                    if (id != null && id.equals(ResourceStore.field(meter, "meterId"))) own.add(r);
                }
                meter.add("readings", own);
            }
        }
        String from = null, to = null, after = null;
        int page = -1, size = -1;
        for (Map.Entry<String, String> q : query.entrySet()) {
            String name = q.getKey().toLowerCase();
            if (name.matches("(from|start).*|.*(from|start)")) from = q.getValue();
            else if (name.matches("(to|end|until)(date|time|utc)*|.*(to|end|until)")) to = q.getValue();
            else if (name.matches("page(number|index)?")) page = Integer.parseInt(q.getValue());
            else if (name.matches("pagesize|take|limit|count|top")) size = Integer.parseInt(q.getValue());
            else if (name.matches("(last|after).*id")) after = q.getValue();
            else items.removeIf(item -> {
                JsonElement v = ResourceStore.field(item, q.getKey());
                return v != null && v.isJsonPrimitive() && !v.getAsString().equalsIgnoreCase(q.getValue());
            });
        }
        // a bound in UTC may carry its zone ("2026-12-14Z", "2026-12-14T00:00Z"): it bounds by its date and time alone
        final String lower = from == null ? null : from.replaceFirst("Z$", "");
        final String upper = to == null ? null : to.replaceFirst("Z$", "");
        if (lower != null || upper != null) items.removeIf(item -> {
            String date = date(item);
            if (date == null) return false;
            return lower != null && cut(date, lower).compareTo(lower) < 0 || upper != null && cut(date, upper).compareTo(upper) >= 0;
        });
        if (size > 0 || after != null) {
            items.sort(Comparator.comparing((JsonObject item) -> String.valueOf(date(item))).reversed());
        }
        if (after != null) {
            for (int i = 0; i < items.size(); i++) {
                JsonElement id = ResourceStore.field(items.get(i), ResourceStore.idField(key, items.get(i)));
                if (id != null && after.equals(id.getAsString())) { items = items.subList(i + 1, items.size()); break; }
            }
        }
        if (size > 0) {
            int start = Math.max(page - 1, 0) * size;
            items = items.subList(Math.min(start, items.size()), Math.min(start + size, items.size()));
        }
        JsonArray out = new JsonArray();
        items.forEach(out::add);
        others.forEach(out::add);
        return out;
    }

    /** The item's first value that is an ISO date or date-time. */
    private static String date(JsonObject item) {
        for (Map.Entry<String, JsonElement> e : item.entrySet()) {
            if (e.getValue().isJsonPrimitive() && e.getValue().getAsString().matches("\\d{4}-\\d{2}-\\d{2}.*")) {
                return e.getValue().getAsString();
            }
        }
        return null;
    }

    private static String cut(String date, String bound) {
        return date.length() > bound.length() ? date.substring(0, bound.length()) : date;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) out.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return out;
    }

    private void send(HttpExchange exchange, int status, JsonElement body) throws IOException {
        // "{standin}" in the data stands for this stand-in's own address (the logos' addresses)
        String address = "http://127.0.0.1:" + server.getAddress().getPort();
        byte[] bytes = body == null ? new byte[0] : gson.toJson(body).replace("{standin}", address).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
