// Stand-in for FirebaseUI's FirestoreRecyclerOptions: the query and its model.
package com.firebase.ui.firestore;

import com.google.firebase.firestore.CollectionReference;

public final class FirestoreRecyclerOptions<T> {
    public final CollectionReference query;
    public final Class<T> modelClass;

    /**
     * Built directly here; FirebaseUI builds these options through its Builder.
     */
    public FirestoreRecyclerOptions(CollectionReference query, Class<T> modelClass) {
        this.query = query;
        this.modelClass = modelClass;
    }
}
