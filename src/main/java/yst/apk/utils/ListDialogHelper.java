/*
 * Declares one method through which implementers return their text as a String.
 */
package yst.apk.utils;

public interface ListDialogHelper {
    String getData();
}
