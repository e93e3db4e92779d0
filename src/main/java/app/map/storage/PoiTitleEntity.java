/*
 * Room row for one POI title in table "PoiTitleDTOProxy", indexed by poiId. It exposes kind, value
 * and a display order that is kept as text and parsed to BigDecimal on read.
 */
package app.map.storage;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.math.BigDecimal;
import java.util.UUID;

import ua.com.cs.ifobs.mobile.core.model.dto.map.PoiTitleDTO;

@Entity(tableName = "PoiTitleDTOProxy", indices = {@Index("poiId")})
public class PoiTitleEntity implements PoiTitleDTO{

    @NonNull
    @PrimaryKey
    public String uuid;

    public String poiId;

    public String kind;
    public String displayOrder;
    public String value;

    @Override
    public BigDecimal getDisplayOrder() {
        // Throws NullPointerException if no order was stored, or NumberFormatException if the text
        // is not a decimal number.
        return new BigDecimal(displayOrder);
    }

    @Override
    public void setDisplayOrder(BigDecimal displayOrder) {
        this.displayOrder = displayOrder.toString();
    }

    @Override
    public String getKind() {
        return kind;
    }

    @Override
    public void setKind(String kind) {
        this.kind = kind;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public void setValue(String value) {
        this.value = value;
    }

    public PoiTitleEntity(){
        // Each new row gets a random UUID key.
        uuid = UUID.randomUUID().toString();
    }

    public PoiTitleEntity(PoiTitleDTO dto){
        this();
        // Copying an entity keeps its key and poiId; other DTOs get a fresh key, and poiId stays
        // null. Both paths need a non-null display order.
        if(dto instanceof PoiTitleEntity){
            this.uuid = ((PoiTitleEntity) dto).uuid;
            this.poiId = ((PoiTitleEntity) dto).poiId;
            this.kind = dto.getKind();
            this.displayOrder = dto.getDisplayOrder().toString();
            this.value = dto.getValue();
        } else{
            this.kind = dto.getKind();
            this.displayOrder = dto.getDisplayOrder().toString();
            this.value = dto.getValue();
        }
    }
}
