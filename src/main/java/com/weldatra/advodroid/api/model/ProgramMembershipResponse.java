package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The member's memberships of the program.
 */
public class ProgramMembershipResponse {
    @SerializedName("program_memberships")
    private List<ProgramMembership> programMemberships;

    /** The membership in the current program, or null. */
    public ProgramMembership getCurrentProgramMemberShip() {
        return programMemberships == null || programMemberships.isEmpty() ? null : programMemberships.get(0);
    }

    /**
     * One membership: its status and the member's profile in the program.
     */
    public static class ProgramMembership {
        @SerializedName("id")
        private String id;

        @SerializedName("status")
        private String status;

        @SerializedName("advocate_id")
        private String advocateId;

        @SerializedName("private_profile_warning")
        private Boolean privateProfileWarning;

        public void setPrivateProfileWarning(Boolean privateProfileWarning) {
            this.privateProfileWarning = privateProfileWarning;
        }

        public String getId() {
            return id;
        }

        public String getstatus() {
            return status;
        }

        public String getAdvocateId() {
            return advocateId;
        }
    }
}
