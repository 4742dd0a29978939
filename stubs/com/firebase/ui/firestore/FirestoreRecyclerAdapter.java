// Stand-in for FirebaseUI's FirestoreRecyclerAdapter: while listening, d holds the query's
// documents as models, and the list is told of each change before p() is called.
package com.firebase.ui.firestore;

import C0.p0_2;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.CollectionReference;

import d1.s_2;

import java.util.ArrayList;

public abstract class FirestoreRecyclerAdapter<T, VH extends p0_2> extends RecyclerView.Adapter<VH> {
    public final ArrayList<T> d = new ArrayList<>();
    private final s_2<T> options;
    private Runnable registration;

    public FirestoreRecyclerAdapter(s_2<T> options) {
        this.options = options;
    }

    public void startListening() {
        if (registration == null) {
            registration = options.query.addSnapshotListener(document -> {
                d.add(CollectionReference.toObject(document, options.modelClass));
                notifyDataSetChanged();
                p();
            });
        }
    }

    public void stopListening() {
        if (registration != null) {
            registration.run();
            registration = null;
            d.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public int a() {
        return registration == null ? 0 : d.size();
    }

    @Override
    public void bind(VH holder, int position) {
        n(position, holder, d.get(position));
    }

    public abstract void n(int position, VH holder, Object model);

    public void p() {
    }
}
