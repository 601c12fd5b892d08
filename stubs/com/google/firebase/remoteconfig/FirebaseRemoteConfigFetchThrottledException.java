// Stand-in for firebase-config: the error of a fetch refused for being too frequent.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigFetchThrottledException extends Exception {
    public FirebaseRemoteConfigFetchThrottledException(String message) {
        super(message);
    }
}
