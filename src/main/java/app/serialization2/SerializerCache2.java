/*
 * Holds one ConcurrentHashMap, empty at construction, that can be read and written from several
 * threads and rejects null keys and values.
 */
package app.serialization2;

import java.util.concurrent.ConcurrentHashMap;

public final class SerializerCache2 {
    public final ConcurrentHashMap cache = new ConcurrentHashMap<>();

    public SerializerCache2() {
    }
}
