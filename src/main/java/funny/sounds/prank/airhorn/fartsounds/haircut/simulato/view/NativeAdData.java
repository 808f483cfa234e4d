/*
 * Mutable holder for native ad fields that callers set directly. It supplies no media view or
 * media content, both being null, and destroy does nothing.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

public final class NativeAdData implements AdContent {

    public boolean hasVideo;
    public String headline;
    public String body;
    public String callToAction;
    public String advertiser;
    public boolean hasAdChoices;
    /**
     * Starts as a fresh AdExtras, so toString prints it even if no caller sets it.
     */
    public AdExtras extras = new AdExtras();

    public NativeAdData() {
    }

    @Override
    public final MediaView getMediaView() {
        return null;
    }

    @Override
    public final MediaContent getMediaContent() {
        return null;
    }

    @Override
    public final String toString() {
        // Headline, body, call to action and advertiser are each followed by a single quote, and
        // the text ends with "}"; null fields print as "null".
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + this.hasVideo
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.headline + "'"
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.body + "'"
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.callToAction + "'"
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.advertiser + "'"
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.extras + "}";
    }

    @Override
    public final void destroy() {
    }
}
