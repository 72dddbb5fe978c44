/*
 * Builds a one-line description of the sign-key request from player.playerDataWrapper. It joins
 * match_id, type and content_id with " + " after the prefix "getSignKey ". For example, match
 * "m1", type 2 and content "c9" give "getSignKey m1 + 2 + c9".
 */
package app.media.player;

import com.norsato.onsportstv.data.model.player.PlayerDataWrapper;
import com.norsato.onsportstv.ui.media_player.ActivityMediaPlayer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SignKeyLogBuilder extends Lambda implements Function0 {

    public final ActivityMediaPlayer player;

    @Override
    public Object invoke() {
        ActivityMediaPlayer activityMediaPlayer = player;

        StringBuilder sb1 = new StringBuilder();
        sb1.append("getSignKey ");
        PlayerDataWrapper match_id = activityMediaPlayer.playerDataWrapper;
        // Each of the three reads checks that playerDataWrapper is initialized and throws if not,
        // while null ids are appended as the text null.
        if (match_id == null) {
             Intrinsics.throwUninitializedPropertyAccessException("playerDataWrapper");
        }
        sb1.append(match_id.getMatch_id());
        sb1.append(" + ");

        PlayerDataWrapper type = player.playerDataWrapper;
        if (type == null) {
             Intrinsics.throwUninitializedPropertyAccessException("playerDataWrapper");
        }
        sb1.append(type.getType());
        sb1.append(" + ");

        PlayerDataWrapper content_id = player.playerDataWrapper;
        if (content_id == null) {
             Intrinsics.throwUninitializedPropertyAccessException("playerDataWrapper");
        }
        sb1.append(content_id.getContent_id());

        return sb1.toString();
    }

    public SignKeyLogBuilder(ActivityMediaPlayer activityMediaPlayer) {
        // Arity 0, matching Function0.
        super(0);
        this.player = activityMediaPlayer;
    }
}
