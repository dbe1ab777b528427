/*
 * Checks the install-referrer binder proxy against a local Binder that plays the remote service.
 * The binder reads the interface token, the non-null marker and the request Bundle in the order
 * the proxy writes them. It answers with a referrer built from package_name, or with an exception
 * when that key is missing.
 */
package app.referrer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InstallReferrerServiceTest {
    @Test
    public void proxyRoundTrip() throws Exception {
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // Any other transaction code is left unhandled.
                if (code != InstallReferrerService.Stub.TRANSACTION_getInstallReferrer) {
                    return false;
                }
                data.enforceInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
                data.readInt();
                String name = Bundle.CREATOR.createFromParcel(data).getString("package_name");
                // A missing package name is answered with a written SecurityException, which the
                // proxy rethrows when it reads the reply, as the last assertion expects.
                if (name == null) {
                    reply.writeException(new SecurityException("no package"));
                    return true;
                }
                Bundle answer = new Bundle();
                answer.putString("install_referrer", "utm_source=" + name);
                reply.writeNoException();
                // Marker 1 tells the proxy that a Bundle follows in the reply.
                reply.writeInt(1);
                answer.writeToParcel(reply, 0);
                return true;
            }
        };
        InstallReferrerService proxy = new InstallReferrerService.Stub.Proxy(remote);
        Bundle request = new Bundle();
        request.putString("package_name", "com.elvotix");
        assertEquals("utm_source=com.elvotix", proxy.getInstallReferrer(request).getString("install_referrer"));
        assertThrows(SecurityException.class, () -> proxy.getInstallReferrer(new Bundle()));
    }
}
