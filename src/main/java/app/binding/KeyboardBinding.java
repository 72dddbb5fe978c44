/*
 * Stores the views of the text keyboard as final fields and does nothing else; a subclass supplies
 * the views. Seventy-seven views come in and all are kept, in 84 fields, because seven fields hold
 * a view that another field already holds, so setting a listener, text or visibility through one
 * name changes what every other name for that view shows.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base of fragment_text_keyboard (KeyboardBinding2 fills it). The key fields carry the
 * camelCase names of their ids; keySwitchMode is key_back, button and symbolKeys are the letter and
 * symbol areas (keyboardGrid is the letter area too), toggleButton and confirmButton are
 * key_continue, spaceKey is key_char_space, and firstKey, secondKey, thirdKey are the left-edge keys
 * of the top three rows (key_number_0, key_char_q, key_char_a).
 */
public abstract class KeyboardBinding extends ViewDataBinding {
    /**
     * Same object as keyboardGrid, both taken from characterLetterArea; a visibility change
     * through either is seen through the other.
     */
    public final LinearLayout button;
    /**
     * Same Button as keyContinue and toggleButton; a View keeps one click listener, so a listener
     * set through any of the three names replaces one set through another.
     */
    public final Button confirmButton;
    /**
     * Same Button as keyNumber0, so focus or listener changes through firstKey apply to that key.
     */
    public final Button firstKey;
    public final Button keyCharA;
    public final Button keyCharABC;
    public final Button keyCharACong;
    public final Button keyCharB;
    public final Button keyCharBang;
    public final Button keyCharC;
    public final Button keyCharCham;
    public final Button keyCharChamThan;
    public final Button keyCharCong;
    public final Button keyCharD;
    public final Button keyCharDollar;
    public final Button keyCharDongNgoacDon;
    public final Button keyCharDongNgoacNhon;
    public final Button keyCharDongNgoacNhon2;
    public final Button keyCharDongNgoacVuong;
    public final Button keyCharE;
    public final Button keyCharF;
    public final Button keyCharG;
    public final Button keyCharGachCheo1;
    public final Button keyCharGachCheo2;
    public final Button keyCharGachDuoi;
    public final Button keyCharGachNgang;
    public final Button keyCharH;
    public final Button keyCharHaiCham;
    public final Button keyCharHoiCham;
    public final Button keyCharI;
    public final Button keyCharJ;
    public final Button keyCharK;
    public final Button keyCharL;
    public final Button keyCharM;
    public final Button keyCharMoChamPhay;
    public final Button keyCharMoNgoacDon;
    public final Button keyCharMoNgoacNhon;
    public final Button keyCharMoNgoacNhon2;
    public final Button keyCharMoNgoacVuong;
    public final Button keyCharMu;
    public final Button keyCharN;
    public final Button keyCharNga;
    public final Button keyCharNhay;
    public final Button keyCharNhayDon;
    public final Button keyCharNhayKep;
    public final Button keyCharO;
    public final Button keyCharOr;
    public final Button keyCharP;
    public final Button keyCharPhanTram;
    public final Button keyCharPhay;
    public final Button keyCharQ;
    public final Button keyCharR;
    public final Button keyCharS;
    public final Button keyCharSao;
    /**
     * An ImageView, not a Button, so code that walks the keys as Button must treat it, and the
     * ImageButton keyDelete, separately.
     */
    public final ImageView keyCharSpace;
    public final Button keyCharSpecial;
    public final Button keyCharT;
    public final Button keyCharThang;
    public final Button keyCharU;
    public final Button keyCharV;
    public final Button keyCharVa;
    public final Button keyCharW;
    public final Button keyCharX;
    public final Button keyCharY;
    public final Button keyCharZ;
    public final Button keyContinue;
    public final ImageButton keyDelete;
    /**
     * A Button, while keyDelete above is an ImageButton; the two take different view types.
     */
    public final Button keyDeleteAll;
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
     * Holds the keyBack parameter; this class has no keyBack field, unlike KeypadBaseBinding,
     * which keeps that name.
     */
    public final Button keySwitchMode;
    /**
     * Same LinearLayout as button, not a child of it.
     */
    public final LinearLayout keyboardGrid;
    /**
     * secondKey and thirdKey add no views: they are keyCharQ and keyCharA, so a change through one
     * name shows through the other.
     */
    public final Button secondKey;
    /**
     * Same ImageView as keyCharSpace.
     */
    public final ImageView spaceKey;
    /**
     * Holds specialLetterArea, the only place that view is kept.
     */
    public final LinearLayout symbolKeys;
    public final Button thirdKey;
    public final Button toggleButton;

