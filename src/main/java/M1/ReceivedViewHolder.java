/*
 * Wraps a MessageItemBinding as a RecyclerView holder whose item view is the binding's root.
 */
package M1;

import androidx.recyclerview.widget.RecyclerView;

import F4.MessageItemBinding;

public final class ReceivedViewHolder extends RecyclerView.ViewHolder {

    public final MessageItemBinding binding;

    public ReceivedViewHolder(MessageItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
