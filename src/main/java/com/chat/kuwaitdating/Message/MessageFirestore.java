/*
 * Shows a live Firestore chat as a RecyclerView list with one row per ChatsClassNew. Messages
 * whose sender matches the signed-in user use the sent layout (view type 1), and all others use
 * the received layout (type 0). getItemViewType picks the type, and onCreateViewHolder inflates
 * and checks the matching layout. onBindViewHolder copies the message into shared scratch fields,
 * then bindMessage, called directly or through bindSentMessage, fills the text or image and the
 * time. The listening flag gates binding and auto-scroll; startListening and stopListening set it
 * around the superclass calls, and stopListening also resets scrolling, the view pool, the ids and
 * the view references.
 */
package com.chat.kuwaitdating.Message;

import F4.MessageItemBinding;

import M1.BitmapCache;
import M1.ImageTarget;
import M1.ReceivedViewHolder;
import M1.SentViewHolder;

import T4.SentMessageBinding;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chat.kuwaitdating.Chats.ChatsClassNew;
import com.chat.kuwaitdating.R;
import com.firebase.ui.firestore.FirestoreRecyclerAdapter;
import com.firebase.ui.firestore.FirestoreRecyclerOptions;
import com.google.firebase.Timestamp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import t1.o_2;
import t1.w_2;

public final class MessageFirestore extends FirestoreRecyclerAdapter<ChatsClassNew, RecyclerView.ViewHolder>
{
   
    /**
     * Both are static and shared by every instance, and bindMessage synchronizes on CALENDAR while
     * it uses them.
     */
    public static final Calendar CALENDAR = Calendar.getInstance();
    public static final StringBuilder DATE_BUILDER = new StringBuilder(20);

    /**
     * Empty when no user is signed in; getItemViewType and onBindViewHolder compare each sender
     * against it.
     */
    public final String currentUserId;
    public final RequestManager requestManager;
    public WeakReference<RecyclerView> recyclerViewRef;
    /**
     * Scratch state that onBindViewHolder sets for the row being bound and that bindMessage and
     * bindSentMessage read; it means something only during a single bind.
     */
    public boolean seen;
    public String pendingText;
    public String imageUrl;
    public boolean hasImage;
    /**
     * Point at the views of the holder currently being bound; each bind reassigns them and
     * stopListening sets them to null.
     */
    public TextView timeText, messageText;
    public ImageView imageView, deliveredIcon, seenIcon;


    public volatile long lastImageLoadTime2 = 0;


    public final BitmapCache imageCache;
    /**
     * Maps each item object to the id getItemId gave it. ChatsClassNew defines no equals or
     * hashCode, so a lookup matches only the very same instance.
     */
    public final HashMap<Object, Long> stableIds = new HashMap<>(100);
    public final AtomicBoolean observed = new AtomicBoolean();

    public volatile boolean listening;
  public volatile int pendingPosition = -1;

    public MessageFirestore(FirestoreRecyclerOptions<ChatsClassNew> options, Context context) {
        super(options);


        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        currentUserId = user != null ? user.getUid() : "";


        // shared image request options, decoding bitmaps as RGB_565
        DecodeFormat decodeFormat = DecodeFormat.PREFER_RGB_565;
        // These options are set on the RequestManager for this context, so each load in
        // bindMessage decodes to RGB_565 and is sized with override at 800 by 800 pixels.
        RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(m1.l_2.e)
                .set(Downsampler.DECODE_FORMAT, decodeFormat).set(GifOptions.DECODE_FORMAT, decodeFormat)
                .override(800, 800).scaleOnlyTransform(o_2.b, new w_2(), true);
        RequestManager manager = Glide.with(context);
        synchronized (manager) {
            manager.setRequestOptions(requestOptions);
        }
        requestManager = manager;


        // One eighth of the maximum heap measured in KB: a 262,144 KB heap gives 32,768.
        int maxMemory = (int)(Runtime.getRuntime().maxMemory() / 1024);
        imageCache = new BitmapCache(maxMemory / 8);

        // enable stable ids
        if (mObservable.hasObservers()) {
            // The same check that setHasStableIds makes; the adapter is only just built here, so
            // no observer is expected yet. The flag makes RecyclerView match rows by getItemId.
            throw new IllegalStateException("Cannot change whether this adapter has stable IDs while the adapter has registered observers.");
        }
        mHasStableIds = true;
    }

