/*
 * Binds an on-screen keyboard layout with a LinearLayout root. The static table assigns 77 view
 * ids to slots 1 to 77, mapBindings fills a 78-slot array from the inflated tree, and the private
 * constructor casts each slot and passes it to KeyboardBinding in that constructor's parameter
 * order. The slots fall into groups: ten number keys, a character area followed by its keys, a
 * special area followed by its keys, then space and four more keys. The only state is dirtyFlags,
 * which construction or invalidateAll sets to 1 and executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.norsato.onsportstv.R;

public class KeyboardBinding2 extends KeyboardBinding {
    /**
     * A nonzero value means a rebind is pending. The constructor sets this to 1 before scheduling
     * the first bind, and executeBindings resets it to 0.
     */
    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIndexes;
    // Maps layout view ids to their index in the bindings array
    static {
        viewIndexes = new SparseIntArray();
        // key_number_0 to key_number_9 take slots 1 to 10 in digit order, so digit d sits at slot
        // d + 1; for example, key_number_7 is slot 8.
        viewIndexes.put(R.id.key_number_0, 1);
        viewIndexes.put(R.id.key_number_1, 2);
        viewIndexes.put(R.id.key_number_2, 3);
        viewIndexes.put(R.id.key_number_3, 4);
        viewIndexes.put(R.id.key_number_4, 5);
        viewIndexes.put(R.id.key_number_5, 6);
        viewIndexes.put(R.id.key_number_6, 7);
        viewIndexes.put(R.id.key_number_7, 8);
        viewIndexes.put(R.id.key_number_8, 9);
        viewIndexes.put(R.id.key_number_9, 10);
        // character_letter_area takes slot 11, and the keys listed after it take slots 12 to 40.
        viewIndexes.put(R.id.character_letter_area, 11);
        viewIndexes.put(R.id.key_char_q, 12);
        viewIndexes.put(R.id.key_char_w, 13);
        viewIndexes.put(R.id.key_char_e, 14);
        viewIndexes.put(R.id.key_char_r, 15);
        viewIndexes.put(R.id.key_char_t, 16);
        viewIndexes.put(R.id.key_char_y, 17);
        viewIndexes.put(R.id.key_char_u, 18);
        viewIndexes.put(R.id.key_char_i, 19);
        viewIndexes.put(R.id.key_char_o, 20);
        viewIndexes.put(R.id.key_char_p, 21);
        viewIndexes.put(R.id.key_char_a, 22);
        viewIndexes.put(R.id.key_char_s, 23);
        viewIndexes.put(R.id.key_char_d, 24);
        viewIndexes.put(R.id.key_char_f, 25);
        viewIndexes.put(R.id.key_char_g, 26);
        viewIndexes.put(R.id.key_char_h, 27);
        viewIndexes.put(R.id.key_char_j, 28);
        viewIndexes.put(R.id.key_char_k, 29);
        viewIndexes.put(R.id.key_char_l, 30);
        viewIndexes.put(R.id.key_char_gach_ngang, 31);
        viewIndexes.put(R.id.key_char_ABC, 32);
        viewIndexes.put(R.id.key_char_z, 33);
        viewIndexes.put(R.id.key_char_x, 34);
        viewIndexes.put(R.id.key_char_c, 35);
        viewIndexes.put(R.id.key_char_v, 36);
        viewIndexes.put(R.id.key_char_b, 37);
        viewIndexes.put(R.id.key_char_n, 38);
        viewIndexes.put(R.id.key_char_m, 39);
        viewIndexes.put(R.id.key_char_gach_duoi, 40);
        // special_letter_area takes slot 41, and the keys listed after it take slots 42 to 72,
        // ending with key_char_special.
        viewIndexes.put(R.id.special_letter_area, 41);
        viewIndexes.put(R.id.key_char_nhay, 42);
        viewIndexes.put(R.id.key_char_nga, 43);
        viewIndexes.put(R.id.key_char_cham_than, 44);
        viewIndexes.put(R.id.key_char_a_cong, 45);
        viewIndexes.put(R.id.key_char_thang, 46);
        viewIndexes.put(R.id.key_char_dollar, 47);
        viewIndexes.put(R.id.key_char_phan_tram, 48);
        viewIndexes.put(R.id.key_char_mu, 49);
        viewIndexes.put(R.id.key_char_va, 50);
        viewIndexes.put(R.id.key_char_sao, 51);
        viewIndexes.put(R.id.key_char_mo_ngoac_don, 52);
        viewIndexes.put(R.id.key_char_dong_ngoac_don, 53);
        viewIndexes.put(R.id.key_char_bang, 54);
        viewIndexes.put(R.id.key_char_cong, 55);
        viewIndexes.put(R.id.key_char_mo_ngoac_vuong, 56);
        viewIndexes.put(R.id.key_char_dong_ngoac_vuong, 57);
        viewIndexes.put(R.id.key_char_mo_ngoac_nhon, 58);
        viewIndexes.put(R.id.key_char_dong_ngoac_nhon, 59);
        viewIndexes.put(R.id.key_char_gach_cheo_1, 60);
        viewIndexes.put(R.id.key_char_or, 61);
        viewIndexes.put(R.id.key_char_mo_cham_phay, 62);
        viewIndexes.put(R.id.key_char_hai_cham, 63);
        viewIndexes.put(R.id.key_char_nhay_don, 64);
        viewIndexes.put(R.id.key_char_nhay_kep, 65);
        viewIndexes.put(R.id.key_char_phay, 66);
        viewIndexes.put(R.id.key_char_cham, 67);
        viewIndexes.put(R.id.key_char_mo_ngoac_nhon2, 68);
        viewIndexes.put(R.id.key_char_dong_ngoac_nhon2, 69);
        viewIndexes.put(R.id.key_char_gach_cheo_2, 70);
        viewIndexes.put(R.id.key_char_hoi_cham, 71);
        viewIndexes.put(R.id.key_char_special, 72);
        // Slots 73 to 77 hold key_char_space and the four keys after it. key_continue at 77 is the
        // highest index, which sets the array size to 78.
        viewIndexes.put(R.id.key_char_space, 73);
        viewIndexes.put(R.id.key_delete_all, 74);
        viewIndexes.put(R.id.key_delete, 75);
        viewIndexes.put(R.id.key_back, 76);
        viewIndexes.put(R.id.key_continue, 77);
    }

    public KeyboardBinding2(DataBindingComponent component, View view) {
        // 78 slots are needed because the indexes run from 0 to 77. Slot 0 is the root
        // LinearLayout, which mapBindings finds by its layout tag rather than through viewIndexes.
        this(component, view, mapBindings(component, view, 78, null, viewIndexes));
    }

    private KeyboardBinding2(DataBindingComponent component, View view, Object[] bindings) {
        // Arguments follow KeyboardBinding's parameter order rather than slot order: slot 11 comes
        // first, key_back (76) second, and the digit slots 1 to 10 appear in sequence just before
        // slot 41 at the end. Most slots are cast to Button, but slots 11 and 41 are cast to
        // LinearLayout, slot 73 to ImageView and slot 75 to ImageButton. If a view in the layout
        // has a different type, the matching cast throws ClassCastException during construction.
        super(component, view, 0, (LinearLayout) bindings[11], (Button) bindings[76], (Button) bindings[22], (Button) bindings[32], (Button) bindings[45], (Button) bindings[37], (Button) bindings[54], (Button) bindings[35], (Button) bindings[67], (Button) bindings[44], (Button) bindings[55], (Button) bindings[24], (Button) bindings[47], (Button) bindings[53], (Button) bindings[59], (Button) bindings[69], (Button) bindings[57], (Button) bindings[14], (Button) bindings[25], (Button) bindings[26], (Button) bindings[60], (Button) bindings[70], (Button) bindings[40], (Button) bindings[31], (Button) bindings[27], (Button) bindings[63], (Button) bindings[71], (Button) bindings[19], (Button) bindings[28], (Button) bindings[29], (Button) bindings[30], (Button) bindings[39], (Button) bindings[62], (Button) bindings[52], (Button) bindings[58], (Button) bindings[68], (Button) bindings[56], (Button) bindings[49], (Button) bindings[38], (Button) bindings[43], (Button) bindings[42], (Button) bindings[64], (Button) bindings[65], (Button) bindings[20], (Button) bindings[61], (Button) bindings[21], (Button) bindings[48], (Button) bindings[66], (Button) bindings[12], (Button) bindings[15], (Button) bindings[23], (Button) bindings[51], (ImageView) bindings[73], (Button) bindings[72], (Button) bindings[16], (Button) bindings[46], (Button) bindings[18], (Button) bindings[36], (Button) bindings[50], (Button) bindings[13], (Button) bindings[34], (Button) bindings[17], (Button) bindings[33], (Button) bindings[77], (ImageButton) bindings[75], (Button) bindings[74], (Button) bindings[1], (Button) bindings[2], (Button) bindings[3], (Button) bindings[4], (Button) bindings[5], (Button) bindings[6], (Button) bindings[7], (Button) bindings[8], (Button) bindings[9], (Button) bindings[10], (LinearLayout) bindings[41]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Once the root's layout tag is cleared, tagging the root with R.id.dataBinding lets a
        // lookup by that tag id return this binding.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Schedules executeBindings. The call sits after the synchronized block, so the lock is
        // released before scheduling.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every variable id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
