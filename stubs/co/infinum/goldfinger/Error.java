// Stand-in for Goldfinger 1.x's error type: only the value this stand-in reports.
package co.infinum.goldfinger;

public enum Error {
    HARDWARE_UNAVAILABLE
}
