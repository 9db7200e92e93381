package app.db.schema;

// Kinds 27 and default of the merged DelegateHolder(int) constructor and the result they feed:
// library classes (a7.v_2, g6.c_2) that the build does not hold under a known name.
public final class ReadResultDelegate {
    public Object delegate;

    public ReadResultDelegate(int kind) {
        switch (kind) {
            case 27:
                this.delegate = new a7.v_2();
                return;
            default:
                this.delegate = new g6.c_2(0, false);
                return;
        }
    }

    public void applyResult(int index, boolean readSuccess) {
        a7.v_2 result = (a7.v_2) this.delegate;
        if (readSuccess) {
            result.a(index);
        } else {
            // On failure result is only null-checked; nothing is recorded for index.
            result.getClass();
        }
    }
}
