/*
 * Final class with no fields; its constructor does nothing.
 */
package app.event;

public final class ReportItem {

    public ReportItem() {
    }
}
