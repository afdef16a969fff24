/*
 * Runnable that pushes the manager's consent bundle to the measurement service, as storage consent
 * when type is 0 and as Dma consent for any other type. If the manager has no service, it logs a
 * warning and sends nothing. On success it resets the manager's consent state; a RemoteException
 * is logged instead and leaves that state untouched.
 */
package app.measurement;

import android.os.RemoteException;

public final class ConsentSender implements Runnable {

    public final MeasurementManager manager;
    public final int type;

    public ConsentSender(MeasurementManager manager, int type) {

        this.type = type;
        this.manager = manager;
    }

    private final void sendStorageConsent() {
        // Reads the field once into a local, so the null check and the remote call use the same
        // reference.
        MeasurementService service = manager.service;
        if (service == null) {
            manager.getLogger().warning.log("Failed to send storage consent settings to service");
            return;
        }

        try {
            service.setStorageConsent(manager.buildConsentBundle(false));
            manager.resetConsentState();
        }
        catch (RemoteException e) {
            manager.getLogger().warning.log(e, "Failed to send storage consent settings to the service");
        }
    }

    private final void sendDma() {
        MeasurementService service = manager.service;
        if (service == null) {
            manager.getLogger().warning.log("Failed to send Dma consent settings to service");
            return;
        }

        try {
            service.setDmaConsent(manager.buildConsentBundle(false));
            manager.resetConsentState();
        }
        catch (RemoteException e) {
            manager.getLogger().warning.log(e, "Failed to send Dma consent settings to the service");
        }
    }


    @Override
    public final void run() {

        switch (type) {
            case 0:
                sendStorageConsent();
                break;
            default:
                sendDma();
                break;

        }
    }
}
