/*
 * Room row for a POI in table "PoiDTOProxy", indexed by storageLocale, that also implements
 * PoiDTO. Numbers and enums are stored as strings and converted on each getter call, while the
 * setters and the copying constructor turn typed values back into strings. Titles and attributes
 * are marked @Ignore, so Room does not persist them in this table; they exist only on the object.
 */
package app.map.storage;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ua.com.cs.ifobs.mobile.core.model.dto.map.PoiAttributeDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.map.PoiDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.map.PoiTitleDTO;
import ua.com.cs.ifobs.mobile.core.model.enums.PoiAttribute;
import ua.com.cs.ifobs.mobile.core.model.enums.PoiOwnership;
import ua.com.cs.ifobs.mobile.core.model.enums.PoiType;
import ua.com.cs.ifobs.mobile.core.utils.NullUtils;

@Entity(tableName = "PoiDTOProxy", indices = {@Index("storageLocale")})
public class PoiEntity implements PoiDTO {

    @NonNull
    @PrimaryKey
    public String poiId;
    public String version;
    public String type;
    public String ownership;
    public String lat;
    public String lng;
    public Boolean deleted;
    public Boolean operTimeAtc;
    public String operTimeStart;
    public String operTimeEnd;
    // Not part of PoiDTO and not set by the copying constructor, so it stays null unless it is
    // assigned directly.
    public String storageLocale;

    @Ignore
    public List<PoiTitleDTO> titles;
    @Ignore
    public List<PoiAttributeDTO> attributes;

    // Only the key is set here; every other column starts null, and the numeric getters throw
    // NullPointerException until version, lat and lng are set.
    public PoiEntity(@NonNull String id){
        this.poiId = id;
    }

    @Override
    public BigDecimal getId() {
        // Stored text that is not a decimal number makes this throw NumberFormatException; setId
        // writes BigDecimal.toString output, which reads back as an equal value.
        return new BigDecimal(poiId);
    }

    @Override
    public BigDecimal getVersion() {
        return new BigDecimal(version);
    }

    @Override
    public PoiType getType() {
        return PoiType.fromString(type);
    }

    @Override
    public PoiOwnership getOwnership() {
        // Enum.valueOf throws for a null or unknown stored name.
        return PoiOwnership.valueOf(ownership);
    }

    @Override
    public BigDecimal getLat() {
        return new BigDecimal(lat);
    }

    @Override
    public BigDecimal getLng() {
        return new BigDecimal(lng);
    }

    @Override
    public Boolean isOperTimeATC() {
        return operTimeAtc;
    }

    @Override
    public String getOperTimeStart() {
        return operTimeStart;
    }

    @Override
    public String getOperTimeEnd() {
        return operTimeEnd;
    }

    @Override
    public Boolean isDeleted() {
        return deleted;
    }

    @Override
    public List<PoiAttribute> getAttributes() {
        // Without an attribute list, an empty immutable list is returned rather than null.
        if(attributes == null){
            return Collections.emptyList();
        }
        List<PoiAttribute> poiAttributes = new ArrayList<PoiAttribute>();
        for (PoiAttributeDTO dto: attributes) {
            PoiAttribute name = dto.getName();
            String value = dto.getValue();
            // Only attributes whose value is exactly "1" count: three attributes valued "1", "0"
            // and null yield a list holding just the first name.
            if("1".equals(value)) {
                poiAttributes.add(name);
            }
        }
        return poiAttributes;
    }

    @Override
    public List<PoiTitleDTO> getPoiTitleDTOList() {
        // May be null for an entity built from a key alone; the copying constructor always sets a
        // list.
        return titles;
    }

    @Override
    public List<PoiAttributeDTO> getPoiAttributeDTOList(){
        return attributes;
    }

    @Override
    public void setId(@NonNull BigDecimal id) {
        this.poiId = id.toString();
    }

    @Override
    public void setVersion(BigDecimal version) {
        this.version = version.toString();
    }

    @Override
    public void setType(PoiType type) {
        this.type = type.name();
    }

    @Override
    public void setOwnership(PoiOwnership ownership) {
        this.ownership = ownership.name();
    }

    @Override
    public void setLat(BigDecimal lat) {
        this.lat = lat.toString();
    }

    @Override
    public void setLng(BigDecimal lng) {
        this.lng = lng.toString();
    }

    @Override
    public void setOperTimeATC(Boolean operTimeATC) {
        this.operTimeAtc = operTimeATC;
    }

    @Override
    public void setOperTimeStart(String operTimeStart) {
        this.operTimeStart = operTimeStart;
    }

    @Override
    public void setOperTimeEnd(String operTimeEnd) {
        this.operTimeEnd = operTimeEnd;
    }

    @Override
    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

    @Override
    public void setPoiTitleDTOList(List<PoiTitleDTO> poiTitleDTOList) {
        this.titles = poiTitleDTOList;
    }

    @Override
    public void setPoiAttributeDTOList(List<PoiAttributeDTO> poiAttributeDTOList) {
        this.attributes = poiAttributeDTOList;
    }

    public PoiEntity(PoiDTO poi) {
        // Starts from the key constructor, then converts each typed field to its string form; a
        // null version, type, ownership, lat or lng from the source throws NullPointerException
        // here.
        this(poi.getId().toString());
        this.version = poi.getVersion().toString();
        this.type = poi.getType().name();
        this.ownership = poi.getOwnership().name();
        this.lat = poi.getLat().toString();
        this.lng = poi.getLng().toString();
        this.operTimeAtc = poi.isOperTimeATC();
        this.operTimeStart = poi.getOperTimeStart();
        this.operTimeEnd = poi.getOperTimeEnd();
        this.deleted = poi.isDeleted();

        List<PoiTitleDTO> poiTitleDTOList = poi.getPoiTitleDTOList();
        // A null or empty source list is replaced by a new ArrayList; otherwise the source's list
        // object itself is shared, not copied.
        if (!NullUtils.isEmptyList(poiTitleDTOList)) {
            this.titles = poiTitleDTOList;
        } else {
            this.titles = new ArrayList<>();
        }

        List<PoiAttributeDTO> poiAttributeDTOList = poi.getPoiAttributeDTOList();
        if (!NullUtils.isEmptyList(poiAttributeDTOList)) {
            this.attributes = poiAttributeDTOList;
        } else {
            this.attributes = new ArrayList<>();
        }

    }


}
