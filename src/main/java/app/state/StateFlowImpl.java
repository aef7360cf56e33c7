/*
 * Holds one volatile value. Its setter skips values equal to the current one, stores null as
 * NULL_VALUE, and uses version to coordinate concurrent setters.
 */
package app.state;

import kotlin.jvm.internal.Intrinsics;

import app.sentinel.NullSentinel;

public final class StateFlowImpl implements MutableStateFlow {

    private volatile Object _state;
    public int version;

    public StateFlowImpl(Object state) {
        _state = state;
    }

    // An odd version marks an update in progress; a concurrent setter bumps it by two and leaves.
    public final void setValue(Object value) {
        if (value == null) {
            value = NullSentinel.NULL_VALUE;
        }
        int curSequence;
        synchronized (this) {
            if (Intrinsics.areEqual(_state, value)) {
                return;
            }
            _state = value;
            curSequence = version;
            if ((curSequence & 1) == 0) {
                int i = curSequence + 1;
                version = i;
                curSequence = i;
            } else {
                version = curSequence + 2;
                return;
            }
        }

        // The setter that made version odd loops until no other setter has bumped it since its
        // last look, then makes it even. From 0 it sets 1, a concurrent setter sets 3, this loop
        // sees 3 and retries, then sets 4.
        while (true) {
            synchronized (this) {
                int newSequence = version;
                if (newSequence == curSequence) {
                    version = curSequence + 1;
                    return;
                }
                curSequence = newSequence;
            }
        }
    }
}
