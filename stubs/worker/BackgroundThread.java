// Stand-in for the ads SDK's URL-ping thread (kind 1): with no network it records the URL it would ping.
package worker;

import java.util.concurrent.LinkedBlockingQueue;

public class BackgroundThread extends Thread {
    public static final LinkedBlockingQueue<String> pinged = new LinkedBlockingQueue<>();
    public final String url;

    public BackgroundThread(int kind, String url) {
        this.url = url;
    }

    @Override
    public void run() {
        pinged.add(url);
    }
}
