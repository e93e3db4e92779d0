package ua.com.cs.ifobs.mobile.dispatch.utils;

/**
 * Marks an action whose answers keep coming: its Cordova callback stays open after each one.
 */
public interface SubscribeAction {
}
