/*
 * The static initializer fills each table once, when the class loads, by writing case numbers into
 * fixed ordinal slots. Only the ListenMode table is kept in a field.
 */
package app.screens;

import app.sydato.DeviceAbility;

// Ordinal lookup tables for switches over enums.
public abstract class EnumSwitchMaps {
    /**
     * Indexed by ListenMode ordinal: 0 maps to case 1 and 1 to case 2; a slot left at 0 matches no
     * case.
     */
    public static final int[] $SwitchMap$app$screens$ListenMode;

    static {
        // Sized from values(), so the array has one slot per constant.
        int[] listenModes = new int[ListenMode.values().length];
        try {
            listenModes[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            listenModes[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$screens$ListenMode = listenModes;
        // The same pattern maps the four DeviceAbility ordinals, 0 to 3, onto cases 1 to 4.
        int[] displayModes = new int[DeviceAbility.values().length];
        try {
            displayModes[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            displayModes[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            displayModes[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            displayModes[3] = 4;
        } catch (NoSuchFieldError e) {}
        // The section table maps ordinals out of order: 1 to 1, 2 to 2, 0 to 3, 4 to 4, 3 to 5 and
        // 5 to 6.
        int[] contentKinds = new int[SettingsSection.values().length];
        try {
            contentKinds[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SettingsSection.Companion companion = SettingsSection.Companion;
            contentKinds[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SettingsSection.Companion companion = SettingsSection.Companion;
            contentKinds[0] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            SettingsSection.Companion companion = SettingsSection.Companion;
            contentKinds[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            SettingsSection.Companion companion = SettingsSection.Companion;
            contentKinds[3] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            SettingsSection.Companion companion = SettingsSection.Companion;
            contentKinds[5] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
