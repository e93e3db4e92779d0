package ua.com.cs.ifobs.mobile.core.model.dto.service.map.file;

import com.google.gwt.user.client.rpc.IsSerializable;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

/**
 * A downloaded map file, Base64 encoded.
 */
@Root(name = "Response", strict = false)
public class DownloadFileResponseImpl extends AbstractCommonResponse {

    @Element(name = "Parameters", required = false)
    public Parameters parameters;

    public DownloadFileResponseImpl() {
    }

    public Parameters getParameters() {
        return parameters;
    }

    @Root(name = "Parameters", strict = false)
    public static class Parameters implements IsSerializable {

        @Element(name = "ResultFile", required = false)
        public String resultFile;

        public Parameters() {
        }

        public String getResultFile() {
            return resultFile;
        }
    }
}
