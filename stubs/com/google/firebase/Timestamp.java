// Stand-in for Firestore's Timestamp: a time in whole seconds.
package com.google.firebase;

public final class Timestamp {
    private final long seconds;

    /**
     * Firestore's also takes nanoseconds.
     */
    public Timestamp(long seconds) {
        this.seconds = seconds;
    }

    public long getSeconds() {
        return seconds;
    }
}
