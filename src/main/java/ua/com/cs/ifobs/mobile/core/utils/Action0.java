package ua.com.cs.ifobs.mobile.core.utils;

/**
 * An action without arguments (a button callback).
 */
public interface Action0 {

    void invoke();
}
