/*
 * Base Leanback presenter: onCreateViewHolder wraps the card from createItem in a holder, and
 * onBindViewHolder hands the holder's view and the item to bindItem. The context given at
 * construction is kept for subclasses and for the focus listeners to read colors from. The
 * library's unbind callback is still left abstract for subclasses to provide.
 */
package app.home.cardpresenter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.leanback.widget.Presenter;

import kotlin.jvm.internal.Intrinsics;

public abstract class CardPresenter<T extends androidx.leanback.widget.BaseCardView> extends Presenter {
    public final Context context;
    public CardPresenter(Context context) {
        this.context = context;
    }


    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter(item, "item");
        // This cast is unchecked and is only valid for holders made by onCreateViewHolder in this
        // presenter.
        bindItem(item, (T) viewHolder.view);
    }

    @Override
    public Presenter.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        T t = createItem();
        return new Presenter.ViewHolder(t);
    }

    public abstract void bindItem(Object obj, T t);

    public abstract T createItem();
}
