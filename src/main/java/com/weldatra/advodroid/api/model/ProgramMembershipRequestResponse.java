/*
 * Gson model of the membership list; its items reuse ProgramMembershipResponse.ProgramMembership,
 * so both answers parse a membership the same way.
 */
package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The member's program memberships as the membership endpoint answers them.
 */
public class ProgramMembershipRequestResponse {
    /**
     * An absent key leaves this empty list; an explicit JSON null replaces it with null.
     */
    @SerializedName("program_memberships")
    private List<ProgramMembershipResponse.ProgramMembership> programMemberships = new ArrayList<>();

    public List<ProgramMembershipResponse.ProgramMembership> getProgramMemberships() {
        return programMemberships;
    }
}
