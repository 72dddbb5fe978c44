/*
 * Declares one method through which a DeviceManagerFragment reaches implementers.
 */
package profile;

public interface DeviceManagerCallback {
    void onFragmentReady(DeviceManagerFragment fragment);
}
