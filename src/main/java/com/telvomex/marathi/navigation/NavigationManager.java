/*
 * Callback contract with two screen-switch methods; only the first takes arguments.
 */
package com.telvomex.marathi.navigation;

public interface NavigationManager {
    void defaultFragment(int category, boolean fromHeader);
    void favouriteFragment();
}
