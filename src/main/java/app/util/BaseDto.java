/*
 * Declares an empty abstract base type with no members, used only through subclasses.
 */
package app.util;

public abstract class BaseDto {

}
