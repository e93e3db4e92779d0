/*
 * After each layout pass, sets the scroll view's minimum height to its first child's measured
 * height, only when they differ.
 */
package app.dialog

import android.view.ViewTreeObserver
import android.widget.ScrollView

class ScrollMinHeightListener(private val scrollView: ScrollView) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val height = scrollView.getChildAt(0).measuredHeight
        if (scrollView.minimumHeight != height) scrollView.minimumHeight = height
    }
}
