/*
 * Reply to a login: besides the status from RawResponse, its result carries the numeric user id
 * the server assigned.
 */
package com.altarix.artsign.model;

public class LoginResponse extends RawResponse {
    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public static class ResultEntity {
        private int user_id;

        public int getUser_id() {
            return user_id;
        }
    }
}
