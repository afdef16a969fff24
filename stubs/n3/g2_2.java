// Stand-in for Google Mobile Ads' background start-up task.
package n3;

import android.content.Context;

public class g2_2 implements Runnable {
    public final i2_2 initializer;
    public final Context context;
    public final int kind;

    public g2_2(i2_2 initializer, Context context, int kind) {
        this.initializer = initializer;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        initializer.g(context);
    }
}
