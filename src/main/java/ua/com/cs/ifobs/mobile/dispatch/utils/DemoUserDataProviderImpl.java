package ua.com.cs.ifobs.mobile.dispatch.utils;

import com.google.gwt.user.client.rpc.IsSerializable;

import java.util.HashMap;
import java.util.Map;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonResponse;
import ua.com.cs.ifobs.mobile.core.model.enums.DemoDataType;

/**
 * The demo user's data handed to the web UI at demo login: one answer per data type, and for
 * some types one answer per request.
 */
public class DemoUserDataProviderImpl implements IsSerializable {

    public HashMap<DemoDataType, CommonResponse> demoDataMap;
    public HashMap<DemoDataType, HashMap<CommonRequest, CommonResponse>> multipleDemoDataMap;

    public DemoUserDataProviderImpl() {
    }

    public void setDemoDataMap(Map<DemoDataType, CommonResponse> demoDataMap) {
        this.demoDataMap = new HashMap<>(demoDataMap);
    }

    public void setMultipleDemoDataMap(Map<DemoDataType, Map<CommonRequest, CommonResponse>> multipleDemoDataMap) {
        this.multipleDemoDataMap = new HashMap<>();
        for (Map.Entry<DemoDataType, Map<CommonRequest, CommonResponse>> entry : multipleDemoDataMap.entrySet()) {
            this.multipleDemoDataMap.put(entry.getKey(), new HashMap<>(entry.getValue()));
        }
    }
}
