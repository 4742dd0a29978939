// Stand-in for Firestore's PropertyName: the document key of a model's field or getter.
package com.google.firebase.firestore;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface PropertyName {
    String value();
}
