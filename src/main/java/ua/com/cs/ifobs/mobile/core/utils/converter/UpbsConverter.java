package ua.com.cs.ifobs.mobile.core.utils.converter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.BillerDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.RegionDTO;

/**
 * Regroups utility payment (UPBS) data.
 */
public final class UpbsConverter {

    private UpbsConverter() {
    }

    /**
     * Groups the billers by region, keeping the order in which regions and billers first appear.
     * A null list gives an empty one.
     */
    public static List<RegionDTO> convertUpbsBeansToRegionDtoList(List<BillerDTO> billers) {
        Map<String, RegionDTO> regions = new LinkedHashMap<>();
        if (billers != null) {
            for (BillerDTO biller : billers) {
                RegionDTO region = regions.get(biller.getRegionId());
                if (region == null) {
                    region = new RegionDTO();
                    region.setRegionId(biller.getRegionId());
                    region.setName(biller.getRegionName());
                    region.setBillerList(new ArrayList<BillerDTO>());
                    regions.put(biller.getRegionId(), region);
                }
                region.getBillerList().add(biller);
            }
        }
        return new ArrayList<>(regions.values());
    }
}
