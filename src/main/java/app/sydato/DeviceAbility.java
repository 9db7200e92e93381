package app.sydato;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Ways the watch can link to the phone. Constant order fixes ordinal(). Add new link types at the
 * end to keep existing ordinals.
 */
public enum DeviceAbility {

    BLUETOOTH("蓝牙"),
    PURE_SOUND("声波"),
    SOUND_GUIDED_WIFI("声波引导 Wi-Fi"),
    MANUAL_WIFI("手动 Wi-Fi");

    // The constants in declaration order, searched by ProfileDiagnostics.findByName.
    public static final List entries = Collections.unmodifiableList(Arrays.asList(values()));

    // Shown on the connection screen for the preferred link type.
    public final String label;

    DeviceAbility(String label) {
        this.label = label;
    }
}
