/*
 * Stand-in for the posprinter SDK's data supplier (the printer SDK is not served by any registry).
 * Written from this app's callers: it hands over the command buffers to send, in order.
 */
package net.posprinter.posprinterface;

import java.util.List;

public interface ProcessData {
    List<byte[]> processDataBeforeSend();
}
