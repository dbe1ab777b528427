/* Stand-in for the Google Mobile Ads SDK internals (not served): the remote delegate behind a native ad view (the media content and image scale type it was given). */
package ads.bridge;

import android.os.RemoteException;
import android.widget.ImageView;

import wrapper.ObjectBox;
import wrapper.ObjectWrapper;

public class AdViewDelegate {
    public Object mediaContent;
    public ImageView.ScaleType imageScaleType;

    public void setMediaContent(Object content) throws RemoteException {
        mediaContent = content;
    }

    public void setMediaViewImageScaleType(ObjectWrapper scaleType) throws RemoteException {
        imageScaleType = (ImageView.ScaleType) ObjectBox.unbox(scaleType);
    }
}
