/*
 * Handles the Retrofit result of the related-content request. On an HTTP 200 with a body, it runs
 * f() on the activity's related item adapter and clears relatedItemList, creating the list when it
 * is null. It then copies every item of the body's data into both. If the adapter's c() is then
 * above zero, it launches PlayerLayoutUpdater; otherwise it launches PlayerViewRefresher. Both run
 * in GlobalScope with DispatcherHolder.main. Failures are printed to standard output, and nothing
 * in the activity changes.
 */
package app.media.player;

import com.norsato.onsportstv.data.model.player.RelatedContentResponse;
import com.norsato.onsportstv.data.model.player.RelatedContentResponseData;
import com.norsato.onsportstv.ui.media_player.ActivityMediaPlayer;

import androidx.leanback.widget.a_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import builders.CoroutineBuilders;
import kotlin.jvm.internal.Intrinsics;
import dispatch.DispatcherHolder;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import app.util.CommonUtils;

public final class RelatedContentCallback implements Callback<RelatedContentResponse> {
    /**
     * Activity that owns relatedItemAdapter, relatedItemList and the player the launched
     * coroutines change.
     */
    public final ActivityMediaPlayer activity;

    public RelatedContentCallback(ActivityMediaPlayer activityMediaPlayer) {
        this.activity = activityMediaPlayer;
    }

    @Override // apiclient.ApiCallback
    public void onFailure(Call<RelatedContentResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // Network or conversion errors are only printed, leaving the current related items as they
        // are.
        System.out.println(t);
    }

    @Override // apiclient.ApiCallback
    public void onResponse(Call<RelatedContentResponse> call, Response<RelatedContentResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // Any other status, even another 2xx such as 204, returns without touching the adapter or
        // the list.
        if (response.code() != 200) {
            return;
        }
        RelatedContentResponse body = response.body();
        // A 200 with no body is ignored in the same way.
        if (body != null) {
            ActivityMediaPlayer activityMediaPlayer = this.activity;
            a_2 rowAdapter = activityMediaPlayer.relatedItemAdapter;
            if (rowAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("relatedItemAdapter");
                throw null;
            }
            // Both the adapter and the list are reset before filling, so a repeat response
            // replaces the items instead of appending duplicates.
            rowAdapter.f();
            List<RelatedContentResponseData> list = activityMediaPlayer.relatedItemList;
            // A null list is replaced by a new ArrayList, so the add below always has a target.
            if (list == null) {
                activityMediaPlayer.relatedItemList = new ArrayList();
            } else {
                list.clear();
            }
            // Each item goes to the adapter through e() and to relatedItemList in the same order,
            // keeping the two aligned by index.
            Iterator<RelatedContentResponseData> it = body.getData().iterator();
            while (it.hasNext()) {
                RelatedContentResponseData next = it.next();
                a_2 rowAdapter2 = activityMediaPlayer.relatedItemAdapter;
                if (rowAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("relatedItemAdapter");
                    throw null;
                }
                rowAdapter2.e(next);
                List<RelatedContentResponseData> relatedItemList = activityMediaPlayer.relatedItemList;
                if (relatedItemList == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("relatedItemList");
                    throw null;
                }
                relatedItemList.add(next);
            }
            a_2 rowAdapter3 = this.activity.relatedItemAdapter;
            if (rowAdapter3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("relatedItemAdapter");
                throw null;
            }
            // The branch depends on c() after filling. For example, an empty data list leads to
            // the PlayerViewRefresher path.
            if (rowAdapter3.c() > 0) {
                CommonUtils.ignoreWith(this, null, RelatedAdapterNotEmptyLog.INSTANCE, 1);
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                // GlobalScope belongs to no job, so this launch is not cancelled with the
                // activity.
                CoroutineBuilders.launch$default(GlobalScope.INSTANCE, DispatcherHolder.main, 0, new PlayerLayoutUpdater(this.activity, null), 2, null);
            } else {
                CommonUtils.ignoreWith(this, null, RelatedAdapterEmptyLog.INSTANCE, 1);
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                CoroutineBuilders.launch$default(GlobalScope.INSTANCE, DispatcherHolder.main, 0, new PlayerViewRefresher(this.activity, null), 2, null);
            }
            List<RelatedContentResponseData> relatedItemList2 = this.activity.relatedItemList;
            if (relatedItemList2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("relatedItemList");
                throw null;
            }
            relatedItemList2.isEmpty();
        }
    }
}
