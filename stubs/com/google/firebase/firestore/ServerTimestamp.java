// Stand-in for Firestore's ServerTimestamp: a field set to the server's time when written null.
package com.google.firebase.firestore;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ServerTimestamp {
}
