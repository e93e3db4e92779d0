package app.event

/**
 * Event asking every open dialog that listens on the event bus to close.
 */
class HideDialogsEvent
