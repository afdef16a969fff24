// Stand-in for androidx.webkit's chromium boundary interface WebMessagePayloadBoundaryInterface (type 0 string, 1 ArrayBuffer).
package org.chromium.support_lib_boundary;

public interface WebMessagePayloadBoundaryInterface {
    int getType();

    String getAsString();

    byte[] getAsArrayBuffer();
}
