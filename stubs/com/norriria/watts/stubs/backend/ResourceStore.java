// Stand-in for the app's backend: one in-memory store of JSON resources keyed by path, seeded from data files.
package com.norriria.watts.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Keys are request paths without the leading slash. An item posted to collection C is kept under C/id;
 * a GET on C lists its items. Files in the data folder (path segments as folders, the last one + ".json",
 * a folder "_" matching any segment) give what only the real service produces and seed the store on first read.
 */
final class ResourceStore {
    private final Path dataDir;
    private final Map<String, JsonElement> items = new LinkedHashMap<>();
    private final Set<String> collections = new HashSet<>();
    private final Set<String> seeded = new HashSet<>();

    ResourceStore(Path dataDir) {
        this.dataDir = dataDir;
    }

    synchronized JsonElement get(String key) {
        seed(key);
        JsonElement item = items.get(key);
        if (item != null) return item;
        List<JsonElement> children = children(key);
        if (!children.isEmpty() || collections.contains(key)) {
            JsonArray array = new JsonArray();
            children.forEach(array::add);
            return array;
        }
        return nested(key);
    }

    /** An element of a list its parent item holds, e.g. locations/L/devices/D inside location L's "devices". */
    private JsonElement nested(String key) {
        String[] s = key.split("/");
        if (s.length < 3) return null;
        String parentKey = key.substring(0, key.length() - s[s.length - 1].length() - s[s.length - 2].length() - 2);
        JsonElement parent = get(parentKey);
        if (parent == null || !parent.isJsonObject()) return null;
        JsonElement list = field(parent.getAsJsonObject(), s[s.length - 2]);
        if (list == null || !list.isJsonArray()) return null;
        for (JsonElement e : list.getAsJsonArray()) {
            if (!e.isJsonObject()) continue;
            JsonElement id = field(e.getAsJsonObject(), idField(s[s.length - 2], e.getAsJsonObject()));
            if (id != null && !id.isJsonNull() && id.getAsString().equals(s[s.length - 1])) return e;
        }
        return null;
    }

    synchronized List<JsonElement> children(String key) {
        List<JsonElement> list = new ArrayList<>();
        String prefix = key + "/";
        for (Map.Entry<String, JsonElement> e : items.entrySet()) {
            if (e.getKey().startsWith(prefix) && e.getKey().indexOf('/', prefix.length()) < 0) list.add(e.getValue());
        }
        return list;
    }

    /** The stored items whose keys match pattern, "*" standing for one segment. */
    synchronized JsonArray matching(String pattern) {
        JsonArray array = new JsonArray();
        String regex = java.util.regex.Pattern.quote(pattern).replace("*", "\\E[^/]+\\Q");
        items.forEach((k, v) -> { if (k.matches(regex)) array.add(v); });
        return array;
    }

    /** Whether key lists items: seeded from a list file or given items before. */
    synchronized boolean isCollection(String key) {
        seed(key);
        return collections.contains(key) || !children(key).isEmpty();
    }

    /** Adds body to collection key; returns the stored item with its id field set. */
    synchronized JsonElement add(String key, JsonElement body) {
        seed(key);
        collections.add(key);
        if (!body.isJsonObject()) {
            items.put(key + "/" + UUID.randomUUID(), body);
            return body;
        }
        JsonObject item = body.getAsJsonObject().deepCopy();
        String idField = idField(key, item);
        JsonElement idValue = field(item, idField);
        String id = idValue == null || idValue.isJsonNull() ? UUID.randomUUID().toString() : idValue.getAsString();
        if (idValue == null || idValue.isJsonNull()) item.addProperty(idField, id);
        // lists the collection's other items carry start empty on a new one
        for (JsonElement sibling : children(key)) {
            if (!sibling.isJsonObject()) continue;
            for (Map.Entry<String, JsonElement> e : sibling.getAsJsonObject().entrySet()) {
                if (e.getValue().isJsonArray() && field(item, e.getKey()) == null) item.add(e.getKey(), new JsonArray());
            }
        }
        items.put(key + "/" + id, item);
        return item;
    }

    synchronized JsonElement put(String key, JsonElement body) {
        seed(key);
        if (key.contains("/")) collections.add(key.substring(0, key.lastIndexOf('/')));
        items.put(key, body);
        return body;
    }

