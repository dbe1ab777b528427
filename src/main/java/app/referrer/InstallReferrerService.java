/*
 * Client-side Binder proxy for the install-referrer service. getInstallReferrer writes a request
 * Bundle into a Parcel, sends transaction 1 to the remote IBinder, and reads back a reply Bundle.
 */
package app.referrer;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface InstallReferrerService extends IInterface {
   Bundle getInstallReferrer(Bundle request) throws RemoteException;

   public abstract class Stub extends Binder implements InstallReferrerService {
      public static final int TRANSACTION_getInstallReferrer = 1;


      public static class Proxy implements InstallReferrerService {
         public IBinder remote;

         public Proxy(IBinder remote) {
            this.remote = remote;
         }

         @Override
         public IBinder asBinder() {
            return this.remote;
         }

         @Override
         public Bundle getInstallReferrer(Bundle request) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            Bundle retVal;
            try {
               // The token must match the descriptor that the service checks, or the remote side
               // rejects the call.
               data.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
               // 1 marks that a non-null Bundle follows; a null request throws at writeToParcel.
               data.writeInt(1);
               request.writeToParcel(data, 0);
               this.remote.transact(TRANSACTION_getInstallReferrer, data, reply, 0);
               // Rethrows any exception the service wrote into the reply before the result is
               // read.
               reply.readException();
               retVal = null;
               // A 0 flag means the service returned no Bundle, so the method returns null.
               if (reply.readInt() != 0) {
                  retVal = Bundle.CREATOR.createFromParcel(reply);
               }
            } finally {
               // Both parcels return to the pool even when transact throws.
               reply.recycle();
               data.recycle();
            }

            return retVal;
         }
      }
   }
}
