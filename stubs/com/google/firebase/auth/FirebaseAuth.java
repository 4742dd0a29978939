// Stand-in for Firebase sign-in: f is the signed-in user, null until a caller signs one in by setting it.
package com.google.firebase.auth;

import F4.k_2;

public final class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    public k_2 f;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }
}
