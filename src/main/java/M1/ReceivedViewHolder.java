package M1;

import C0.p0_2;

import F4.MessageItemBinding;

public final class ReceivedViewHolder extends p0_2 {

    public final MessageItemBinding binding;

    public ReceivedViewHolder(MessageItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
