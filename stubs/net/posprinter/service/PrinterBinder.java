/*
 * Stand-in for the posprinter SDK's printer service binder (the printer SDK is not served by any registry).
 * A plain printer port written from this app's callers: it opens a TCP socket to a network printer (ip:port)
 * or an RFCOMM (serial port profile) socket to a Bluetooth printer (MAC address), writes the command bytes it
 * is given, and reports each result through UiExecute on the main thread. One instance holds one connection.
 */
package net.posprinter.service;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;
import android.os.Handler;
import android.os.Looper;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.posprinter.posprinterface.IMyBinder;
import net.posprinter.posprinterface.ProcessData;
import net.posprinter.posprinterface.UiExecute;

public class PrinterBinder implements IMyBinder {
    /** The serial port profile, which Bluetooth receipt printers offer. */
    private static final UUID SPP = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    private static final int CONNECT_TIMEOUT = 5000;

    private final Handler main = new Handler(Looper.getMainLooper());
    /** Connects, writes and closes one after another, off the main thread. */
    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "printer-port");
        t.setDaemon(true);
        return t;
    });
    private volatile Closeable link;
    private volatile InputStream in;
    private volatile OutputStream out;

    @Override
    public void connectBtPort(final String address, final UiExecute execute) {
        worker.execute(() -> {
            close();
            try {
                BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                BluetoothSocket socket = adapter.getRemoteDevice(address).createRfcommSocketToServiceRecord(SPP);
                adapter.cancelDiscovery();
                socket.connect();
                open(socket, socket.getInputStream(), socket.getOutputStream());
                report(execute, true);
            } catch (IOException | RuntimeException e) {
                report(execute, false);
            }
        });
    }

    @Override
    public void connectNetPort(final String ip, final int port, final UiExecute execute) {
        worker.execute(() -> {
            close();
            Socket socket = new Socket();
            try {
                socket.connect(new InetSocketAddress(ip, port), CONNECT_TIMEOUT);
                open(socket, socket.getInputStream(), socket.getOutputStream());
                report(execute, true);
            } catch (IOException | RuntimeException e) {
                closeQuietly(socket);
                report(execute, false);
            }
        });
    }

    @Override
    public void write(final byte[] data, final UiExecute execute) {
        worker.execute(() -> report(execute, send(data)));
    }

    @Override
    public void writeDataByYouself(final UiExecute execute, final ProcessData processData) {
        worker.execute(() -> {
            boolean ok = true;
            List<byte[]> datas = processData.processDataBeforeSend();
            if (datas != null) {
                for (byte[] data : datas) {
                    ok = ok && send(data);
                }
            }
            report(execute, ok && out != null);
        });
    }

    @Override
    public void acceptdatafromprinter(final UiExecute execute) {
        final Closeable reading = link;
        final InputStream input = in;
        if (reading == null || input == null) {
            report(execute, false);
            return;
        }
        Thread reader = new Thread(() -> {
            byte[] buffer = new byte[64];
            try {
                while (input.read(buffer) != -1) {
                    // the printer's status bytes are not needed: only the end of the stream matters
                }
            } catch (IOException ignored) {
            }
            // a link closed through disconnectCurrentPort or a new connect is not a lost one
            if (link == reading) {
                close();
                report(execute, false);
            }
        }, "printer-reader");
        reader.setDaemon(true);
        reader.start();
    }

    @Override
    public void checkLinkedState(final UiExecute execute) {
        worker.execute(() -> {
            Closeable current = link;
            boolean connected;
            if (current instanceof Socket) {
                connected = ((Socket) current).isConnected() && !((Socket) current).isClosed();
            } else if (current instanceof BluetoothSocket) {
                connected = ((BluetoothSocket) current).isConnected();
            } else {
                connected = false;
            }
            report(execute, connected);
        });
    }

    @Override
    public void disconnectCurrentPort(final UiExecute execute) {
        worker.execute(() -> report(execute, close()));
    }

    private void open(Closeable socket, InputStream input, OutputStream output) {
        in = input;
        out = output;
        link = socket;
    }

    private boolean send(byte[] data) {
        OutputStream output = out;
        if (output == null || data == null) {
            return false;
        }
        try {
            output.write(data);
            output.flush();
            return true;
        } catch (IOException e) {
            close();
            return false;
        }
    }

    /** Closes the current link, if any; true when there was one. */
    private synchronized boolean close() {
        Closeable current = link;
        link = null;
        in = null;
        out = null;
        if (current == null) {
            return false;
        }
        closeQuietly(current);
        return true;
    }

    private static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }

    private void report(final UiExecute execute, final boolean ok) {
        if (execute == null) {
            return;
        }
        main.post(() -> {
            if (ok) {
                execute.onsucess();
            } else {
                execute.onfailed();
            }
        });
    }
}
