/*
 * Zero-argument callback that forwards a font-size value to onValue, with the behaviour chosen by
 * kind. Kinds 0 and 1 pass value only when it is non-null. Kind 2 passes
 * IntegerPrefs.adjust(value, -1), and any other kind passes IntegerPrefs.adjust(value, 1).
 */
package app.reader;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.hints.IntegerPrefs;
import kotlin.Unit;

public final class FontStepAction implements Function0 {
    public final int kind;
    public final Function1 onValue;
    public final Integer value;

    /**
     * The two constructors differ only in parameter order and fill the same three fields.
     */
    public FontStepAction(Function1 function1, Integer num, int kind) {
        this.kind = kind;
        this.onValue = function1;
        this.value = num;
    }

    public FontStepAction(Integer num, Function1 function1, int kind) {
        this.kind = kind;
        this.value = num;
        this.onValue = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Integer num = this.value;
                if (num != null) {
                    this.onValue.invoke(num);
                }
                return Unit.INSTANCE;
            case 1:
                Integer num2 = this.value;
                if (num2 != null) {
                    this.onValue.invoke(num2);
                }
                return Unit.INSTANCE;
            case 2:
                // Unlike kinds 0 and 1, a null value is not filtered out here; it goes straight to
                // IntegerPrefs.adjust.
                this.onValue.invoke(IntegerPrefs.adjust(this.value, -1));
                return Unit.INSTANCE;
            default:
                this.onValue.invoke(IntegerPrefs.adjust(this.value, 1));
                return Unit.INSTANCE;
        }
    }
}
