package app.dispatch.action

import java.util.Timer
import java.util.concurrent.TimeUnit

class FileDeletionScheduler(val owner: SharePdfDocumentHandler, val fileName: String) : () -> Unit {
    override fun invoke() {
        // Each call makes a new Timer and runs the task once, 60000 ms later.
        Timer().schedule(FileDeletionTask(this), TimeUnit.MINUTES.toMillis(1))
    }
}
