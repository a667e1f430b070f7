/*
 * Asks the system media scanner to index one file. scanFile opens the connection, the Client
 * callback requests the scan once connected, and it disconnects when the scan completes.
 */
package yst.apk.wight;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

public class ImageScanner {
	
	private MediaScannerConnection connection = null;
    private Client client = null;
    private String path;

    public ImageScanner(Context context, String path) {
        if (client ==null)
            client = new Client();
        if (connection == null)
            connection = new MediaScannerConnection(context,client);
        this.path = path;
    }

    public void scanFile() {
        connection.connect();
    }

    class Client implements MediaScannerConnection.MediaScannerConnectionClient {
        public void onMediaScannerConnected() {
        	// The scan is requested here because the connection accepts requests only once it is
        	// connected.
        	connection.scanFile(path, null);
        }

        public void onScanCompleted(String path, Uri uri) {
        	connection.disconnect();
        }
    }

}
