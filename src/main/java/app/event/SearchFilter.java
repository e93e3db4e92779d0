/*
 * Non-final empty class with no fields and a no-argument constructor.
 */
package app.event;

public class SearchFilter {
    public SearchFilter() {
    }

}
