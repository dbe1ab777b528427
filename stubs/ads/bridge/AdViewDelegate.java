/* Stand-in for the Google Mobile Ads SDK internals (not served): the remote delegate behind a native ad view (the media content and image scale type it was given). */
package ads.bridge;

import android.os.RemoteException;
import android.widget.ImageView;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public class AdViewDelegate {
    public Object mediaContent;
    public ImageView.ScaleType imageScaleType;

    public void setMediaContent(Object content) throws RemoteException {
        mediaContent = content;
    }

    public void setMediaViewImageScaleType(IObjectWrapper scaleType) throws RemoteException {
        imageScaleType = (ImageView.ScaleType) ObjectWrapper.unwrap(scaleType);
    }
}
