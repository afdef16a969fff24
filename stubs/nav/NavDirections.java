// Stand-in for AndroidX Navigation's NavDirections: an action id and the arguments it carries.
package nav;

import android.os.Bundle;

public interface NavDirections {
    Bundle getArguments();

    int getActionId();
}
