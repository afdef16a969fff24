// Stand-in for AndroidX's AccessibilityNodeProviderCompat framework provider: hands the framework's calls to the compat object.
package accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import app.session.SessionWriter;

/**
 * Text search is not forwarded, unlike AndroidX's provider.
 */
public class BaseNodeProvider extends AccessibilityNodeProvider {
    public final SessionWriter compat;

    public BaseNodeProvider(SessionWriter compat) {
        this.compat = compat;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        NodeInfo node = compat.createNodeInfo(virtualViewId);
        return node == null ? null : node.info;
    }

    @Override
    public AccessibilityNodeInfo findFocus(int focus) {
        NodeInfo node = compat.findFocusedNode(focus);
        return node == null ? null : node.info;
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return compat.performAction(virtualViewId, action, arguments);
    }
}
