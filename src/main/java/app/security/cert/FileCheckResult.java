/*
 * Lists the five results a file check can report, ending with OK.
 */
package app.security.cert;

public enum FileCheckResult {
    FILES_NOT_FOUND,
    FILE_NOT_FOUND_DAT,
    MORE_FILES_DAT,
    MORE_FILES_P7B,
    OK
}
