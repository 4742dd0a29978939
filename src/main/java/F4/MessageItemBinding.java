/*
 * Holds the views of one received message row as final references set once in the constructor: a
 * root layout, a picture, time and message text, a further view and an int index.
 * ReceivedViewHolder wraps one instance and uses its root as the item view.
 */
package F4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of the received message row.
 */
public final class MessageItemBinding {

    public final ConstraintLayout root;
    public final ImageView image;
    public final TextView time, message;
    public final View view;
    public final int index;

    public MessageItemBinding(ConstraintLayout root, ImageView image, TextView time, TextView message, View view, int index) {
        this.root = root;
        this.image = image;
        this.time = time;
        this.message = message;
        this.view = view;
        this.index = index;
    }
}
