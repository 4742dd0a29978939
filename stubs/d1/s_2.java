// Stand-in for FirebaseUI's FirestoreRecyclerOptions: the query to follow and the model it becomes.
package d1;

import com.google.firebase.firestore.CollectionReference;

public final class s_2<T> {
    public final CollectionReference query;
    public final Class<T> modelClass;

    public s_2(CollectionReference query, Class<T> modelClass) {
        this.query = query;
        this.modelClass = modelClass;
    }
}
