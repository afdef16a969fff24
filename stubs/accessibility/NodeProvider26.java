// Stand-in for AndroidX's AccessibilityNodeProviderCompat API 26 provider.
package accessibility;

import app.session.SessionWriter;

/**
 * Forwards no extra data, unlike AndroidX's API 26 provider.
 */
public class NodeProvider26 extends BaseNodeProvider {
    public NodeProvider26(SessionWriter compat) {
        super(compat);
    }
}
