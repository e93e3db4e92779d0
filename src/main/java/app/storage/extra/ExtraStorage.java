/*
 * Empty holder class with a no-argument constructor and no fields.
 */
package app.storage.extra;

public class ExtraStorage {

    public ExtraStorage() {}

}
