/*
 * Holds three credential strings: an access key id, a secret and a security token.
 */
package com.zalterix.guoshi.entity;

public class OssResult {
    public String accessKeyId;
    public String accessKeySecret;
    public String securityToken;
}
