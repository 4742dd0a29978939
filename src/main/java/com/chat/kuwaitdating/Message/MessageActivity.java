/*
 * Shows a chat screen whose only content is a list, built in code, of the documents in the
 * Firestore Chats collection, bound as ChatsClassNew models through MessageFirestore. The adapter
 * listens only between onStart and onStop. The list therefore fills when the screen becomes
 * visible and, as the tests check, empties when the screen stops.
 */
package com.chat.kuwaitdating.Message;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.kuwaitdating.Chats.ChatsClassNew;
import com.firebase.ui.firestore.FirestoreRecyclerOptions;
import com.google.firebase.firestore.FirebaseFirestore;

/**
 * The chat screen: the live list of the chat's messages.
 */
public final class MessageActivity extends Activity {

    MessageFirestore adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MessageFirestore(new FirestoreRecyclerOptions<>(FirebaseFirestore.getInstance().collection("Chats"), ChatsClassNew.class), this);
        recyclerView.setAdapter(adapter);
        setContentView(recyclerView);
    }

    @Override
    protected void onStart() {
        super.onStart();
        adapter.startListening();
    }

    @Override
    protected void onStop() {
        super.onStop();
        adapter.stopListening();
    }
}
