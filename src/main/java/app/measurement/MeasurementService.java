package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * The remote measurement service that MeasurementManager binds through its ServiceConnector.
 */
public interface MeasurementService {
    /**
     * Both calls may throw RemoteException when the service side fails.
     */
    void setStorageConsent(Bundle consent) throws RemoteException;

    void setDmaConsent(Bundle consent) throws RemoteException;
}
