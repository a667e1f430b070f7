/*
 * Stand-in for the posprinter SDK's result callback (the printer SDK is not served by any registry).
 * Written from this app's callers: one of the two methods is called on the main thread per request.
 */
package net.posprinter.posprinterface;

public interface UiExecute {
    void onsucess();

    void onfailed();
}
