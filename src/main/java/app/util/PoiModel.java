/*
 * Declares a concrete subclass of BaseDto that adds no fields or methods.
 */
package app.util;

public class PoiModel extends BaseDto {
}
