/* Stand-in for the Google Mobile Ads SDK internals (not served): the attribution (AdChoices badge) of a native ad. */
package ads.bridge;

import java.util.List;

public class AttributionInfo {
    public final String text;
    public final Integer backgroundColor;
    public final Integer textColor;
    public final Integer textSize;
    public final int duration;
    public final int placement;
    public final boolean allowPubRendering;

    public AttributionInfo(String text, List images, Integer backgroundColor, Integer textColor, Integer textSize, int duration, int placement, boolean allowPubRendering) {
        this.text = text;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.textSize = textSize;
        this.duration = duration;
        this.placement = placement;
        this.allowPubRendering = allowPubRendering;
    }
}
