/*
 * Runs under Robolectric as a JUnit test that fills the Chats collection with three messages: one
 * received, one sent and seen, and one sent with a generated picture. It then opens
 * MessageActivity and prints one line per list row. Each line calls the row sent or received by
 * whether it has a seen icon, then gives the message and date text, the seen or delivered state
 * and the loaded picture's size. Its helpers for pictures, row text and the list view are shared
 * with MessageFirestoreTest by static import.
 */
package com.chat.kuwaitdating.Message;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chat.kuwaitdating.Chats.ChatsClassNew;
import com.chat.kuwaitdating.R;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirebaseFirestore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start, run by JUnit in its host, Robolectric: the chat screen with a few messages, row by row.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatScreen {

    /**
     * Writes a blank width-by-height ARGB_8888 bitmap as a PNG temp file, which is removed when
     * the JVM exits. Returns its file URI so the image loader can open it as a URL.
     */
    static String picture(int width, int height) throws IOException {
        File file = File.createTempFile("picture", ".png");
        file.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.toURI().toString();
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * The activity's content frame holds, as its first child, the RecyclerView that setContentView
     * installed.
     */
    static ViewGroup list(Activity screen) {
        return (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    }

    // waits five seconds at most for the row's picture
    static ImageView picture(View row) throws InterruptedException {
        ImageView image = row.findViewById(R.id.image_message);
        // Loops at most 100 times with 50 ms sleeps, so 100 × 50 ms gives the five seconds. Idling
        // the main looper on each pass runs the result that the loader's background thread posted.
        for (int wait = 0; wait < 100 && !(image.getDrawable() instanceof BitmapDrawable); wait++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return image;
    }

    @Test
    public void show() throws Exception {
        FirebaseAuth.getInstance().currentUser = new FirebaseUser("me");
        CollectionReference chats = FirebaseFirestore.getInstance().collection("Chats");
        chats.add(new ChatsClassNew(null, null, "friend", "me", "Hello!", null, null, null, null));
        chats.add(new ChatsClassNew(null, null, "me", "friend", "Hi, how are you?", null, "yes", null, null));
        chats.add(new ChatsClassNew(null, null, "me", "friend", "A picture", picture(1200, 900), null, null, null));
        ViewGroup list = list(Robolectric.buildActivity(MessageActivity.class).setup().get());
        // Waits for the picture row first, so the loop below does not meet an empty drawable when
        // it reads that row's bitmap.
        picture(list.getChildAt(2));
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            ImageView image = row.findViewById(R.id.image_message);
            View seen = row.findViewById(R.id.image_seen);
            String line = (seen == null ? "received | " : "sent | ") + text(row, R.id.text_message) + " | " + text(row, R.id.text_date);
            if (seen != null) {
                line += seen.getVisibility() == View.VISIBLE ? " | seen" : " | delivered";
            }
            if (image.getVisibility() == View.VISIBLE) {
                Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
                line += " | picture " + bitmap.getWidth() + "x" + bitmap.getHeight();
            }
            System.out.println(line);
        }
    }
}
