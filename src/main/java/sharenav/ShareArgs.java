package sharenav;

import android.os.Bundle;

import editnav.EditArgs;

/**
 * The share screen's arguments: the saved meme, under the same "image" key as the edit screen's.
 */
public final class ShareArgs {
    /**
     * Same key and checks as the edit screen's arguments; a missing image throws.
     */
    public static EditArgs fromBundle(Bundle bundle) {
        return EditArgs.fromBundle(bundle);
    }
}
