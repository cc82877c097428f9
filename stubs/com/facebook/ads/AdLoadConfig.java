// Stub helper (no counterpart name): the load configuration of the Facebook ad stand-ins, its own
// builder: withAdListener(listener).build().
package com.facebook.ads;

public class AdLoadConfig<L extends AdListener> {
    L listener;

    public AdLoadConfig<L> withAdListener(L adListener) {
        listener = adListener;
        return this;
    }

    public AdLoadConfig<L> build() {
        return this;
    }
}
