package androidx.appcompat.widget;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAd;

import ads.bridge.NativeAdBinding;

/** Shows one native ad in the main screen's ad area; f() takes it down and destroys it. */
public final class m_2 {
    private final NativeAd ad;
    private final NativeAdBinding binding;

    public m_2(NativeAd ad, NativeAdBinding binding) {
        this.ad = ad;
        this.binding = binding;
        binding.adHeadline.setText(ad.getHeadline());
        binding.root.setOnClickListener(v -> ad.performClick(null));
    }

    public void f() {
        binding.root.setOnClickListener(null);
        binding.adHeadline.setText(null);
        ad.destroy();
    }
}
