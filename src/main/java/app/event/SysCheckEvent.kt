package app.event

/**
 * Событие с данными по результатам системных проверок
 */
class SysCheckEvent(val syschkop: String)
