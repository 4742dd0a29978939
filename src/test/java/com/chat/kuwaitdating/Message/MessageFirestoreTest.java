package com.chat.kuwaitdating.Message;

import static com.chat.kuwaitdating.Message.ChatScreen.list;
import static com.chat.kuwaitdating.Message.ChatScreen.picture;
import static com.chat.kuwaitdating.Message.ChatScreen.text;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chat.kuwaitdating.Chats.ChatsClassNew;
import com.chat.kuwaitdating.R;
import com.google.firebase.Timestamp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirebaseFirestore;

import M1.ImageTarget;

import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MessageFirestoreTest {

    private final CollectionReference chats = FirebaseFirestore.getInstance().collection("Chats");
    private ActivityController<MessageActivity> screen;

    @Before
    public void signIn() {
        // Clears documents an earlier test may have added, because the asserts find rows and
        // models by index.
        chats.documents.clear();
        FirebaseAuth.getInstance().currentUser = new FirebaseUser("me");
    }

    @After
    public void leave() {
        // Stopping detaches the adapter's snapshot listener, so it does not keep adding rows.
        // Every test must call open(), or there is no screen to stop here.
        screen.pause().stop();
    }

    private ViewGroup open() {
        screen = Robolectric.buildActivity(MessageActivity.class).setup();
        // Runs the layout pass that the adapter's change posted, so the rows exist before the list
        // is returned.
        idle();
        return list(screen.get());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Adds a text message with no picture from sender to a fixed receiver "x". A null time is read
     * back later as about the current time, as messageIsReadFromItsDocument asserts.
     */
    private void add(Timestamp sent, String sender, String message, String seen) {
        chats.add(new ChatsClassNew(sent, null, sender, "x", message, null, seen, null, null));
    }

    @Test
    public void chatScreenShowsSentAndReceivedMessagesLive() {
        add(null, "friend", "Hello", null);
        add(null, "me", "Hi", "yes");
        ViewGroup list = open();
        // Rows follow the order of adding. The received row has no seen icon view at all, which is
        // also how ChatScreen tells the two row kinds apart.
        View received = list.getChildAt(0), sent = list.getChildAt(1);
        assertNull(received.findViewById(R.id.image_seen));
        assertEquals("Hello", text(received, R.id.text_message));
        // A seen value of "yes" shows the seen icon and hides the sent icon. A null value, as for
        // "More 9", shows the sent icon instead.
        assertEquals(View.VISIBLE, sent.findViewById(R.id.image_seen).getVisibility());
        assertEquals(View.GONE, sent.findViewById(R.id.image_sent).getVisibility());

        for (int i = 0; i < 10; i++) {
            add(null, "me", "More " + i, null);
        }
        // The ten adds post one layout pass, and idling runs it. Afterwards there are 2 + 10 = 12
        // rows, and index 11 is the newest.
        idle();
        View newest = list.getChildAt(11);
        assertEquals("More 9", text(newest, R.id.text_message));
        assertEquals(View.VISIBLE, newest.findViewById(R.id.image_sent).getVisibility());
        // The list must have scrolled so the newest row's bottom edge sits on the list's bottom
        // edge: its bottom minus the scroll offset equals the list height.
        assertEquals(list.getHeight(), newest.getBottom() - list.getScrollY());
    }

    @Test
    public void pictureMessagesShowTheirPicturesInsteadOfText() throws Exception {
        // The assert below expects 800x200, so this 1600x400 picture is shown scaled by 0.5,
        // keeping its 4:1 shape.
        String url = picture(1600, 400);
        chats.add(new ChatsClassNew(null, null, "friend", "me", "caption", url, null, null, null));
        // A picture message with null text still has to load its picture.
        chats.add(new ChatsClassNew(null, null, "me", "friend", null, picture(2, 2), null, null, null));
        ViewGroup list = open();
        assertTrue(picture(list.getChildAt(1)).getDrawable() instanceof BitmapDrawable);
        View row = list.getChildAt(0);
        Bitmap shown = ((BitmapDrawable) picture(row).getDrawable()).getBitmap();
        assertEquals("800x200", shown.getWidth() + "x" + shown.getHeight());
        // Picture rows hide their text view even when the document has text, here "caption".
        assertEquals(View.GONE, row.findViewById(R.id.text_message).getVisibility());
        // assertSame requires the adapter's cache to hold the very bitmap shown, because
        // ImageTarget stores it under the URL before showing it.
        assertSame(shown, screen.get().adapter.imageCache.get(url));
    }

    @Test
    public void leavingEmptiesTheListAndComingBackFillsIt() {
        add(null, "friend", "Hello", null);
        ViewGroup list = open();
        MessageFirestore adapter = screen.get().adapter;
        // Stopping runs stopListening, which clears the models and notifies the list. Idling lays
        // the list out again with no rows, and the adapter's stableIds must be empty too.
        screen.pause().stop();
        idle();
        assertEquals(0, list.getChildCount());
        assertEquals(0, adapter.getItemCount());
        assertTrue(adapter.stableIds.isEmpty());
        screen.restart().resume();
        idle();
        // Scrolls 300 px above the top, then adds a row. The next layout must pull the scroll back
        // to 0 rather than leave a gap above the first row.
        list.scrollTo(0, -300);
        add(null, "me", "More", null);
        idle();
        assertEquals("Hello", text(list.getChildAt(0), R.id.text_message));
        assertEquals(0, list.getScrollY());
    }

    @Test
    public void messageIsReadFromItsDocument() {
        long before = System.currentTimeMillis() / 1000;
        add(null, "me", "Hi", "yes");
        // Raw documents hold user_unread as a numeric string, a Long and a non-number. The adapter
        // must read them as 3, 4 and a fallback of 0.
        chats.add(Map.of("user_unread", "3"));
        chats.add(Map.of("user_unread", 4L));
        chats.add(Map.of("user_unread", "many"));
        open();
        MessageFirestore adapter = screen.get().adapter;
        assertTrue(adapter.getItem(0).getChatDateSent().getSeconds() >= before);
        assertEquals("Hi", adapter.getItem(0).getChatMessage());
        assertEquals(3, adapter.getItem(1).getUserUnread());
        assertEquals(4, adapter.getItem(2).getUserUnread());
        assertEquals(0, adapter.getItem(3).getUserUnread());
    }

    @Test
    public void rowsShowTwelveHourTimesAndLeaveMessagesWithoutSenderUnbound() {
        Calendar time = Calendar.getInstance();
        // Hour 0 must show as "12:07 am" and hour 21 as " 9:07 pm", with the hour padded to two
        // characters, after a day-month-two-digit-year date.
        time.set(2024, Calendar.MARCH, 5, 0, 7);
        add(new Timestamp(time.getTimeInMillis() / 1000), "friend", "a", null);
        time.set(Calendar.HOUR_OF_DAY, 21);
        add(new Timestamp(time.getTimeInMillis() / 1000), "friend", "b", null);
        // A document with only a sender and no time gets an empty date text.
        chats.add(Map.of("chat_sender", "friend"));
        // A message with a null sender is left unbound, so its text view stays empty.
        add(null, null, "Nobody", null);
        ViewGroup list = open();
        assertEquals("5-3-24 12:07 am", text(list.getChildAt(0), R.id.text_date));
        assertEquals("5-3-24  9:07 pm", text(list.getChildAt(1), R.id.text_date));
        assertEquals("", text(list.getChildAt(2), R.id.text_date));
        assertEquals("", text(list.getChildAt(3), R.id.text_message));
    }

    @Test
    public void everyMessageHasItsOwnStableId() {
        // Two messages share time 200 and one has no time, yet all four ids must differ, so an id
        // cannot be the sent time alone.
        add(new Timestamp(200), "me", "a", null);
        add(null, "me", "b", null);
        add(new Timestamp(100), "me", "c", null);
        add(new Timestamp(200), "me", "d", null);
        open();
        MessageFirestore adapter = screen.get().adapter;
        assertEquals(4, new HashSet<>(List.of(adapter.getItemId(0), adapter.getItemId(1), adapter.getItemId(2), adapter.getItemId(3))).size());
        assertEquals(adapter.getItemId(3), adapter.getItemId(3));
        // Position 7 holds no message here, and its id is the position itself.
        assertEquals(7, adapter.getItemId(7));
    }

    @Test
    public void picturesShowOnlyForTheirUrlAndComeFromTheCache() {
        open();
        MessageFirestore adapter = screen.get().adapter;
        ImageView view = new ImageView(screen.get());
        // The tag "new" differs from the target's URL "old", so the loaded picture must not be
        // shown, although ImageTarget still caches it under "old".
        view.setTag("new");
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.RGB_565);
        new ImageTarget(adapter, "old", view).onResourceReady(new BitmapDrawable(view.getResources(), bitmap));
        assertNull(view.getDrawable());

        // Sets the adapter's row fields directly and binds an empty model, so bindMessage must
        // take the picture from the cache entry that the target stored under "old".
        adapter.messageText = new TextView(screen.get());
        adapter.imageView = view;
        adapter.hasImage = true;
        adapter.imageUrl = "old";
        adapter.bindMessage(new ChatsClassNew());
        assertSame(bitmap, ((BitmapDrawable) view.getDrawable()).getBitmap());

        // For a URL that is not cached, binding must at least retag the view, so a late load for
        // the previous URL is not shown.
        adapter.imageUrl = "other";
        adapter.bindMessage(new ChatsClassNew());
        assertEquals("other", view.getTag());
    }
}
