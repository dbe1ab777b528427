/* Stand-in for the Lottie internals (no public class): the network cache provider under the context's cache dir. */
package lottiecache;

import android.content.Context;

import com.airbnb.lottie.network.LottieNetworkCacheProvider;

import java.io.File;

public class ContextCacheProvider implements LottieNetworkCacheProvider {
    public final Context context;

    public ContextCacheProvider(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public File getCacheDir() {
        return new File(context.getCacheDir(), "lottie_network_cache");
    }
}
