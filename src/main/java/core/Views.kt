package core

import android.view.View

/** Shows the view. */
fun show(view: View) {
    view.visibility = View.VISIBLE
}

/** Hides the view and frees its space. */
fun hide(view: View) {
    view.visibility = View.GONE
}

/** Hides the view and keeps its space. */
fun makeInvisible(view: View) {
    view.visibility = View.INVISIBLE
}
