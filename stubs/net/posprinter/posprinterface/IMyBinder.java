/*
 * Stand-in for the posprinter SDK's printer port (the printer SDK is not served by any registry).
 * Written from this app's callers (utils/Printer, TmPrinter, NetPrinter, manager/BlueToothDeviceReceiver);
 * net.posprinter.service.PrinterBinder implements it. Every result comes back through UiExecute on the main thread.
 */
package net.posprinter.posprinterface;

public interface IMyBinder {
    /** Connects to a Bluetooth printer by its MAC address. */
    void connectBtPort(String address, UiExecute execute);

    /** Connects to a network printer at ip:port. */
    void connectNetPort(String ip, int port, UiExecute execute);

    /** Sends one command buffer to the connected printer. */
    void write(byte[] data, UiExecute execute);

    /** Sends the buffers that processData supplies, in order. */
    void writeDataByYouself(UiExecute execute, ProcessData processData);

    /** Keeps reading what the printer sends back; onfailed when the link is lost. */
    void acceptdatafromprinter(UiExecute execute);

    /** onsucess while a printer is connected, onfailed otherwise. */
    void checkLinkedState(UiExecute execute);

    /** Closes the current connection: onsucess if one was open. */
    void disconnectCurrentPort(UiExecute execute);
}
