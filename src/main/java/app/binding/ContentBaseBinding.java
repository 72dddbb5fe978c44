/*
 * Abstract base offering two constructor shapes: one takes ten views, the other a list, a progress
 * bar and a text view. Java picks between them by argument count and types. Both forward only the
 * component, root and field count to ViewDataBinding and keep none of the views as fields.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ContentBaseBinding extends ViewDataBinding {
    public ContentBaseBinding(Object bindingComponent, View root, int localFieldCount,
            Button btLogin, TextView edtPassword, CircleImageView edtPhone, LinearLayout ivError,
            LinearLayout ivPhone, TextView loginLoadingTransform, TextView tvId, TextView tvPhone,
            TextView tvUserId, View viewId) {
        super(bindingComponent, root, localFieldCount);
    }
    public ContentBaseBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView animal, ProgressBar nestedScrollView, TextView nsvSearchEvents) {
        super(bindingComponent, root, localFieldCount);
    }
}
