package com.cs.crypto.cipherPivd.datamodel;

/**
 * Данные сертификата ПИВД: алгоритм и открытый ключ.
 */
public class TX405Data {

    private TX405AlgorithmTypeEnum algorithmType;
    private TC32CertificateParam data_c32;

    public TC32CertificateParam getData_c32() {
        return data_c32;
    }

    public void setAlgorithmType(TX405AlgorithmTypeEnum algorithmType) {
        this.algorithmType = algorithmType;
    }

    public void setData_c32(TC32CertificateParam data_c32) {
        this.data_c32 = data_c32;
    }
}
