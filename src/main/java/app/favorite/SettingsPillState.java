package app.favorite;

import app.sydato.DeviceAbility;

/**
 * The value a settings pill row shows (WatchContentSlot 6 draws the selected entry's label): the
 * link type chosen for the phone connection, the one labelled setting such a row holds.
 */
public final class SettingsPillState {
    public final DeviceAbility selected;

    public SettingsPillState(DeviceAbility selected) {
        this.selected = selected;
    }
}
