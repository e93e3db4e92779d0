/*
 * A single-method callback that receives one boolean value.
 */
package app.session.listener;

public interface BooleanListener {
    void onValueChanged(boolean value);
}
