package picker;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of a selection list: a background, a title and a check mark shown on the selected row.
 * MultiFocusStyleListener kind 3 gives a focused row a light background and dark title and icon.
 */
public final class SelectionItemHolder extends RecyclerView.ViewHolder {
    /** The Compose compiler's $stable marker; no logic depends on it. */
    public static final int DEFAULT_VALUE = 0;

    public final Context context;
    public final View itemBackground;
    public final TextView title;
    public final ImageView ivSelected;

    public SelectionItemHolder(View itemView, View itemBackground, TextView title, ImageView ivSelected) {
        super(itemView);
        this.context = itemView.getContext();
        this.itemBackground = itemBackground;
        this.title = title;
        this.ivSelected = ivSelected;
    }
}
