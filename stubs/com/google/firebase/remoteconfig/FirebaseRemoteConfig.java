// Stand-in for firebase-config: values kept in memory; d, e, f and i are the sets callers clear.
package com.google.firebase.remoteconfig;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class FirebaseRemoteConfig {
    public final Set<Object> d = Collections.synchronizedSet(new HashSet<>());
    public final Set<Object> e = Collections.synchronizedSet(new HashSet<>());
    public final Set<Object> f = Collections.synchronizedSet(new HashSet<>());
    public final Set<Object> i = Collections.synchronizedSet(new HashSet<>());
    private final Map<String, String> values = Collections.synchronizedMap(new HashMap<>());

    /** The values currently held. */
    public Map<String, String> getInfo() {
        return new HashMap<>(values);
    }
}
