package ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

public interface CryptedKeysRequest extends CommonRequest {
}