    /** Merges an object, or applies a list of JSON-patch add/replace/remove operations; names match in any letter case. */
    synchronized JsonElement patch(String key, JsonElement body) {
        seed(key);
        JsonElement current = items.get(key);
        JsonObject target = current != null && current.isJsonObject() ? current.getAsJsonObject() : new JsonObject();
        if (body.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : body.getAsJsonObject().entrySet()) {
                String name = e.getKey();
                for (String existing : target.keySet()) if (existing.equalsIgnoreCase(name)) name = existing;
                target.add(name, e.getValue());
            }
        } else if (body.isJsonArray()) {
            for (JsonElement op : body.getAsJsonArray()) {
                JsonObject o = op.getAsJsonObject();
                String[] path = o.get("path").getAsString().replaceFirst("^/", "").split("/");
                JsonObject parent = target;
                for (int i = 0; i < path.length - 1; i++) {
                    JsonElement next = parent.get(path[i]);
                    if (next == null || !next.isJsonObject()) parent.add(path[i], next = new JsonObject());
                    parent = next.getAsJsonObject();
                }
                String name = path[path.length - 1];
                for (String existing : parent.keySet()) if (existing.equalsIgnoreCase(name)) name = existing;
                if ("remove".equals(o.get("op").getAsString())) parent.remove(name);
                else parent.add(name, o.has("value") ? o.get("value") : JsonNull.INSTANCE);
            }
        }
        items.put(key, target);
        return target;
    }

    /** Removes key and everything under it; returns whether anything was there. */
    synchronized boolean delete(String key) {
        seed(key);
        boolean found = items.remove(key) != null;
        found |= items.keySet().removeIf(k -> k.startsWith(key + "/"));
        return found;
    }

    /** The item's id field: "id", else the collection's singular name + "Id", in the body's letter case. */
    static String idField(String collectionKey, JsonObject item) {
        String last = collectionKey.substring(collectionKey.lastIndexOf('/') + 1);
        String singular = last.endsWith("s") ? last.substring(0, last.length() - 1) : last;
        for (String name : item.keySet()) {
            if (name.equalsIgnoreCase("id") || name.equalsIgnoreCase(singular + "Id")) return name;
        }
        boolean upper = !item.keySet().isEmpty() && Character.isUpperCase(item.keySet().iterator().next().charAt(0));
        String name = singular + "Id";
        return upper ? Character.toUpperCase(name.charAt(0)) + name.substring(1)
                : Character.toLowerCase(name.charAt(0)) + name.substring(1);
    }

    /** A field by name, ignoring letter case. */
    static JsonElement field(JsonObject item, String name) {
        for (Map.Entry<String, JsonElement> e : item.entrySet()) {
            if (e.getKey().equalsIgnoreCase(name)) return e.getValue();
        }
        return null;
    }

    /** Loads the data files of key and its parents once each. */
    private void seed(String key) {
        String[] segments = key.split("/");
        StringBuilder prefix = new StringBuilder();
        for (String segment : segments) {
            if (prefix.length() > 0) prefix.append('/');
            prefix.append(segment);
            String k = prefix.toString();
            if (!seeded.add(k)) continue;
            JsonElement data = read(k);
            if (data == null) continue;
            if (data.isJsonArray() && allObjects(data.getAsJsonArray())) {
                collections.add(k);
                for (JsonElement e : data.getAsJsonArray()) {
                    JsonObject o = e.getAsJsonObject();
                    JsonElement id = field(o, idField(k, o));
                    items.put(k + "/" + (id == null || id.isJsonNull() ? UUID.randomUUID().toString() : id.getAsString()), o);
                }
            } else {
                items.put(k, data);
            }
        }
    }

    private static boolean allObjects(JsonArray array) {
        for (JsonElement e : array) if (!e.isJsonObject()) return false;
        return true;
    }

    private JsonElement read(String key) {
        Path file = find(dataDir, key.split("/"), 0);
        if (file == null) return null;
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + file, e);
        }
    }

    private static Path find(Path dir, String[] segments, int i) {
        for (String name : new String[] {segments[i], "_"}) {
            if (i == segments.length - 1) {
                Path file = dir.resolve(name + ".json");
                if (Files.isRegularFile(file)) return file;
            } else if (Files.isDirectory(dir.resolve(name))) {
                Path found = find(dir.resolve(name), segments, i + 1);
                if (found != null) return found;
            }
        }
        return null;
    }

    static JsonPrimitive text(String s) {
        return new JsonPrimitive(s);
    }
}
