/*
 * Carries, next to the reply status, the four credential strings an object-storage client needs:
 * key id, key secret, security token and expiration. The expiration stays the server's text and
 * nothing here parses or checks it, so deciding when to ask for a new token is left to the caller.
 */
package com.altarix.artsign.model;

/**
 * Temporary OSS credentials for the uploads of one post.
 */
public class OSSTokenResponse extends RawResponse {
    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public static class ResultEntity {
        private CredentialsEntity credentials;

        public CredentialsEntity getCredentials() {
            return credentials;
        }

        public static class CredentialsEntity {
            private String accessKeyId;
            private String accessKeySecret;
            private String securityToken;
            private String expiration;

            public String getAccessKeyId() {
                return accessKeyId;
            }

            public String getAccessKeySecret() {
                return accessKeySecret;
            }

            public String getSecurityToken() {
                return securityToken;
            }

            public String getExpiration() {
                return expiration;
            }
        }
    }
}
