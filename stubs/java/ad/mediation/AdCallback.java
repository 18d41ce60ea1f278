/*
 * Listener interface of the ad service, which is not rebuilt here; AdService in this folder
 * stands in for the service.
 */
package ad.mediation;

public interface AdCallback {
    void onReceive();

    void onClick();

    void onClose();
}
