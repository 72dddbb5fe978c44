package utils

import android.widget.EditText
import androidx.core.widget.doOnTextChanged
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.FlowCollector

/**
 * The callbackFlow body of the search box's text flow: every text change is sent to the flow,
 * and the watcher is removed again when the collector goes away. The completion argument is the
 * unused continuation slot of the coroutine-class form the callers use.
 */
class TextChangesCoroutine(
    private val editText: EditText,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ProducerScope<CharSequence?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<CharSequence?>) {
        val watcher = editText.doOnTextChanged { text, _, _, _ -> scope.trySend(text) }
        scope.awaitClose { editText.removeTextChangedListener(watcher) }
    }
}

/**
 * The onStart action of the search box's text flow: the current text is emitted first, so a
 * collector starts from what is already typed.
 */
class TextChangesFlow(
    private val editText: EditText,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<CharSequence?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<CharSequence?>) {
        collector.emit(editText.text)
    }
}
