// Stand-in for the Firestore SDK and its server: one in-memory database on this machine.
package com.google.firebase.firestore;

import java.util.HashMap;

public final class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();
    private final HashMap<String, CollectionReference> collections = new HashMap<>();

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String name) {
        // No path check, unlike Firestore.
        return collections.computeIfAbsent(name, key -> new CollectionReference());
    }
}
