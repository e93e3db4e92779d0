/*
 * Room row for one POI attribute in table "PoiAttributeDTOProxy", indexed by poiId. It stores the
 * attribute enum by its name and exposes it through the PoiAttributeDTO interface.
 */
package app.map.storage;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.util.UUID;

import ua.com.cs.ifobs.mobile.core.model.dto.map.PoiAttributeDTO;
import ua.com.cs.ifobs.mobile.core.model.enums.PoiAttribute;

@Entity(tableName = "PoiAttributeDTOProxy", indices = {@Index("poiId")})
public class PoiAttributeEntity implements PoiAttributeDTO{

    @NonNull
    @PrimaryKey
    public String uuid;

    public String poiId;

    public String attributeName;
    public String value;

    @Override
    public PoiAttribute getName() {
        // Enum.valueOf throws for a null or unrecognized stored name.
        return PoiAttribute.valueOf(attributeName);
    }

    @Override
    public void setName(PoiAttribute name) {
        this.attributeName = name.name();
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public void setValue(String value) {
        this.value = value;
    }

    public PoiAttributeEntity(){
        // Each new row gets a random UUID key.
        uuid = UUID.randomUUID().toString();
    }

    public PoiAttributeEntity(PoiAttributeDTO dto){
        this();
        // Copying another entity keeps its key and poiId; any other DTO gets a fresh UUID, and
        // poiId stays null.
        if(dto instanceof PoiAttributeEntity){
            this.uuid = ((PoiAttributeEntity) dto).uuid;
            this.poiId = ((PoiAttributeEntity) dto).poiId;
            this.attributeName = dto.getName().name();
            this.value = dto.getValue();
        } else{
            this.attributeName = dto.getName().name();
            this.value = dto.getValue();
        }
    }
}
