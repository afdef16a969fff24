// Stand-in for Play services' measurement service connection: with no Play services here it binds
// a local service that records the consent settings it is sent.
package service;

import android.os.Bundle;

import java.util.ArrayList;

import app.measurement.MeasurementService;

public class ServiceConnector {

    public MeasurementService connect() {
        return new RecordingService();
    }

    public static final class RecordingService implements MeasurementService {
        public final ArrayList<Bundle> storageConsents = new ArrayList<>();
        public final ArrayList<Bundle> dmaConsents = new ArrayList<>();

        @Override
        public void setStorageConsent(Bundle consent) {
            storageConsents.add(consent);
        }

        @Override
        public void setDmaConsent(Bundle consent) {
            dmaConsents.add(consent);
        }
    }
}
