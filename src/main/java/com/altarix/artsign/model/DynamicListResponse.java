/*
 * Holds the reply with a page of posts: the status from RawResponse plus a result whose post_list
 * gives each post's id, text and its author's head portrait. Nothing in these classes assigns the
 * fields, so a getter returns null or 0 for any key the parsed reply lacks.
 */
package com.altarix.artsign.model;

import java.util.List;

public class DynamicListResponse extends RawResponse {
    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public static class ResultEntity {
        private List<PostListEntity> post_list;

        public List<PostListEntity> getPost_list() {
            return post_list;
        }

        public static class PostListEntity {
            private int post_id;
            private String content;
            private UserEntity user;

            public int getPost_id() {
                return post_id;
            }

            public String getContent() {
                return content;
            }

            public UserEntity getUser() {
                return user;
            }

            public static class UserEntity {
                private String head_portrait;

                public String getHead_portrait() {
                    return head_portrait;
                }
            }
        }
    }
}
