package app.overlay;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Log text with the video link of a PRELOAD_VIDEO message. */
public final class PreloadVideoMessage extends Lambda<Object> implements Function0<Object> {
    public final String videoLink;

    public PreloadVideoMessage(String videoLink) {
        super(0);
        this.videoLink = videoLink;
    }

    @Override
    public Object invoke() {
        return "overlay: PRELOAD_VIDEO video_link = " + this.videoLink;
    }
}
