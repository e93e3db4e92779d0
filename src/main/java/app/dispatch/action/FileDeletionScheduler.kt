package app.dispatch.action

import java.util.Timer
import java.util.concurrent.TimeUnit

class FileDeletionScheduler(val owner: SharePdfDocumentHandler, val fileName: String) : () -> Unit {
    override fun invoke() {
        // Each call schedules the task on one shared Timer, to run once 60000 ms later.
        timer.schedule(FileDeletionTask(this), TimeUnit.MINUTES.toMillis(1))
    }

    private companion object {
        private val timer = Timer(true)
    }
}
