package app.favorite;

import app.hints.PreferenceOption;

/** A settings pill row's state: the option it shows as chosen (WatchContentSlot 6 shows its label). */
public final class SettingsPillState {
    public final PreferenceOption selected;

    public SettingsPillState(PreferenceOption selected) {
        this.selected = selected;
    }
}
