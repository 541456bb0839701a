package com.example.ty_control.entity.result;

import java.io.Serializable;

/**
 * One attachment shown by AnnexListActivity. Adapters copy annexes into it and pass the list
 * through an Intent, so it is Serializable.
 */
public class FileBean implements Serializable {
    private String fileName;
    private String fileUrl;
    private String createTime;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
