/*
 * Lazy supplier of a one-line description of a stream request. The six stream values are captured
 * when the object is built. The authorization and tenantId values are read from PlayerConfig only
 * when invoke runs.
 */
package app.playerui;

import app.timer.PlayerConfig;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StreamInfoLog extends Lambda
    implements Function0
{

    public StreamInfoLog(String s, String s1, String s2, String s3, String s4, boolean flag)
    {
        super(0);
        url = s;
        widevineUrl = s1;
        contentId = s2;
        jwtToken = s3;
        title = s4;
        live = flag;
    }

    @Override
    public Object invoke()
    {
        StringBuilder stringbuilder = new StringBuilder();
        stringbuilder.append("url = ").append(url).append(", widevineUrl = ");
        // tokens are masked so they never reach the log
        stringbuilder.append(widevineUrl).append(", contentId = ").append(contentId).append(", jwtToken = ");
        // Masking depends only on null: any non-null token prints as three asterisks, so the text
        // shows whether a token was present but not its value.
        stringbuilder.append(jwtToken == null ? "null" : "***").append(", title = ").append(title).append(", live = ").append(live).append(", userToken = ");
        PlayerConfig playerconfig = PlayerConfig.INSTANCE;
        // authorization is printed under the label userToken, so it is masked like the JWT.
        // tenantId appears in full.
        stringbuilder.append(PlayerConfig.authorization == null ? "null" : "***");
        stringbuilder.append(", tenantId = ");
        stringbuilder.append(PlayerConfig.tenantId);
        return stringbuilder.toString();
    }

    public final String url;
    public final String widevineUrl;
    public final String contentId;
    public final String jwtToken;
    public final String title;
    public final boolean live;
}
