/*
 * Lists four ways the app can link to a device.
 */
package app.sydato;

public enum DeviceLinkType {

    BLUETOOTH,
    PURE_SOUND,
    SOUND_GUIDED_WIFI,
    MANUAL_WIFI;

    DeviceLinkType() {
    }
}
