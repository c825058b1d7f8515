/*
 * Holds a reply listing signatures: the status from RawResponse plus a result whose sign_list
 * gives each signature's numeric id and text. getSign_list returns null when the reply had no
 * list.
 */
package com.altarix.artsign.model;

import java.util.List;

public class SignListResponse extends RawResponse {
    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public static class ResultEntity {
        private List<SignListEntity> sign_list;

        public List<SignListEntity> getSign_list() {
            return sign_list;
        }

        public static class SignListEntity {
            private int sign_id;
            private String content;

            public int getSign_id() {
                return sign_id;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
