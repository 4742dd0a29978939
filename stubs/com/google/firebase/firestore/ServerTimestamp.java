// Stand-in for Firestore's ServerTimestamp: a field the server fills with its time when left null.
package com.google.firebase.firestore;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ServerTimestamp {
}
