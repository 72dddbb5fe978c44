// Stand-in under the renamed name that the decompiled code uses for androidx.lifecycle.ViewModelKt
// (j = getViewModelScope).
package viewmodel;

import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.CoroutineScope;

public final class ViewModelKt {
    private ViewModelKt() {
    }

    public static CoroutineScope j(ViewModel viewModel) {
        return androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
    }
}
