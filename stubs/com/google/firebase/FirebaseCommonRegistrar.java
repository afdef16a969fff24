// Stand-in for FirebaseCommonRegistrar: makes a value safe for a "name/version" user-agent entry.
package com.google.firebase;

public class FirebaseCommonRegistrar {
    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
