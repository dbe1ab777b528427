package app.ads;

import com.google.android.gms.ads.nativead.NativeAd;

import com.elvotix.liners.databinding.NativeAdBinding;

/** Shows one native ad in the main screen's ad area; destroy() takes it down and destroys it. */
public final class NativeAdHolder {
    private final NativeAd ad;
    private final NativeAdBinding binding;

    public NativeAdHolder(NativeAd ad, NativeAdBinding binding) {
        this.ad = ad;
        this.binding = binding;
        binding.adHeadline.setText(ad.getHeadline());
        binding.root.setOnClickListener(v -> ad.performClick(null));
    }

    public void destroy() {
        binding.root.setOnClickListener(null);
        binding.adHeadline.setText(null);
        ad.destroy();
    }
}
