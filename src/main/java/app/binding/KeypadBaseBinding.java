/*
 * Stores the number keypad's views as final fields and does nothing else; fourteen views arrive
 * and sixteen fields hold them, since keyContinue and keyDelete are each kept under two names.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base of fragment_number_keyboard (KeypadBinding fills it). keyCancel is key_delete_all,
 * keyConfirm and enterButton are key_continue, imageView is key_delete (the only image key).
 */
public abstract class KeypadBaseBinding extends ViewDataBinding {
    /**
     * Same Button as keyConfirm; a click listener set through one name replaces the one set
     * through the other.
     */
    public final Button enterButton;
    public final ImageButton imageView;
    /**
     * Keeps the name keyBack, where KeyboardBinding stores its keyBack as keySwitchMode.
     */
    public final Button keyBack;
    public final Button keyCancel;
    public final Button keyConfirm;
    public final ImageButton keyDelete;
    public final Button keyNumber0;
    public final Button keyNumber1;
    public final Button keyNumber2;
    public final Button keyNumber3;
    public final Button keyNumber4;
    public final Button keyNumber5;
    public final Button keyNumber6;
    public final Button keyNumber7;
    public final Button keyNumber8;
    public final Button keyNumber9;

    /**
     * Parameters are in alphabetical order of their names, keyBack through keyNumber9; ten of them
     * are number Buttons, so a swapped pair compiles and maps digits wrongly.
     */
    public KeypadBaseBinding(Object bindingComponent, View root, int localFieldCount, Button keyBack,
            Button keyContinue, ImageButton keyDelete, Button keyDeleteAll, Button keyNumber0,
            Button keyNumber1, Button keyNumber2, Button keyNumber3, Button keyNumber4, Button keyNumber5,
            Button keyNumber6, Button keyNumber7, Button keyNumber8, Button keyNumber9) {
        super(bindingComponent, root, localFieldCount);
        this.keyBack = keyBack;
        this.keyConfirm = keyContinue;
        this.enterButton = keyContinue;
        this.keyDelete = keyDelete;
        this.imageView = keyDelete;
        // keyDeleteAll is kept only as keyCancel.
        this.keyCancel = keyDeleteAll;
        this.keyNumber0 = keyNumber0;
        this.keyNumber1 = keyNumber1;
        this.keyNumber2 = keyNumber2;
        this.keyNumber3 = keyNumber3;
        this.keyNumber4 = keyNumber4;
        this.keyNumber5 = keyNumber5;
        this.keyNumber6 = keyNumber6;
        this.keyNumber7 = keyNumber7;
        this.keyNumber8 = keyNumber8;
        this.keyNumber9 = keyNumber9;
    }
}
