// Stand-in for firebase-config: stored config contents; nothing is stored, so reads give null.
package com.google.firebase.remoteconfig.internal;

public class ConfigStorageClient {
    public Object read() {
        return null;
    }
}
