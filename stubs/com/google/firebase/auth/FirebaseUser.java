// Stand-in for Firebase's FirebaseUser: a signed-in user and its id.
package com.google.firebase.auth;

public final class FirebaseUser {
    private final String uid;

    /**
     * Firebase's FirebaseUser is abstract.
     */
    public FirebaseUser(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }
}
