package ua.com.cs.ifobs.mobile.core.model.dto.message;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;

public interface AttachDTO extends CommonDTO {

    String getFileId();

    void setFileId(String fileId);

    String getName();

    void setName(String name);

    String getFileUri();

    void setFileUri(String fileUri);

    long getSize();

    void setSize(long size);

    String getHash();

    void setHash(String hash);

    String getBase64Str();

    void setBase64Str(String base64Str);
}
