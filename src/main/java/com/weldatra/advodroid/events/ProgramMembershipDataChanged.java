package com.weldatra.advodroid.events;

/**
 * The member's membership of the current program was read again; changed tells whether it differs.
 */
public class ProgramMembershipDataChanged {
    private final boolean changed;

    public ProgramMembershipDataChanged(boolean changed) {
        this.changed = changed;
    }

    public boolean isChanged() {
        return changed;
    }
}