    /**
     * Parameters follow alphabetical order of their names, from characterLetterArea to
     * specialLetterArea; almost all are Button, so two swapped arguments still compile and bind
     * each name to the wrong key.
     */
    public KeyboardBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout characterLetterArea, Button keyBack, Button keyCharA, Button keyCharABC,
            Button keyCharACong, Button keyCharB, Button keyCharBang, Button keyCharC,
            Button keyCharCham, Button keyCharChamThan, Button keyCharCong, Button keyCharD,
            Button keyCharDollar, Button keyCharDongNgoacDon, Button keyCharDongNgoacNhon,
            Button keyCharDongNgoacNhon2, Button keyCharDongNgoacVuong, Button keyCharE,
            Button keyCharF, Button keyCharG, Button keyCharGachCheo1, Button keyCharGachCheo2,
            Button keyCharGachDuoi, Button keyCharGachNgang, Button keyCharH, Button keyCharHaiCham,
            Button keyCharHoiCham, Button keyCharI, Button keyCharJ, Button keyCharK,
            Button keyCharL, Button keyCharM, Button keyCharMoChamPhay, Button keyCharMoNgoacDon,
            Button keyCharMoNgoacNhon, Button keyCharMoNgoacNhon2, Button keyCharMoNgoacVuong,
            Button keyCharMu, Button keyCharN, Button keyCharNga, Button keyCharNhay,
            Button keyCharNhayDon, Button keyCharNhayKep, Button keyCharO, Button keyCharOr,
            Button keyCharP, Button keyCharPhanTram, Button keyCharPhay, Button keyCharQ,
            Button keyCharR, Button keyCharS, Button keyCharSao, ImageView keyCharSpace,
            Button keyCharSpecial, Button keyCharT, Button keyCharThang, Button keyCharU,
            Button keyCharV, Button keyCharVa, Button keyCharW, Button keyCharX, Button keyCharY,
            Button keyCharZ, Button keyContinue, ImageButton keyDelete, Button keyDeleteAll,
            Button keyNumber0, Button keyNumber1, Button keyNumber2, Button keyNumber3,
            Button keyNumber4, Button keyNumber5, Button keyNumber6, Button keyNumber7,
            Button keyNumber8, Button keyNumber9, LinearLayout specialLetterArea) {
        // The base keeps the root and field count; every final field below must be assigned
        // exactly once after this call or the class does not compile.
        super(bindingComponent, root, localFieldCount);
        // characterLetterArea is stored here and again as keyboardGrid below.
        this.button = characterLetterArea;
        // keyBack goes to keySwitchMode, the one parameter whose field name differs from its own
        // apart from the two letter areas.
        this.keySwitchMode = keyBack;
        this.keyCharA = keyCharA;
        this.keyCharABC = keyCharABC;
        this.keyCharACong = keyCharACong;
        this.keyCharB = keyCharB;
        this.keyCharBang = keyCharBang;
        this.keyCharC = keyCharC;
        this.keyCharCham = keyCharCham;
        this.keyCharChamThan = keyCharChamThan;
        this.keyCharCong = keyCharCong;
        this.keyCharD = keyCharD;
        this.keyCharDollar = keyCharDollar;
        this.keyCharDongNgoacDon = keyCharDongNgoacDon;
        this.keyCharDongNgoacNhon = keyCharDongNgoacNhon;
        this.keyCharDongNgoacNhon2 = keyCharDongNgoacNhon2;
        this.keyCharDongNgoacVuong = keyCharDongNgoacVuong;
        this.keyCharE = keyCharE;
        this.keyCharF = keyCharF;
        this.keyCharG = keyCharG;
        this.keyCharGachCheo1 = keyCharGachCheo1;
        this.keyCharGachCheo2 = keyCharGachCheo2;
        this.keyCharGachDuoi = keyCharGachDuoi;
        this.keyCharGachNgang = keyCharGachNgang;
        this.keyCharH = keyCharH;
        this.keyCharHaiCham = keyCharHaiCham;
        this.keyCharHoiCham = keyCharHoiCham;
        this.keyCharI = keyCharI;
        this.keyCharJ = keyCharJ;
        this.keyCharK = keyCharK;
        this.keyCharL = keyCharL;
        this.keyCharM = keyCharM;
        this.keyCharMoChamPhay = keyCharMoChamPhay;
        this.keyCharMoNgoacDon = keyCharMoNgoacDon;
        this.keyCharMoNgoacNhon = keyCharMoNgoacNhon;
        this.keyCharMoNgoacNhon2 = keyCharMoNgoacNhon2;
        this.keyCharMoNgoacVuong = keyCharMoNgoacVuong;
        this.keyCharMu = keyCharMu;
        this.keyCharN = keyCharN;
        this.keyCharNga = keyCharNga;
        this.keyCharNhay = keyCharNhay;
        this.keyCharNhayDon = keyCharNhayDon;
        this.keyCharNhayKep = keyCharNhayKep;
        this.keyCharO = keyCharO;
        this.keyCharOr = keyCharOr;
        this.keyCharP = keyCharP;
        this.keyCharPhanTram = keyCharPhanTram;
        this.keyCharPhay = keyCharPhay;
        this.keyCharQ = keyCharQ;
        this.keyCharR = keyCharR;
        this.keyCharS = keyCharS;
        this.keyCharSao = keyCharSao;
        // keyCharSpace is stored twice; spaceKey below takes the same reference.
        this.keyCharSpace = keyCharSpace;
        this.keyCharSpecial = keyCharSpecial;
        this.keyCharT = keyCharT;
        this.keyCharThang = keyCharThang;
        this.keyCharU = keyCharU;
        this.keyCharV = keyCharV;
        this.keyCharVa = keyCharVa;
        this.keyCharW = keyCharW;
        this.keyCharX = keyCharX;
        this.keyCharY = keyCharY;
        this.keyCharZ = keyCharZ;
        // keyContinue is the one view stored three times: here, as toggleButton and as
        // confirmButton.
        this.keyContinue = keyContinue;
        this.keyDelete = keyDelete;
        this.keyDeleteAll = keyDeleteAll;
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
        // specialLetterArea is the other area; it keeps a single name.
        this.symbolKeys = specialLetterArea;
        // From here on each line gives an already stored view a second or third name; no new view
        // is added, and reordering these lines changes nothing, since each reads a parameter.
        this.toggleButton = keyContinue;
        this.confirmButton = keyContinue;
        this.keyboardGrid = characterLetterArea;
        this.spaceKey = keyCharSpace;
        // Reading a key through these names and through keyNumber0, keyCharQ or keyCharA gives the
        // same object, so == between them is true.
        this.firstKey = keyNumber0;
        this.secondKey = keyCharQ;
        this.thirdKey = keyCharA;
    }
}
