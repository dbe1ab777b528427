/* Stand-in for the Google Mobile Ads SDK internals (not served): the client of a remote id service: bind ties it to a context (nothing to bind here), remoteService is the bound remote. */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.RemoteException;

public class RemoteClient {
    public Remote remoteService;

    public void bind(Context context) {
    }

    public interface Remote {
        Object H4() throws RemoteException;
    }
}
