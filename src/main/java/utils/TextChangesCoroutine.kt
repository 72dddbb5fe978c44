/*
 * Returns a cold flow that, each time it is collected, emits the field's current text once and
 * completes.
 */
package utils

import android.text.Editable
import android.widget.EditText
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun EditText.getTextChangesFlow2(): Flow<Editable?> {
    return flow {
        emit(this@getTextChangesFlow2.text)
    }
}
