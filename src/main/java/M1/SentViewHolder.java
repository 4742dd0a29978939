/*
 * Wraps a SentMessageBinding as a list holder, giving RecyclerView the binding's root layout as
 * its row.
 */
package M1;

import androidx.recyclerview.widget.RecyclerView;

import T4.SentMessageBinding;

public final class SentViewHolder extends RecyclerView.ViewHolder {

    public final SentMessageBinding binding;

    public SentViewHolder(SentMessageBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
