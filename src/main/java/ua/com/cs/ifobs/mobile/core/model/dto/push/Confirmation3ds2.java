package ua.com.cs.ifobs.mobile.core.model.dto.push;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;

public class Confirmation3ds2 implements CommonDTO {

    public String docid;

    public Confirmation3ds2() {
    }

    public String getDocid() {
        return docid;
    }

    public void setDocid(String docid) {
        this.docid = docid;
    }
}
