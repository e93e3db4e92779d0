/*
 * Timer task that starts PdfFileOpener for the scheduler's file on a new thread, then cancels
 * itself.
 */
package app.dispatch.action

import app.core.PdfFileOpener
import java.util.TimerTask
import kotlin.concurrent.thread

class FileDeletionTask(private val scheduler: FileDeletionScheduler) : TimerTask() {
    override fun run() {
        thread(block = PdfFileOpener(scheduler.fileName))
        cancel()
    }
}
