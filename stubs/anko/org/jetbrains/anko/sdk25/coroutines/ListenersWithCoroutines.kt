// Stand-in for the unserved library Anko (org.jetbrains.anko:anko-sdk25-coroutines): the
// textChangedListener builder the app calls, with Anko's names and package. As in Anko, each
// handler runs in a coroutine launched on the main dispatcher, after the TextWatcher call returns.
package org.jetbrains.anko.sdk25.coroutines

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

fun TextView.textChangedListener(init: __TextWatcher.() -> Unit) {
    val listener = __TextWatcher()
    listener.init()
    addTextChangedListener(listener)
}

@Suppress("ClassName")
class __TextWatcher : TextWatcher {

    private var _afterTextChanged: (suspend CoroutineScope.(Editable?) -> Unit)? = null

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        val handler = _afterTextChanged ?: return
        GlobalScope.launch(Dispatchers.Main) {
            handler(s)
        }
    }

    fun afterTextChanged(listener: suspend CoroutineScope.(Editable?) -> Unit) {
        _afterTextChanged = listener
    }
}