    @Override
    public final long getItemId(int position) {

        // Positions outside the list use the position itself as the id.
        if (position < 0 || position >= getItemCount())
            return position;

        try {
            // one stable id per dated message
            Timestamp dateSent = getItem(position).getChatDateSent();

            if(dateSent !=null) {


                // Ids are handed out in first-seen order from Long.MIN_VALUE up, so none equals the
                // position that a message with no date, or a failed lookup, falls back to.
                Object message = getItem(position);

                Long stableId = stableIds.get(message);

                if (stableId == null) {
                    // The new id is Long.MIN_VALUE plus the map size when the message is first
                    // seen: the first dated message gets Long.MIN_VALUE and the second gets
                    // Long.MIN_VALUE + 1.
                    stableId = Long.MIN_VALUE + stableIds.size();
                    stableIds.put(message, stableId);

                }

                return stableId;
            }



        }catch (Exception e){
            // Any failure in getItem or in the date lookup falls back to the position.
            return position;
        }


        return position;
    }

    @Override
    public final int getItemViewType(int position) {

        try {
            ChatsClassNew item = getItem(position);
            // Type 1 selects the sent layout and SentViewHolder, and 0 selects the received one. A
            // null sender compares false, and any lookup failure also gives 0.
            return currentUserId.equals(item.getChatSender()) ? 1 : 0;
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Held weakly so the adapter does not keep the view alive; onDataChanged and stopListening
        // read it.
        recyclerViewRef = new WeakReference<>(recyclerView);
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager)
        {
            LinearLayoutManager layoutManager;


            layoutManager = (LinearLayoutManager)recyclerView.getLayoutManager();

            // Lays rows out from the bottom, so the last messages sit at the bottom edge.
            layoutManager.setStackFromEnd(true);

            // disable item prefetching
            if (layoutManager.mItemPrefetchEnabled) {
                // Prefetch is switched off directly on the fields, and the owner's view cache size
                // is recomputed so that prefetch slots no longer count toward it.
                layoutManager.mItemPrefetchEnabled = false;
                layoutManager.mPrefetchMaxCountObserved = 0;
                RecyclerView ownerView = layoutManager.mRecyclerView;
                if (ownerView != null) {
                    ownerView.mRecycler.updateViewCacheSize();
                }
            }


            // Types 0 and 1 match getItemViewType, so received and sent rows can each keep up to
            // 200 spare views. This new pool replaces whatever pool the RecyclerView had.
            int cacheSize = 200;


            // room for cacheSize views of each message type
            RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
            RecyclerView.RecycledViewPool.ScrapData receivedScrap = viewPool.getScrapDataForType(0);
            receivedScrap.mMaxScrap = cacheSize;
            ArrayList receivedHeap = receivedScrap.mScrapHeap;
            while (receivedHeap.size() > cacheSize) {
                receivedHeap.remove(receivedHeap.size() - 1);
            }
            RecyclerView.RecycledViewPool.ScrapData sentScrap = viewPool.getScrapDataForType(1);
            sentScrap.mMaxScrap = cacheSize;
            ArrayList sentHeap = sentScrap.mScrapHeap;
            while (sentHeap.size() > cacheSize) {
                sentHeap.remove(sentHeap.size() - 1);
            }
            recyclerView.setRecycledViewPool(viewPool);
        }

        // Keeps up to 200 off-screen rows bound; with no item animator, data changes appear
        // without animation.
        recyclerView.setItemViewCacheSize(200);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(null);

        recyclerView.j(new C0.s_2(this, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Each check sets missingId to the next view before testing it, so the exception names the
        // first child the layout lacks. card_message is checked but not kept in the binding.
        if (viewType == 1) {
            View root = inflater.inflate(R.layout.item_message_sent, parent, false);
            // id reported when a required child view is missing
            int missingId = R.id.card_message;
            if (ViewBindings.findChildViewById(root, R.id.card_message) != null) {
                missingId = R.id.image_message;
                ImageView image = ViewBindings.findChildViewById(root, R.id.image_message);
                if (image != null) {
                    missingId = R.id.image_seen;
                    ImageView seenMark = ViewBindings.findChildViewById(root, R.id.image_seen);
                    if (seenMark != null) {
                        missingId = R.id.image_sent;
                        ImageView deliveredMark = ViewBindings.findChildViewById(root, R.id.image_sent);
                        if (deliveredMark != null) {
                            missingId = R.id.text_date;
                            TextView timeView = ViewBindings.findChildViewById(root, R.id.text_date);
                            if (timeView != null) {
                                missingId = R.id.text_message;
                                TextView messageView = ViewBindings.findChildViewById(root, R.id.text_message);
                                if (messageView != null) {
                                    missingId = R.id.view_space;
                                    View extraView = ViewBindings.findChildViewById(root, R.id.view_space);
                                    if (extraView != null) {
                                        return new SentViewHolder(new SentMessageBinding((ConstraintLayout) root,
                                                image, seenMark, deliveredMark, timeView, messageView, extraView));
                                    }
                                }
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        }

        View root = inflater.inflate(R.layout.item_message_received, parent, false);
        // Follows the same pattern as the sent layout, with fewer children because this layout has
        // no status marks.
        int missingId = R.id.card_message;
        if (ViewBindings.findChildViewById(root, R.id.card_message) != null) {
            missingId = R.id.image_message;
            ImageView image = ViewBindings.findChildViewById(root, R.id.image_message);
            if (image != null) {
                missingId = R.id.text_date;
                TextView timeView = ViewBindings.findChildViewById(root, R.id.text_date);
                if (timeView != null) {
                    missingId = R.id.text_message;
                    TextView messageView = ViewBindings.findChildViewById(root, R.id.text_message);
                    if (messageView != null) {
                        missingId = R.id.view_space;
                        View extraView = ViewBindings.findChildViewById(root, R.id.view_space);
                        if (extraView != null) {
                            return new ReceivedViewHolder(new MessageItemBinding((ConstraintLayout) root,
                                    image, timeView, messageView, extraView, 4));
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onBindViewHolder(
            RecyclerView.ViewHolder holder,
            int position,
            ChatsClassNew chat) {

        // Rows bound while not listening, or with a position out of range, are marked recyclable
        // and left unbound.
        if (!listening || position == -1 || position >= getItemCount()) {
            holder.setIsRecyclable(true);
            return;
        }

        try {
            // Binding is also skipped when the holder's own positions disagree with the given
            // position or reach past the item count, for example when a holder's data moved
            // between layout and bind.
            int bindingAdapterPosition = holder.getBindingAdapterPosition();
            int absolutePosition = -1;

            RecyclerView recyclerView = holder.mOwnerRecyclerView;
            if (recyclerView != null) {
                absolutePosition = recyclerView.getAdapterPositionInRecyclerView(holder);
            }

            int itemCount = getItemCount();

            if (bindingAdapterPosition == -1 ||
                    absolutePosition == -1 ||
                    position != bindingAdapterPosition ||
                    position >= itemCount ||
                    absolutePosition >= itemCount) {
                holder.setIsRecyclable(true);
                return;
            }

            // The scratch fields are filled before either bind path runs, because bindMessage
            // reads them and not the chat. An image URL takes priority and leaves the text null,
            // and seen is true only for the exact string "yes".
            pendingText = null;
            imageUrl = chat.getChatImage();
            hasImage = !TextUtils.isEmpty(imageUrl);
            if (!hasImage) {
                pendingText = chat.getChatMessage();
            }
            seen = "yes".equals(chat.getChatSeenChat());

            String senderID = chat.getChatSender();

            // A null sender throws here and ends in the catch, which leaves the row unbound and
            // recyclable.
            boolean isSentByCurrentUser = senderID.equals(currentUserId);

            // This branch must agree with getItemViewType, which chose the holder type; otherwise
            // the cast fails and the catch leaves the row unbound.
            if (isSentByCurrentUser) {
                bindSentMessage((SentViewHolder) holder, chat);
            } else
            {
                MessageItemBinding receivedBinding = ((ReceivedViewHolder) holder).binding;
                messageText = receivedBinding.message;
                imageView = receivedBinding.image;
                timeText = receivedBinding.time;
                bindMessage(chat);
            }

        } catch (Exception ignored) {
            holder.setIsRecyclable(true);
        }
    }


    @Override
    public final void onDataChanged() {
        if (!listening) {
            return;
        }

        // Posted so the scroll runs after the layout pass for the new data and lands on the last
        // message; an empty list is not scrolled.
        RecyclerView recyclerView = recyclerViewRef.get();
        if (recyclerView != null) {
            recyclerView.post(() -> {
                int itemCount = getItemCount();
                if (itemCount > 0) {
                    recyclerView.scrollToPosition(itemCount - 1);
                }
            });
        }
    }

    public final void bindMessage(ChatsClassNew chat) {
        if (hasImage) {


            // Visibility is changed only when it differs from the state wanted.
            if (messageText.getVisibility() != View.GONE) {
                messageText.setVisibility(View.GONE);
            }

            if (imageView.getVisibility() != View.VISIBLE) {
                imageView.setVisibility(View.VISIBLE);
            }

            ImageView targetImageView = imageView;
            String currentImageUrl = imageUrl;

            // The view's tag holds the URL last shown or requested in it, so binding the same URL
            // again does nothing, while a recycled view tagged with another URL is loaded again.
            if (currentImageUrl != null && !currentImageUrl.equals(targetImageView.getTag())) {


                // A cached bitmap that is not recycled is shown at once, without going through
                // Glide.
                Bitmap cachedBitmap = imageCache.get(currentImageUrl);
                if (cachedBitmap != null && !cachedBitmap.isRecycled()) {
                    targetImageView.setImageBitmap(cachedBitmap);
                    targetImageView.setTag(currentImageUrl);
                }
                else {

                    // Any earlier request on this view is cleared. The tag is set before loading,
                    // so a second bind with the same URL during the load does not start another
                    // request.
                    requestManager.clear(new com.bumptech.glide.k_2(targetImageView));
                    targetImageView.setTag(currentImageUrl);

                    RequestBuilder<Drawable> requestBuilder = requestManager.load(currentImageUrl);
                    requestBuilder.into(
                            new ImageTarget(MessageFirestore.this, currentImageUrl, targetImageView),
                            requestBuilder);
                }
            }
        } else {


            if (messageText.getVisibility() != View.VISIBLE) {
                messageText.setVisibility(View.VISIBLE);
            }
            if (imageView.getVisibility() != View.GONE) {
                imageView.setVisibility(View.GONE);
            }
            String currentTextMessage = pendingText;
            // With a null message, setText is skipped and the view keeps its current text.
            if (currentTextMessage != null) {
                messageText.setText(currentTextMessage);
            }
        }



        if (timeText != null)



        {
            Timestamp time = chat.getChatDateSent();
            String formatted;
            if (time == null) {
                formatted = "";
            } else {
                try {

                    // Locked because CALENDAR and DATE_BUILDER are static and shared by every
                    // adapter; the nanosecond part of the timestamp is dropped.
                    synchronized (CALENDAR) {
                        CALENDAR.setTimeInMillis(time.getSeconds() * 1000L);
                        DATE_BUILDER.setLength(0);

                        // Builds day-month-year with no zero padding and with the year taken
                        // modulo 100, so a year ending in 05 prints as 5.
                        DATE_BUILDER.append(CALENDAR.get(Calendar.DAY_OF_MONTH)).append('-');
                        DATE_BUILDER.append(CALENDAR.get(Calendar.MONTH) + 1).append('-');
                        DATE_BUILDER.append(CALENDAR.get(Calendar.YEAR) % 100).append(' ');

                        // Calendar.HOUR runs from 0 to 11, so 0 is shown as 12. Hours below 10 get
                        // a leading space and minutes below 10 a leading zero: HOUR 0, MINUTE 5,
                        // PM gives "12:05 pm", and HOUR 9, MINUTE 30, AM gives " 9:30 am".
                        int hour = CALENDAR.get(Calendar.HOUR);
                        hour = hour == 0 ? 12 : hour;

                        if (hour < 10) {
                            DATE_BUILDER.append(' ');
                        }
                        DATE_BUILDER.append(hour).append(':');

                        int minute = CALENDAR.get(Calendar.MINUTE);
                        if (minute < 10) {
                            DATE_BUILDER.append('0');
                        }
                        DATE_BUILDER.append(minute).append(' ');

                        DATE_BUILDER.append(CALENDAR.get(Calendar.AM_PM) == 0 ? "am" : "pm");

                        formatted = DATE_BUILDER.toString();
                    }
                } catch (Exception e) {
                    // Any failure while formatting leaves the time blank, the same result as a
                    // missing timestamp.
                    formatted = "";
                }
            }
            timeText.setText(formatted);
        }


    }

    public final void bindSentMessage(SentViewHolder holder, ChatsClassNew chat) {





        // Points the shared view fields at this holder before bindMessage reads them; the two
        // status icons are set afterwards.
        SentMessageBinding sentBinding = holder.binding;

        messageText = sentBinding.message;
        imageView = sentBinding.image;
        timeText = sentBinding.time;
        seenIcon = sentBinding.seenIcon;
        deliveredIcon = sentBinding.deliveredIcon;

        bindMessage(chat);

        // When seen is true the seen mark shows and the delivered mark hides; otherwise it is the
        // reverse.
        deliveredIcon.setVisibility(seen ? View.GONE : View.VISIBLE);

        seenIcon.setVisibility(seen ? View.VISIBLE : View.GONE);
    }

    @Override
    public void stopListening() {
        // Only the first call after startListening does the work; later calls are ignored.
        if (listening) {
            listening = false;


            RecyclerView recyclerView = recyclerViewRef.get();
            // Scrolling is halted and the pool emptied only outside a layout pass; during one
            // these steps are skipped, but the rest still runs.
            if (recyclerView != null && !recyclerView.isComputingLayout()) {
                // Stop scrolling and any smooth scroll, then empty the recycled view pool
                recyclerView.setScrollState(RecyclerView.SCROLL_STATE_IDLE);
                recyclerView.removeCallbacks(recyclerView.mViewFlinger);
                recyclerView.mViewFlinger.mOverScroller.abortAnimation();
                if (recyclerView.mLayout != null) {
                    RecyclerView.SmoothScroller smoothScroller = recyclerView.mLayout.mSmoothScroller;
                    if (smoothScroller != null) {
                        smoothScroller.stop();
                    }
                }
                recyclerView.getRecycledViewPool().clear();
            }


            // The stable-id map is cleared, so after a restart ids begin again from Long.MIN_VALUE.
            stableIds.clear();
            // The view and scratch references are dropped so that no old row's views stay
            // referenced.
            timeText = null;
            messageText = null;
            imageView = null;
            deliveredIcon = null;
            seenIcon = null;
            imageUrl = null;
            pendingText = null;
            pendingPosition = -1;

            // listening is already false when the superclass stops, so any data callback arriving
            // in between skips binding and scrolling.
            super.stopListening();
        }
    }

    @Override
    public void startListening()
    {
        if (!listening)
        {
            pendingPosition = -1;
            // listening becomes true only after the superclass has started, so any callback
            // delivered within that call takes the not-listening path.
            super.startListening();
            listening = true;
        }
    }
}
