/*
 * Empty final class with no state and a no-argument constructor.
 */
package app.event;

public final class CategoryNode {

    public CategoryNode() {
    }

}
