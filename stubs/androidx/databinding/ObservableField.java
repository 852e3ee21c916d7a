// Stand-in for the AndroidX data-binding runtime, which no registry serves.
package androidx.databinding;

import java.io.Serializable;

/**
 * One observable value: set() tells the callbacks when the value changes.
 */
public class ObservableField<T> extends BaseObservable implements Serializable {
    private static final long serialVersionUID = 1L;

    private T mValue;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mValue = value;
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
