// Stand-in for AndroidX's AccessibilityNodeInfoCompat: wraps a framework AccessibilityNodeInfo.
package accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

public class NodeInfo {
    public final AccessibilityNodeInfo info;

    public NodeInfo(AccessibilityNodeInfo info) {
        this.info = info;
    }
}
