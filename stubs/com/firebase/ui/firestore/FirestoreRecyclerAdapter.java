// Stand-in for FirebaseUI's FirestoreRecyclerAdapter: the query's documents as models while listening.
package com.firebase.ui.firestore;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.CollectionReference;

import java.util.ArrayList;

public abstract class FirestoreRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private final ArrayList<T> snapshots = new ArrayList<>();
    private final FirestoreRecyclerOptions<T> options;
    private Runnable registration;

    public FirestoreRecyclerAdapter(FirestoreRecyclerOptions<T> options) {
        this.options = options;
    }

    public void startListening() {
        if (registration == null) {
            registration = options.query.addSnapshotListener(document -> {
                // Each document is only ever appended, followed by a full data-set change.
                // FirebaseUI also applies changes, moves and removals, with per-item
                // notifications.
                snapshots.add(CollectionReference.toObject(document, options.modelClass));
                notifyDataSetChanged();
                onDataChanged();
            });
        }
    }

    public void stopListening() {
        if (registration != null) {
            registration.run();
            registration = null;
            snapshots.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return registration == null ? 0 : snapshots.size();
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        onBindViewHolder(holder, position, getItem(position));
    }

    public T getItem(int position) {
        return snapshots.get(position);
    }

    protected abstract void onBindViewHolder(VH holder, int position, T model);

    public void onDataChanged() {
    }
}
