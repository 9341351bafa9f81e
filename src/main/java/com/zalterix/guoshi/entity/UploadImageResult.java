/*
 * Returned bare, without code and msg, by PersonalInfoModel.uploadFileNoPressed.
 */
package com.zalterix.guoshi.entity;

/**
 * An uploaded file; its URL is fileDomain followed by fileKey.
 */
public class UploadImageResult {
    public String fileDomain;

    public String fileKey;
}
