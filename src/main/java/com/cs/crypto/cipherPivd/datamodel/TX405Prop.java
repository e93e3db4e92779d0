package com.cs.crypto.cipherPivd.datamodel;

/**
 * Свойства сертификата ПИВД: владелец и параметры.
 */
public class TX405Prop {

    private TX405PropWho who;
    private TX405PropParam param;

    public TX405PropParam getParam() {
        return param;
    }

    public void setParam(TX405PropParam param) {
        this.param = param;
    }

    public void setWho(TX405PropWho who) {
        this.who = who;
    }
}
