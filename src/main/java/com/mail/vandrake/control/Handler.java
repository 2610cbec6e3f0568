/*
 * Lifecycle contract VLib drives for each registered handler: create, then start, then dispose.
 */
package com.mail.vandrake.control;

public interface Handler {
    void create();
    void start();
    void dispose();
}
