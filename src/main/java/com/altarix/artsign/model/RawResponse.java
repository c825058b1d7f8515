package com.altarix.artsign.model;

/**
 * Every server reply carries a status; code "0" means success, any other code comes with a
 * description to show.
 */
public class RawResponse {
    private StatusEntity status;

    public StatusEntity getStatus() {
        return status;
    }

    public static class StatusEntity {
        private String code;
        private String description;

        public String getCode() {
            return code;
        }

        public String getDescription() {
            return description;
        }
    }
}
