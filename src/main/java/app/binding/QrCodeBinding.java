/*
 * Abstract holder storing final references to a Button, an ImageView, a LinearLayout and three
 * TextViews. A concrete subclass supplies the views already cast. ViewDataBinding gets the
 * component, root view and local field count before the fields are assigned.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class QrCodeBinding extends ViewDataBinding {
    public final Button btGetCode;
    public final ImageView ivQrcode;
    public final LinearLayout llQrcode;
    public final TextView tvExpTime;
    public final TextView tvExpireQrcode;
    public final TextView tvQrcode;

    /**
     * Both ImageView parameters share a type, so the compiler cannot catch a swap; the subclass
     * must pass each in this exact position.
     */
    public QrCodeBinding(Object bindingComponent, View view, int localFieldCount, Button btGetCode,
            FrameLayout flQrcode, ImageView imageView, ImageView ivQrcode, LinearLayout llQrcode, TextView textView2,
            TextView tvExpTime, TextView tvExpireQrcode, TextView tvQrcode) {
        super(bindingComponent, view, localFieldCount);
        this.btGetCode = btGetCode;
        this.ivQrcode = ivQrcode;
        this.llQrcode = llQrcode;
        this.tvExpTime = tvExpTime;
        this.tvExpireQrcode = tvExpireQrcode;
        this.tvQrcode = tvQrcode;
    }
}
