// Stand-in for FirebaseCommonRegistrar's version extractors: kind 19 target SDK, 20 min SDK, 21 device
// type, any other the installer; PlatformInfoFactory reads the kind.
package registrar;

import app.session.VersionExtractor;

public final class InfoExtractor implements VersionExtractor {
    public final int kind;

    public InfoExtractor(int kind) {
        this.kind = kind;
    }
}
