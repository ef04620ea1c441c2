package app.util

import android.view.View

/**
 * Sets a click listener that ignores a click coming within time ms of the last one it passed on.
 */
fun <T : View> T.clickWithTrigger(time: Long = 600L, block: (T) -> Unit) {
    var lastClickTime = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - lastClickTime >= time) {
            lastClickTime = now
            block(this)
        }
    }
}

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}
