/*
 * After a layout pass, compares the measured heights of the step-2 image and its container and
 * hides the image when it is taller. The listener detaches itself before measuring, so it runs
 * once.
 */
package app.session.dialog

import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import app.ui.resources.ResourceIds
import ua.com.cs.ifobs.mobile.android.application.common.dialog.GenerateCertificateFragmentDialog

class Step2ImageLayoutListener(
    private val dialog: GenerateCertificateFragmentDialog
) : ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Detaching first means later layout passes, including the one caused by hiding the image, do
     * not call this again.
     */
    override fun onGlobalLayout() {
        (dialog.findCachedViewById(ResourceIds.step2Image) as ImageView)
            .viewTreeObserver.removeOnGlobalLayoutListener(this)
        // Heights come from a finished layout; an image of 300 px in a 250 px container is hidden,
        // but 250 in 250 stays.
        val imageHeight = (dialog.findCachedViewById(ResourceIds.step2Image) as ImageView).measuredHeight
        val containerHeight =
            (dialog.findCachedViewById(ResourceIds.step2ImageContainer) as LinearLayout).measuredHeight
        // Hide the image when it does not fit into its container
        if (imageHeight > containerHeight) {
            (dialog.findCachedViewById(ResourceIds.step2Image) as ImageView).visibility = View.GONE
        }
    }
}
