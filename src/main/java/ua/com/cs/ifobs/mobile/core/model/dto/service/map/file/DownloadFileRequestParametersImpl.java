package ua.com.cs.ifobs.mobile.core.model.dto.service.map.file;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

/**
 * Asks for a map file (cities.xml, poi.xml).
 */
@Root(name = "Parameters")
public class DownloadFileRequestParametersImpl implements CommonRequest {

    @Element(name = "FileName", required = false)
    public String fileName;

    public DownloadFileRequestParametersImpl() {
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
