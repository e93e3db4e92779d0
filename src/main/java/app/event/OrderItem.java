/*
 * Non-final empty class with no fields and an empty constructor.
 */
package app.event;

public class OrderItem {

    public OrderItem() {
    }
}
