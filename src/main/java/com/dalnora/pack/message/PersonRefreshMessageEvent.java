package com.dalnora.pack.message;

/**
 * Event-bus payload that asks the profile screens to refresh after the account changed.
 */
public class PersonRefreshMessageEvent {
}
