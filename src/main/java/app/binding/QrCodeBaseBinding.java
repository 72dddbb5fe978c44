package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The fragment_login_by_app binding as LoginByAppFragment and its helpers see it: QrCodeBinding's
 * fields plus their names. primaryText is the countdown tv_exp_time, secondaryText the expiry
 * notice tv_expire_qrcode, tertiaryText the code tv_qrcode.
 */
public abstract class QrCodeBaseBinding extends QrCodeBinding {
    public final Button button;
    public final LinearLayout linearLayout;
    public final ImageView qrCodeImage;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final TextView tertiaryText;

    public QrCodeBaseBinding(Object bindingComponent, View view, int localFieldCount, Button btGetCode,
            FrameLayout flQrcode, ImageView imageView, ImageView ivQrcode, LinearLayout llQrcode, TextView textView2,
            TextView tvExpTime, TextView tvExpireQrcode, TextView tvQrcode) {
        super(bindingComponent, view, localFieldCount, btGetCode, flQrcode, imageView, ivQrcode, llQrcode,
                textView2, tvExpTime, tvExpireQrcode, tvQrcode);
        this.button = btGetCode;
        this.linearLayout = llQrcode;
        this.qrCodeImage = ivQrcode;
        this.primaryText = tvExpTime;
        this.secondaryText = tvExpireQrcode;
        this.tertiaryText = tvQrcode;
    }
}
