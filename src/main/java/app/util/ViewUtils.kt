package app.util

import android.view.View

/**
 * Visibility shorthands of the Kotlin screens: show and setVisible make a view VISIBLE, hide and
 * setGone make it GONE (as View.visible() and View.gone() beside it).
 */
object ViewUtils {

    fun show(view: View?) {
        view?.visible()
    }

    fun hide(view: View?) {
        view?.gone()
    }

    fun setVisible(view: View?) {
        show(view)
    }

    fun setGone(view: View?) {
        hide(view)
    }
}
