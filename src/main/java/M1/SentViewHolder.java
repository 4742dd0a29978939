package M1;

import C0.p0_2;

import T4.SentMessageBinding;

public final class SentViewHolder extends p0_2 {

    public final SentMessageBinding binding;

    public SentViewHolder(SentMessageBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
