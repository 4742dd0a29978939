/*
 * Holds the views of one sent message row, each set once in the constructor: a root layout, a
 * picture, seen and delivered icons, time and message text, and a further view. SentViewHolder
 * wraps one instance, and unlike the received binding it carries no index.
 */
package T4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of the sent message row.
 */
public final class SentMessageBinding {

    public final ConstraintLayout root;
    public final ImageView image, seenIcon, deliveredIcon;
    public final TextView time, message;
    public final View view;

    public SentMessageBinding(ConstraintLayout root, ImageView image, ImageView seenIcon, ImageView deliveredIcon,
                              TextView time, TextView message, View view) {
        this.root = root;
        this.image = image;
        this.seenIcon = seenIcon;
        this.deliveredIcon = deliveredIcon;
        this.time = time;
        this.message = message;
        this.view = view;
    }
}
