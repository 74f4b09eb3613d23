package app.util

import android.view.View

/** Shows the view. */
fun makeVisible(view: View) {
    view.visibility = View.VISIBLE
}

/** Hides the view and frees its space. */
fun makeGone(view: View) {
    view.visibility = View.GONE
}
